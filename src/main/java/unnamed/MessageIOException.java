/*
 * IOException that carries just a message, which may be null, and no cause.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class MessageIOException extends IOException {
    public MessageIOException(@Nullable String message) {
        super(message);
    }
}
