package kawa.lib;

/**
 * Stand-in for Kawa 1.x's kawa.lib.ports, written for Screen1: the output port, which is
 * standard output.
 */
public class ports {
	public static void display(Object value) {
		// Prints Java's form, so true rather than #t, unlike Kawa's display.
		System.out.print(value);
	}

	public static void forceOutput() {
		System.out.flush();
	}
}
