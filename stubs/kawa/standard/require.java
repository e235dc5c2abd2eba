package kawa.standard;

import gnu.expr.ModuleInfo;

/**
 * Stand-in for Kawa 1.x's kawa.standard.require, written for Screen1: finds the instance of a
 * module that code requires.
 */
public class require {
	/** The registered instance of the module class, made and registered on first use. */
	public static synchronized Object find(String className) throws Exception {
		Object module = ModuleInfo.registered(className);
		if (module == null) {
			module = Class.forName(className).getDeclaredConstructor().newInstance();
			ModuleInfo.register(module);
		}
		return module;
	}
}
