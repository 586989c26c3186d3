/*
 * One click listener that serves seven screens, selected by mode, with target cast to the type
 * that mode expects. A mismatched pair throws ClassCastException on click. Mode 0 returns the
 * picked item from a popup list dialog. Modes 1, 3 and the default go back from the compress
 * activity, the rename dialog and the purchase screen. Mode 2 opens the volume-type menu, mode 4
 * handles back in the file browser, and mode 5 starts the intro from settings.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.dialog.CustomPopupMenu;
import app.dialog.PopupListDialog;
import app.feature.compress.CompressActivity;
import app.feature.compress.config.GetArcAdvancedFragment;
import app.feature.file_advanced.RenameDialog;
import app.file_browser.FileBrowserActivity;
import app.introduce.SetupIntro;
import app.setting.SettingsActivity;
import app.utils.AppUtil;

import org.greenrobot.eventbus.EventBus;

import zip.unrar.R;
import zip.unrar.billing.PurchaseActivity;

public final class MultiClickListener2 implements View.OnClickListener {
   public final int mode;
   public final Object target;

   @Override
   public final void onClick(View view) {
      switch (this.mode) {
         case 0: {
            PopupListDialog dialog = (PopupListDialog)this.target;
            // The clicked view must carry an Integer under tag_id and a String under tag_text. A
            // missing tag_id makes the unboxing throw NullPointerException.
            int resultValue = (Integer)view.getTag(R.id.tag_id);
            Intent data = new Intent();
            data.putExtra("resstr", (String)view.getTag(R.id.tag_text));
            data.putExtra("resint", resultValue);
            // RESULT_OK is returned with the picked text and number.
            dialog.setResult(Activity.RESULT_OK, data);
            dialog.finish();
            break;
         }
         case 1: {
            CompressActivity activity = (CompressActivity)this.target;
            activity.onBackPressed();
            break;
         }
         case 2: {
            CustomPopupMenu menu = ((GetArcAdvancedFragment)this.target).volumeTypeMenu;
            // The menu may not exist yet, in which case the click does nothing.
            if (menu != null) {
               menu.show();
            }
            break;
         }
         case 3: {
            RenameDialog dialog = (RenameDialog)this.target;
            dialog.onBackPressed();
            break;
         }
         case 4: {
            FileBrowserActivity activity = (FileBrowserActivity)this.target;
            // Paste mode is closed first, and an event is posted through EventPoster with code 1
            // to the default EventBus. The list viewer then gets the back press, and only if it
            // returns false is the keyboard hidden and the activity finished.
            if (activity.mBinding.cmFileManage.isProcessPaste()) {
               activity.listViewer.closePasteState();
               activity.mBinding.cmFileManage.closePasteMode();
               EventPoster.post(1, EventBus.getDefault());
            }

            if (!activity.listViewer.onBack()) {
               AppUtil.hideKeyboard(activity);
               activity.doFinish();
            }
            break;
         }
         case 5: {
            SettingsActivity activity = (SettingsActivity)this.target;
            SetupIntro.startIntro(activity, true);
            break;
         }
         // Every mode outside 0–5 is treated as the purchase screen.
         default: {
            PurchaseActivity activity = (PurchaseActivity)this.target;
            activity.onBackPressed();
         }
      }

   }

   public MultiClickListener2(Object target, int mode) {
      this.mode = mode;
      this.target = target;
   }
}
