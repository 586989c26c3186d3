// Replacement for the native azip engine (not served), written from its callers: thrown by a
// reader when the archive needs a password it was not given, or the one given is wrong.
package azip.engine;

import java.io.IOException;

public class PasswordNeeded extends IOException {
    public final boolean wrong;

    public PasswordNeeded(boolean wrong, Throwable cause) {
        super(wrong ? "Wrong password" : "Password required", cause);
        this.wrong = wrong;
    }
}
