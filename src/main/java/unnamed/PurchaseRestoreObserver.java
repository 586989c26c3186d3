/*
 * Observer for the restore result: on each change it broadcasts premium activation, shows a
 * success toast, opens the success screen with the chosen offer and closes the purchase screen.
 */
package unnamed;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.utils.ToastUtils;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import zip.unrar.R;
import zip.unrar.billing.PurchaseActivity;
import zip.unrar.billing.PurchaseSuccessActivity;
import zip.unrar.billing.core.PremiumActiveEvent;

public final class PurchaseRestoreObserver implements Observer<Boolean> {
    public final PurchaseActivity activity;


    public PurchaseRestoreObserver(final PurchaseActivity act) {
        activity = act;
    }


    @Override
    public void onChanged(final Boolean isPremium) {
        try {
            EventBus.getDefault().post(new PremiumActiveEvent(true));
            ToastUtils.toastShort(activity, R.string.restore_message_success);
            final Intent intent = new Intent(activity, PurchaseSuccessActivity.class);
            final Object offer = activity.selectedOffer;
            // The offer extra is added only when one was selected; Gson turns it into JSON under
            // purchased_package_data.
            if (offer != null) {
                intent.putExtra("purchased_package_data", new Gson().toJson(offer));
            }
            activity.startActivity(intent);
            // Finishing after startActivity leaves the success screen in place of the purchase
            // screen.
            activity.finish();
        } catch (final Exception e) {
            // A throw at any step is printed, and the steps after it are skipped.
            e.printStackTrace();
        }
    }
}
