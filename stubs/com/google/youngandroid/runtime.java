package com.google.youngandroid;

import com.google.devtools.simple.runtime.components.android.Form;
import com.google.devtools.simple.runtime.errors.YailRuntimeError;

import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Location;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.ThreadLocation;
import gnu.mapping.Values;

import java.util.ArrayList;

import kawa.standard.Scheme;

/**
 * Stand-in for the form runtime's Scheme module, written for Screen1: the globals that a screen
 * reads, and the procedures that set its components up, call them and build them from the REPL.
 * The development REPL itself is not rebuilt: what plays its part sets *this-is-the-repl*.
 */
public class runtime implements Runnable {
	/** Anything but FALSE while the REPL evaluates a screen's body into the running form. */
	public static final Location $Stthis$Mnis$Mnthe$Mnrepl$St = Location.make(SimpleSymbol.valueOf("*this-is-the-repl*"));
	/** The running form, whose environment the procedures below look components up in. */
	public static final Location $Stthis$Mnform$St = Location.make(SimpleSymbol.valueOf("*this-form*"));

	private static final SimpleSymbol formEnvironment = SimpleSymbol.valueOf("form$Mnenvironment");
	/** Each delimiter of a reply to the REPL, then its text. */
	private static final String[] replyDelimiters = { "*open-bracket*", "(", "*block-id-indicator*", " #",
			"*return-tag-ender*", ") ", "*failure*", "NOK", "*result-indicator*", ": ", "*close-bracket*", "\n" };

	private boolean bound;

	/** Binds the globals, once. */
	@Override
	public void run() {
		if (!bound) {
			bound = true;
			$Stthis$Mnis$Mnthe$Mnrepl$St.set(Boolean.FALSE);
		}
	}

	private static Environment currentFormEnvironment() throws Throwable {
		return (Environment) SlotGet.field.apply2($Stthis$Mnform$St.get(), formEnvironment);
	}

	/** The running form's binding of the name; a YailRuntimeError when it has none. */
	public static Object lookupAndVerifyComponent(Symbol name) throws Throwable {
		Environment environment = currentFormEnvironment();
		if (!environment.isBound(name)) {
			throw new YailRuntimeError("Component does not exist: " + name, "Invalid Component");
		}
		return environment.get(name);
	}

	public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
		currentFormEnvironment().put(name, value);
	}

	/** Sets the component's property through its setter, with the value coerced to the type. */
	public static Object $PcSetAndCoerceProperty$Ex(Object component, Symbol property, Object value, Symbol type)
			throws Throwable {
		return ((Procedure) GetNamedPart.getNamedPart.apply2(component, property)).apply1(coerce(value, type));
	}

	/** Calls the named component's method with the arguments, each coerced to its type. */
	public static Object callComponentMethod(Symbol componentName, Symbol method, LList args, LList types)
			throws Throwable {
		ArrayList<Object> coerced = new ArrayList<>();
		for (Object arg = args, type = types; arg != LList.Empty; arg = ((Pair) arg).getCdr(), type = ((Pair) type).getCdr()) {
			coerced.add(coerce(((Pair) arg).getCar(), ((Pair) type).getCar()));
		}
		Object component = lookupAndVerifyComponent(componentName);
		return ((Procedure) GetNamedPart.getNamedPart.apply2(component, method)).applyN(coerced.toArray());
	}

	private static Object coerce(Object value, Object type) {
		String name = type.toString();
		if (name.equals("text")) {
			return String.valueOf(value);
		}
		// Text such as "5" given as a number is refused here, while App Inventor's coercion
		// converts it to 5.
		if (name.equals("number") ? value instanceof Number : name.equals("boolean") && value instanceof Boolean) {
			return value;
		}
		throw new YailRuntimeError("Cannot coerce " + value + " to " + name, "Coercion Error");
	}

	/**
	 * From the REPL: makes a component of the class in the named container of the running form,
	 * binds its name there, sets its properties through the thunk and has the form initialize it.
	 */
	public static Object addComponentWithinRepl(Symbol containerName, Object className, Symbol componentName,
			Object propertiesThunk) throws Throwable {
		Object component = Invoke.make.apply2(className, lookupAndVerifyComponent(containerName));
		addToCurrentFormEnvironment(componentName, component);
		Scheme.applyToArgs.apply1(propertiesThunk);
		((Form) $Stthis$Mnform$St.get()).callInitialize(component);
		return Values.empty;
	}

	/**
	 * Binds for this thread each delimiter of a reply to the REPL, to a location whose get() gives
	 * its text. Its one caller passes FALSE, and nothing here depends on the flag.
	 */
	public static void initRuntime(Object flag) {
		for (int i = 0; i < replyDelimiters.length; i += 2) {
			SimpleSymbol name = SimpleSymbol.valueOf(replyDelimiters[i]);
			Location text = Location.make(name);
			text.set(replyDelimiters[i + 1]);
			ThreadLocation.getInstance(name, null).set(text);
		}
	}
}
