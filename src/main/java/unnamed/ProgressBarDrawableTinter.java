/*
 * Reads a ProgressBar's indeterminate and progress drawables from its style attributes, rebuilds
 * them and sets the rebuilt versions back on the bar. applyStyleAttributes is the entry point, and
 * wrapDrawable recurses through WrappedDrawable and LayerDrawable layers. Wherever it finds a
 * bitmap, it swaps in a rounded ShapeDrawable painted with a tiling shader. Layers that carry the
 * progress or secondaryProgress id are also wrapped in a horizontal ClipDrawable, so the
 * drawable's level decides how much of them shows. cachedBitmap keeps the first bitmap met across
 * all calls.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

import androidx.annotation.RequiresApi;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.graphics.drawable.WrappedDrawable;

public class ProgressBarDrawableTinter {
    /**
     * The order matters: index 0 is read as the indeterminate drawable and index 1 as the progress
     * drawable.
     */
    public static final int[] ATTRS;
    public final ProgressBar progressBar;
    /**
     * Set only for the first BitmapDrawable wrapped; later bitmaps never replace it.
     */
    public Bitmap cachedBitmap;

    static {
        ATTRS = new int[]{android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};
    }

    public ProgressBarDrawableTinter(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public void applyStyleAttributes(AttributeSet attrs, int defStyleAttr) {
        Context context = progressBar.getContext();

        // The styled array is recycled at the end of this method, after both drawables have been
        // read.
        TintTypedArray intArray = TintTypedArray.obtainStyledAttributes(context, attrs, ATTRS, defStyleAttr, 0);

        Drawable indeterminateDrawable = intArray.getDrawableIfKnown(0);
        if (indeterminateDrawable != null) {
            Drawable indeterminate = indeterminateDrawable;
            // Only an AnimationDrawable is rebuilt frame by frame; any other indeterminate
            // drawable is set on the bar as it is.
            if (indeterminate instanceof AnimationDrawable) {
                AnimationDrawable ad = (AnimationDrawable) indeterminate;
                int count = ad.getNumberOfFrames();
                indeterminate = new AnimationDrawable();
                ((AnimationDrawable) indeterminate).setOneShot(ad.isOneShot());

                for (int i = 0; i < count; ++i) {
                    // Frames are wrapped as progress drawables, so bitmap frames become
                    // ClipDrawables; level 10000 is the maximum level, which leaves the whole
                    // frame visible.
                    Drawable frame = this.wrapDrawable(ad.getFrame(i), true);
                    frame.setLevel(10000);
                    ((AnimationDrawable) indeterminate).addFrame(frame, ad.getDuration(i));
                }

                ((AnimationDrawable) indeterminate).setLevel(10000);
            }

            this.progressBar.setIndeterminateDrawable(indeterminate);
        }

        Drawable progressDrawable = intArray.getDrawableIfKnown(1);
        if (progressDrawable != null) {
            // The top-level call passes false, so clipping only reaches the layers of a
            // LayerDrawable whose ids mark them as progress.
            progressDrawable = this.wrapDrawable(progressDrawable, false);
            this.progressBar.setProgressDrawable(progressDrawable);
        }

        intArray.recycle();
    }

    @VisibleForTesting
    public final Drawable wrapDrawable(Drawable drawable, boolean isProgressDrawable) {

        // A WrappedDrawable is changed in place and the same object is returned at the end.
        if (drawable instanceof WrappedDrawable) {
            WrappedDrawable wrappedDrawable = (WrappedDrawable) drawable;

            Drawable inner = wrappedDrawable.getWrappedDrawable();
            if (inner != null) {
                wrappedDrawable.setWrappedDrawable(wrapDrawable(inner, isProgressDrawable));
            }

        } else if (drawable instanceof LayerDrawable) {

            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            int count = layerDrawable.getNumberOfLayers();
            Drawable[] wrappedDrawables = new Drawable[count];

            // For example, with layers background, secondaryProgress and progress, only the last
            // two are wrapped with clipping.
            for (int i = 0; i < count; i++) {
                int id = layerDrawable.getId(i);
                wrappedDrawables[i] = wrapDrawable(layerDrawable.getDrawable(i),
                        id == android.R.id.progress || id == android.R.id.secondaryProgress);
            }

            LayerDrawable newDrawable = new LayerDrawable(wrappedDrawables);
            for (int i = 0; i < count; i++) {
                // The layer ids are copied so that the new LayerDrawable can still be searched by
                // android.R.id.progress and secondaryProgress.
                newDrawable.setId(i, layerDrawable.getId(i));

                // The layer gravity, size and inset setters exist from API 23 on; on older devices
                // only the ids carry over.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    LayerDrawableApi23Helper.copyLayerProperties(layerDrawable, newDrawable, i);
                }
            }

            return newDrawable;

        } else if (drawable instanceof BitmapDrawable) {

            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;

            Bitmap bitmap = bitmapDrawable.getBitmap();

            // Save the original Bitmap from this BitmapDrawable
            if (cachedBitmap == null) {
                cachedBitmap = bitmap;
            }

            // Eight values give the x and y radius of each of the four corners, 5 pixels each; the
            // null inner arguments leave the shape solid.
            float[] part = new float[]{5, 5, 5, 5, 5, 5, 5, 5};
            RoundRectShape roundRectShape = new RoundRectShape(part, null, null);
            ShapeDrawable bg = new ShapeDrawable(roundRectShape);
            Drawable ret = bg;

            // The bitmap repeats across the width and its edge pixels stretch over the height.
            BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);

            bg.getPaint().setShader(bitmapShader);
            // The source drawable's color filter is carried over to the new paint.
            bg.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());

            if (isProgressDrawable) {
                // The clip grows from the left edge with the level: 0 shows nothing, 5000 shows
                // the left half and 10000 shows everything.
                ret = new ClipDrawable(ret, Gravity.LEFT, ClipDrawable.HORIZONTAL);
            }

            return ret;
        }

        // Drawable types other than the three handled above come back unchanged.
        return drawable;
    }

    @RequiresApi(value = Build.VERSION_CODES.M)
    public static final class LayerDrawableApi23Helper {
        public static void copyLayerProperties(LayerDrawable src,
                                               LayerDrawable dest, int index) {
            dest.setLayerGravity(index, src.getLayerGravity(index));
            dest.setLayerWidth(index, src.getLayerWidth(index));
            dest.setLayerHeight(index, src.getLayerHeight(index));
            dest.setLayerInsetLeft(index, src.getLayerInsetLeft(index));
            dest.setLayerInsetRight(index, src.getLayerInsetRight(index));
            dest.setLayerInsetTop(index, src.getLayerInsetTop(index));
            dest.setLayerInsetBottom(index, src.getLayerInsetBottom(index));
            dest.setLayerInsetStart(index, src.getLayerInsetStart(index));
            dest.setLayerInsetEnd(index, src.getLayerInsetEnd(index));
        }
    }
}
