package gnu.lists;

/**
 * Stand-in for Kawa 1.x's gnu.lists.Consumer, written for Screen1: where a procedure's results
 * are written.
 */
public interface Consumer {
	/**
	 * Only writeObject here; Kawa's Consumer has many more write methods.
	 */
	void writeObject(Object value);
}
