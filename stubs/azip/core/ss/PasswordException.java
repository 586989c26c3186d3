// Replacement for the azip.core.ss wrapper (a7zip-style, native, not served), written from its
// callers: the archive needs a password, or the one given is wrong.
package azip.core.ss;

public class PasswordException extends ArchiveException {
    public PasswordException(String message, Throwable cause) {
        super(message, cause);
    }
}
