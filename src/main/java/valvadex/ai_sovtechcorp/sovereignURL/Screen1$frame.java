/*
 * Routes calls made on the form's ModuleMethod objects to Screen1 code, keyed by each method's
 * selector number. For each arity, a matchN method checks the arguments, stores them and the
 * method in the CallContext, sets pc to the argument count and returns 0 to accept. The paired
 * applyN method then switches on the same selector and calls either the Screen1 instance held in
 * form or a static Screen1 method. Any selector not listed falls through to ModuleBody. The
 * selector numbers are fixed by the ModuleMethod objects built in the Screen1 constructor, so
 * adding or renumbering a case here means changing that constructor as well.
 */
package valvadex.ai_sovtechcorp.sovereignURL;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Screen1$frame extends ModuleBody {
	/**
	 * The Screen1 instance that the instance selectors call into. The Screen1 constructor sets it
	 * right after creating this frame, and cases such as 15 and 26 would fail with a null form if
	 * it were not set.
	 */
	Screen1 form;

	/**
	 * Accepts selectors 14 to 32: the property and container thunks, $define and Button1$Click.
	 * None of them takes an argument, so there is nothing to check and each case only records proc
	 * and pc 0.
	 */
	@Override
	public int match0(ModuleMethod proc, CallContext cxt) {
		switch (proc.selector) {
		case 14:
			cxt.proc = proc;
			cxt.pc = 0;
			return 0;
		case 15:
			cxt.proc = proc;
			cxt.pc = 0;
			return 0;
		case 16:
			cxt.proc = proc;
			cxt.pc = 0;
			return 0;
		case 17:
			cxt.proc = proc;
			cxt.pc = 0;
			return 0;
		case 18:
			cxt.proc = proc;
			cxt.pc = 0;
			return 0;
		case 19:
			cxt.proc = proc;
			cxt.pc = 0;
			return 0;
		case 20:
			cxt.proc = proc;
			cxt.pc = 0;
			return 0;
		case 21:
			cxt.proc = proc;
			cxt.pc = 0;
			return 0;
		case 22:
			cxt.proc = proc;
			cxt.pc = 0;
			return 0;
		case 23:
			cxt.proc = proc;
			cxt.pc = 0;
			return 0;
		case 24:
			cxt.proc = proc;
			cxt.pc = 0;
			return 0;
		case 25:
			cxt.proc = proc;
			cxt.pc = 0;
			return 0;
		case 26:
			cxt.proc = proc;
			cxt.pc = 0;
			return 0;
		case 27:
			cxt.proc = proc;
			cxt.pc = 0;
			return 0;
		case 28:
			cxt.proc = proc;
			cxt.pc = 0;
			return 0;
		case 29:
			cxt.proc = proc;
			cxt.pc = 0;
			return 0;
		case 30:
			cxt.proc = proc;
			cxt.pc = 0;
			return 0;
		case 31:
			cxt.proc = proc;
			cxt.pc = 0;
			return 0;
		case 32:
			cxt.proc = proc;
			cxt.pc = 0;
			return 0;
		default:
			return super.match0(proc, cxt);
		}
	}

	/**
	 * Each case runs one zero-argument body. Case 15 runs $define on form and returns Values.empty
	 * because $define has no result. Case 26 calls the click handler on form. All the other cases
	 * call static Screen1 methods and return whatever they return.
	 */
	@Override
	public Object apply0(ModuleMethod proc) throws Throwable {
		switch (proc.selector) {
		case 14:
			return Screen1.returnNull();
		case 15:
			form.$define();
			return Values.empty;
		case 16:
			return Screen1.setScreenProperties();
		case 17:
			return Screen1.setTitle1Properties();
		case 18:
			return Screen1.getTitle1Container();
		case 19:
			return Screen1.setTitle1PropertiesDeferred();
		case 20:
			return Screen1.setTitle2Properties();
		case 21:
			return Screen1.getTitle2Container();
		case 22:
			return Screen1.setTitle2PropertiesDeferred();
		case 23:
			return Screen1.setButton1Properties();
		case 24:
			return Screen1.getButton1Container();
		case 25:
			return Screen1.setButton1PropertiesDeferred();
		case 26:
			return form.Button1$Click();
		case 27:
			return Screen1.setImage1Properties();
		case 28:
			return Screen1.getImage1Container();
		case 29:
			return Screen1.setImage1PropertiesDeferred();
		case 30:
			return Screen1.setActivityStarterAction();
		case 31:
			return Screen1.getActivityStarter1Container();
		case 32:
			return Screen1.setActivityStarterActionDeferred();
		default:
			return super.apply0(proc);
		}
	}

	/**
	 * Selectors 3 and 5 need a Symbol and selector 11 needs a Screen1 as the first argument. A
	 * wrong type is refused with -786431 before anything is written to cxt. Selectors 1 and 10
	 * accept any object.
	 */
	@Override
	public int match1(ModuleMethod proc, Object arg1, CallContext cxt) {
		switch (proc.selector) {
		case 1:
			cxt.value1 = arg1;
			cxt.proc = proc;
			cxt.pc = 1;
			return 0;
		case 3:
			if (arg1 instanceof Symbol) {
				cxt.value1 = arg1;
				cxt.proc = proc;
				cxt.pc = 1;
				return 0;
			}
			return -786431;
		case 5:
			if (arg1 instanceof Symbol) {
				cxt.value1 = arg1;
				cxt.proc = proc;
				cxt.pc = 1;
				return 0;
			}
			return -786431;
		case 10:
			cxt.value1 = arg1;
			cxt.proc = proc;
			cxt.pc = 1;
			return 0;
		case 11:
			if (arg1 instanceof Screen1) {
				cxt.value1 = arg1;
				cxt.proc = proc;
				cxt.pc = 1;
				return 0;
			}
			return -786431;
		default:
			return super.match1(proc, arg1, cxt);
		}
	}

	/**
	 * The casts repeat the checks done in match1. A direct apply1 call with a wrong type therefore
	 * fails with a WrongType that names the procedure and argument 1, rather than with a bare
	 * ClassCastException. Selector 3 here is the one-argument lookup, which returns Boolean.FALSE
	 * when the name is unbound.
	 */
	@Override
	public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
		switch (proc.selector) {
		case 1:
			return form.androidLogForm(arg1);
		case 3: {
			Symbol symbol;
			try {
				symbol = (Symbol) arg1;
			} catch (ClassCastException e) {
				throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
			}
			return form.lookupInFormEnvironment(symbol);
		}
		case 5: {
			Symbol symbol;
			try {
				symbol = (Symbol) arg1;
			} catch (ClassCastException e) {
				throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
			}
			// The Java boolean is boxed as the shared Boolean.TRUE or Boolean.FALSE. This lets the
			// result be tested by identity against Boolean.FALSE, which is how the form tests its
			// flags.
			return form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE
					: Boolean.FALSE;
		}
		case 10:
			form.addToFormDoAfterCreation(arg1);
			return Values.empty;
		case 11:
			return form.processException(arg1);
		default:
			return super.apply1(proc, arg1);
		}
	}

	/**
	 * Selector 3 is accepted here as well as in match1, so lookup-in-form-environment takes one or
	 * two arguments, the second being the default. Selectors 2, 3 and 6 need a Symbol as the first
	 * argument; selectors 7, 9 and 13 accept any pair.
	 */
	@Override
	public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext cxt) {
		switch (proc.selector) {
		case 6:
			if (arg1 instanceof Symbol) {
				cxt.value1 = arg1;
				cxt.value2 = arg2;
				cxt.proc = proc;
				cxt.pc = 2;
				return 0;
			}
			return -786431;
		case 2:
			if (arg1 instanceof Symbol) {
				cxt.value1 = arg1;
				cxt.value2 = arg2;
				cxt.proc = proc;
				cxt.pc = 2;
				return 0;
			}
			return -786431;
		case 3:
			if (arg1 instanceof Symbol) {
				cxt.value1 = arg1;
				cxt.value2 = arg2;
				cxt.proc = proc;
				cxt.pc = 2;
				return 0;
			}
			return -786431;
		case 9:
			cxt.value1 = arg1;
			cxt.value2 = arg2;
			cxt.proc = proc;
			cxt.pc = 2;
			return 0;
		case 7:
			cxt.value1 = arg1;
			cxt.value2 = arg2;
			cxt.proc = proc;
			cxt.pc = 2;
			return 0;
		case 13:
			cxt.value1 = arg1;
			cxt.value2 = arg2;
			cxt.proc = proc;
			cxt.pc = 2;
			return 0;
		default:
			return super.match2(proc, arg1, arg2, cxt);
		}
	}

	/**
	 * Selectors 2 and 6 store a binding and return Values.empty, since they have no result.
	 * Selectors 7 and 9 push onto the pending event list and the pending global-variable list,
	 * which $define later works through.
	 */
	@Override
	public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable {
		switch (proc.selector) {
		case 6: {
			Symbol symbol;
			try {
				symbol = (Symbol) arg1;
			} catch (ClassCastException e) {
				throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
			}
			form.addToGlobalVarEnvironment(symbol, arg2);
			return Values.empty;
		}
		case 2: {
			Symbol symbol;
			try {
				symbol = (Symbol) arg1;
			} catch (ClassCastException e) {
				throw new WrongType(e, "add-to-form-environment", 1, arg1);
			}
			form.addToFormEnvironment(symbol, arg2);
			return Values.empty;
		}
		case 3: {
			Symbol symbol;
			try {
				symbol = (Symbol) arg1;
			} catch (ClassCastException e) {
				throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
			}
			return form.lookupInFormEnvironment(symbol, arg2);
		}
		case 9:
			form.addToGlobalVars(arg1, arg2);
			return Values.empty;
		case 7:
			form.addToEvents(arg1, arg2);
			return Values.empty;
		case 13:
			return form.lookupHandler(arg1, arg2);
		default:
			return super.apply2(proc, arg1, arg2);
		}
	}

	/**
	 * Selector 8 (add-to-components) accepts any four values without checking them; selector 12 is
	 * dispatchEvent.
	 */
	@Override
	public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3,
			Object arg4, CallContext cxt) {
		switch (proc.selector) {
		case 8:
			cxt.value1 = arg1;
			cxt.value2 = arg2;
			cxt.value3 = arg3;
			cxt.value4 = arg4;
			cxt.proc = proc;
			cxt.pc = 4;
			return 0;
		// dispatchEvent needs String name and event arguments. The refusal code rises by one per
		// argument position: -786430 for the second, -786429 for the third, as -786431 marks a
		// first argument elsewhere.
		case 12:
			cxt.value1 = arg1;
			if (arg2 instanceof String) {
				cxt.value2 = arg2;
				if (arg3 instanceof String) {
					cxt.value3 = arg3;
					cxt.value4 = arg4;
					cxt.proc = proc;
					cxt.pc = 4;
					return 0;
				}
				return -786429;
			}
			return -786430;
		default:
			return super.match4(proc, arg1, arg2, arg3, arg4, cxt);
		}
	}

	/**
	 * match4 never checks arg4 for selector 12. The Object[] cast here is therefore the one check
	 * on the event argument array, and a mismatch is reported as argument 4.
	 */
	@Override
	public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3,
			Object arg4) throws Throwable {
		switch (proc.selector) {
		case 8:
			form.addToComponents(arg1, arg2, arg3, arg4);
			return Values.empty;
		case 12: {
			String componentName;
			try {
				componentName = (String) arg2;
			} catch (ClassCastException e) {
				throw new WrongType(e, "dispatchEvent", 2, arg2);
			}
			String eventName;
			try {
				eventName = (String) arg3;
			} catch (ClassCastException e) {
				throw new WrongType(e, "dispatchEvent", 3, arg3);
			}
			Object[] args;
			try {
				args = (Object[]) arg4;
			} catch (ClassCastException e) {
				throw new WrongType(e, "dispatchEvent", 4, arg4);
			}
			form.dispatchEvent(arg1, componentName, eventName, args);
			return Values.empty;
		}
		default:
			return super.apply4(proc, arg1, arg2, arg3, arg4);
		}
	}
}
