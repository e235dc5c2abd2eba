package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Kawa 1.x's gnu.mapping.SimpleSymbol, written for Screen1: an interned symbol, so
 * that the same name always gives the same object.
 */
public class SimpleSymbol extends Symbol {
	private static final ConcurrentHashMap<String, SimpleSymbol> table = new ConcurrentHashMap<>();

	private SimpleSymbol(String name) {
		super(name);
	}

	public static SimpleSymbol valueOf(String name) {
		return table.computeIfAbsent(name, SimpleSymbol::new);
	}
}
