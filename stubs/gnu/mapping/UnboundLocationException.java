package gnu.mapping;

/**
 * Stand-in for Kawa 1.x's gnu.mapping.UnboundLocationException, written for Screen1: a read of a
 * name that has no value, tagged with the source position of the read when the caller gives one.
 */
public class UnboundLocationException extends RuntimeException {
	private final Object name;
	private String filename;
	private int line;
	private int column;

	public UnboundLocationException(Object name) {
		this.name = name;
	}

	public void setLine(String filename, int line, int column) {
		this.filename = filename;
		this.line = line;
		this.column = column;
	}

	@Override
	public String getMessage() {
		String message = "unbound location " + name;
		return filename == null ? message : filename + ":" + line + ":" + column + ": " + message;
	}
}
