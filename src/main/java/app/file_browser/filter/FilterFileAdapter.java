/*
 * Backs a RecyclerView of file entries held in listItems: getItemViewType picks a view type per
 * entry, onCreateViewHolder inflates the matching binding and holder, and onBindViewHolder fills
 * it in by testing the holder's class. Type 1 and 2 entries get fixed-width grid cells with Glide
 * thumbnails and type 10 entries get album cells. Entries flagged isNormalView get a list row or a
 * non-media grid cell depending on showGrid, type -1 gets a date header, and anything else gets a
 * zero-sized empty view. Each bound row gets new click listeners that carry its position and
 * report back through itemSelectListener. The methods that replace, reorder or rename entries or
 * switch layout call notifyDataSetChanged, so rows are rebound with current positions and types.
 */
package app.file_browser.filter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.database.workspace.Space;
import app.model.AlbumItem;
import app.model.BaseFileItem;
import app.presenter.SortType;
import app.utils.AppUtil;
import app.utils.DensityUtil;
import app.utils.TimeUtils;

import azip.master.jni.ListItem;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import zip.unrar.R;
import zip.unrar.databinding.ItemFileGridBinding;
import zip.unrar.databinding.ItemFileListBinding;
import zip.unrar.databinding.ItemImageHeaderBinding;
import zip.unrar.databinding.ItemNonMediaGridBinding;

