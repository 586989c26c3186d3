/*
 * Static helpers that seed a StringBuilder with one string or join three values into a String.
 */
package unnamed;

/**
 * String building helpers that start from one string.
 */
public final class StringUtil2 {

    /**
     * A new builder holding str, for the caller to append to.
     */
    public static StringBuilder newBuilder(String str) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        return sb;
    }

    /**
     * Same as newBuilder; builder, startBuilder, toBuilder and e all delegate to it, so each call
     * returns a fresh builder.
     */
    public static StringBuilder builder(String str) {
        return newBuilder(str);
    }

    public static StringBuilder startBuilder(String str) {
        return newBuilder(str);
    }

    public static StringBuilder toBuilder(String str) {
        return newBuilder(str);
    }

    public static StringBuilder e(String str) {
        return newBuilder(str);
    }

    /**
     * Java's + writes a null argument as the text null rather than throwing.
     */
    public static String concat(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    /**
     * The long is written in decimal, so concat("id=", 42L, ";") gives id=42;.
     */
    public static String concat(String str, long value, String str2) {
        return str + value + str2;
    }

    public static String d(String str, String str2, String str3) {
        return concat(str, str2, str3);
    }
}
