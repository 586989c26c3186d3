/*
 * Drives a RecyclerView of file rows with an optional single native-ad row. It keeps a full item
 * list, a search-filtered list and per-item selection flags. Setters load originalList, doSearch
 * and resetSearch rebuild filteredList from it, and the view holders read filteredList, shifting
 * positions by one past the ad row. Selection is mirrored into the shared map from
 * SmartFilePickerDataUtils, keyed by getCloudLocalPath for FileInfo items and by getPath
 * otherwise, so flags can be restored after reloads. Subclasses supply the abstract hooks for
 * search counts, clicks, checkbox changes and extra row styling.
 */
package app.adapter.file_adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolderBinding;
import app.database.workspace.Space;
import app.model.BaseFileItem;
import app.model.FileInfo;
import app.utils.AppPreference;
import app.utils.AppUtil;
import app.utils.TimeUtils;
import app.utils.VNCharacterUtils;
import app.view.smartfilepicker.SmartFilePickerDataUtils;

import azip.master.jni.ListItem;
import azip.master.jni.utils.SystemF;

import com.bumptech.glide.Glide;
import com.prirara.ad.adoption.nativebannerad.AdNativeBanner;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.ItemCheckClick;
import unnamed.ItemClickListener2;
import unnamed.SpaceIdComparator;
import unnamed.TaskRunnable4;

import zip.unrar.R;
import zip.unrar.databinding.ItemAdBinding;
import zip.unrar.databinding.ItemFileListBinding;

