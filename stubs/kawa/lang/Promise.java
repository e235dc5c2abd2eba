package kawa.lang;

import gnu.mapping.Procedure;

/**
 * Stand-in for Kawa 1.x's kawa.lang.Promise, written for Screen1: delay's result, a thunk that
 * runs once, when first forced.
 */
public class Promise {
	private Procedure thunk;
	private Object value;

	public Promise(Procedure thunk) {
		this.thunk = thunk;
	}

	/** Runs the thunk on the first call and keeps its value for every later one. */
	public Object getValue() throws Throwable {
		if (thunk != null) {
			value = thunk.apply0();
			thunk = null;
		}
		return value;
	}
}
