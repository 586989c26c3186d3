/*
 * Routes a click to an action on target chosen by kind: kinds 0, 1, 5 and 6 close a dialog or
 * screen through its back handling, 2 validates the Compress form and builds a ConfigCompress for
 * the compressing screen, 3 shows the compression menu, 4 flips password masking, 7 opens the rate
 * sheet and 8 opens or hides the picker's more-action panel. Each case casts target itself, so a
 * target that does not match its kind throws ClassCastException on the first click, not at
 * construction. The two final fields are the only state.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Toast;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.io.File;

import app.database.cloud.CloudPref;
import app.dialog.CustomPopupMenu;
import app.dialog.ExFileInfoDialog;
import app.dialog.PopupListDialog;
import app.feature.compress.CompressActivity;
import app.feature.compress.CompressingActivity;
import app.feature.compress.config.ConfigCompress;
import app.feature.compress.config.GetArcAdvancedFragment;
import app.feature.extract.ExtractingActivity;
import app.file_browser.SelectFileActivity;
import app.file_browser.filter.FilterFileActivity;
import app.setting.SettingsActivity;
import app.utils.AppUtil;
import app.view.smartfilepicker.SmartFilePickerView;
import app.view.smartfilepicker.more.SFPMoreObject;
import app.view.smartfilepicker.more.SFPMoreUtils;

import rate.RateBottomDialog;

import zip.unrar.R;

/**
 * One click listener for several screens: kind picks the action, and target must be of the type
 * that case casts to. Any kind above 8 is the rate sheet's close icon.
 */
public final class ClickListenerWrapper implements View.OnClickListener {
    /**
     * Held as Object so one class serves unrelated screens; the type is fixed only by the cast in
     * the chosen case.
     */
    public final Object target;
    /**
     * Any value outside 0 to 8, negatives included, reaches the default case.
     */
    public final int kind;

