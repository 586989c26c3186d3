/*
 * Disposable holding a non-null value; a null reference means disposed. dispose swaps in null
 * atomically, so onDispose runs at most once, with the held value, even under concurrent calls.
 */
package unnamed;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ReferenceDisposable<T> extends AtomicReference<T> implements Disposable {

    public ReferenceDisposable(T value) {
        super(ObjectHelper.requireNonNull(value, "value is null"));
    }

    public abstract void onDispose(@NonNull T value);

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }

    @Override
    public final void dispose() {
        // The plain read skips the atomic write when already disposed.
        if (get() != null) {
            T value = getAndSet(null);
            if (value != null) {
                onDispose(value);
            }
        }
    }
}
