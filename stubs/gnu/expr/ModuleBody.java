package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

/**
 * Stand-in for Kawa 1.x's gnu.expr.ModuleBody, written for Screen1: the body of a module, whose
 * ModuleMethods it matches and applies by selector. A subclass overrides the cases it has; these
 * defaults refuse the match and throw on apply.
 */
public class ModuleBody {
	/** A match result that refuses the call without naming an argument. */
	static final int REFUSED = -1;

	public int match0(ModuleMethod proc, CallContext ctx) {
		return REFUSED;
	}

	public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
		return REFUSED;
	}

	public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
		return REFUSED;
	}

	public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4,
			CallContext ctx) {
		return REFUSED;
	}

	public int matchN(ModuleMethod proc, Object[] args, CallContext ctx) {
		return REFUSED;
	}

	public Object apply0(ModuleMethod proc) throws Throwable {
		throw noCase(proc);
	}

	public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
		throw noCase(proc);
	}

	public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable {
		throw noCase(proc);
	}

	public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4)
			throws Throwable {
		throw noCase(proc);
	}

	public Object applyN(ModuleMethod proc, Object[] args) throws Throwable {
		throw noCase(proc);
	}

	private static IllegalStateException noCase(ModuleMethod proc) {
		return new IllegalStateException("no case for selector " + proc.selector);
	}

	/**
	 * Ends a module's run: puts the saved consumer back, then rethrows what the run threw, an
	 * unchecked throwable as it is and a checked one wrapped.
	 */
	public static void runCleanup(CallContext ctx, Throwable thrown, Consumer saved) {
		ctx.consumer = saved;
		if (thrown instanceof RuntimeException) {
			throw (RuntimeException) thrown;
		}
		if (thrown instanceof Error) {
			throw (Error) thrown;
		}
		if (thrown != null) {
			throw new RuntimeException(thrown);
		}
	}
}
