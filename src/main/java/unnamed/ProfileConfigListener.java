/*
 * Handles taps in GetArcGeneralFragment's profile popup: selecting a profile, opening
 * ProfilesAddDialog, or deleting a profile. Selection and deletion update the fragment's shown
 * profile name and call changeSaveStatus(false). Deletion also updates the activity's profile
 * lists and stored profile data.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import app.adapter.BottomConfigAdapter;
import app.database.ArchivingOptions;
import app.dialog.ProfilesAddDialog;
import app.feature.compress.config.EventUpdateProfile;
import app.feature.compress.config.GetArcGeneralFragment;

public final class ProfileConfigListener implements BottomConfigAdapter.OnItemConfigListener {
  public final GetArcGeneralFragment fragment;

  public ProfileConfigListener(GetArcGeneralFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(String name, int position) {
    // Position -1 opens ProfilesAddDialog for a result with request code 13 instead of selecting a
    // profile.
    if (position == -1) {
      Intent intent = new Intent(this.fragment.activity, ProfilesAddDialog.class);
      fragment.activity.startActivityForResult(intent, 13);
      fragment.profilePopupMenu.dismiss();
      return;
    }

    GetArcGeneralFragment fragment = this.fragment;
    // The shown name is taken from the popup's data list at the same position, not from the name
    // argument.
    fragment.binding.tvProfileName.setText((CharSequence) fragment.profilePopupMenu.getListDataSize().get(position));
    EventUpdateProfile listener = this.fragment.profileUpdateListener;
    if (listener != null) {
      listener.onChangeProfile(name, position);
    }

    this.fragment.changeSaveStatus(false);
    this.fragment.profilePopupMenu.dismiss();
  }

  @Override
  public final void onDelete(String name, int position) {
    try {
      String profileName = this.fragment.activity.listProfile.get(position).profileName;
      String currentName = this.fragment.binding.tvProfileName.getText().toString();
      // Deleting the profile currently shown reloads the first profile, index 0, into
      // currArchiving and labels it "Default setting".
      if (TextUtils.equals(profileName, currentName)) {
        ArchivingOptions options = this.fragment.activity.listProfile.get(0);
        ProfilesAddDialog.reloadProfile(this.fragment.activity.currArchiving, options);
        this.fragment.binding.tvProfileName.setText("Default setting");
      }

      // Removes by index from listProfile but by value from listProfileName, so the name must
      // equal an entry to be removed there.
      this.fragment.activity.listProfile.remove(position);
      this.fragment.activity.listProfileName.remove(name);
      ProfilesAddDialog.deleteProfileData(this.fragment.activity, name);
      this.fragment.changeSaveStatus(false);
    } catch (Exception e) {
      // Any failure, such as a position past the list end, reloads the first profile and shows its
      // default label.
      e.printStackTrace();
      ArchivingOptions options = this.fragment.activity.listProfile.get(0);
      ProfilesAddDialog.reloadProfile(this.fragment.activity.currArchiving, options);
      this.fragment.binding.tvProfileName.setText("Default setting");
    }
  }
}
