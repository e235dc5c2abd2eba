package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import gnu.mapping.Values;

/**
 * Stand-in for Kawa 1.x's gnu.kawa.reflect.SlotSet, written for Screen1: field writes by name.
 */
public class SlotSet extends Procedure {
	public static final SlotSet set$Mnfield$Ex = new SlotSet();

	/** Given an object, a name and a value, stores the value in the object's public field of that name. */
	@Override
	public Object applyN(Object[] args) throws Throwable {
		// Only a public field is written; Kawa also tries a setter method.
		args[0].getClass().getField(args[1].toString()).set(args[0], args[2]);
		return Values.empty;
	}
}