public class FilterFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * Receives row clicks through ItemClickListener and selector clicks through
     * CheckClickListener; it may be null, in which case clicks do nothing.
     */
    public OnItemSelectListener itemSelectListener;
    public HashMap<String, List<Space>> workSpaceList;

    /**
     * onClickItem is fired from a row's root view and onClickCheckItem from its selector view,
     * both with the position the row was last bound at.
     */
    public interface OnItemSelectListener {
        void onClickItem(int position);

        void onClickCheckItem(int position);
    }

    /**
     * Held by reference from setListItem, not copied, so sortItems and renameFile also change the
     * caller's list; null means no rows, and single entries may be null.
     */
    public List<ListItem> listItems;
    /**
     * Only affects entries with isNormalView: false gives view type 100 (list row) and true gives
     * 101 (non-media grid cell).
     */
    public boolean showGrid;

    public FilterFileAdapter(Context context) {
        this.context = context;
    }

    // 103: empty placeholder, 100/101: list/grid row for non-media items, otherwise the item's own type
    @Override
    public int getItemViewType(int position) {
        // A null entry gets 103, which no onCreateViewHolder branch matches, so it becomes a
        // zero-sized EmptyHolder.
        ListItem listItem = listItems.get(position);
        if (listItem == null) {
            return 103;
        }
        // This is checked before type, so an isNormalView entry of type 1 or 2 still gets a list
        // or non-media grid row rather than a media grid cell.
        if (listItem.isNormalView) {
            return showGrid ? 101 : 100;
        }
        return listItem.type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view type maps to one holder class; any type not listed here, including 103, falls
        // through to EmptyHolder.
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        if (viewType == -1) {
            ItemImageHeaderBinding binding = ItemImageHeaderBinding.inflate(layoutInflater, parent, false);
            return new ImageHeaderHolder(binding);
        }

        // Album and media cells share the grid layout but get different holders and therefore
        // different binding paths.
        if (viewType == 10) {
            ItemFileGridBinding binding = ItemFileGridBinding.inflate(layoutInflater, parent, false);
            return new AlbumGridHolder(binding);
        }
        if (viewType == 1 || viewType == 2) {
            ItemFileGridBinding binding = ItemFileGridBinding.inflate(layoutInflater, parent, false);
            return new FileGridHolder(binding);
        }

        if (viewType == 100) {
            ItemFileListBinding binding = ItemFileListBinding.inflate(layoutInflater, parent, false);
            return new FileListHolder(binding);
        }
        if (viewType == 101) {
            ItemNonMediaGridBinding binding = ItemNonMediaGridBinding.inflate(layoutInflater, parent, false);
            return new NonMediaGridHolder(binding);
        }
        // The header layout is inflated only to get a root view, which EmptyHolder then shrinks to
        // 0 by 0.
        ItemImageHeaderBinding binding = ItemImageHeaderBinding.inflate(layoutInflater, parent, false);
        return new EmptyHolder(binding.getRoot());
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Branches are chosen by holder class; a holder is an instance of just one of these
        // classes, so at most one branch runs, and an EmptyHolder binds nothing.
        if (holder instanceof FileGridHolder) {
            final FileGridHolder viewholder = (FileGridHolder) holder;
            ListItem listItem = listItems.get(position);
            if (listItem == null) {
                return;
            }
            if (viewholder.binding == null) {
                return;
            }

            // The grid layout's child count is used only by album cells, so it is hidden here.
            viewholder.binding.tvChildCount.setVisibility(View.GONE);
            viewholder.binding.tvMediaName.setText(listItem.name);


            // Types 1 and 2 are separate view types with separate pools, so a holder made for one
            // is never rebound with the other, and the duration shown for videos never appears on
            // image cells.
            switch (listItem.type) {
                case 1:
                    // Thumbnails are requested at 235 px; a file Glide cannot load shows the image
                    // fallback icon.
                    Glide.with(context).load(new File(listItem.path)).override(235).error(R.drawable.ic_file_image).into(viewholder.binding.ivPreview);
                    break;
                case 2:
                    // asBitmap loads the file as a single still bitmap, and the duration text is
                    // shown only for this type.
                    Glide.with(context).asBitmap().load(new File(listItem.path)).override(235).error(R.drawable.ic_file_video).into(viewholder.binding.ivPreview);
                    viewholder.binding.tvDuration.setVisibility(View.VISIBLE);
                    viewholder.binding.tvDuration.setText(TimeUtils.formatDuration(listItem.duration));
                    break;
            }

            viewholder.binding.ivSelector.setSelected(listItem.selected);

            bindClickListeners(this, position, viewholder.binding.ivSelector, viewholder.binding.getRoot());
        }

        if (holder instanceof AlbumGridHolder) {
            final AlbumGridHolder viewholder = (AlbumGridHolder) holder;
            // The cast assumes every type 10 entry is an AlbumItem; it sits outside the try below.
            AlbumItem listItem = (AlbumItem) listItems.get(position);
            if (listItem == null || viewholder.binding == null) {
                return;
            }
            try {

                // With no thumbnail path, the Glide request on this recycled view is cleared
                // first, so that an older load cannot finish later and replace the folder icon.
                if (listItem.getThumbAlbum() != null) {
                    File fileBitmap = new File(listItem.getThumbAlbum());
                    Glide.with(context).load(fileBitmap.getAbsoluteFile()).override(235).error(R.drawable.ic_folder).into(viewholder.binding.ivPreview);
                } else {
                    Glide.with(context).clear(viewholder.binding.ivPreview);
                    viewholder.binding.ivPreview.setImageResource(R.drawable.ic_folder);
                }

                viewholder.binding.tvMediaName.setText(listItem.name);
                viewholder.binding.tvChildCount.setText(String.valueOf(listItem.getChildCount()));

                // Album cells are not selectable here, so the selector is hidden, although
                // bindClickListeners still attaches a listener to it.
                viewholder.binding.ivSelector.setVisibility(View.GONE);

                bindClickListeners(this, position, viewholder.binding.ivSelector, viewholder.binding.getRoot());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        if (holder instanceof ImageHeaderHolder) {
            final ImageHeaderHolder viewholder = (ImageHeaderHolder) holder;
            BaseFileItem listItem = listItems.get(position);
            if (listItem == null) {
                return;
            }
            if (viewholder.binding == null) {
                return;
            }

            // Both times go through the same day conversion, so an mtime whose day value is one
            // less than today's reads Yesterday; any other day, including a future one, gets the
            // formatted date.
            long today = TimeUtils.millisecsToDay(System.currentTimeMillis());
            long timeDay = TimeUtils.millisecsToDay(listItem.mtime);
            if (timeDay == today) {
                viewholder.binding.tvImageHeader.setText(R.string.today);
            } else if (timeDay == today - 1) {
                viewholder.binding.tvImageHeader.setText(R.string.yesterday);
            } else {
                viewholder.binding.tvImageHeader.setText(TimeUtils.formatDate(listItem.mtime));
            }
        }


        if (holder instanceof NonMediaGridHolder) {
            final NonMediaGridHolder viewholder = (NonMediaGridHolder) holder;
            ListItem listItem = listItems.get(position);
            if (listItem == null || viewholder.binding == null) {
                return;
            }

            // Computed up front but only used by the default branch.
            int icon = AppUtil.getMineTypeIcon(listItem);

            // Cleared before any branch, so a load still running for the row's previous item
            // cannot overwrite the icon set below.
            Glide.with(context).clear(viewholder.binding.ivPreview);
            switch (listItem.type) {
                case 1:
                case 2:
                    Glide.with(context).load(new File(listItem.path))
                            .override(235)
                            .error(listItem.type == 1 ? R.drawable.ic_file_image : R.drawable.ic_file_video)
                            .into(viewholder.binding.ivPreview);
                    // The background is set in every branch because holders are recycled and would
                    // otherwise keep the previous item's border or transparency.
                    viewholder.binding.ivPreview.setBackgroundResource(R.drawable.bg_image_border);
                    break;
                case 4:
                    // A null drawable from getApkIcon falls back to the generic APK icon.
                    Drawable drawable = AppUtil.getApkIcon(context, listItem.path);
                    if (drawable != null) {
                        viewholder.binding.ivPreview.setImageDrawable(drawable);
                    } else {
                        viewholder.binding.ivPreview.setImageResource(R.drawable.ic_file_apk);
                    }
                    viewholder.binding.ivPreview.setBackgroundColor(ContextCompat.getColor(context, R.color.app_color_transparent));
                    break;
                default:
                    viewholder.binding.ivPreview.setImageResource(icon);
                    viewholder.binding.ivPreview.setBackgroundColor(ContextCompat.getColor(context, R.color.app_color_transparent));
            }

            viewholder.binding.tvFileName.setText(listItem.name);

            viewholder.binding.ivSelector.setSelected(listItem.selected);
            // The selected state drives both the selector and the whole cell's background, and
            // both are reset on every bind.
            int backGroud = listItem.selected ? R.color.app_color_background_selected : R.color.app_color_transparent;
            viewholder.binding.itemViewGroup.setBackgroundColor(ContextCompat.getColor(context, backGroud));

            bindClickListeners(this, position, viewholder.binding.ivSelector, viewholder.binding.getRoot());

        }

        if (holder instanceof FileListHolder) {
            final FileListHolder viewholder = (FileListHolder) holder;
            ListItem listItem = listItems.get(position);
            if (listItem == null || viewholder.binding == null) {
                return;
            }

            int icon = AppUtil.getMineTypeIcon(listItem);

            int backgroud;
            // Cleared first for the same reason as in the non-media grid cell: an earlier request
            // from a recycled row must not land on the new icon.
            Glide.with(context).clear(viewholder.binding.ivAvatarThumb);
            switch (listItem.type) {
                case 2:
                case 1:
                    // The list thumbnail is requested at 65 px, smaller than the 235 px grid
                    // cells.
                    Glide.with(context).load(new File(listItem.path))
                            .override(65)
                            .error(listItem.type == 1 ? R.drawable.ic_file_image : R.drawable.ic_file_video)
                            .into(viewholder.binding.ivAvatarThumb);
                    backgroud = R.drawable.bg_image_border;
                    viewholder.binding.ivAvatarThumb.setBackgroundResource(backgroud);
                    break;
                case 4:
                    Drawable drawable = AppUtil.getApkIcon(context, listItem.path);
                    if (drawable != null) {
                        viewholder.binding.ivAvatarThumb.setImageDrawable(drawable);
                    } else {
                        viewholder.binding.ivAvatarThumb.setImageResource(R.drawable.ic_file_apk);
                    }
                    viewholder.binding.ivAvatarThumb.setBackgroundColor(ContextCompat.getColor(context, R.color.app_color_transparent));
                    break;
                default:
                    viewholder.binding.ivAvatarThumb.setImageResource(icon);
                    viewholder.binding.ivAvatarThumb.setBackgroundColor(ContextCompat.getColor(context, R.color.app_color_transparent));
                    break;
            }

            viewholder.binding.tvTitle.setText(listItem.name);

            // folders show their child count, everything else its size
            String size;
            if (listItem.type == 30) {
                // File.list returns null when the path is not a readable directory, which is
                // counted as 0; for a folder holding 3 entries the text is built from
                // folder_item_count with 3.
                File path = new File(listItem.path);
                String[] list = path.list();
                int count = list == null ? 0 : list.length;
                size = context.getString(R.string.folder_item_count, count);
            } else {
                size = AppUtil.convertBytes(listItem.size);
            }
            // The info line joins the size or count text and the formatted mtime with a spaced bar
            // between them.
            viewholder.binding.tvFileInfo.setText(size + "  |  " + TimeUtils.formatDate(listItem.mtime));

            viewholder.binding.ivSelectStage.setSelected(listItem.selected);
            int color = listItem.selected ? R.color.app_color_background_selected : R.color.app_color_transparent;
            viewholder.binding.itemViewGroup.setBackgroundColor(ContextCompat.getColor(context, color));
            bindClickListeners(this, position, viewholder.binding.ivSelectStage, viewholder.binding.getRoot());
        }

    }

    /**
     * Returns null when listItems is null or empty; any other out-of-range position throws from
     * List.get.
     */
    public ListItem getItemPosition(int position) {
        if (listItems != null && !listItems.isEmpty()) {
            return listItems.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return listItems == null ? 0 : listItems.size();
    }

    public void sortItems(@SortType int typeSort) {

        if (listItems != null && !listItems.isEmpty()) {
            // Sorts in place with BaseFileItem.SortFiles for the given SortType, then rebinds all
            // rows because every captured position may have moved; a null or empty list is left
            // alone without a notify.
            Collections.sort(listItems, new BaseFileItem.SortFiles(typeSort));
            notifyDataSetChanged();
        }
    }

    /**
     * Only the first entry whose path equals oldPath is updated: it is deselected and its name
     * becomes the last segment of newPath, so /a/b/c.zip yields c.zip. With no match, nothing is
     * notified.
     */
    public void renameFile(String oldPath, String newPath) {
        if (listItems != null && !listItems.isEmpty()) {
            for (ListItem listItem : listItems) {
                if (listItem != null && TextUtils.equals(listItem.getPath(), oldPath)) {
                    File file = new File(newPath);
                    listItem.setSelected(false);
                    listItem.setPath(newPath);
                    listItem.setName(file.getName());
                    notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Replaces the backing list and rebinds everything; passing null empties the view.
     */
    public void setListItem(List<ListItem> listItems) {
        this.listItems = listItems;
        notifyDataSetChanged();
    }

    public void setListener(OnItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    /**
     * Toggling changes the view type of isNormalView entries between 100 and 101, and the full
     * notify makes RecyclerView create holders of the new type.
     */
    public void setShowGird(boolean showGird) {
        this.showGrid = showGird;
        notifyDataSetChanged();
    }

    public List<ListItem> getListItem() {
        return listItems;
    }

    /**
     * Called on every bind, so the listeners on a recycled view are replaced and never keep an old
     * position; throws NullPointerException for a null adapter and skips null views.
     */
    public static void bindClickListeners(FilterFileAdapter adapter, int position, View ivSelector, View itemView) {
        Objects.requireNonNull(adapter);
        if (ivSelector != null) {
            ivSelector.setOnClickListener(new CheckClickListener(adapter, position));
        }

        if (itemView != null) {
            itemView.setOnClickListener(new ItemClickListener(adapter, position));
        }
    }

    /**
     * Only stores the map; no row is rebound.
     */
    public void updateWorkSpaceList(HashMap<String, List<Space>> children) {
        this.workSpaceList = children;
    }


    public final class NonMediaGridHolder extends RecyclerView.ViewHolder {
        public final ItemNonMediaGridBinding binding;

        public NonMediaGridHolder(@NonNull ItemNonMediaGridBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final class FileListHolder extends RecyclerView.ViewHolder {
        public final ItemFileListBinding binding;

        public FileListHolder(@NonNull ItemFileListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final class FileGridHolder extends RecyclerView.ViewHolder {


        public final ItemFileGridBinding binding;

        public FileGridHolder(@NonNull ItemFileGridBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            final View view = binding.getRoot();
            // The cell width is DensityUtil.widthPixels divided by 3, minus four thirds of dp10,
            // so three cells plus four dp10 gaps fill it; for example 1080 px with dp10 at 30 px
            // gives 360 - 40 = 320 px.
            int size = (int) (DensityUtil.widthPixels(context) / 3f - (int) context.getResources().getDimension(R.dimen.dp10) * 4 / 3);
            // The params exist because the binding was inflated against the parent; the height
            // stays wrap_content so it follows the content.
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = size;
            params.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            view.setLayoutParams(params);
        }
    }

    public final class AlbumGridHolder extends RecyclerView.ViewHolder {


        public final ItemFileGridBinding binding;

        public AlbumGridHolder(@NonNull ItemFileGridBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            final View view = binding.getRoot();
            // Uses the same width rule as FileGridHolder, so album and media cells line up in one
            // grid.
            int size = (int) (DensityUtil.widthPixels(context) / 3f - (int) context.getResources().getDimension(R.dimen.dp10) * 4 / 3);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = size;
            params.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            view.setLayoutParams(params);
        }
    }

    public final class ImageHeaderHolder extends RecyclerView.ViewHolder {
        public final ItemImageHeaderBinding binding;

        public ImageHeaderHolder(@NonNull ItemImageHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final class EmptyHolder extends RecyclerView.ViewHolder {


        public EmptyHolder(@NonNull View view) {
            super(view);
            // Shrinking the params to 0 by 0 hides null or unmatched entries while they still
            // count toward getItemCount.
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = 0;
            layoutParams.height = 0;
            itemView.setLayoutParams(layoutParams);
        }
    }
}
