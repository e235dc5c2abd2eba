package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Stand-in for Kawa 1.x's kawa.standard.Scheme, written for Screen1: the language, with its
 * procedure calls.
 */
public class Scheme extends Language {
	private static final Scheme instance = new Scheme();

	/** Calls its first argument with the others. */
	public static final Procedure applyToArgs = new Procedure() {
		@Override
		public Object applyN(Object[] args) throws Throwable {
			return ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
		}
	};

	/** Scheme's apply: calls its first argument with the ones between and the last one's elements. */
	public static final Procedure apply = new Procedure() {
		@Override
		public Object applyN(Object[] args) throws Throwable {
			ArrayList<Object> spread = new ArrayList<>(Arrays.asList(args).subList(1, args.length - 1));
			for (Object rest = args[args.length - 1]; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
				spread.add(((Pair) rest).getCar());
			}
			return ((Procedure) args[0]).applyN(spread.toArray());
		}
	};

	public static Scheme getInstance() {
		return instance;
	}
}
