/*
 * ItemTouchHelper asks this callback which motions are allowed and reports moves and selection
 * changes, and each is forwarded to the ItemTouchHelperContract. onRowMoved gets the from and to
 * positions, onRowSelected the holder when a drag starts, and onRowClear the holder when it is
 * released. The contract holds and reorders the list; this class keeps no state beyond that
 * reference.
 */
package app.view.smartfilepicker.more;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag-to-reorder for the more-action list. Drags start only through ItemTouchHelper.startDrag;
 * swiping is off.
 */
public class ItemMoveCallback extends ItemTouchHelper.Callback {
    public final ItemTouchHelperContract adapter;

    public ItemMoveCallback(ItemTouchHelperContract adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Up and down only, with no swipe directions, matching isItemViewSwipeEnabled.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        // Returning true tells the helper the rows were swapped, so the contract is expected to
        // have moved its data and notified the adapter by the time this returns.
        adapter.onRowMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // On idle the helper passes a null holder, so only active states with a
        // SFPMoreAdapter.ViewHolder go to onRowSelected; release is handled in clearView.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof SFPMoreAdapter.ViewHolder) {
            adapter.onRowSelected((SFPMoreAdapter.ViewHolder) viewHolder);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // The helper's default reset runs first, then the contract restores the row, only for the
        // picker's holder type.
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof SFPMoreAdapter.ViewHolder) {
            adapter.onRowClear((SFPMoreAdapter.ViewHolder) viewHolder);
        }
    }

    public interface ItemTouchHelperContract {
        void onRowMoved(int fromPosition, int toPosition);

        void onRowSelected(SFPMoreAdapter.ViewHolder myViewHolder);

        void onRowClear(SFPMoreAdapter.ViewHolder myViewHolder);
    }
}
