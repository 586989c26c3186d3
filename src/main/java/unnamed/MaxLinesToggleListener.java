/*
 * Click listener that toggles a TextView between one ellipsized line and unlimited lines.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/**
 * 点击后在单行省略显示与完整显示之间切换
 */
public final class MaxLinesToggleListener implements View.OnClickListener {
    public final TextView textView;

    public MaxLinesToggleListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onClick(View v) {
        // Integer.MAX_VALUE marks the expanded state, so any other max-lines value, such as 1 or
        // 3, expands on the next click.
        if (TextViewCompat.getMaxLines(textView) == Integer.MAX_VALUE) {
            textView.setMaxLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            textView.setMaxLines(Integer.MAX_VALUE);
            // Ellipsizing is cleared when expanding because full text needs no truncation.
            textView.setEllipsize(null);
        }
    }
}
