package unnamed;

import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;

import app.activity.PolicyActivity;
import app.dialog.CustomPopupMenu;
import app.dialog.OneTimeNotifyDialog;
import app.feature.compress.config.GetArcGeneralFragment;
import app.feature.file_advanced.NewFolderDialog;
import app.file_browser.adapter.FileListViewer;
import app.main.archive.ArchiveActivity;
import app.presenter.SortType;

import azip.master.jni.TaskActivity;

/**
 * One click listener for several screens: kind picks the action, and target must be of the type
 * that case casts to. Any kind above 5 is the task screen's toolbar back.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                ((PolicyActivity) target).onBackPressed();
                break;
            case 1:
                // A tap on the dialog's background closes it as back does.
                ((OneTimeNotifyDialog) target).onBackPressed();
                break;
            case 2: {
                // The profile row lists the saved profiles, with the "add profile" entry last.
                GetArcGeneralFragment fragment = (GetArcGeneralFragment) target;
                if (fragment.profilePopupMenu == null) {
                    fragment.profilePopupMenu = new CustomPopupMenu(fragment.activity, fragment.binding.itemProfile);
                    fragment.profilePopupMenu.setItemConfigListener(new ProfileConfigListener(fragment));
                }
                fragment.profilePopupMenu.changeData(new ArrayList<>(fragment.activity.listProfileName), true);
                fragment.profilePopupMenu.show();
                break;
            }
            case 3:
                ((NewFolderDialog) target).onBackPressed();
                break;
            case 4: {
                // The root button switches between internal storage and the SD card when there is
                // one, and otherwise goes back to the internal root.
                FileListViewer viewer = (FileListViewer) target;
                boolean hasSdCard = !TextUtils.isEmpty(viewer.extCardPath);
                viewer.chooseRootDirectory(hasSdCard && !viewer.isSdCard, true);
                break;
            }
            case 5:
                ((ArchiveActivity) target).sortItems(SortType.SORT_DATE);
                break;
            default:
                ((TaskActivity) target).onBackPressed();
                break;
        }
    }
}
