package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Kawa 1.x's gnu.mapping.ThreadLocation, written for Screen1: one location per name
 * whose value each thread binds for itself.
 */
public class ThreadLocation extends Location {
	private static final ConcurrentHashMap<Symbol, ThreadLocation> instances = new ConcurrentHashMap<>();

	private final ThreadLocal<Object> value = ThreadLocal.withInitial(() -> UNBOUND);

	private ThreadLocation(Symbol name) {
		super(name);
	}

	/** The location for the name; the property is not used, as every caller passes null. */
	public static ThreadLocation getInstance(Symbol name, Object property) {
		return instances.computeIfAbsent(name, ThreadLocation::new);
	}

	@Override
	public Object get() {
		return bound(value.get());
	}

	@Override
	public void set(Object value) {
		this.value.set(value);
	}
}
