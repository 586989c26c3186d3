/*
 * One-line static helpers: joining strings with ints, applying a callback to one character,
 * putting a fresh list into a map, and reading an argument after a check call.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ValueHelpers {
	public static Object invokeAndGet(zzbl command, int i, List arguments, int index) {
		// This call runs first with the command's name, i and the list, so anything it throws
		// comes before the element lookup.
		zzh.zzh(command.name(), i, arguments);
		return arguments.get(index);
	}

	public static Object applyToChar(CharSequence c, int index, Function1 callback) {
		// The char is boxed to a Character before it is passed to invoke.
		return callback.invoke(c.charAt(index));
	}

	public static String concatInt(String base, int num) {
		return base + num;
	}
	public static String concatIntPair(String parent, int index, String equalsSign, int index2) {
		// Example: ("x", 1, "=", 2) gives "x1=2".
		return parent + index + equalsSign + index2;
	}

	/**
	 * Replaces any value already stored under key and returns the new empty list for the caller to
	 * fill.
	 */
	public static ArrayList putNewList(Map map, Object key) {
		ArrayList list = new ArrayList();
		map.put(key, list);
		return list;
	}
}
