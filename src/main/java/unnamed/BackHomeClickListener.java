package unnamed;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import app.dialog.ExtractOverwritesDialog;
import app.feature.compress.CompressActivity;
import app.feature.file_advanced.InfoFilesActivity;

import rate.StarRateView;

import zip.unrar.R;
import zip.unrar.billing.PurchaseSuccessActivity;

/**
 * One click listener for several screens: kind picks the action, and target must be of the type
 * that case casts to. Any kind above 3 is the purchase-success screen's "back home".
 */
public final class BackHomeClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public BackHomeClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                // Auto rename applies to this and every later name clash.
                ExtractOverwritesDialog.OnExtractOverwritesDialogListener listener = ((ExtractOverwritesDialog) target).listener;
                if (listener != null) {
                    listener.onRenameAll();
                }
                break;
            }
            case 1: {
                // toggle between hidden and visible password
                CompressActivity activity = (CompressActivity) target;
                boolean hidden = !(activity.binding.edtPasswordName.getTransformationMethod() instanceof PasswordTransformationMethod);
                activity.binding.ivPasswordType.setImageResource(hidden ? R.drawable.ic_config_eyeshow : R.drawable.ic_config_eyehide);
                activity.binding.edtPasswordName.setTransformationMethod(hidden ? new PasswordTransformationMethod() : null);
                Editable text = activity.binding.edtPasswordName.getText();
                if (text != null) {
                    activity.binding.edtPasswordName.setSelection(text.length());
                }
                break;
            }
            case 2:
                ((InfoFilesActivity) target).onBackPressed();
                break;
            case 3:
                ((StarRateView) target).updateViewStarDelayed(1);
                break;
            default:
                ((PurchaseSuccessActivity) target).finish();
                break;
        }
    }
}
