package gnu.expr;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Kawa 1.x's gnu.expr.ModuleInfo, written for Screen1: the registry of module
 * instances, one per module class.
 */
public class ModuleInfo {
	private static final ConcurrentHashMap<String, Object> instances = new ConcurrentHashMap<>();

	public static void register(Object instance) {
		instances.put(instance.getClass().getName(), instance);
	}

	/** The registered instance of the named module class, or null when there is none. */
	public static Object registered(String className) {
		return instances.get(className);
	}
}
