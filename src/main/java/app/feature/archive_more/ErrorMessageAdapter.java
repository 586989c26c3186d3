/*
 * RecyclerView adapter that shows one row per ErrorItem: an icon from thumbRes, the name as the
 * title, and the message as a second line that is hidden when empty. getItemCount and
 * onBindViewHolder both treat a null list as empty.
 */
package app.feature.archive_more;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolderBinding;

import java.util.List;

import zip.unrar.databinding.ItemErrorExtractBinding;

public class ErrorMessageAdapter extends RecyclerView.Adapter<ErrorMessageAdapter.ItemViewHolder> {
    public final List<ErrorItem> errorItems;
    public final Context context;

    public ErrorMessageAdapter(Context context, List<ErrorItem> items) {
        this.context = context;
        // The list is kept by reference, so changes the owner makes to it appear here once the
        // adapter is notified.
        this.errorItems = items;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Skips binding for a null list or for a position past the end of the list.
        if (errorItems == null || position >= errorItems.size()) {
            return;
        }
        ErrorItem item = errorItems.get(position);
        holder.binding.ivAvatarThumb.setImageResource(item.thumbRes);
        holder.binding.tvTitle.setText(item.name);
        // Visibility is set in both branches because holders are recycled. Without the GONE
        // branch, a reused row could keep showing an old message.
        if (!TextUtils.isEmpty(item.message)) {
            holder.binding.tvFileInfo.setText(item.message);
            holder.binding.tvFileInfo.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvFileInfo.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(ItemErrorExtractBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public int getItemCount() {
        return errorItems == null ? 0 : errorItems.size();
    }

    public static class ItemViewHolder extends BaseViewHolderBinding<ItemErrorExtractBinding> {
        public ItemViewHolder(ItemErrorExtractBinding binding) {
            super(binding);
        }
    }

    /**
     * Plain data row. thumbRes is passed straight to setImageResource, so it must be a valid
     * drawable resource id.
     */
    public static class ErrorItem {
        public String name;
        public String message;
        public int thumbRes;
    }
}
