/*
 * Adds no behaviour: each of its three view constructors only forwards its arguments to the
 * matching parent constructor, so inflating it from XML acts as the parent does.
 */
package com.prirara.ad.adoption.cos.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The ad layouts' name for app.view.roundedview.RoundedImageView.
 */
public class RoundedImageView extends app.view.roundedview.RoundedImageView {

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
