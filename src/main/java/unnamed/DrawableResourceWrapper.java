/*
 * Wraps a Drawable as a Glide resource so that Glide can size and cache it. Recycling does
 * nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.drawable.DrawableResource;

public final class DrawableResourceWrapper extends DrawableResource<Drawable> {
   @Override
   @NonNull
   public final Class<Drawable> getResourceClass() {
      // Reports the runtime class of the wrapped drawable, not Drawable itself.
      return (Class<Drawable>) drawable.getClass();
   }

   @Override
   public final int getSize() {
      // Size is width × height × 4 bytes; for example, 100×50 gives 20000. Without intrinsic
      // dimensions (-1) the product can be 4 or negative, and the floor of 1 keeps the result
      // positive.
      return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
   }

   /**
    * Left empty, so recycling does not alter the wrapped drawable.
    */
   @Override
   public final void recycle() {
   }

   public DrawableResourceWrapper(Drawable drawable) {
      super(drawable);
   }
}
