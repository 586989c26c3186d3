/*
 * Shows the file cart as a RecyclerView list built from an insertion-ordered map of path to item.
 * setListPath takes the caller's map by reference and redraws every row. onBindViewHolder finds
 * the row's path by position in the key order. It then fills name, details and icon from the
 * stored BaseFileItem, or from the file system at that path when the map's value is null. Taps on
 * a row and on its close button go to OnCartItemCallback with the path and the position the row
 * was bound at, so the owner of the map does the removal and notifying.
 */
package app.view.smartfilepicker.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.feature.file_advanced.PathF;
import app.messagemanager.util.CloudLocalFileUtils;
import app.model.BaseFileItem;
import app.model.FileInfo;
import app.utils.AppUtil;
import app.utils.TimeUtils;
import app.view.OnceClick;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.LinkedHashMap;

import zip.unrar.R;
import zip.unrar.databinding.ItemCartViewBinding;

public class CartFileAdapter extends RecyclerView.Adapter<CartFileAdapter.ViewHolder> {
    /**
     * Used for inflation, string lookup and as Glide's request scope, so it must outlive the list
     * it serves.
     */
    public final Context context;
    public OnCartItemCallback callback;
    public LinkedHashMap<String, BaseFileItem> cartItems;

    public CartFileAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // With no map yet the list is empty rather than failing.
        return cartItems == null ? 0 : cartItems.size();
    }

    /**
     * A null argument is ignored and the previous map stays. notifyDataSetChanged redraws all rows
     * because no diff is computed.
     */
    public void setListPath(LinkedHashMap<String, BaseFileItem> mListFile) {
        if (mListFile == null) {
            return;
        }
        this.cartItems = mListFile;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Guards against a position from a layout pass that ran before the map shrank.
        if (cartItems == null || cartItems.size() <= position) {
            return;
        }

        // LinkedHashMap keeps insertion order, so with keys [a, b, c] position 1 yields "b". Every
        // bind copies all keys into a new array.
        String path = cartItems.keySet().toArray(new String[0])[position];

        // An empty key returns early, so the recycled row keeps its earlier text, icon and
        // listeners.
        if (TextUtils.isEmpty(path)) {
            return;
        }

        // The position handed to the callback is the one captured at bind time, not the holder's
        // current adapter position.
        holder.binding.ivClose.setOnClickListener(new OnceClick() {
            @Override
            public void onSingleClick(View v) {
                if (callback != null) {
                    callback.onRemove(path, position);
                }
            }
        });

        holder.itemView.setOnClickListener(new OnceClick() {
            @Override
            public void onSingleClick(View v) {
                if (callback != null) {
                    callback.onClick(path, position);
                }
            }
        });

        File file = new File(path);
        BaseFileItem fileInfo = cartItems.get(path);
        // Recycled holders can carry another row's cloud badge and a pending Glide request.
        // Clearing both first stops an older image load from landing on this row.
        holder.binding.ivCloudIcon.setVisibility(View.GONE);
        Glide.with(context).clear(holder.binding.ivAvatarThumb);

        // With a stored item, the icon comes from its type and the name from the item. Only
        // FileInfo entries set the cloud badge and the description text; other subclasses leave
        // tvFileInfo as it was.
        if (fileInfo != null) {
            holder.binding.ivAvatarThumb.setImageResource(AppUtil.getMineTypeIcon(fileInfo.type));
            holder.binding.tvName.setText(fileInfo.getName());
            if (fileInfo instanceof FileInfo) {
                FileInfo item = (FileInfo) fileInfo;
                holder.binding.ivCloudIcon.setVisibility(item.isCloud() ? View.VISIBLE : View.GONE);
                CloudLocalFileUtils.bindTextDesc(holder.binding.tvFileInfo, item);
            }
        } else {
            String txtDate;
            // File.list returns null for a non-directory or on an I/O error, and that null is
            // counted as 0. The listing is made for plain files too, where its result is not used.
            String[] childFiles = file.list();
            if (file.isDirectory()) {
                txtDate = context.getString(R.string.folder_item_count, childFiles == null ? 0 : childFiles.length);
            } else {
                txtDate = AppUtil.convertBytes(file.length());
            }
            // The detail line joins the size or child count and the formatted modification time
            // with "  |  ".
            holder.binding.tvFileInfo.setText(String.format("%s  |  %s", txtDate, TimeUtils.formatDate(file.lastModified())));
            holder.binding.tvName.setText(file.getName());
            if (file.isDirectory()) {
                holder.binding.ivAvatarThumb.setImageResource(R.drawable.ic_folder);
            } else {
                // The suffix checks are case-sensitive and have no dot. "a.zip" matches, "a.ZIP"
                // falls through to the later checks, and any name ending in "zip" or "rar" matches
                // too.
                String name = new File(path).getName();
                if (name.endsWith("zip")) {
                    holder.binding.ivAvatarThumb.setImageResource(R.drawable.ic_file_zip);
                } else if (name.endsWith("rar")) {
                    holder.binding.ivAvatarThumb.setImageResource(R.drawable.ic_file_rar);
                } else if (PathF.isArcName(name) || name.endsWith(".rev")) {
                    holder.binding.ivAvatarThumb.setImageResource(R.drawable.ic_file_archive);
                } else {
                    int mineTypeIcon = AppUtil.getMineTypeIcon(name);
                    int mimeType = AppUtil.getMimeTypeByName(name);
                    // In the code, 1 pairs with the image icon and 2 with the video icon. Both
                    // load the file itself through Glide, and 4 tries the package's own icon.
                    if (mimeType == 1 || mimeType == 2) {
                        int icon = mimeType == 1 ? R.drawable.ic_file_image : R.drawable.ic_file_video;
                        // Glide decodes at 100x100, shows a 30%-size thumbnail first, and puts the
                        // type icon in place if loading fails.
                        Glide.with(context)
                                .load(path)
                                .error(icon)
                                .override(100, 100)
                                .thumbnail(0.3f)
                                .into(holder.binding.ivAvatarThumb);

                    } else if (mimeType == 4) {
                        // When no icon can be read from the file, the generic package drawable is
                        // used.
                        Drawable apkIcon = AppUtil.getApkIcon(context, path);
                        if (apkIcon != null) {
                            holder.binding.ivAvatarThumb.setImageDrawable(apkIcon);
                        } else {
                            holder.binding.ivAvatarThumb.setImageResource(R.drawable.ic_file_apk);
                        }
                    } else {
                        holder.binding.ivAvatarThumb.setImageResource(mineTypeIcon);
                    }
                }
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView attaches item views itself.
        ItemCartViewBinding binding = ItemCartViewBinding.inflate(inflater, parent, false);
        View view = binding.getRoot();
        return new ViewHolder(view, binding);
    }

    public void setCallback(OnCartItemCallback callback) {
        this.callback = callback;
    }

    /**
     * Both calls receive the map key and the bind-time position.
     */
    public interface OnCartItemCallback {
        void onClick(String path, int position);

        void onRemove(String path, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemCartViewBinding binding;

        public ViewHolder(@NonNull View itemView, ItemCartViewBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }
}
