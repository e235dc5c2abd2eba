package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;
import gnu.mapping.CallContext;

/**
 * Stand-in for Kawa 1.x's kawa.lib.strings, written for Screen1: string-append, as a method and
 * as a procedure of this module.
 */
public class strings extends ModuleBody {
	public static final strings $instance = new strings();
	/** Takes any number of strings: max -1, min 0. */
	public static final ModuleMethod string$Mnappend = new ModuleMethod($instance, 1, "string-append", -4096);

	public static FString stringAppend(Object... args) {
		StringBuilder text = new StringBuilder();
		for (Object arg : args) {
			text.append((CharSequence) arg);
		}
		return new FString(text.toString());
	}

	/** Refuses the first argument that is not a string, by its position. */
	@Override
	public int matchN(ModuleMethod proc, Object[] args, CallContext ctx) {
		for (int i = 0; i < args.length; i++) {
			if (!(args[i] instanceof CharSequence)) {
				return -786432 | (i + 1); // as ModuleMethod reads it: a wrong type at that position
			}
		}
		return proc == string$Mnappend ? 0 : super.matchN(proc, args, ctx);
	}

	@Override
	public Object applyN(ModuleMethod proc, Object[] args) throws Throwable {
		return proc == string$Mnappend ? stringAppend(args) : super.applyN(proc, args);
	}
}
