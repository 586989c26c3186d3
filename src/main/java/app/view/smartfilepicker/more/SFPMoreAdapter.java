/*
 * Renders the more-action entries in two modes. In drag mode every row shows, with its on/off
 * switch and drag handle. Otherwise only entries both active and enabled show, with a spacer above
 * the 6th and 11th of them. Row moves arrive through the ItemMoveCallback contract and are applied
 * to the same list the caller passed in, and the switch flips isActive on the shared object.
 * Spacer ids are recomputed only when the list or the mode is set, not after a move or toggle.
 */
package app.view.smartfilepicker.more;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.utils.AppUtil;
import app.view.OnceClick;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.DragTouchListener;

import zip.unrar.R;
import zip.unrar.databinding.ItemSfpMoreBinding;

public class SFPMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemMoveCallback.ItemTouchHelperContract {
    public Context context;
    public OnMoreItemClickCallback callback;
    public List<SFPMoreObject> originalList;
    public StartDragListener startDragListener;
    public boolean dragMode;
    /**
     * Raw list of boxed ids. The bind code's contains call autoboxes the int id, so Integer
     * equality applies.
     */
    public ArrayList spacerIds = new ArrayList<>();

    public SFPMoreAdapter(Context mContext) {
        this.context = mContext;
    }

    /**
     * Example: seven active, enabled entries with ids 1 to 7 give activeList.get(5) = id 6, so a
     * spacer sits above id 6. Eleven or more add the id at index 10 as well, marking groups of
     * five.
     */
    public final void updateSpacerIds() {
        spacerIds = new ArrayList<>();
        if (originalList == null) {
            return;
        }
        List<SFPMoreObject> activeList = new ArrayList<>();
        for (int i = 0; i < originalList.size(); i++) {
            SFPMoreObject sfpMoreObject = originalList.get(i);
            if (sfpMoreObject.isActive() && sfpMoreObject.isEnable()) {
                activeList.add(sfpMoreObject);
            }
        }
        if (activeList.size() > 5) {
            spacerIds.add(activeList.get(5).getId());
        }
        if (activeList.size() > 10) {
            spacerIds.add(activeList.get(10).getId());
        }
    }

    @Override
    public int getItemCount() {
        return originalList == null ? 0 : originalList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (originalList == null) {
            return;
        }
        final SFPMoreObject object = originalList.get(position);
        ViewHolder myViewHolder = (ViewHolder) holder;
        // Inactive entries take the pressed background colour, and icon and title tint follow the
        // same flag.
        myViewHolder.binding.clItemContainer.setBackgroundColor(ContextCompat.getColor(context, object.isActive() ? R.color.app_color_background : R.color.app_color_background_press));

        @DrawableRes int ivRes = SFPMoreUtils.getIconResourceByType(object.getId());
        // An id without an icon returns 0. The image view then keeps what the recycled row last
        // showed.
        if (ivRes != 0) {
            myViewHolder.binding.ivMoreItem.setImageResource(ivRes);
        }
        myViewHolder.binding.ivMoreItem.setColorFilter(ContextCompat.getColor(context, object.isActive() ? R.color.app_color_icon : R.color.app_color_sub_title));

        final String title = SFPMoreUtils.getTitleStringByType(context, object.getId());
        myViewHolder.binding.tvTitle.setText(title);
        myViewHolder.binding.tvTitle.setTextColor(ContextCompat.getColor(context, object.isActive() ? R.color.app_color_icon : R.color.app_color_sub_title));

        myViewHolder.binding.swCheckAction.setChecked(object.isActive());

        myViewHolder.binding.swCheckAction.setVisibility(dragMode ? View.VISIBLE : View.GONE);
        myViewHolder.binding.ivMenuDrawer.setVisibility(dragMode ? View.VISIBLE : View.GONE);
        myViewHolder.binding.ivIconRight.setVisibility((!dragMode && object.getId() == SFPMoreIdType.ADD_TO_CLOUD) ? View.VISIBLE : View.GONE);
        // Spacers appear only outside drag mode, since their positions assume hidden rows are
        // collapsed.
        int spaceTop = this.spacerIds.contains(object.getId()) && !dragMode ? View.VISIBLE : View.GONE;
        myViewHolder.binding.viewSpaceTop.setVisibility(spaceTop);
        // Outside drag mode an inactive or disabled entry collapses its selector, so the row takes
        // no visible space.
        int visible = (object.isActive() && object.isEnable()) || dragMode ? View.VISIBLE : View.GONE;
        myViewHolder.binding.clItemSelector.setVisibility(visible);
        myViewHolder.binding.clItemSelector.setAlpha(object.isEnable() ? 1f : 0.3f);

        myViewHolder.binding.clItemSelector.setOnClickListener(new OnceClick() {
            @Override
            public void onSingleClick(View v) {
                // Clicks are ignored in drag mode so toggling and dragging do not also run the
                // action.
                if (callback != null && !dragMode) {
                    callback.onItemClick(object);
                }
            }
        });
        myViewHolder.binding.swCheckAction.setOnClickListener(new OnceClick() {
            @Override
            public void onSingleClick(View v) {
                // Mutates the shared object in place, so the caller's list sees the change. The
                // notify uses the holder's current adapter position.
                boolean isActive = object.isActive();
                object.setActive(!isActive);
                // The row may have moved by dragging since bind, so the holder's current position
                // is used. NO_POSITION during a pending removal or layout skips the notify.
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition != RecyclerView.NO_POSITION) {
                    notifyItemChanged(currentPosition);
                }

                AppUtil.logEvent(SFPMoreAdapter.this.context, "edit_" + title + "_onoff");
            }
        });

        // The handle's touch listener gets both the adapter and the holder.
        myViewHolder.binding.ivMenuDrawer.setOnTouchListener(new DragTouchListener(SFPMoreAdapter.this, holder));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ItemSfpMoreBinding binding = ItemSfpMoreBinding.inflate(inflater, parent, false);
        LinearLayout view = binding.getRoot();
        return new ViewHolder(view, binding);
    }

    @Override
    public void onRowMoved(int fromPosition, int toPosition) {
        if (originalList == null) {
            return;
        }
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(originalList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(originalList, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Required by the contract; no visual change is made when a drag starts or ends.
     */
    @Override
    public void onRowSelected(ViewHolder myViewHolder) {
    }

    @Override
    public void onRowClear(ViewHolder myViewHolder) {
    }

    public void setCallback(OnMoreItemClickCallback callback) {
        this.callback = callback;
    }

    /**
     * The reference is kept, not copied, so outside changes show after a notify.
     */
    public void setOriginalList(List<SFPMoreObject> originalList) {
        this.originalList = originalList;
        updateSpacerIds();
    }

    /**
     * Recomputes spacers but does not notify, so changing mode after rows are bound needs a
     * separate notify.
     */
    public void setStartDrag(boolean startDrag) {
        this.dragMode = startDrag;
        updateSpacerIds();
    }

    public void setStartDragListener(StartDragListener startDragListener) {
        this.startDragListener = startDragListener;
    }

    /**
     * Returns the live list, including all moves and toggles made here.
     */
    public List<SFPMoreObject> getOriginalList() {
        return originalList;
    }

    public interface OnMoreItemClickCallback {
        void onItemClick(SFPMoreObject object);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemSfpMoreBinding binding;

        public ViewHolder(@NonNull View itemView, ItemSfpMoreBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    public interface StartDragListener {
        void requestDrag(RecyclerView.ViewHolder viewHolder);
    }
}
