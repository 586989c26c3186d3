/*
 * Shows a fixed set of eight header shortcuts, each an icon with a title, and reports taps by
 * position to a single OnHeaderItemClickListener. The constructor builds two parallel lists from
 * resources, and onBindViewHolder pairs them by index. The click handler looks up the listener at
 * tap time, so setListener may be called before or after the rows are bound.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.view.OnceClick;

import java.util.ArrayList;
import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

import zip.unrar.R;
import zip.unrar.databinding.ItemMainHeaderBinding;

public class MainHeaderAdapter extends RecyclerView.Adapter<MainHeaderAdapter.HeaderViewHolder> {
    public final Context context;
    /**
     * Drawable ids, index-aligned with titles: entry i of each list describes the same shortcut,
     * so reordering one list requires reordering the other the same way.
     */
    public final ArrayList icons;
    public final ArrayList titles;
    public OnHeaderItemClickListener itemClickListener;

    public MainHeaderAdapter(@NotNull final Context context) {
        this.context = context;
        // Both lists are built from eight entries in matching order, so getItemCount, which counts
        // only icons, agrees with titles.
        this.icons = new ArrayList(Arrays.asList(R.drawable.ic_header_photo, R.drawable.ic_header_video, R.drawable.ic_header_docs, R.drawable.ic_header_music, R.drawable.ic_header_download, R.drawable.ic_header_apk, R.drawable.ic_header_archive, R.drawable.ic_header_azip_master));
        this.titles = new ArrayList(Arrays.asList(context.getString(R.string.browser_tab_photo), context.getString(R.string.browser_tab_video), context.getString(R.string.browser_title_document), context.getString(R.string.browser_title_audio), context.getString(R.string.navmenu_downloads), context.getString(R.string.browser_title_apk), context.getString(R.string.archive_file_browser), context.getString(R.string.cleaner)));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        if (icons == null) {
            return 0;
        }
        return icons.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NonNull HeaderViewHolder holder, final int position) {
        // The raw list yields Integer objects, which the int cast unboxes for setImageResource.
        holder.binding.ivIcon.setImageResource((int) icons.get(position));
        holder.binding.tvName.setText((CharSequence) titles.get(position));
        holder.binding.clContainer.setOnClickListener(new OnceClick() {
            @Override
            // app.view.OnceClick
            public final void onSingleClick(View v) {
                // Reading the field here rather than at bind time picks up a listener set later;
                // with none set, the tap is dropped. The position passed is the one captured when
                // this row was bound.
                OnHeaderItemClickListener listener = MainHeaderAdapter.this.itemClickListener;
                if (listener != null) {
                    listener.onClick(position);
                }
            }
        });
    }

    @NonNull
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public HeaderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMainHeaderBinding itemMainHeaderBinding = ItemMainHeaderBinding.inflate(LayoutInflater.from(context), parent, false);
        return new HeaderViewHolder(itemMainHeaderBinding.getRoot(), itemMainHeaderBinding);
    }

    /**
     * Replaces any earlier listener; passing null makes later taps do nothing.
     */
    public void setListener(OnHeaderItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public ItemMainHeaderBinding binding;

        public HeaderViewHolder(@NonNull View itemView, ItemMainHeaderBinding itemMainHeaderBinding) {
            super(itemView);
            this.binding = itemMainHeaderBinding;
        }
    }

    public interface OnHeaderItemClickListener {
        void onClick(int position);
    }
}
