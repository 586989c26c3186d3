package unnamed;

/**
 * String building helpers that join two strings (the MIME type of OpenExternalFile is one such
 * join).
 */
public final class MimeUtils {

    public static String concat(String str, String str2) {
        return str + str2;
    }

    public static String d(String str, String str2) {
        return concat(str, str2);
    }

    /**
     * A new builder holding str and then str2, for the caller to append to.
     */
    public static StringBuilder builder(String str, String str2) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(str2);
        return sb;
    }

    public static StringBuilder f(String str, String str2) {
        return builder(str, str2);
    }

    public static StringBuilder appendSegment(String str, String str2) {
        return builder(str, str2);
    }

    public static StringBuilder builderOf(String str, String str2) {
        return builder(str, str2);
    }

    public static StringBuilder concatToBuilder(String str, String str2) {
        return builder(str, str2);
    }

    public static StringBuilder newBuilder(String str, String str2) {
        return builder(str, str2);
    }
}
