package zip.unrar.billing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.base.BaseDialog;

import unnamed.SubscriptionReminderClickListener;

import zip.unrar.billing.config.ProductKeys;
import zip.unrar.databinding.DialogReminderSubscriptionBinding;

/**
 * Reminds of the premium offer when the purchase screen is left. The CTA goes to callback when one
 * is set, otherwise it buys sku; the close button declines. Not cancelable, so one of them is
 * needed to close it.
 */
public class DialogReminderSubscription extends BaseDialog {

    public DialogReminderSubscriptionBinding binding;
    public Callback callback;
    public String sku = ProductKeys.ONE_TIME_PURCHASE;

    public DialogReminderSubscription(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        binding = DialogReminderSubscriptionBinding.inflate(LayoutInflater.from(getContext()));
        binding.flCta.setOnClickListener(new SubscriptionReminderClickListener(this,
                BillingApplication.Companion.get(getContext()).getWellBilling()));
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dimiss();
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    public void onShowing() {

    }

    @Override
    public void onDialogCancel() {

    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onAccept();

        void onCancel();
    }
}
