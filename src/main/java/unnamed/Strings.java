package unnamed;

/**
 * Static string helpers: plain concatenation of four strings, or of a string and any object, and
 * an integer mix of a string's hash.
 */
public final class Strings {

    public static String concatAll(String storage, String internal, String cloud, String root) {
        return storage + internal + cloud + root;
    }

    public static String concatWithObject(String prefix, Object suffix) {
        return prefix + suffix;
    }

    public static int hashMix(String input, int usePromotion, int WIDTH) {
        int value = input.hashCode();
        // Example: hash 10, offset 1, factor 31 gives 341. Large values wrap on int overflow.
        return WIDTH * (value + usePromotion);
    }
}
