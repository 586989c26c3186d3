package unnamed;

import android.view.View;
import android.widget.AutoCompleteTextView;

import app.dialog.CustomizeDialog;
import app.dialog.PasswordDialog;
import app.feature.compress.config.GetArcGeneralFragment;
import app.file_browser.FileBrowserActivity;
import app.setting.SettingsActivity;

import zip.unrar.R;
import zip.unrar.billing.PurchaseActivity;

/**
 * One click listener for several screens: kind picks the action, and target must be of the type
 * that case casts to. Any kind above 5 is the volume size field.
 */
public final class CountDownClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public CountDownClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                // Cancel skips the password; the dialog closes first.
                PasswordDialog dialog = (PasswordDialog) target;
                dialog.dimiss();
                if (dialog.listener != null) {
                    dialog.listener.onSkip();
                }
                break;
            }
            case 2: {
                // Save profile: accept overwrites the shown profile, cancel asks for a new name.
                GetArcGeneralFragment fragment = (GetArcGeneralFragment) target;
                CustomizeDialog dialog = new CustomizeDialog(fragment.activity);
                dialog.setTitle(fragment.binding.tvProfileName.getText())
                        .setButtonAllowText(R.string.save_file)
                        .setListener(new ProfileSaveListener(fragment, dialog));
                dialog.show();
                break;
            }
            case 3:
                // The sale countdown row opens the purchase screen.
                PurchaseActivity.open((FileBrowserActivity) target);
                break;
            case 5:
                PurchaseActivity.open((SettingsActivity) target);
                break;
            default:
                // A tap on the size field shows the remembered sizes.
                ((AutoCompleteTextView) target).showDropDown();
                break;
        }
    }
}
