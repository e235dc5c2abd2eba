package gnu.mapping;

/**
 * Stand-in for Kawa 1.x's gnu.mapping.WrongType, written for Screen1: an argument of the wrong
 * type, named by the procedure and the argument's position.
 */
public class WrongType extends RuntimeException {
	public WrongType(ClassCastException cause, String procname, int argno, Object argValue) {
		super("Argument #" + argno + " (" + argValue + ") to '" + procname + "' has the wrong type", cause);
	}
}
