/*
 * Handles taps in the compression popup of the advanced settings: it notifies the owner's
 * callback, stores the tapped position as the menu value, shows that value's text in the label and
 * closes the menu; delete taps do nothing.
 */
package app.feature.compress.config;

import app.adapter.BottomConfigAdapter;

public final class AdvancedItemClickListener implements BottomConfigAdapter.OnItemConfigListener {
   public final GetArcAdvancedFragment owner;

   public AdvancedItemClickListener(final GetArcAdvancedFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(String name, int position) {
      if (owner.callback != null) {
         owner.callback.onChange();
      }
      owner.compressionMenu.setCurrentValue(position);
      owner.binding.tvNameCompressionspinner.setText(owner.compressionMenu.getCurrentValue());
      owner.compressionMenu.dismiss();
   }

   @Override
   public final void onDelete(String name, int position) {

   }
}
