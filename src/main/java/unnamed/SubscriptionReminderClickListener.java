/*
 * Handles the accept button of the subscription reminder. Without network it only shows a toast
 * and leaves the dialog open. Otherwise it calls the dialog's callback if one is set, or else
 * starts a purchase of the dialog's sku. Both of those paths then dismiss the dialog.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import app.utils.AppUtil;

import com.obroria.billing.WellBilling;

import zip.unrar.R;
import zip.unrar.billing.DialogReminderSubscription;

public final class SubscriptionReminderClickListener implements View.OnClickListener {

	private final DialogReminderSubscription dialog;
	private final WellBilling billing;

	public SubscriptionReminderClickListener(DialogReminderSubscription dialog, WellBilling billing) {
		this.dialog = dialog;
		this.billing = billing;
	}

	@Override
	public final void onClick(View v) {
		if (!AppUtil.isNetworkConnected(dialog.getContext())) {
			Toast.makeText(dialog.getContext(), dialog.getContext().getString(R.string.toast_network_down), Toast.LENGTH_SHORT).show();
			return;
		}

		if (dialog.callback == null) {
			// purchase
			if (billing != null) {
				// The dialog context is cast to Activity, so the dialog must be created with an
				// activity context. A false return shows the server error toast.
				boolean init = billing.purchase(dialog.sku, "", (Activity) dialog.getContext());
				if (!init) {
					Toast.makeText(dialog.getContext(), dialog.getContext().getString(R.string.error_server_exception), Toast.LENGTH_SHORT).show();
				}
			}
		} else {
			dialog.callback.onAccept();
		}
		// Also reached when billing is null, in which case the dialog closes without any purchase.
		dialog.dimiss();
	}
}
