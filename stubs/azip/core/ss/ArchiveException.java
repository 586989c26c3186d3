// Replacement for the azip.core.ss wrapper (a7zip-style, native, not served), written from its
// callers: an archive that cannot be opened.
package azip.core.ss;

public class ArchiveException extends Exception {
    public ArchiveException(String message) {
        super(message);
    }

    public ArchiveException(String message, Throwable cause) {
        super(message, cause);
    }
}
