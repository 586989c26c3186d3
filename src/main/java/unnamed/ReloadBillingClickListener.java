package unnamed;

import android.view.View;

import app.dialog.ExtractOverwritesDialog;
import app.feature.compress.config.GetArcGeneralFragment;
import app.feature.compress.dialog.RepairDialog;
import app.file_browser.filter.FilterFileActivity;
import app.presenter.SortType;

import rate.StarRateView;

import zip.unrar.billing.PurchaseActivity;

/**
 * One click listener for several screens: type picks the action, and target must be of the type
 * that case casts to.
 */
public final class ReloadBillingClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ReloadBillingClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0: {
                ExtractOverwritesDialog.OnExtractOverwritesDialogListener listener = ((ExtractOverwritesDialog) target).listener;
                if (listener != null) {
                    listener.onOverwrite();
                }
                break;
            }
            case 1:
                ((GetArcGeneralFragment) target).btnbrowse_clicked(view);
                break;
            case 2:
                // A tap on the dialog's background closes it as back does.
                ((RepairDialog) target).onBackPressed();
                break;
            case 3:
                ((FilterFileActivity) target).applySortType(SortType.SORT_DATE);
                break;
            case 4:
                ((StarRateView) target).updateViewStarDelayed(5);
                break;
            default: {
                // Reload from the billing error dialog: back to the wait dialog until the
                // products load or fail again.
                PurchaseActivity activity = (PurchaseActivity) target;
                activity.errorDialog.dismiss();
                activity.showProgressDialog();
                activity.viewModel.reloadBilling();
                break;
            }
        }
    }
}
