package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Kawa 1.x's gnu.expr.ModuleMethod, written for Screen1: a procedure that its module
 * body matches and applies by selector number.
 */
public class ModuleMethod extends Procedure {
	/** A match result with these high bits refuses an argument of the wrong type; the low 12 bits give its position. */
	private static final int WRONG_TYPE = -786432;

	public final ModuleBody module;
	public final int selector;
	private final Object name;
	private final int numArgs;
	private final Map<String, Object> properties = new HashMap<>();

	/** numArgs packs the arity as (max << 12) | min, a max of -1 taking any number. */
	public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
		this.module = module;
		this.selector = selector;
		this.name = name;
		this.numArgs = numArgs;
	}

	public void setProperty(String key, Object value) {
		properties.put(key, value);
	}

	@Override
	public Object applyN(Object[] args) throws Throwable {
		int min = numArgs & 0xFFF;
		int max = numArgs >> 12;
		if (args.length < min || (max >= 0 && args.length > max)) {
			throw new IllegalArgumentException("'" + name + "' does not take " + args.length + " arguments");
		}
		CallContext ctx = CallContext.getInstance();
		// Three arguments fall to matchN and applyN here, while Kawa's ModuleMethod calls match3
		// and apply3.
		switch (max < 0 ? -1 : args.length) {
		case 0:
			accept(module.match0(this, ctx), args);
			return module.apply0(this);
		case 1:
			accept(module.match1(this, args[0], ctx), args);
			return module.apply1(this, args[0]);
		case 2:
			accept(module.match2(this, args[0], args[1], ctx), args);
			return module.apply2(this, args[0], args[1]);
		case 4:
			accept(module.match4(this, args[0], args[1], args[2], args[3], ctx), args);
			return module.apply4(this, args[0], args[1], args[2], args[3]);
		default:
			accept(module.matchN(this, args, ctx), args);
			return module.applyN(this, args);
		}
	}

	/** Lets the call through when the match gave 0, else throws for the argument that it names. */
	private void accept(int match, Object[] args) {
		int position = match & 0xFFF;
		if (match == 0) {
			return;
		}
		if ((match & ~0xFFF) == WRONG_TYPE && position >= 1 && position <= args.length) {
			throw new WrongType(null, String.valueOf(name), position, args[position - 1]);
		}
		throw new IllegalArgumentException("'" + name + "' refused its arguments");
	}
}
