/*
 * Ad listener that moves each onAdvertisement callback off the caller's thread: it wraps itself
 * and the ad in an AdNotifyRunnable, and the executor later calls the wrapped listener.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.vungle.warren.model.Advertisement;

import java.util.concurrent.ExecutorService;

public final class ExecutorAdListener extends AsyncAdListener implements AdListener2 {
    public final AdListener2 listener;
    public final ExecutorService executor;


    public ExecutorAdListener(final ExecutorService executorService, final AdListener2 adListener2) {
        super(executorService, adListener2);
        this.listener = adListener2;
        this.executor = executorService;
    }


    // Forwards the callback to the wrapped listener on the executor
    @Override
    public void onAdvertisement(@Nullable final Advertisement ad) {
        // With no wrapped listener there is nobody to notify, so no task is queued at all.
        if (listener == null) {
            return;
        }

        executor.execute(new AdNotifyRunnable(this, ad));
    }
}
