/*
 * Shows a list of suggested names as rounded buttons and draws the entry at selectedPosition with
 * a selected background and colorPrimary text. setListPath supplies the list and setItemSelected
 * chooses the highlighted index. Each row's click goes to a listener object built from the
 * adapter, the position and the name.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import unnamed.ItemClickListener;

import zip.unrar.R;
import zip.unrar.databinding.ItemNameHintBinding;

public class NameHintAdapter extends RecyclerView.Adapter<NameHintAdapter.ViewHolder> {
    public Context context;
    public List<String> names;
    public OnHintNameSelectCallback callback;
    /**
     * Defaults to 0, so the first name is highlighted until setItemSelected is called. A value
     * outside the list highlights no row.
     */
    public int selectedPosition;

    public NameHintAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (names == null) {
            return 0;
        }
        return names.size();
    }

    public void setListPath(List<String> paths) {
        // A null list is ignored and the current rows stay. Otherwise the given list object itself
        // is kept, so later changes to it show up on the next rebind.
        if (paths == null) return;
        this.names = paths;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (names == null) {
            return;
        }
        boolean isSelected = selectedPosition == position;
        holder.binding.llItemClick.setBackgroundResource(isSelected ? R.drawable.background_button_selected : R.drawable.background_button_radius24);
        holder.binding.tvName.setTextColor(ContextCompat.getColor(context, isSelected ? R.color.colorPrimary : R.color.app_color_sub_title));
        String item = names.get(position);
        holder.binding.tvName.setText(item);
        holder.binding.llItemClick.setOnClickListener(new ItemClickListener(this, position, item));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemNameHintBinding inflate = ItemNameHintBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(inflate.getRoot(), inflate);
    }

    public void setCallback(OnHintNameSelectCallback callback) {
        this.callback = callback;
    }

    /**
     * Does not refresh the rows; callers must trigger a rebind for the highlight to move.
     */
    public void setItemSelected(int itemSelected) {
        this.selectedPosition = itemSelected;
    }

    public interface OnHintNameSelectCallback {
        void onClick(String item, int pos);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemNameHintBinding binding;

        public ViewHolder(@NonNull View itemView, ItemNameHintBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }
}