    public ClickListenerWrapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // A tap on the dialog's background closes it as back does.
                ((ExFileInfoDialog) target).onBackPressed();
                break;
            case 1:
                ((PopupListDialog) target).onBackPressed();
                break;
            case 2: {
                // The Compress button: checks the name, then hands the options to the compress
                // screen, which closes this one.
                CompressActivity activity = (CompressActivity) target;
                // getText may return null; trimming makes a name of only spaces count as empty.
                Editable name = activity.binding.editFileName.getText();
                if (name == null || TextUtils.isEmpty(name.toString().trim())) {
                    // The message is formatted with an empty string as its argument.
                    Toast.makeText(activity, String.format(activity.getString(R.string.error_invalid_name), ""), Toast.LENGTH_SHORT).show();
                    // Each break here leaves the switch before anything is started, so the screen
                    // stays open for correction.
                    break;
                }
                if (AppUtil.isFileNameInvalid(name.toString().trim())) {
                    Toast.makeText(activity, activity.getString(R.string.input_invalid_file_name), Toast.LENGTH_SHORT).show();
                    break;
                }
                // Stays null unless the set-password box is checked and the field has text; unlike
                // the name, the password is not trimmed, so " " is accepted.
                String password = null;
                if (activity.binding.cbSetPassword.isChecked()) {
                    Editable text = activity.binding.edtPasswordName.getText();
                    if (text == null || TextUtils.isEmpty(text)) {
                        Toast.makeText(activity, activity.getString(R.string.password_empty), Toast.LENGTH_SHORT).show();
                        break;
                    }
                    password = text.toString();
                }
                ConfigCompress config = new ConfigCompress();
                config.destinationPath = activity.getPathCompressResultPath();
                // The last path segment, so "/sdcard/a.zip" gives "a.zip", the name the progress
                // notification shows.
                config.destinationName = new File(config.destinationPath).getName();
                config.compressType = activity.compressType;
                config.levelCompress = activity.compressLevel;
                // The activity's list object itself is assigned; no copy is made here.
                config.pathFiles = activity.selectedNames;
                config.password = password;
                config.isDelfiles = activity.binding.cbDelFiles.isChecked();
                String cloudPath = activity.getCloudPath();
                // The cloud fields are filled only for a non-empty cloud path; otherwise they keep
                // the values a new ConfigCompress has.
                if (!TextUtils.isEmpty(cloudPath)) {
                    config.cloudPath = cloudPath;
                    config.cloudType = CloudPref.get(activity).getCurrentUserType();
                }
                AppUtil.hideKeyboard(activity);
                CompressingActivity.startCompressingActivity(activity, config);
                break;
            }
            case 3: {
                // When the fragment's menu field is null the tap does nothing.
                CustomPopupMenu menu = ((GetArcAdvancedFragment) target).compressionMenu;
                if (menu != null) {
                    menu.show();
                }
                break;
            }
            case 4: {
                // toggle between hidden and visible password
                ExtractingActivity.ExtractPassword dialog = (ExtractingActivity.ExtractPassword) target;
                // True while the text is shown in clear; the branch then masks it and shows the
                // eye-show icon, and the next tap reverses both.
                boolean hidden = !(dialog.binding.passtext.getTransformationMethod() instanceof PasswordTransformationMethod);
                dialog.binding.ivPasswordType.setImageResource(hidden ? R.drawable.ic_config_eyeshow : R.drawable.ic_config_eyehide);
                dialog.binding.passtext.setTransformationMethod(hidden ? new PasswordTransformationMethod() : null);
                Editable text = dialog.binding.passtext.getText();
                // Puts the cursor back at the end of the text after the transformation method
                // changes.
                if (text != null) {
                    dialog.binding.passtext.setSelection(text.length());
                }
                break;
            }
            case 5:
                ((SelectFileActivity) target).onBackPressed();
                break;
            case 6:
                ((FilterFileActivity) target).onBackPressed();
                break;
            case 7: {
                // The Rate row opens the star sheet.
                SettingsActivity settings = (SettingsActivity) target;
                // The tag names the sheet in the fragment manager.
                new RateBottomDialog().show(settings.getSupportFragmentManager(), "rate_bottom_dialog");
                break;
            }
            case 8: {
                // "More": opens the more-action panel, or hides it when it is open.
                SmartFilePickerView picker = (SmartFilePickerView) target;
                // Only HIDDEN counts as closed, so a collapsed or anchored panel is also treated
                // as open and gets hidden.
                SlidingUpPanelLayout.PanelState hidden = SlidingUpPanelLayout.PanelState.HIDDEN;
                if (picker.binding.slidingMoreAction.getPanelState() != hidden) {
                    picker.binding.slidingMoreAction.setPanelState(hidden);
                } else {
                    // Hiding the selected-files panel first keeps the two panels from showing at
                    // once.
                    if (picker.binding.slidingFileSelected.getPanelState() != hidden) {
                        picker.binding.slidingFileSelected.setPanelState(hidden);
                    }
                    // The panel lists the saved actions in their saved order and switches.
                    picker.moreObjectList = SFPMoreUtils.parseSFPObject();
                    // The list is parsed afresh on every open, and every item is enabled before
                    // the adapter gets it.
                    for (SFPMoreObject o : picker.moreObjectList) {
                        o.setEnable(true);
                    }
                    picker.moreAdapter.setOriginalList(picker.moreObjectList);
                    // The adapter's list was replaced, so the whole list is redrawn.
                    picker.moreAdapter.notifyDataSetChanged();
                    picker.binding.slidingMoreAction.setVisibility(View.VISIBLE);
                    picker.binding.tvEdit.setVisibility(View.VISIBLE);
                    // The panel is made visible before it is expanded, together with the edit
                    // label.
                    picker.binding.slidingMoreAction.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                }
                break;
            }
            default:
                ((RateBottomDialog) target).dismiss();
                break;
        }
    }
}
