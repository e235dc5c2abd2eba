package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;

/**
 * Stand-in for Kawa 1.x's gnu.kawa.functions.GetNamedPart, written for Screen1: object:name.
 */
public class GetNamedPart extends Procedure {
	public static final GetNamedPart getNamedPart = new GetNamedPart();

	/** Given an object and a method name, a procedure that calls that public method of the object. */
	@Override
	public Object applyN(Object[] args) {
		Object target = args[0];
		String name = args[1].toString();
		return new Procedure() {
			@Override
			public Object applyN(Object[] methodArgs) throws Throwable {
				// Only public methods are reached; Kawa's object:name also reaches fields.
				return Invoke.call(target.getClass().getMethods(), name, target, methodArgs);
			}
		};
	}
}
