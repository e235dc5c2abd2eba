package gnu.lists;

/**
 * Stand-in for Kawa 1.x's gnu.lists.LList, written for Screen1: a Scheme list, either Empty or a
 * Pair.
 */
public class LList {
	public static final LList Empty = new LList();

	LList() {
	}

	public static Pair list2(Object arg1, Object arg2) {
		return new Pair(arg1, new Pair(arg2, Empty));
	}

	public static Pair list4(Object arg1, Object arg2, Object arg3, Object arg4) {
		return new Pair(arg1, new Pair(arg2, list2(arg3, arg4)));
	}

	/** The list of the array's elements from start on. */
	public static LList makeList(Object[] values, int start) {
		LList list = Empty;
		for (int i = values.length; --i >= start;) {
			list = new Pair(values[i], list);
		}
		return list;
	}

	/** Reverses the list by relinking its pairs. */
	public static LList reverseInPlace(Object list) {
		LList reversed = Empty;
		while (list != Empty) {
			Pair pair = (Pair) list;
			list = pair.cdr;
			pair.cdr = reversed;
			reversed = pair;
		}
		return reversed;
	}
}
