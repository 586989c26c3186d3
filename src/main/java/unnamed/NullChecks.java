/*
 * Throws a NullPointerException naming name when value is null, otherwise returns.
 */
package unnamed;

public final class NullChecks {
    public static void checkNull(String name, String value) {
        if (value == null) {
            throw new NullPointerException(name + " should not be null");
        }
    }
}
