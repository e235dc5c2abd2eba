package gnu.expr;

/**
 * Stand-in for Kawa 1.x's gnu.expr.Language, written for Screen1: the language that code is
 * evaluated in, of which one is the default.
 */
public class Language {
	private static Language defaultLanguage;

	public static void setDefaultLanguage(Language language) {
		defaultLanguage = language;
	}
}
