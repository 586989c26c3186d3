/*
 * Wraps Android's CountDownTimer and forwards each tick to a list of listeners, so several popups
 * can share one running countdown. When time runs out, listeners receive -1 instead of a remaining
 * time.
 */
package zip.unrar.billing.helpers;

import android.os.CountDownTimer;

import java.util.ArrayList;

public class CountDownSaleEvent extends CountDownTimer {

    public final ArrayList<CountDownSaleCallback> callbacks = new ArrayList<>();

    public CountDownSaleEvent(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onFinish() {
        try {
            for (CountDownSaleCallback callback : callbacks) {
                if (callback != null) {
                    // -1 reports the finish through the same onTick method, because the callback
                    // interface has no separate finish method.
                    callback.onTick(-1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        for (CountDownSaleCallback callback : callbacks) {
            if (callback != null) {
                callback.onTick(millisUntilFinished);
            }
        }

    }

    public void addCallback(CountDownSaleCallback callback) {
        // Nulls are ignored. Adding the same callback twice makes it receive each tick twice, and
        // a single remove drops only one occurrence.
        if (callback != null) callbacks.add(callback);
    }

    public void removeCallback(CountDownSaleCallback callback) {
        if (callback != null) callbacks.remove(callback);
    }

    public interface CountDownSaleCallback {
        void onTick(long millisUntilFinished);
    }
}