public abstract class BaseFileListAdapter<T extends BaseFileItem> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;

    /**
     * Full item list, held by reference and not copied; sortDataByType sorts it in place, so the
     * caller's list is reordered too.
     */
    public ArrayList<T> originalList;
    /**
     * Rows actually shown. It is a separate list from originalList but holds the same item
     * objects, so selection flags set through either one are shared.
     */
    public List<T> filteredList = new ArrayList<>();
    public String curDir;
    /**
     * Last query passed to doSearch; the setOriginalList overloads and resetSearch set it back to
     * empty, and sortDataByType reapplies it.
     */
    public String textSearch = "";
    public boolean hideCheckbox;
    /**
     * Map from a key to its Space lists, read by getListSpace.
     */
    public HashMap<String, List<Space>> workSpaceList;
    /**
     * When true, bindItem hides the checkbox and setBtnClick attaches no checkbox listener;
     * changing it does not refresh rows by itself.
     */
    public boolean disableSelectItem;

    /**
     * Adapter row index of the ad; file rows at or after it are shifted down by one.
     */
    public int adPosition = 0;
    /**
     * The ad row is only counted and bound while this is true; setNativeBannerAd turns it on for
     * non-premium users.
     */
    public boolean showAds;
    public String adPlacement;
    public SearchCallback searchCallback;

    public BaseFileListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 0 and 1 are the only values getItemViewType returns: 0 for the file row and 1 for the ad
        // row.
        if (viewType == 0) {
            ItemFileListBinding binding = ItemFileListBinding.inflate(LayoutInflater.from(context), parent, false);
            return new FileViewHolder(binding);
        } else if (viewType == 1) {
            ItemAdBinding binding = ItemAdBinding.inflate(LayoutInflater.from(context), parent, false);
            return new AdViewHolder(binding);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (filteredList == null) return;
        // Row adPosition is the ad only while showAds is true. A holder of the wrong type makes
        // the cast throw, which is caught and logged so one bad row does not stop binding.
        if (showAds && position == adPosition) {
            try {
                AdViewHolder adViewHolder = (AdViewHolder) holder;
                adViewHolder.bindAd(adPlacement);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                FileViewHolder fileViewHolder = (FileViewHolder) holder;
                fileViewHolder.bindItem(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == adPosition && showAds) {
            // ads view type
            return 1;
        }
        // file view type
        return 0;
    }

    @Override
    public int getItemCount() {
        if (filteredList == null) return 0;
        // The ad row is added once the list reaches adPosition. For example, adPosition 3 gives 6
        // rows for 5 files but stays at 2 rows for 2 files. With adPosition 0, an empty list still
        // yields one ad row.
        int count = filteredList.size();
        // one extra row for the native ad
        if (showAds && count >= adPosition)
            return count + 1;
        return count;
    }

    public final class FileViewHolder extends BaseViewHolderBinding<ItemFileListBinding> {

        public FileViewHolder(ItemFileListBinding binding) {
            super(binding);
        }

        @SuppressLint("SetTextI18n")
        public final void bindItem(final int position) {
            final int adsAdjustment = 1;
            T item;
            // Maps the adapter position back to a list index. With adPosition 3, rows 4 and 5 read
            // items 3 and 4, while rows before the ad use the position unchanged.
            if (showAds && position >= adPosition) {
                item = filteredList.get(position - adsAdjustment);
            } else {
                item = filteredList.get(position);
            }
            if (item == null) return;

            final int pathFileResIcon = AppUtil.getMineTypeIcon(item.type);
            String path = item.path;
            // FileInfo items use their cloud-local path instead of item.path for thumbnails and
            // APK icons.
            if (item instanceof FileInfo) {
                path = ((FileInfo) item).getCloudLocalPath();
            }

            // A recycled holder may still have a pending Glide load for an earlier item; clearing
            // it first stops that image from landing on this row.
            Glide.with(context).clear(binding.ivAvatarThumb);
            // Types 1 and 2 load a thumbnail from the path, scaled to 65 px. On error, type 1
            // falls back to the image drawable and type 2 to the video drawable.
            if (item.type == 1 || item.type == 2) {
                String fItemInfo = path;
                Glide.with(context).load(fItemInfo).override(65).placeholder(R
                        .drawable.ic_file_unknow).error(item.type == 1 ? R
                        .drawable.ic_file_image : R.drawable.ic_file_video).into(binding.ivAvatarThumb);
            } else {
                if (item.type == 4) {
                    // Type 4 tries the icon read from the file at path and uses the generic APK
                    // drawable when none is returned.
                    Drawable drawable = AppUtil.getApkIcon(context, path);
                    if (drawable != null) {
                        binding.ivAvatarThumb.setImageDrawable(drawable);
                    } else {
                        binding.ivAvatarThumb.setImageResource(R.drawable.ic_file_apk);
                    }

                } else {
                    binding.ivAvatarThumb.setImageResource(pathFileResIcon);
                    binding.ivAvatarThumb.setBackgroundColor(ContextCompat.getColor(context, R
                            .color.app_color_transparent));
                }
            }
            binding.tvTitle.setText(item.name);

            bindTextDesc(binding.tvFileInfo, item);
            bindCloudIcon(binding.ivCloudIcon, item);
            // hideCheckbox takes precedence, clearing both the checkbox and the selected
            // background. Otherwise the background follows item.selected, and disableSelectItem
            // hides only the checkbox while keeping the highlight.
            if (hideCheckbox) {
                hideSelectStage();
            } else {
                binding.ivSelectStage.setSelected(item.selected);
                binding.itemViewGroup.setBackgroundColor(ContextCompat.getColor(context, item
                        .selected ? R.color.app_color_background_selected : R.color
                        .app_color_transparent));
                binding.ivSelectStage.setVisibility(disableSelectItem ? View.GONE : View.VISIBLE);
            }
            // FileInfo folders have their checkbox and highlight removed even when checkboxes are
            // on. This has to follow the selection styling above so that it overrides it.
            if (!hideCheckbox && item instanceof FileInfo) {
                FileInfo fileInfo = (FileInfo) item;
                if (fileInfo.isFolder()) {
                    hideSelectStage();
                }
            }
            // The subclass hook runs after all default binding, so it can change any view. Click
            // listeners are attached last with the adapter position, which includes the ad offset.
            onItemFileListCustom(binding, item);
            setBtnClick(binding, item, position);
        }

        /**
         * Removes both the checkbox and the selection highlight, so the row looks unselected
         * whatever item.selected holds.
         */
        public final void hideSelectStage() {
            binding.itemViewGroup.setBackgroundColor(ContextCompat.getColor(context, R.color
                    .app_color_transparent));
            binding.ivSelectStage.setVisibility(View.GONE);
        }
    }

    public void bindTextDesc(AppCompatTextView tvTextDesc, T item) {
        try {
            // Only type 30 items list their directory. A null result from listFiles, as for a
            // non-directory or an I/O error, leaves the count at 0.
            int countFileInFolder = 0;
            File folder = new File(item.getPath());
            boolean isShowhidden = SystemF.getSharedPref().getBoolean("prefs_hidden_files",
                    false);
            if (item.getType() == 30) {
                File[] list = folder.listFiles();
                if (list != null) {
                    // With hidden files off, names starting with a dot are skipped, so a folder
                    // holding a, b and .nomedia shows 2.
                    if (!isShowhidden) {
                        for (File file : list) {
                            if (!file.getName().startsWith(".")) countFileInFolder++;
                        }
                    } else {
                        countFileInFolder = list.length;
                    }
                }
            }
            // The first field is the localized child count for type 30 and the converted byte size
            // otherwise; either one is followed by the formatted modification time.
            String detail = String.format("%s  |  %s", item.getType() == 30 ? context.getString(R.string.folder_item_count, countFileInFolder) : AppUtil.convertBytes(item.size), TimeUtils.formatDate(item.getMtime()));

            tvTextDesc.setText(detail);
        } catch (Exception e) {
            // Any failure while reading the folder or formatting falls back to a TaskRunnable4
            // built from the view and item. It is posted on the text view, so it runs later on the
            // UI thread.
            tvTextDesc.post(new TaskRunnable4(tvTextDesc, item, 0));
        }
    }

    /**
     * Empty by default; subclasses can override it to set the cloud icon for an item.
     */
    public void bindCloudIcon(AppCompatImageView ivCloudIcon, T item) {
    }

    private void setBtnClick(ItemFileListBinding binding, T item, int position) {
        View check = binding.ivSelectStage;
        View root = binding.getRoot();
        // The checkbox gets a listener only when selection is enabled, while the row itself is
        // wired whenever its root view exists.
        if (check != null && !disableSelectItem) {
            check.setOnClickListener(new ItemCheckClick(this, item, position));
        }
        if (root != null) {
            root.setOnClickListener(new ItemClickListener2(this, item, position));
        }
    }
    /**
     * Toggles the item, then mirrors the new state into the shared picker map before notifying the
     * subclass and redrawing the row.
     */
    public void checkboxChange(T item, int position) {
        item.selected = !item.selected;
        AbstractMap<String, BaseFileItem> mapSelected = SmartFilePickerDataUtils.getInstance()
                .getPathFilePicker();
        if (item.isSelected()) {
            if (item instanceof FileInfo) {
                FileInfo fileInfo = (FileInfo) item;
                mapSelected.put(fileInfo.getCloudLocalPath(), fileInfo);
            } else {
                // Non-FileInfo entries store a null value, so membership must be tested with
                // containsKey rather than get.
                mapSelected.put(item.getPath(), null);
            }
        } else {
            if (item instanceof FileInfo) {
                FileInfo fileInfo = (FileInfo) item;
                mapSelected.remove(fileInfo.getCloudLocalPath());
            } else {
                mapSelected.remove(item.getPath());
            }
        }
        onClickCheckboxItem(item, position, item.selected);
        // position is the adapter position passed from bindItem, so the redraw targets the same
        // row that was tapped.
        notifyItemChanged(position);
    }

    /**
     * Receives the filtered count from doSearch and resetSearch, before any SearchCallback is
     * told.
     */
    public abstract void onSearchResult(int countFiltered);
    public abstract void onClickCheckboxItem(T item, int position, boolean selected);
    public abstract void onClickItem(T item, int position);
    public abstract void onItemFileListCustom(ItemFileListBinding binding, T item);

    public void doSearch(String text) {
        textSearch = text;
        AbstractMap<String, BaseFileItem> mapSelected = SmartFilePickerDataUtils.getInstance()
                .getPathFilePicker();
        // An empty or null query goes to resetSearch, which shows the whole list.
        if (!TextUtils.isEmpty(text)) {
            // Only the query is lowercased here. Each name is lowercased and then passed through
            // removeAccent before the substring check.
            text = text.toLowerCase();
            // With a non-empty query and no items, nothing changes: no callbacks fire and the view
            // is not refreshed.
            if (originalList != null && originalList.size() > 0) {
                if (filteredList == null) {
                    filteredList = new ArrayList<>();
                }
                filteredList.clear();
                // Selection flags are restored from the shared map for every original item,
                // including ones the query filters out, so they are correct when the search is
                // cleared.
                for (T item : originalList) {
                        boolean selected;
                        if (item instanceof FileInfo) {
                            FileInfo fileInfo = (FileInfo) item;
                            selected = mapSelected.containsKey(fileInfo.getCloudLocalPath());
                        } else {
                            selected = mapSelected.containsKey(item.getPath());
                        }
                        item.setSelected(selected);
                    // An item whose name cannot be processed, such as a null name, is logged and
                    // left out of the results.
                    try {
                        if (VNCharacterUtils.removeAccent(item.name.toLowerCase()).contains(text)) {
                            filteredList.add(item);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                int resultCount = filteredList.size();
                onSearchResult(resultCount);
                if (searchCallback != null) searchCallback.onSearchResult(resultCount);
                // A full refresh is used because rows may have been added, removed or reordered.
                notifyDataSetChanged();
            }
        } else {
            resetSearch();
        }
    }

    public final class AdViewHolder extends BaseViewHolderBinding<ItemAdBinding> {

        public AdViewHolder(ItemAdBinding binding) {
            super(binding);
        }

        public final void bindAd(String adPlacement) {

            // Only a premium user who is offline gets the ad row collapsed; every other case goes
            // on to show or load the ad.
            if (AppPreference.isActivePremium() && !AppUtil.isNetworkConnected(getContext())) {
                binding.itemViewGroup.setVisibility(View.GONE);
                return;
            }

            // A cached ad for this placement is shown at once. Otherwise a placeholder covers the
            // slot while a load is requested.
            if (AdNativeBanner.INSTANCE.isLoaded(adPlacement)) {
                binding.itemViewGroup.setVisibility(View.VISIBLE);
                AdNativeBanner.INSTANCE.show(binding.itemViewGroup, adPlacement, false);
            } else {
                // The placeholder stays visible until the ad loads or fails.
                binding.viewPlaceHolderAdsBaseFileList.setVisibility(View.VISIBLE);
                // Both callbacks hide the placeholder, but only onAdLoaded calls show.
                AdNativeBanner.INSTANCE.load(getContext(), binding.itemViewGroup, adPlacement, new AdNativeBanner.NativeLoadingCallback() {
                    @Override
                    public void onAdLoaded() {
                        AdNativeBanner.INSTANCE.show(binding.itemViewGroup, adPlacement);
                        binding.viewPlaceHolderAdsBaseFileList.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdLoadFailed() {
                        binding.viewPlaceHolderAdsBaseFileList.setVisibility(View.GONE);
                    }
                });
            }
        }
    }

    /**
     * Rebuilds the shown list from a shallow clone of originalList and clears the query. Count
     * callbacks fire only when there is an original list, but the view is refreshed even when
     * there is none, leaving it empty.
     */
    public void resetSearch() {
        textSearch = "";
        filteredList = new ArrayList<>();
        if (originalList != null) {
            filteredList.addAll((ArrayList<T>) originalList.clone());
            int resultCount = filteredList.size();
            onSearchResult(resultCount);
            if (searchCallback != null) searchCallback.onSearchResult(resultCount);
        }
        notifyDataSetChanged();
    }

    public Context getContext() {
        return context;
    }

    public void setHideCheckbox(boolean hideCheckbox) {
        this.hideCheckbox = hideCheckbox;
        notifyDataSetChanged();
    }

    public List<T> getFilteredList() {
        return filteredList;
    }

    public List<T> getOriginalList() {
        return originalList;
    }

    /**
     * Replaces both lists, stores the workspace map and clears the query without firing search
     * callbacks. The caller's list is kept by reference, while filteredList gets a shallow copy.
     */
    public void setOriginalList(ArrayList<T> originalList, HashMap<String, List<Space>> workSpaceList) {
        textSearch = "";
        this.workSpaceList = workSpaceList;
        this.originalList = originalList;
        this.filteredList = new ArrayList<>();
        if (originalList != null) filteredList.addAll((ArrayList<T>) originalList.clone());
        notifyDataSetChanged();
    }

    /**
     * Same as the overload above, but keeps the current workSpaceList.
     */
    public void setOriginalList(ArrayList<T> originalList) {
        textSearch = "";
        this.originalList = originalList;
        this.filteredList = new ArrayList<>();
        if (originalList != null) filteredList.addAll((ArrayList<T>) originalList.clone());
        notifyDataSetChanged();
    }

    public void setDisableSelectItem(boolean disableSelectItem) {
        this.disableSelectItem = disableSelectItem;
    }

    /**
     * Premium users keep showAds false. The adapter is not refreshed here, so the ad row appears
     * only after the next notify.
     */
    public void setNativeBannerAd(String adPlacement, int adPosition) {

        showAds = !AppPreference.isActivePremium();
        this.adPosition = adPosition;
        this.adPlacement = adPlacement;

    }

    /**
     * Unlike setNativeBannerAd, this refreshes at once, so the ad row disappears and later rows
     * shift back by one.
     */
    public void hideNativeBannerAd() {
        showAds = false;
        notifyDataSetChanged();
    }

    public boolean isShowAds() {
        return showAds;
    }

    public void setSearchCallback(SearchCallback searchCallback) {
        this.searchCallback = searchCallback;
    }


    /**
     * Sorts originalList in place, then reapplies the current query so filteredList follows the
     * new order; an empty query goes through resetSearch.
     */
    public void sortDataByType(int typeSorting) {
        if (originalList == null || originalList.isEmpty()) return;
        Collections.sort(originalList, new BaseFileItem.SortFiles(typeSorting));
        doSearch(textSearch);
    }

    /**
     * Only shown rows are scanned, so items hidden by the current search are not returned even if
     * they are selected.
     */
    public List<T> getListFileSelected() {
        List<T> list = new ArrayList<>();
        for (T folder: filteredList) {
            if (folder.selected) list.add(folder);
        }
        return list;
    }

    /**
     * Uses the same scan as getListFileSelected but returns item.path, even for FileInfo items,
     * rather than the cloud-local key used in the picker map.
     */
    public List<String> getListPathFileSelected() {
        List<String> list = new ArrayList<>();
        for (T folder: filteredList) {
            if (folder.selected) list.add(folder.path);
        }
        return list;
    }

    /**
     * Position -1 makes the two-argument overload refresh the whole list.
     */
    public void addSingleItemFilteredList(T item) {
        addSingleItemFilteredList(item, -1);
    }

    /**
     * Selects the first shown item whose picker key matches the given path, where the key is
     * getCloudLocalPath for FileInfo and getPath otherwise. No match changes nothing.
     */
    public void addSingleItemFilteredList(String cloudLocalPath) {
        AbstractMap<String, BaseFileItem> mapSelected = SmartFilePickerDataUtils.getInstance().getPathFilePicker();
        if (filteredList == null || filteredList.isEmpty() || TextUtils.isEmpty(cloudLocalPath)) {
            return;
        }
        for (T filteredItem : filteredList) {
            String localPath;
            if (filteredItem instanceof FileInfo) {
                FileInfo fileInfo = (FileInfo) filteredItem;
                localPath = fileInfo.getCloudLocalPath();
            } else {
                localPath = filteredItem.getPath();
            }
            if (TextUtils.equals(localPath, cloudLocalPath)) {
                filteredItem.setSelected(true);
                if (filteredItem instanceof FileInfo) {
                    FileInfo fileInfo = (FileInfo) filteredItem;
                    mapSelected.put(fileInfo.getCloudLocalPath(), fileInfo);
                } else if (filteredItem instanceof ListItem) {
                    mapSelected.put(filteredItem.getPath(), null);
                }
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Marks the item selected and records it in the picker map if it was not already. The item is
     * not looked up in filteredList, but the call is ignored while that list is empty.
     */
    public void addSingleItemFilteredList(T item, final int position) {
        AbstractMap<String, BaseFileItem> mapSelected = SmartFilePickerDataUtils.getInstance()
                .getPathFilePicker();
        if (filteredList == null || filteredList.isEmpty() || item == null) {
            return;
        }
        if (!item.isSelected()) {
            item.setSelected(true);
            if (item instanceof FileInfo) {
                BaseFileItem fileInfo = (BaseFileItem) item;
                mapSelected.put(((FileInfo) item).getCloudLocalPath(), fileInfo);
            } else if (item instanceof ListItem) {
                mapSelected.put(item.getPath(), null);
            }
        }
        // A negative position means the row is unknown, so the whole list is refreshed.
        if (position < 0) {
            notifyDataSetChanged();
        } else {
            notifyItemChanged(position);
        }
    }

    public void clearSingleItemFilteredList(T item) {
        clearSingleItemFilteredList(item, -1);
    }

    /**
     * Mirrors the path overload of addSingleItemFilteredList: it unselects the first shown item
     * with that key and removes the key from the picker map.
     */
    public void clearSingleItemFilteredList(String cloudLocalPath) {
        AbstractMap<String, BaseFileItem> mapSelected = SmartFilePickerDataUtils.getInstance().getPathFilePicker();
        if (filteredList == null || filteredList.isEmpty() || TextUtils.isEmpty(cloudLocalPath)) {
            return;
        }
        for (T filteredItem : filteredList) {
            String itemPath;
            if (filteredItem instanceof FileInfo) {
                FileInfo fileInfo = (FileInfo) filteredItem;
                itemPath = fileInfo.getCloudLocalPath();
            } else {
                itemPath = filteredItem.getPath();
            }
            if (TextUtils.equals(itemPath, cloudLocalPath)) {
                filteredItem.setSelected(false);
                mapSelected.remove(itemPath);
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Unselects the item and drops its picker key only if it was selected; the row is refreshed
     * either way.
     */
    public void clearSingleItemFilteredList(T item, final int position) {
        AbstractMap<String, BaseFileItem> mapSelected = SmartFilePickerDataUtils.getInstance()
                .getPathFilePicker();
        if (filteredList == null || filteredList.isEmpty() || item == null) {
            return;
        }
        if (item.isSelected()) {
            item.setSelected(false);
            if (item instanceof FileInfo) {
                FileInfo fileInfo = (FileInfo) item;
                mapSelected.remove(fileInfo.getCloudLocalPath());
            } else {
                mapSelected.remove(item.getPath());
            }
        }
        if (position < 0) {
            notifyDataSetChanged();
        } else {
            notifyItemChanged(position);
        }
    }

    /**
     * Selects every shown row, while rows hidden by search keep their state. Items already
     * selected are skipped, so their map entries are left as they are.
     */
    public void addAllItemFilteredList() {
        AbstractMap<String, BaseFileItem> mapSelected = SmartFilePickerDataUtils.getInstance()
                .getPathFilePicker();
        if (filteredList == null || filteredList.isEmpty()) {
            return;
        }
        for (T item: filteredList) {
            if (item != null && !item.isSelected()) {
                item.setSelected(true);
                if (item instanceof FileInfo) {
                    BaseFileItem fileInfo = (BaseFileItem) item;
                    mapSelected.put(((FileInfo) item).getCloudLocalPath(), fileInfo);
                } else if (item instanceof ListItem) {
                    mapSelected.put(item.getPath(), null);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Unselects every shown row and removes their keys, while selections on rows hidden by search
     * stay in the picker map.
     */
    public void clearAllItemFilteredList() {
        AbstractMap<String, BaseFileItem> mapSelected = SmartFilePickerDataUtils.getInstance()
                .getPathFilePicker();
        if (filteredList == null || filteredList.isEmpty()) {
            return;
        }
        for (T item: filteredList) {
            if (item != null && item.isSelected()) {
                item.setSelected(false);
                if (item instanceof FileInfo) {
                    FileInfo fileInfo = (FileInfo) item;
                    mapSelected.remove(fileInfo.getCloudLocalPath());
                } else {
                    mapSelected.remove(item.getPath());
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Stores the new workspace map, then resyncs selection and rebuilds the lists, which also
     * clears any active search.
     */
    public void updateWorkSpaceList(HashMap<String, List<Space>> workSpaceList) {
        this.workSpaceList = workSpaceList;
        updateDataBySmartFilepPicker();
    }

    public void updateDataBySmartFilepPicker() {
        // With no list, setOriginalList(null) empties filteredList and refreshes.
        if (originalList == null) {
            setOriginalList(null);
            return;
        }
        AbstractMap<String, BaseFileItem> mapSelected = SmartFilePickerDataUtils.getInstance()
                .getPathFilePicker();
        // Reads each item's flag from the shared map, so selections made elsewhere show up here.
        for (T item : originalList) {
            boolean selected;
            if (item instanceof FileInfo) {
                FileInfo fileInfo = (FileInfo) item;
                selected = mapSelected.containsKey(fileInfo.getCloudLocalPath());
            } else {
                selected = mapSelected.containsKey(item.getPath());
            }
            item.setSelected(selected);
        }
        // Passing the same list rebuilds filteredList from it and clears textSearch, so an active
        // search is dropped.
        setOriginalList(originalList);
    }

    /**
     * Returns a new empty list when the map is missing or empty, lacks the key, or maps it to null
     * or an empty list. Otherwise it sorts the stored list in place with SpaceIdComparator and
     * returns that same list.
     */
    public List<Space> getListSpace(String keySpace) {
        try {
            if (workSpaceList == null || workSpaceList.isEmpty())
                return new ArrayList<>();
            if (workSpaceList.containsKey(keySpace)) {
                List<Space> spaceList = workSpaceList.get(keySpace);
                if (spaceList == null || spaceList.isEmpty()) {
                    return new ArrayList<>();
                }
                Collections.sort(spaceList, SpaceIdComparator.INSTANCE);
                return spaceList;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Lets an outside listener receive the same filtered count that is passed to onSearchResult.
     */
    public interface SearchCallback {
        void onSearchResult(int countFiltered);
    }
}
