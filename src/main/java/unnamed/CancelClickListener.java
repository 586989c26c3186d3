package unnamed;

import android.view.View;

import app.dialog.ExtractOverwritesDialog;
import app.feature.CloudCancelCompressDialog;
import app.feature.file_advanced.ExternalCard;
import app.main.archive.ArchiveActivity;
import app.utils.AppUtil;

import rate.StarRateView;

/**
 * One click listener for several screens: kind picks the action, and target must be of the type
 * that case casts to. Any kind above 3 is the second star of the rate view.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public CancelClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                ExtractOverwritesDialog.OnExtractOverwritesDialogListener listener = ((ExtractOverwritesDialog) target).listener;
                if (listener != null) {
                    listener.onSkipAll();
                }
                break;
            }
            case 1: {
                CloudCancelCompressDialog dialog = (CloudCancelCompressDialog) target;
                if (dialog.cancelListener != null) {
                    dialog.cancelListener.onCancel();
                }
                dialog.dimiss();
                break;
            }
            case 2:
                // A tap on the dialog's background closes it as back does.
                ((ExternalCard) target).onBackPressed();
                break;
            case 3: {
                // The search icon swaps the title for the search field; back closes it again.
                ArchiveActivity activity = (ArchiveActivity) target;
                activity.searchMode = true;
                activity.binding.ivSearch.setVisibility(View.GONE);
                activity.binding.tvTitle.setVisibility(View.GONE);
                activity.binding.search.getRoot().setVisibility(View.VISIBLE);
                activity.binding.search.edtSearch.requestFocus();
                AppUtil.showKeyboard(activity.binding.search.edtSearch);
                break;
            }
            default:
                ((StarRateView) target).updateViewStarDelayed(2);
                break;
        }
    }
}
