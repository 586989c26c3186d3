/*
 * Adds the dp10 dimension, read once in pixels when the decoration is built, as a bottom offset
 * under every row of the settings list, the last row included, and leaves the other sides of
 * outRect untouched.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.setting.SettingsActivity;

import zip.unrar.R;

/**
 * Spacing between the rows of the settings list.
 */
public final class ItemDecorationListener extends RecyclerView.ItemDecoration {
    public final int space;

    public ItemDecorationListener(SettingsActivity activity) {
        this.space = activity.getResources().getDimensionPixelSize(R.dimen.dp10);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.bottom = space;
    }
}
