// Stand-in for the old support library (com.android.support, not served) as SlidingUpPanel 3.4.0 calls it: only the type
// its ScrollableViewHelper tests with instanceof. No view is ever one (the app's lists are androidx RecyclerViews), so the
// members are never run; they exist so the library's bytecode resolves.
package android.support.v7.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class RecyclerView extends ViewGroup {
    private RecyclerView(Context context) {
        super(context);
    }

    public abstract Adapter getAdapter();

    public abstract LayoutManager getLayoutManager();

    public abstract int getChildLayoutPosition(View child);

    public abstract static class Adapter {
        public abstract int getItemCount();
    }

    public abstract static class LayoutManager {
        public abstract int getDecoratedMeasuredHeight(View child);

        public abstract int getDecoratedTop(View child);

        public abstract int getDecoratedBottom(View child);
    }
}
