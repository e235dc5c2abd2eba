package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import gnu.mapping.Values;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;

/**
 * Stand-in for Kawa 1.x's gnu.kawa.reflect.Invoke, written for Screen1: calls into Java by name.
 * make takes a class and constructor arguments; invokeStatic a class, a method name and its
 * arguments. A class is given as a Class or by its name.
 */
public class Invoke extends Procedure {
	public static final Invoke make = new Invoke(true);
	public static final Invoke invokeStatic = new Invoke(false);

	private final boolean construct;

	private Invoke(boolean construct) {
		this.construct = construct;
	}

	@Override
	public Object applyN(Object[] args) throws Throwable {
		Class<?> type = args[0] instanceof Class ? (Class<?>) args[0] : Class.forName(args[0].toString());
		if (construct) {
			return call(type.getConstructors(), type.getName(), null, Arrays.copyOfRange(args, 1, args.length));
		}
		Executable[] statics = Arrays.stream(type.getMethods()).filter(m -> Modifier.isStatic(m.getModifiers()))
				.toArray(Executable[]::new);
		return call(statics, args[1].toString(), null, Arrays.copyOfRange(args, 2, args.length));
	}

	/**
	 * Calls the first of the named methods or constructors whose parameters take the arguments,
	 * and passes on what the call throws. A void method gives no values.
	 */
	public static Object call(Executable[] candidates, String name, Object target, Object[] args) throws Throwable {
		// The first fitting candidate in getMethods order wins, unlike Kawa, which picks the most
		// specific applicable method.
		for (Executable candidate : candidates) {
			Object[] converted = candidate.getName().equals(name) ? convert(candidate.getParameterTypes(), args) : null;
			if (converted == null) {
				continue;
			}
			try {
				if (candidate instanceof Constructor) {
					return ((Constructor<?>) candidate).newInstance(converted);
				}
				Method method = (Method) candidate;
				Object result = method.invoke(target, converted);
				return method.getReturnType() == void.class ? Values.empty : result;
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
		}
		throw new NoSuchMethodException(name + " for " + Arrays.toString(args));
	}

	/** The arguments as the parameters take them (numbers to int or float, strings to String), or null. */
	private static Object[] convert(Class<?>[] types, Object[] args) {
		if (types.length != args.length) {
			return null;
		}
		Object[] converted = new Object[args.length];
		for (int i = 0; i < args.length; i++) {
			Class<?> type = types[i];
			Object arg = args[i];
			// Only int, float, boolean, String and reference parameters take arguments here; Kawa
			// also converts numbers to long, double and other types.
			if (type == int.class || type == float.class) {
				if (!(arg instanceof Number)) {
					return null;
				}
				converted[i] = type == int.class ? (Object) ((Number) arg).intValue() : ((Number) arg).floatValue();
			} else if (type == boolean.class ? arg instanceof Boolean
					: !type.isPrimitive() && (arg == null || type.isInstance(arg))) {
				converted[i] = arg;
			} else if (type == String.class && arg instanceof CharSequence) {
				converted[i] = arg.toString();
			} else {
				return null;
			}
		}
		return converted;
	}
}
