/*
 * One click listener that serves two dialogs, chosen by mode. Mode 0 switches a password field
 * between masked and visible text to match a checkbox, and saves the choice under "ShowPassword".
 * Any other mode notifies optional sale-dialog callbacks and dismisses the dialog. The two Object
 * arguments are cast according to mode, so callers must pass a CheckBox and an EditText for mode
 * 0, and an OnDialogFlashActions (which may be null) and a Dialog otherwise.
 */
package unnamed;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import app.utils.LogUtils;

import azip.master.jni.utils.SystemF;

import zip.unrar.billing.helpers.SaleHelperAbs;

public final class DialogClickListener2 implements View.OnClickListener {
   public final int mode;
   public final Object arg1;
   public final Object arg2;

   @Override
   public final void onClick(View view) {
      switch (this.mode) {
         case 0: {
            CheckBox checkBox = (CheckBox)this.arg1;
            EditText editText = (EditText)this.arg2;
            boolean isChecked = checkBox.isChecked();

            try {
               // The caret position is read before the input type changes and restored afterwards,
               // so the caret stays where the user left it.
               int cursorPosition = editText.getSelectionStart();
               if (isChecked) {
                  editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
               } else {
                  editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
               }

               editText.setSelection(cursorPosition);
            } catch (Exception e) {
               e.printStackTrace();
            }

            // apply writes the preference asynchronously, so the click handler does not wait for
            // disk.
            SharedPreferences.Editor editor = SystemF.getSharedPref().edit();
            editor.putBoolean("ShowPassword", isChecked);
            editor.apply();
            break;
         }
         default: {
            SaleHelperAbs.OnDialogFlashActions actions = (SaleHelperAbs.OnDialogFlashActions)this.arg1;
            Dialog dialog = (Dialog)this.arg2;
            // Callbacks are optional; the dialog is dismissed either way.
            if (actions != null) {
               actions.onDialogClose();
            }

            dialog.dismiss();
            LogUtils.showCurrentMethodName();
         }
      }

   }

   public DialogClickListener2(Object arg1, Object arg2, int mode) {
      this.mode = mode;
      this.arg1 = arg1;
      this.arg2 = arg2;
   }
}
