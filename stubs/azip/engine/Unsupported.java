// Replacement for the native azip engine (not served), written from its callers: a format or
// method that is recognised but that no served library reads.
package azip.engine;

import java.io.IOException;

public class Unsupported extends IOException {
    public Unsupported(String message, Throwable cause) {
        super(message, cause);
    }
}
