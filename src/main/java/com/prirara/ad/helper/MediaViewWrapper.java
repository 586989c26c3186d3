/*
 * A FrameLayout that sizes itself from an optional aspect ratio and an optional fixed height taken
 * from a layout attribute. The ratio can be set directly, from a width and height, or from an
 * ImageView drawable's intrinsic size. Each setter calls requestLayout so that onMeasure applies
 * the new ratio. When neither value is set, measuring is left entirely to FrameLayout.
 */
package com.prirara.ad.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirara.ad.R;

public class MediaViewWrapper extends FrameLayout {
  /**
   * Height in pixels read from index 0 of the MediaViewWrapper styleable; 0 means unset.
   */
  public int fixedDimension;
  /**
   * Width divided by height; 0 means no ratio.
   */
  public float aspectRatio = 0;

  public MediaViewWrapper(@NonNull Context context) {
    this(context, null);
  }

  public MediaViewWrapper(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MediaViewWrapper(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (attrs == null) {
      fixedDimension = 0;
    } else {
      TypedArray typedArray = getContext()
          .getTheme()
          .obtainStyledAttributes(attrs, R.styleable.MediaViewWrapper, defStyleAttr, 0);
      try {
        fixedDimension = typedArray
            .getDimensionPixelSize(0, 0);
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        typedArray.recycle();
      }
    }


  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int finalW = View.MeasureSpec.getSize(widthMeasureSpec);
    int finalH = View.MeasureSpec.getSize(heightMeasureSpec);
    if (aspectRatio == 0) {
      if (fixedDimension == 0) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      } else {
        // With a fixed height but no ratio, the width spec passes through and the height is forced
        // to fixedDimension.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(fixedDimension, View.MeasureSpec.EXACTLY));
      }
    } else {
      if (fixedDimension == 0) {
        //针对宽度补缺口
        int tempH = (int) Math.floor(finalW / aspectRatio);
        // Example with ratio 16/9 and width 1080: tempH is 607. If the parent allows only 500 of
        // height, the view fits to height: width floor(500 * 1.778) = 888, height 500. A parent
        // height of 0 skips this cap.
        if (finalH > 0 && tempH > finalH) {
          super.onMeasure(View.MeasureSpec.makeMeasureSpec((int) Math.floor(finalH * aspectRatio), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(finalH, View.MeasureSpec.EXACTLY));
        } else {
          super.onMeasure(View.MeasureSpec.makeMeasureSpec(finalW, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(tempH, View.MeasureSpec.EXACTLY));
        }
      } else {
        // The height is the parent height capped at fixedDimension, or fixedDimension itself when
        // the parent gives 0.
        int finalFixedDimension = finalH > 0 ? finalH : fixedDimension;
        finalFixedDimension = Math.min(finalFixedDimension, fixedDimension);
        int tempW = (int) Math.floor(finalFixedDimension * aspectRatio);
        // Once the ratio width exceeds 80% of the available width, the full width is used and the
        // height is derived from it. Example with fixed 300 and ratio 2: a width of 1000 gives 600
        // x 300, while a width of 700 gives 700 x 350, which exceeds fixedDimension.
        if (tempW * 1.25f > finalW) {
          finalFixedDimension = (int) Math.floor(finalW / aspectRatio);
        } else {
          finalW = tempW;
        }
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(finalW, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(finalFixedDimension, View.MeasureSpec.EXACTLY));
      }
    }
  }

  public void requestLayout(float w, float h) {
    // Float division: an h of 0 produces an infinite or NaN ratio.
    aspectRatio = w / h;
    requestLayout();
  }

  public void setAspectRatio(float aspectRatio) {
    this.aspectRatio = aspectRatio;
    requestLayout();
  }

  public void setAspectRatioByView(ImageView imageView) {
    if (imageView == null) return;
    Drawable drawable = imageView.getDrawable();
    if (drawable == null) return;
    // Drawables with no intrinsic size report -1 for both values.
    int myWidth = drawable.getIntrinsicWidth();
    int myHeight = drawable.getIntrinsicHeight();
    requestLayout(myWidth, myHeight);
  }
}
