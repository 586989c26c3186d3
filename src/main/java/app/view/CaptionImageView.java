package app.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image button that writes its word, its contentDescription, under its image, in the layout's
 * android:textColor or else the theme's secondary text colour. The word takes half of the vertical
 * padding and a line of its own; a view whose width is not fixed grows to the word and a little room, one that is
 * narrower than the word writes it narrower.
 */
public class CaptionImageView extends AppCompatImageView {
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final ColorStateList colors;

    public CaptionImageView(Context context) {
        this(context, null);
    }

    public CaptionImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textColorSecondary, android.R.attr.textColor});
        ColorStateList given = a.getColorStateList(1);
        colors = given != null ? given : a.getColorStateList(0);
        a.recycle();
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        int line = (int) Math.ceil(paint.descent() - paint.ascent());
        setPaddingRelative(getPaddingStart(), getPaddingTop() / 2, getPaddingEnd(), getPaddingBottom() / 2 + line);
    }

    private String word() {
        CharSequence word = getContentDescription();
        return word == null ? "" : word.toString();
    }

    @Override
    public void setContentDescription(CharSequence contentDescription) {
        super.setContentDescription(contentDescription);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        paint.setTextScaleX(1f);
        int wanted = (int) Math.ceil(paint.measureText(word()) + paint.getTextSize() / 2);
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY && getMeasuredWidth() < wanted) {
            setMeasuredDimension(resolveSize(wanted, widthMeasureSpec), getMeasuredHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String word = word();
        paint.setTextScaleX(1f);
        paint.setTextScaleX(Math.min(1f, getWidth() / Math.max(1f, paint.measureText(word))));
        paint.setColor(colors == null ? Color.DKGRAY : colors.getColorForState(getDrawableState(), colors.getDefaultColor()));
        canvas.drawText(word, getWidth() / 2f, getHeight() - paint.descent(), paint);
    }
}
