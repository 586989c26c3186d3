// Replacement for the native azip engine (not served), written from its callers: thrown through
// the copy loops when close() was called or a callback asked to stop.
package azip.engine;

import java.io.IOException;

public class Abort extends IOException {
    public Abort() {
        super("Aborted");
    }
}
