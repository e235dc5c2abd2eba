package gnu.mapping;

/**
 * Stand-in for Kawa 1.x's gnu.mapping.Location, written for Screen1: a named place that holds a
 * value once it is bound.
 */
public class Location {
	static final Object UNBOUND = new Object();

	private final Symbol name;
	private Object value = UNBOUND;

	Location(Symbol name) {
		this.name = name;
	}

	public static Location make(Symbol name) {
		return new Location(name);
	}

	public Object get() {
		return bound(value);
	}

	public void set(Object value) {
		this.value = value;
	}

	final Object bound(Object value) {
		if (value == UNBOUND) {
			throw new UnboundLocationException(name);
		}
		return value;
	}
}
