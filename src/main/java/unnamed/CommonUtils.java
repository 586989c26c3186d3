/*
 * Static helpers for string building, preference writes, tagged logging and naming integer states.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

public final class CommonUtils {
	public static String appendAll(StringBuilder sb, String str, String str2, String str3, String str4) {
		sb.append(str);
		sb.append(str2);
		sb.append(str3);
		sb.append(str4);
		// Returns everything in the builder, including text appended before this call, not just
		// the four strings.
		return sb.toString();
	}

	public static void putBooleanPref(SharedPreferences sharedPreferences, String str, boolean z) {
		// apply() writes asynchronously, so the value may not be on disk when this returns.
		sharedPreferences.edit().putBoolean(str, z).apply();
	}

	public static void logDebug(String str, int i, String str2) {
		// str2 is the log tag, and the message is str followed by the decimal value of i.
		Log.d(str2, str + i);
	}

	public static void logApplovin(String str, String str2, com.applovin.impl.sdk.y yVar, String str3) {
		// str3 and the concatenation of str and str2 are passed, in that order, to yVar.b.
		yVar.b(str3, str + str2);
	}
	public static void logExoPlayer(String str, String str2, String str3) {
		com.applovin.exoplayer2.l.q.c(str3, str + str2);
	}
	public static void logMbridge(String str, Throwable th, String str2) {
		com.mbridge.msdk.foundation.tools.y.d(str2, str + th);
	}

	/**
	 * Only 1, 2 and 3 have names. Any other value gives the four-letter text "null", not a null
	 * reference.
	 */
	public static String stateName(int state) {
		switch (state) {
			case 1:       return "NONE";
			case 2:       return "ADDING";
			case 3:       return "REMOVING";
			default:      return "null";
		}
	}
}
