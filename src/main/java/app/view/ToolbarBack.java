/*
 * Builds a centred back button from one captioned icon and routes the icon's clicks to a stored
 * listener; the caption text comes from the frame's own attributes at construction.
 */
package app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import zip.unrar.R;

/**
 * A toolbar back (or close) button: one icon, ic_arrow_back unless setIcon changes it, with the
 * layout's contentDescription written under it. A click on the icon goes to backListener, set
 * through setOnClickListener.
 */
public class ToolbarBack extends FrameLayout {
    public final AppCompatImageView ivIcon;
    public OnClickListener backListener;

    public ToolbarBack(Context context) {
        this(context, null);
    }

    public ToolbarBack(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolbarBack(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        ivIcon = new CaptionImageView(context);
        // The bottom adds to the caption line the icon already reserved instead of replacing it;
        // at density 2, padding is 24, giving 12 above and the line plus 12 below.
        ivIcon.setPaddingRelative(padding, padding / 2, padding, ivIcon.getPaddingBottom() + padding / 2);
        ivIcon.setContentDescription(getContentDescription());
        ivIcon.setImageResource(R.drawable.ic_arrow_back);
        addView(ivIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // backListener is read at click time, so a listener set later, or null, takes effect at
        // once.
        ivIcon.setOnClickListener(v -> {
            if (backListener != null) {
                backListener.onClick(v);
            }
        });
    }

    public void setIcon(int resId) {
        ivIcon.setImageResource(resId);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // The frame registers no listener of its own; only clicks on the icon reach l.
        backListener = l;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // The icon's selected drawable and caption colour follow this state.
        ivIcon.setSelected(selected);
    }
}
