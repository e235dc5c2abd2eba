package gnu.lists;

/**
 * Stand-in for Kawa 1.x's gnu.lists.VoidConsumer, written for Screen1: a consumer that drops what
 * is written to it.
 */
public class VoidConsumer implements Consumer {
	public static final VoidConsumer instance = new VoidConsumer();

	@Override
	public void writeObject(Object value) {
	}
}
