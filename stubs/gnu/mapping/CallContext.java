package gnu.mapping;

import gnu.lists.Consumer;
import gnu.lists.VoidConsumer;

/**
 * Stand-in for Kawa 1.x's gnu.mapping.CallContext, written for Screen1: one per thread. A match
 * method records an accepted call here, and results are written to the consumer.
 */
public class CallContext {
	private static final ThreadLocal<CallContext> current = ThreadLocal.withInitial(CallContext::new);

	public Consumer consumer = VoidConsumer.instance;
	public Procedure proc;
	public int pc;
	public Object value1;
	public Object value2;
	public Object value3;
	public Object value4;

	public static CallContext getInstance() {
		return current.get();
	}
}
