package gnu.kawa.functions;

/**
 * Stand-in for Kawa 1.x's gnu.kawa.functions.Format, written for Screen1: Scheme's format, for the
 * ~A directive.
 */
public class Format {
	/**
	 * Returns the text with each ~A replaced by the next argument's display form. A destination
	 * of FALSE, as every caller gives, asks for the text back rather than written out.
	 */
	public static String format(Object destination, String control, Object... args) {
		StringBuilder text = new StringBuilder();
		int next = 0;
		for (int i = 0; i < control.length(); i++) {
			// Only ~A is read here; Kawa's format also takes ~S, ~D, ~% and other directives.
			if (control.startsWith("~A", i)) {
				Object arg = args[next++];
				text.append(arg instanceof Boolean ? ((Boolean) arg ? "#t" : "#f") : String.valueOf(arg));
				i++;
			} else {
				text.append(control.charAt(i));
			}
		}
		return text.toString();
	}
}
