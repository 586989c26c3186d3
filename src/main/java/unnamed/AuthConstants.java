/*
 * Exposes DEFAULT_FLAG, which the static initializer sets to zero.
 */
package unnamed;

import okhttp3.Authenticator;

public final class AuthConstants {
    public static final int DEFAULT_FLAG;

    static {
        Authenticator authenticator = Authenticator.NONE;
        DEFAULT_FLAG = 0;
    }
}
