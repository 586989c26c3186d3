package unnamed;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;

import app.activity.AboutActivity;
import app.dialog.ExitCompressDialog;
import app.dialog.PopupListDialog;
import app.feature.compress.config.GetArcAdvancedFragment;
import app.feature.extract.ExtractingActivity;
import app.file_browser.EmptyStateFileList;
import app.file_browser.SelectFileActivity;
import app.file_browser.filter.FilterFileActivity;
import app.setting.SettingsActivity;
import app.view.smartfilepicker.SmartFilePickerView;

import rate.RateDialogWithoutStar;

import zip.unrar.R;

/**
 * One click listener for several screens: kind picks the action, and target must be of the type
 * that case casts to. Any kind above 7 is the rate dialog's negative button.
 */
public final class AboutClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public AboutClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                ExitCompressDialog.OnExitCompessListener listener = ((ExitCompressDialog) target).compressListener;
                if (listener != null) {
                    listener.onClickExit();
                }
                break;
            }
            case 1:
                // A tap on the popup's background closes it as back does.
                PopupListDialog.backPressedDefault((PopupListDialog) target);
                break;
            case 2: {
                // The recovery volume count is editable only while the pause box is checked.
                GetArcAdvancedFragment fragment = (GetArcAdvancedFragment) target;
                fragment.binding.editRecvolnum.setEnabled(fragment.binding.cbVolpause.isEnabled() && fragment.binding.cbVolpause.isChecked());
                if (fragment.callback != null) {
                    fragment.callback.onChange();
                }
                break;
            }
            case 3: {
                // OK: hands the typed password to the waiting extraction and closes the dialog.
                // running makes the queue retry this archive while the password is wrong.
                ExtractingActivity.ExtractPassword dialog = (ExtractingActivity.ExtractPassword) target;
                dialog.outer().running.set(true);
                Editable text = dialog.binding.passtext.getText();
                dialog.callback.guiSetPassword(text == null ? "" : text.toString());
                synchronized (dialog.callback) {
                    dialog.callback.notifyAll();
                }
                dialog.dismiss();
                break;
            }
            case 4: {
                // The storage icon switches between internal storage and the SD card, from its
                // root and with no history.
                EmptyStateFileList fileList = (EmptyStateFileList) target;
                SelectFileActivity activity = fileList.activity;
                activity.sdCardSelected = !TextUtils.isEmpty(fileList.externalRoot) && !activity.sdCardSelected;
                activity.accountTypeIcon.setImageResource(activity.sdCardSelected ? R.drawable.ic_folder_root_sd : R.drawable.ic_folder_root);
                fileList.curDir = activity.sdCardSelected ? fileList.externalRoot : fileList.internalRoot;
                fileList.history = new ArrayList<>();
                fileList.readFiles();
                break;
            }
            case 5:
                ((FilterFileActivity) target).onClickSearch();
                break;
            case 6: {
                SettingsActivity settings = (SettingsActivity) target;
                settings.startActivity(new Intent(settings, AboutActivity.class));
                break;
            }
            case 7:
                // A tap outside the selected-files panel hides it.
                ((SmartFilePickerView) target).binding.slidingFileSelected.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                break;
            default:
                ((RateDialogWithoutStar) target).dimiss();
                break;
        }
    }
}
