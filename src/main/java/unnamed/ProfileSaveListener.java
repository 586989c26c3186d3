/*
 * Confirm dialog for saving the current archiving settings as a profile. Accept refreshes the
 * activity's current options, finds the profile whose name matches the name field, updates it in
 * storage and in the in-memory list, and then clears the unsaved state. Cancel opens the
 * profile-adding screen instead.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import app.database.ArchivingOptions;
import app.dialog.CustomizeDialog;
import app.dialog.ProfilesAddDialog;
import app.feature.compress.config.GetArcGeneralFragment;
import app.utils.ToastUtils;

import zip.unrar.R;

public final class ProfileSaveListener implements CustomizeDialog.OnclickPermssionListener {
    public final GetArcGeneralFragment fragment;
    public final CustomizeDialog dialog;

    public ProfileSaveListener(final GetArcGeneralFragment fragment, final CustomizeDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onAccept() {
        // Refreshes currArchiving before anything is copied, so the saved profile reflects the
        // latest settings.
        this.fragment.activity.getFileArchivingOptions(this.fragment.activity.currArchiving);
        ArchivingOptions updateOption = null;
        int update = -1;
        for (int i = 0; i < this.fragment.activity.listProfile.size(); ++i) {
            // Only the first profile with an equal name is updated. Example: with names [A, B] and
            // field text B, i becomes 1 and the loop stops.
            if (TextUtils.equals(this.fragment.activity.listProfile.get(i).profileName, this.fragment.binding.tvProfileName.getText().toString())) {
                updateOption = ProfilesAddDialog.getNewArchivingOption(this.fragment.activity.currArchiving, this.fragment.activity.currArchiving.profileName);
                update = i;
                ProfilesAddDialog.updateProfile(this.fragment.activity, this.fragment.activity.currArchiving);
                break;
            }
        }
        // With no match, update stays -1, so the list is left unchanged and no toast appears. The
        // save status is still cleared and the dialog is still closed.
        if (update >= 0) {
            this.fragment.activity.listProfile.set(update, updateOption);
            ToastUtils.toastShort(this.fragment.activity, this.fragment.getString(R.string.profile_saved));
        }
        this.fragment.changeSaveStatus(false);
        this.dialog.dimiss();
    }

    @Override
    public final void onCancel() {
        this.dialog.dimiss();
        // Request code 13 is what the activity's onActivityResult will see when the profile screen
        // returns.
        this.fragment.activity.startActivityForResult(new Intent(this.fragment.activity, ProfilesAddDialog.class), 13);
    }
}
