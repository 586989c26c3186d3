/*
 * Builds its children in code, a 24 dp icon, a 24 dp indeterminate progress bar and a title
 * stacked vertically, then fills icon and title from SFPMoreUtils after inflation.
 * setDownloadState swaps the icon for the progress bar, and the enabled and selected overrides
 * pass those states down so the children draw in the same state as the row.
 */
package app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.view.smartfilepicker.more.SFPMoreIdType;
import app.view.smartfilepicker.more.SFPMoreUtils;

import zip.unrar.R;

/**
 * One action of the picker's cart (compress, extract or more): icon and title chosen by the
 * view's id, a progress bar while a cloud download for it runs, and dimmed when not active.
 */
public class ViewLibraryFeature extends LinearLayout {
    public final AppCompatImageView ivIcon;
    public final ProgressBar pbDownload;
    public final TextView tvTitle;

    public ViewLibraryFeature(Context context) {
        this(context, null);
    }

    public ViewLibraryFeature(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        ivIcon = new AppCompatImageView(context);
        pbDownload = new ProgressBar(context);
        pbDownload.setIndeterminate(true);
        // Hidden until setDownloadState(true); the bar and the icon take turns in the same slot,
        // one visible at a time.
        pbDownload.setVisibility(View.GONE);
        tvTitle = new TextView(context);
        tvTitle.setGravity(Gravity.CENTER);
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        addView(ivIcon, new LayoutParams(size, size));
        addView(pbDownload, new LayoutParams(size, size));
        addView(tvTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The id is only set once the layout is inflated, so the type is chosen here, not in the
        // constructor. Any id other than feature_compress or feature_extract, including no id,
        // maps to MORE.
        int id = getId();
        int type = id == R.id.feature_compress ? SFPMoreIdType.COMPRESS
                : id == R.id.feature_extract ? SFPMoreIdType.EXTRACT : SFPMoreIdType.MORE;
        ivIcon.setImageResource(SFPMoreUtils.getIconResourceByType(type));
        tvTitle.setText(SFPMoreUtils.getTitleStringByType(getContext(), type));
    }

    public void setActive(boolean active) {
        setEnabled(active);
        // Enabled state and alpha change together: an inactive action is disabled and drawn at 0.4
        // opacity.
        setAlpha(active ? 1f : 0.4f);
    }

    public void setDownloadState(boolean downloading) {
        pbDownload.setVisibility(downloading ? View.VISIBLE : View.GONE);
        ivIcon.setVisibility(downloading ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // A ViewGroup does not pass its enabled flag to its children, so the icon and title are
        // set by hand; the progress bar is left out.
        super.setEnabled(enabled);
        ivIcon.setEnabled(enabled);
        tvTitle.setEnabled(enabled);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Only the icon follows the selected state; the title and progress bar do not.
        ivIcon.setSelected(selected);
    }
}
