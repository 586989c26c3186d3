/*
 * Sets spacing around RecyclerView items in one of three ways. A spanCount of 0 means a plain
 * list, items of view type -1 are full-width headers, and grid cells split their left and right
 * insets by column so the gaps come out even. In list and grid modes the last item gets a larger
 * bottom inset of four spacings plus bottomSpacing, which leaves room below the content.
 */
package app.adapter.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public class CustomDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int bottomSpacing;
    public final int spanCount;

    public CustomDecoration(int spanCount, int spacing, int bottomSpacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.bottomSpacing = bottomSpacing;
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0;
        // With no columns, only the last item gets an offset; every other item keeps its default
        // insets.
        if (spanCount == 0) {
            if (position == itemCount - 1) {
                outRect.bottom = this.bottomSpacing + (this.spacing * 4);
                return;
            }
            return;
        }
        // Header items (view type -1) get spacing on top, left and bottom only
        if (parent.getAdapter() != null && parent.getAdapter().getItemViewType(position) == -1) {
            int space = this.spacing;
            outRect.top = space;
            outRect.left = space;
            outRect.bottom = space;
            return;
        }
        if (parent.getAdapter() == null || parent.getAdapter().getItemViewType(position) != 10) {
            // Counts earlier items to find this cell's column, and a header resets the count to 3.
            // With spanCount 3 the first cell after a header therefore starts at column 0. Each
            // call walks all earlier positions.
            int StartPos = 0;
            for (int index = 0; index < position; index++) {
                if (parent.getAdapter() != null) {
                    if (parent.getAdapter().getItemViewType(index) == -1) {
                        StartPos = 3;
                    } else {
                        StartPos++;
                    }
                }
            }
            int columnIndex = StartPos % this.spanCount;
            int space = this.spacing;
            // Example with spanCount 3 and spacing 12: columns 0, 1 and 2 get left insets 12, 8
            // and 4 and right insets 4, 8 and 12. Each gap between cells is then 12, matching the
            // outer edges.
            outRect.left = space - ((columnIndex * space) / this.spanCount);
            outRect.right = ((columnIndex + 1) * space) / this.spanCount;
            int i = this.spanCount;

            if (position < i) {
                outRect.top = 0;
            }
            outRect.bottom = space;
            if (position == itemCount - 1) {
                outRect.bottom = (4 * space) + this.bottomSpacing;
                return;
            }
            return;
        }
        // View type 10 uses the raw position as its column and adds a top inset, which is doubled
        // for the first row.
        int columnIndex = position % this.spanCount;
        int space = this.spacing;
        outRect.left = space - (((columnIndex * space) / this.spanCount));
        outRect.right = (space * (columnIndex + 1)) / this.spanCount;
        outRect.top = space;
        if (position < this.spanCount) {
            outRect.top = space * 2;
        }
        outRect.bottom = this.spacing;
        if (position == itemCount - 1) {
            outRect.bottom = (this.spacing * 4) + this.bottomSpacing;
        }
    }
}
