/*
 * Static string-building helpers plus one logging pass-through.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzfr;

public final class StringUtils {
    /**
     * Like the other append helpers here, it adds to any existing builder content and returns the
     * builder's full text.
     */
    public static String appendIntChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    public static String appendStringChar(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    public static String appendStringCharChar(StringBuilder sb, String str, char c, char c2) {
        sb.append(str);
        sb.append(c);
        sb.append(c2);
        return sb.toString();
    }

    public static String concat(String str, String str2, String str3, String str4, String str5) {
        // Presizes the builder to the total length, so "a", "bc", "", "d" and "ef" give a capacity
        // of 6. Any null argument throws NullPointerException.
        StringBuilder sb = new StringBuilder(str.length() + str2.length() + str3.length() + str4.length() + str5.length());
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        sb.append(str5);
        return sb.toString();
    }

    public static void logMessage(zzfr service, String str) {
        // Passes str to zza on the object reached through service.zzay().zzk().
        service.zzay().zzk().zza(str);
    }
}
