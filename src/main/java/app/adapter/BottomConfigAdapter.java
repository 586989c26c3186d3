/*
 * Shows a list of configuration names as rows, optionally followed by one extra add-profile row.
 * setListData copies the given names into items and, when profileShow is set, appends an empty
 * string as a marker. onBindViewHolder treats that trailing empty entry as the add row and every
 * other entry as a named row, whose text color shows whether it equals currItem. Row clicks and
 * deletes go to listener objects built from the adapter, the item and its position.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolderBinding;
import app.utils.AppPreference;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClickDispatcher2;
import unnamed.ConfigItemClickListener;
import unnamed.ConfigItemDeleteListener;

import zip.unrar.R;
import zip.unrar.databinding.ItemConfigCompressBinding;

public class BottomConfigAdapter extends RecyclerView.Adapter<BottomConfigAdapter.ViewHolder> {
    /**
     * Raw list holding String entries. It stays null until the first setListData call, and
     * getItemCount reports zero rows while it is null.
     */
    public ArrayList items;
    public Context context;
    public String currItem;
    public OnItemConfigListener itemConfigListener;
    public boolean profileShow;

    public BottomConfigAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    /**
     * Replaces the content rather than appending to it. For example, data ["A","B"] with
     * profileShow true gives items ["A","B",""] and three rows, the last being the add row. A null
     * data list leaves only the marker, or an empty list when profileShow is false.
     */
    public void setListData(List<String> data, boolean profileShow) {
        this.profileShow = profileShow;
        if (items == null) items = new ArrayList<String>();
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        if (profileShow) {
            items.add("");
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (items == null) {
            return;
        }
        String item = (String) items.get(position);
        // An empty string counts as the add row only when it sits last while profileShow is on.
        // Any other empty entry shows the profile layout and returns without setting a name or
        // listeners.
        if (TextUtils.isEmpty(item)) {
            if (profileShow && position == items.size() - 1) {
                holder.binding.clContainer.setOnClickListener(new ClickDispatcher2(this, 0));
                holder.binding.llAddProfile.setVisibility(View.VISIBLE);
                holder.binding.clProfile.setVisibility(View.GONE);
            } else {
                holder.binding.clProfile.setVisibility(View.VISIBLE);
                holder.binding.llAddProfile.setVisibility(View.GONE);
            }
            return;
        }
        holder.binding.clProfile.setVisibility(View.VISIBLE);
        holder.binding.llAddProfile.setVisibility(View.GONE);
        holder.binding.tvName.setText(item);
        boolean isSelected = TextUtils.equals(item, currItem);
        // When isSDCardState is set the two colors swap, so the selected row takes the title color
        // and the other rows take colorPrimary.
        if (!AppPreference.getInstance().isSDCardState()) {
            holder.binding.tvName.setTextColor(ContextCompat.getColor(context, isSelected ? R.color.colorPrimary : R.color.app_color_title));
        } else {
            holder.binding.tvName.setTextColor(ContextCompat.getColor(context, isSelected ? R.color.app_color_title : R.color.colorPrimary));
        }

        holder.binding.clContainer.setOnClickListener(new ConfigItemClickListener(this, item, position));
        // The delete icon appears only in profile mode and never on the first row, so position 0
        // cannot be removed from here.
        holder.binding.ivDelete.setVisibility(profileShow && position != 0 ? View.VISIBLE : View.GONE);
        holder.binding.ivDelete.setOnClickListener(new ConfigItemDeleteListener(this, item, position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemConfigCompressBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    /**
     * Only stores the value; the highlight changes when rows are next bound, such as after
     * setListData.
     */
    public void setCurrItem(String currItem) {
        this.currItem = currItem;
    }

    public void setDontShowSeletectd(boolean dontShowSeletectd) {

    }

    public interface OnItemConfigListener {
        void onClick(String item, int pos);

        void onDelete(String item, int pos);
    }

    public void setItemConfigListener(OnItemConfigListener itemConfigListener) {
        this.itemConfigListener = itemConfigListener;
    }

    public static class ViewHolder extends BaseViewHolderBinding<ItemConfigCompressBinding> {
        public ViewHolder(ItemConfigCompressBinding itemCompressBinding) {
            super(itemCompressBinding);
        }
    }
}
