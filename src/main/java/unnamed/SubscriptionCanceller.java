/*
 * Disposable whose disposal cancels the Subscription it holds.
 */
package unnamed;

import io.reactivex.annotations.NonNull;

import org.reactivestreams.Subscription;

public final class SubscriptionCanceller extends ReferenceDisposable {
    public SubscriptionCanceller(Subscription reference) {
        super(reference);
    }

    @Override
    public final void onDispose(@NonNull Object value) {
        ((Subscription)value).cancel();
    }
}
