package gnu.mapping;

import gnu.lists.Consumer;

/**
 * Stand-in for Kawa 1.x's gnu.mapping.Values, written for Screen1: multiple values. Only the empty
 * one, what a procedure gives when it gives no values, is ever made.
 */
public class Values {
	public static final Values empty = new Values();

	private Values() {
	}

	/** Writes the value to the consumer; a Values writes each of its values, so empty writes none. */
	public static void writeValues(Object value, Consumer out) {
		if (!(value instanceof Values)) {
			out.writeObject(value);
		}
	}
}
