/*
 * Shows the extraction queue in a RecyclerView, one row per entry with a thumbnail or type icon,
 * name, size or folder child count, date and a status indicator driven by a progress value. The
 * list is held by reference and replaced through setItemExtracts, and progress is written into the
 * entries themselves, so any later bind shows the latest state. The updateItem overloads differ in
 * how a row is refreshed: a full rebind, a change notification with a payload, or a direct update
 * of a visible holder without rebinding. Row clicks are passed to the Callback with the position
 * captured at bind time.
 */
package app.feature.extract;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.feature.extract.config.ItemExtract;
import app.utils.AppUtil;
import app.utils.TimeUtils;

import azip.master.jni.utils.SystemF;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

import zip.unrar.R;
import zip.unrar.databinding.ItemFileListLoadingBinding;

public class ExtractQueueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Held by reference, not copied; null means an empty list, and getItemCount then reports 0.
     */
    public List<ItemExtract> itemExtracts;

    public final Context context;

    public ExtractQueueAdapter(Context context)
    {
        this.context = context;
    }

    /**
     * Returns null for a null or empty list, but an out-of-range position on a non-empty list
     * still throws from List.get, so callers check the range first.
     */
    public ItemExtract getItemPosition(int position) {
        if(itemExtracts != null && !itemExtracts.isEmpty())
        {
            return itemExtracts.get(position);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        if(holder instanceof ItemViewHolder)
        {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            ItemExtract itemExtract = itemExtracts.get(position);
            if (itemExtract == null) return;
            //  icon view
            int iconRes = AppUtil.getMineTypeIcon(itemExtract.getType());
            // Clears any pending Glide request on the recycled view so a late thumbnail from an
            // earlier binding cannot land on this row.
            Glide.with(context).clear(itemViewHolder.binding.ivAvatarThumb);
            // Types 1 and 2 load a thumbnail from the file path, with the image or video icon as
            // the error fallback; type 4 tries the APK's own icon; every other type uses the icon
            // from getMineTypeIcon on a transparent background.
            if (itemExtract.getType()==1
                    || itemExtract.getType()==2) {
                // override(65) limits the decoded size to 65 pixels, which keeps memory low for
                // small thumbnails.
                Glide.with(context).load(itemExtract.getPath()).override(65).error((itemExtract).getType()==1
                        ? R.drawable.ic_file_image : R.drawable.ic_file_video).into(itemViewHolder.binding.ivAvatarThumb);
                itemViewHolder.binding.ivAvatarThumb.setBackgroundResource(R.drawable.bg_image_border);
            } else if (itemExtract.getType()==4) {
                Drawable drawable = AppUtil.getApkIcon(context,itemExtract.getPath());
                if (drawable!=null) {
                    itemViewHolder.binding.ivAvatarThumb.setImageDrawable(drawable);
                } else {
                    itemViewHolder.binding.ivAvatarThumb.setImageResource(R.drawable.ic_file_apk);
                }
            } else {
                itemViewHolder.binding.ivAvatarThumb.setImageResource(iconRes);
                itemViewHolder.binding.ivAvatarThumb.setBackgroundColor(ContextCompat.getColor(context,R.color.app_color_transparent));
            }
            // title
            itemViewHolder.binding.tvTitle.setText(itemExtract.getName());
            // number of visible children for folders
            boolean isShowHiddenFiles = SystemF.getSharedPref().getBoolean("prefs_hidden_files", false);
            int folderChildFiles = 0;
            // Type 30 entries count the directory's children on every bind; with hidden files off,
            // names starting with "." are skipped, so a folder holding a, b and .nomedia shows 2.
            if (itemExtract.getType()==30)
            {
                try
                {
                    File directory = new File(itemExtract.getPath());
                    File[] files = directory.listFiles();

                    // listFiles returns null when the path is not a readable directory, leaving
                    // the count at 0.
                    if (files != null)
                    {
                        if(isShowHiddenFiles)
                        {
                            folderChildFiles = files.length;
                        }
                        else
                        {
                            for (File file : files)
                            {
                                if (!file.getName().startsWith(".")) {
                                    folderChildFiles++;
                                }
                            }
                        }
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
            // size
            String size = itemExtract.getType()==30 ? context.getString(R.string.folder_item_count, folderChildFiles)
                    : AppUtil.convertBytes(itemExtract.getSize());

            // set text
            itemViewHolder.binding.tvFileInfo.setText(size+"  |  "+TimeUtils.formatDate(itemExtract.getDate()));
            // Applies the progress stored in the entry, so a recycled row shows its own status
            // rather than the previous row's.
            itemViewHolder.updateProgress(itemExtract.getProgress());
            // The lambda captures the bind-time position; if items move without a rebind, the
            // callback receives the old index.
            itemViewHolder.binding.getRoot().setOnClickListener(v -> {
                if (callback!=null) {
                    callback.onClickItem(position);
                }
            });
        }
    }

    /**
     * Replaces the whole list and redraws every row; use the updateItem overloads for single-row
     * changes.
     */
    public void setItemExtracts(List<ItemExtract> itemExtracts) {
        this.itemExtracts = itemExtracts;
        notifyDataSetChanged();
    }

    /**
     * Stores the progress in the entry, then asks for a full rebind of that row, which also
     * redraws the icon and text.
     */
    public void updateItem(int position, int progress)
    {
        if(itemExtracts != null && !itemExtracts.isEmpty() && position>=0 && position<itemExtracts.size())
        {
            ItemExtract itemExtract = getItemPosition(position);
            if (itemExtract == null) return;
            itemExtract.setProgress(progress);
            notifyItemChanged(position);
        }
    }

    /**
     * The entry is only passed as a change payload, not stored in the list; since the payload
     * overload of onBindViewHolder is not overridden, RecyclerView falls back to the full bind
     * from the list.
     */
    public void updateItem(int position, ItemExtract itemExtract)
    {
        if(itemExtracts != null && !itemExtracts.isEmpty() && position>=0 && position<itemExtracts.size())
        {
            if (itemExtract!=null) {
                notifyItemChanged(position, itemExtract);
            }
        }
    }

    /**
     * Writes the progress into the entry and, if the row is currently attached, updates only its
     * indicator with no rebind; an off-screen row picks up the stored value at its next bind.
     */
    public void updateItem(RecyclerView recyclerView, int position, int progress)
    {
        if(itemExtracts != null && !itemExtracts.isEmpty() && position>=0 && position<itemExtracts.size())
        {
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
            ItemExtract itemExtract = itemExtracts.get(position);
            itemExtract.setProgress(progress);

            if (viewHolder instanceof ItemViewHolder)
            {
                ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
                itemViewHolder.updateProgress(progress);
            }
        }
    }

    @Override
    public int getItemCount() {
        return itemExtracts == null ? 0 : itemExtracts.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        return new ItemViewHolder(ItemFileListLoadingBinding.inflate(LayoutInflater.from(context),parent,false));
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Gives the holder a reference to the enclosing adapter.
         */
        public final ExtractQueueAdapter adapter = ExtractQueueAdapter.this;

        public final ItemFileListLoadingBinding binding;

        public ItemViewHolder(@NonNull ItemFileListLoadingBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Progress is encoded: -1 shows the warning icon, 101 the complete icon, 1 to 99 the
         * circular progress bar, and any other value, including 0 and 100, the start icon.
         */
        public final void updateProgress(int progress)
        {
            if(progress == -1 || progress == 101)
            {
                binding.cpbDownloading.setVisibility(View.GONE);
                binding.ivExtractResult.setVisibility(View.VISIBLE);
                binding.ivExtractResult.setImageResource(progress== -1 ? R.drawable.ic_extract_warning : R.drawable.ic_extract_complete);
            }
            else
            {
                if(progress > 0 && progress < 100)
                {
                    binding.cpbDownloading.setProgress(progress);
                    binding.cpbDownloading.setVisibility(View.VISIBLE);
                    binding.ivExtractResult.setVisibility(View.GONE);
                }
                else
                {
                    binding.cpbDownloading.setVisibility(View.GONE);
                    binding.ivExtractResult.setVisibility(View.VISIBLE);
                    binding.ivExtractResult.setImageResource(R.drawable.ic_extract_start);
                }
            }
        }
    }

    /**
     * Implemented by the owner to react to a row tap.
     */
    public interface Callback {
        void onClickItem(int position);
    }

    public Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
