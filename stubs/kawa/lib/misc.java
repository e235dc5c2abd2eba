package kawa.lib;

import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import kawa.lang.Promise;

/**
 * Stand-in for Kawa 1.x's kawa.lib.misc, written for Screen1: symbol conversions and force.
 */
public class misc {
	public static String symbol$To$String(Symbol symbol) {
		return symbol.getName();
	}

	public static SimpleSymbol string$To$Symbol(CharSequence name) {
		return SimpleSymbol.valueOf(name.toString());
	}

	/** A promise's value; anything else is its own value. */
	public static Object force(Object value) throws Throwable {
		return value instanceof Promise ? ((Promise) value).getValue() : value;
	}
}
