/*
 * Closes the locale helper activity by calling finish when the attached view is clicked. Which
 * view was clicked does not matter.
 */
package unnamed;

import android.view.View;

import ralveza.training.localize.helper.LocaleHelperActivity;

public final class FinishClickListener implements View.OnClickListener {
   public final LocaleHelperActivity activity;

   @Override
   public final void onClick(View view) {
      this.activity.finish();
   }

   public FinishClickListener(LocaleHelperActivity activity) {
      this.activity = activity;
   }
}
