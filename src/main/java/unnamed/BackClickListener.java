package unnamed;

import android.content.Intent;
import android.view.View;

import app.feature.compress.CompressUltraNoteDialog;
import app.feature.compress.config.GetArcGeneralFragment;
import app.file_browser.FileBrowserActivity;
import app.main.archive.ArchiveActivity;
import app.presenter.SortType;
import app.setting.SettingsActivity;
import app.utils.AppPreference;
import app.utils.EnhanceIntro;

import azip.master.jni.message.MessageBox;

/**
 * One click listener for several screens: kind picks the action, and target must be of the type
 * that case casts to. Any kind above 6 is the message box's background.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public BackClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                // OK on the Ultra note: "don't show again" is stored before the dialog closes.
                CompressUltraNoteDialog dialog = (CompressUltraNoteDialog) target;
                if (dialog.binding.cbDontShow.isChecked()) {
                    AppPreference.getInstance().setUltraDialogDontShow();
                }
                if (dialog.callBack != null) {
                    dialog.callBack.onClose();
                }
                dialog.dimiss();
                break;
            }
            case 2: {
                // "Advanced" opens or closes the advanced options below the general ones.
                GetArcGeneralFragment fragment = (GetArcGeneralFragment) target;
                fragment.advancedOptionOpen = !fragment.advancedOptionOpen;
                if (fragment.profileUpdateListener != null) {
                    fragment.profileUpdateListener.onAdvancedShow(fragment.advancedOptionOpen);
                }
                break;
            }
            case 3: {
                // Settings is started for result 21, which recreates the home screen.
                FileBrowserActivity activity = (FileBrowserActivity) target;
                activity.startActivityForResult(new Intent(activity, SettingsActivity.class), 21);
                break;
            }
            case 4:
                ((ArchiveActivity) target).sortItems(SortType.SORT_SIZE);
                break;
            case 5:
                ((SettingsActivity) target).onBackPressed();
                break;
            case 6:
                ((EnhanceIntro) target).finishGuilde();
                break;
            default:
                // A tap on the dialog's background closes it as back does.
                ((MessageBox) target).onBackPressed();
                break;
        }
    }
}
