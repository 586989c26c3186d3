/*
 * Wraps any throwable as the cause of an unchecked exception with a fixed message.
 */
package unnamed;

public final class UnexpectedThrowableException extends RuntimeException {

    public UnexpectedThrowableException(Throwable throwable) {
        super("Unexpected exception thrown by non-Glide code", throwable);
    }
}
