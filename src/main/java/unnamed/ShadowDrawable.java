/*
 * Static helpers that compute how far a shadow extends. With corner padding, the corner radius
 * adds (1 − cos 45°), about 0.293, times the radius.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class ShadowDrawable extends Drawable {
   public static final double COS_45 = Math.cos(Math.toRadians(45.0));

   public static float offsetForShadow(float offset, float radius, boolean addPaddingForCorners) {
      // With corners, offset 4 and radius 10 give 4 + 2.93 = 6.93; without them the offset is
      // returned unchanged.
      return addPaddingForCorners ? (float)((double)offset + (1.0 - COS_45) * (double)radius) : offset;
   }

   public static float scaledOffset(float offset, float radius, boolean addPaddingForCorners) {
      // Same as offsetForShadow but with the offset scaled by 1.5: offset 4 and radius 10 give 6 +
      // 2.93 = 8.93 with corners, or 6 without.
      return addPaddingForCorners ? (float)((double)(1.5F * offset) + (1.0 - COS_45) * (double)radius) : 1.5F * offset;
   }
}
