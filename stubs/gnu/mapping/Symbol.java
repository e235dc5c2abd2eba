package gnu.mapping;

/**
 * Stand-in for Kawa 1.x's gnu.mapping.Symbol, written for Screen1: a name. Its display form is
 * the name itself.
 */
public class Symbol {
	private final String name;

	protected Symbol(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return name;
	}
}
