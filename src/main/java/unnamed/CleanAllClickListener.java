/*
 * Passes a click on its view to the picker's cleanAll. As an OnceClick subclass it reacts in
 * onSingleClick rather than onClick.
 */
package unnamed;

import android.view.View;

import app.view.OnceClick;
import app.view.smartfilepicker.SmartFilePickerView;

public final class CleanAllClickListener extends OnceClick {
   public final SmartFilePickerView picker;

   @Override
   public final void onSingleClick(View view) {
      this.picker.cleanAll();
   }

   public CleanAllClickListener(SmartFilePickerView picker) {
      super();
      this.picker = picker;
   }
}
