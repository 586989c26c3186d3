/*
 * Shows one filter category's files in a RecyclerView and keeps each item's selected flag in step
 * with an AddItemCartListener owned by the host. The host creates it through newInstance, sets the
 * listener with setCallback and feeds data through setListItem. listItems keeps the full list,
 * while the adapter shows that list, a search-filtered copy or a list rebuilt by updateItemStage.
 * Taps, the select-all toggle and search each end by recomputing the select-all icon through
 * isAllSelected. Image and video types get a three-column grid and the agBrowserAds view, and
 * other types get a single-column list.
 */
package app.file_browser.filter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.decoration.CustomDecoration;
import app.base.BaseFragment;
import app.database.workspace.Space;
import app.feature.FileHandlingUtils;
import app.model.AlbumItem;
import app.model.BrowserType;
import app.presenter.SortType;
import app.utils.AppUtil;
import app.utils.DensityUtil;
import app.view.smartfilepicker.SmartFilePickerDataUtils;

import azip.master.jni.ListItem;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.PresenterCallbacks;

import zip.unrar.R;
import zip.unrar.databinding.FragmentFilterFileBinding;

/**
 * Implements the adapter's item callbacks, so taps on a row or on its check mark come back here.
 */
public class FilterDetailFileFragment extends BaseFragment
        implements FilterFileAdapter.OnItemSelectListener {

    public static final int DEFAULT_TYPE = 0;
    public Context context;
    public FragmentFilterFileBinding binding;
    public FilterFileAdapter adapter;
    public AddItemCartListener itemCartListener;
    /**
     * Full, unfiltered data from the last non-empty setListItem call; searchItem filters from it
     * and updateItemStage rebuilds the adapter list from it, and several handlers return early
     * while it is null or empty.
     */
    public List<ListItem> listItems;
    public int browserType;
    /**
     * Sent back with every onEmptyData and onCreateViewSucces call so the listener can tell which
     * page is reporting.
     */
    public int fragmentPosition;

    @NotNull
    public static FilterDetailFileFragment newInstance(@BrowserType int browserType, int position) {
        FilterDetailFileFragment filterDetailFileFragment = new FilterDetailFileFragment();
        filterDetailFileFragment.browserType = browserType;
        filterDetailFileFragment.fragmentPosition = position;
        // Keeping both values in the arguments lets onCreate restore them when the system
        // recreates the fragment without this factory.
        Bundle args = new Bundle();
        args.putInt("browser_type", browserType);
        args.putInt("fragment_position", position);
        filterDetailFileFragment.setArguments(args);
        return filterDetailFileFragment;
    }

    /**
     * Returns true only when the adapter's current list is non-empty and every item in it,
     * AlbumItem entries included, has selected set; a null adapter or an empty list gives false,
     * so the icon is off for an empty search result.
     */
    public final boolean isAllSelected() {
        if (adapter == null) return false;
        List<ListItem> listItem = adapter.getListItem();
        if (listItem != null && !listItem.isEmpty()) {
            for (ListItem item : listItem) {
                if (!item.selected) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Switches between a three-column grid and a single column; unlike onViewCreated, this grid
     * sets no span lookup, so every position takes one cell.
     */
    public void changeItemManger(boolean isShowGird) {
        if (adapter == null) return;
        // Returns before touching binding while context is still null, that is before onAttach has
        // run.
        if (context == null) return;
        RecyclerView.LayoutManager layoutManager;
        if (isShowGird) {
            layoutManager = new GridLayoutManager(context, 3);
        } else {
            layoutManager = new LinearLayoutManager(context);
        }
        binding.rvDetailBrowser.setLayoutManager(layoutManager);
        adapter.setShowGird(isShowGird);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onClickCheckItem(int position) {
        ListItem item = adapter.getItemPosition(position);
        if (item == null) return;
        // Taps are ignored until setListItem has stored a non-empty list, even if the adapter
        // already holds items.
        if (listItems == null || listItems.isEmpty()) return;
        // An AlbumItem keeps its flag and is only passed to the listener; any other item flips
        // selected and redraws just that row before the listener is told.
        if (!(item instanceof AlbumItem)) {
            item.selected = !item.selected;
            adapter.notifyItemChanged(position);
        }
        if (itemCartListener != null) {
            itemCartListener.onUpdateCartStage(item);
        }
        // The whole list is rechecked, so unchecking a single item turns the select-all icon off.
        updateSelectAllState(isAllSelected());
    }

    @Override
    public void onClickItem(int position) {
        ListItem item = adapter.getItemPosition(position);
        if (item == null) return;
        if (listItems == null || listItems.isEmpty()) return;
        // An AlbumItem goes to the listener instead of being opened; every other item is opened
        // through FileHandlingUtils.openFile.
        if (item instanceof AlbumItem) {
            if (itemCartListener != null) {
                itemCartListener.onUpdateCartStage(item);
            }
            return;
        }
        FileHandlingUtils.openFile(getContext(), item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            browserType = args.getInt("browser_type", browserType);
            fragmentPosition = args.getInt("fragment_position", fragmentPosition);
        }
        // onAttach runs before onCreate, so the stored context is set here; the adapter exists
        // before onViewCreated binds it to the RecyclerView.
        adapter = new FilterFileAdapter(context);
        adapter.setListener(this);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFilterFileBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only image and video pages show the agBrowserAds view, each with its own key;
        // onViewCreated hides it for the other types.
        if (browserType == BrowserType.IMAGE || browserType == BrowserType.VIDEO) {
            if (binding != null && binding.agBrowserAds != null) {
                if (browserType == BrowserType.IMAGE)
                    binding.agBrowserAds.show("cp_image");
                else binding.agBrowserAds.show("cp_video");
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.ivSelectAll.setOnClickListener(v -> {
            if (adapter == null) return;
            List<ListItem> listItem = adapter.getListItem();
            if (listItem == null || listItem.isEmpty()) {
                updateSelectAllState(false);
                return;
            }
            // The new state is the opposite of the icon's current state, so a tap on a selected
            // icon clears items and otherwise selects them.
            boolean isSelected = !v.isSelected();
            List<String> listPathSelect = new ArrayList<>();
            List<String> listPathUnselect = new ArrayList<>();
            for (ListItem listItem1 : listItem) {
                // AlbumItem entries, null items and items without a path are skipped, so they keep
                // their flag and are left out of the path lists sent to the listener.
                if (listItem1 instanceof AlbumItem) continue;
                if (listItem1 == null || listItem1.getPath() == null)
                    continue;
                listItem1.selected = isSelected;
                if (isSelected) {
                    listPathSelect.add(listItem1.getPath());
                } else {
                    listPathUnselect.add(listItem1.getPath());
                }
            }
            // Recomputed rather than set to isSelected because skipped items keep their flag; a
            // list holding one unselected AlbumItem leaves the icon off after select all.
            updateSelectAllState(isAllSelected());
            if (itemCartListener != null) {
                if (isSelected) {
                    itemCartListener.onSelectAllItem(listPathSelect);
                } else {
                    itemCartListener.onUnselectAllItem(listPathUnselect);
                }
            }
            // Many rows may have changed, so the whole list is redrawn.
            adapter.notifyDataSetChanged();
        });
        binding.rvDetailBrowser.setAdapter(adapter);
        // Bottom spacing is a third of the screen width, for example 360 px on a 1080 px wide
        // screen, and goes to CustomDecoration with the dp10 spacing.
        int bottomSpacing = DensityUtil.widthPixels(context) / 3;
        int spacing = (int) getResources().getDimension(R.dimen.dp10);
        if (browserType == BrowserType.IMAGE || browserType == BrowserType.VIDEO) {
            int spanCount = 3;
            GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
            // Positions whose view type is -1 fill all three columns and all others take one cell,
            // so three ordinary items share a row.
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // items of view type -1 take the whole row
                    return adapter.getItemViewType(position) == -1 ? spanCount : 1;
                }
            });
            binding.rvDetailBrowser.setLayoutManager(layoutManager);
            binding.rvDetailBrowser.addItemDecoration(new CustomDecoration(spanCount, spacing, bottomSpacing));
            // The select-all bar is hidden on grid pages, so ivSelectAll is reachable only on list
            // pages.
            binding.flSelectAll.setVisibility(View.GONE);
            if (browserType == BrowserType.IMAGE)
                binding.agBrowserAds.loadCPImage();
            else
                binding.agBrowserAds.loadCPVideo();
            binding.agBrowserAds.setCtaClick(new PresenterCallbacks(this));
            if (context != null) {
                binding.getRoot().setBackgroundColor(ContextCompat.getColor(context, R.color.app_color_transparent));
            }
        } else {
            binding.agBrowserAds.setVisibility(View.GONE);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
            binding.rvDetailBrowser.setLayoutManager(layoutManager);
            binding.rvDetailBrowser.addItemDecoration(new CustomDecoration(0, spacing, bottomSpacing));
        }
        binding.rvDetailBrowser.addOnItemTouchListener(AppUtil.closeKeyboardOntouch(context));
        binding.llEmpty.btnInsertNewFile.setVisibility(View.GONE);
        // Signals that binding now exists; setListItem, updateEmptyLayout and updateSelectAllState
        // all dereference binding and need onCreateView to have run first.
        if (itemCartListener != null) {
            itemCartListener.onCreateViewSucces(fragmentPosition);
        }
    }

    void onClickAds() {
        if (context == null) {
            return;
        }
    }


    public void renameFile(String oldPath, String newPath) {
        if (adapter == null) return;
        adapter.renameFile(oldPath, newPath);
    }

    /**
     * Matches against the full listItems, not the list on screen, by case-insensitive substring on
     * each name, so "ZIP" matches "backup.zip"; items with an empty name never match.
     */
    public void searchItem(String txtSearch) {
        if (listItems == null || listItems.isEmpty()) return;
        if (adapter == null) return;
        // An empty query restores the full list, hides the empty layout and recomputes the icon.
        if (TextUtils.isEmpty(txtSearch)) {
            adapter.setListItem(listItems);
            updateSelectAllState(isAllSelected());
            updateEmptyLayout(false);
            return;
        }
        List<ListItem> itemFilters = new ArrayList<>();
        for (ListItem item : listItems) {
            String name = item.name;
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(txtSearch)) {
                name = name.toLowerCase();
                txtSearch = txtSearch.toLowerCase();
                if (name.contains(txtSearch)) {
                    itemFilters.add(item);
                }
            }
        }
        adapter.setListItem(itemFilters);
        // An empty result shows the empty layout, and updateEmptyLayout also reports it to the
        // listener.
        updateEmptyLayout(itemFilters.isEmpty());
        updateSelectAllState(isAllSelected());
    }

    public void setListItem(List<ListItem> listItem) {
        // A null or empty list, or a missing adapter, is reported as empty before anything else.
        if (itemCartListener != null) {
            itemCartListener.onEmptyData(listItem == null || listItem.isEmpty() || adapter == null, fragmentPosition);
        }
        // On a null or empty list, listItems and the adapter keep the previous data;
        // updateEmptyLayout then sends onEmptyData a second time.
        if (listItem == null || listItem.isEmpty()) {
            updateEmptyLayout(true);
            return;
        }
        this.listItems = listItem;
        if (adapter != null) {
            adapter.setListItem(listItem);
        }
    }

    public void sortItems(@SortType int sortType) {
        if (adapter == null) return;
        adapter.sortItems(sortType);
    }

    public void updateEmptyLayout(boolean checkEmpty) {
        binding.llEmpty.getRoot().setVisibility(checkEmpty ? View.VISIBLE : View.GONE);
        if (context != null) {
            // Transparent when empty or on image and video pages; app_color_background is used
            // only for a non-empty list page.
            binding.getRoot().setBackgroundColor(ContextCompat.getColor(context,
                    checkEmpty || browserType == BrowserType.IMAGE || browserType == BrowserType.VIDEO ?
                            R.color.app_color_transparent : R.color.app_color_background));
        }
        if (itemCartListener != null) {
            itemCartListener.onEmptyData(checkEmpty, fragmentPosition);
        }
    }

    /**
     * Rebuilds the shown list from listItems, replacing any search filter, with each flag set from
     * whether the file picker's path map has the item's path as a key, or cleared when that map is
     * null or empty.
     */
    public void updateItemStage() {
        AbstractMap<?, ?> pathFilePicker = SmartFilePickerDataUtils.getInstance().getPathFilePicker();
        if (listItems != null && !listItems.isEmpty() && adapter != null) {
            List<ListItem> listItem = new ArrayList<>();
            if (pathFilePicker != null && !pathFilePicker.isEmpty()) {
                for (int i = 0; i < listItems.size(); i++) {
                    ListItem item = listItems.get(i);
                    item.setSelected(pathFilePicker.containsKey(item.getPath()));
                    // Only items whose exists() is true or whose type is -1 reach the adapter, so
                    // files removed elsewhere drop off screen while listItems still holds them.
                    if (item.exists() || item.type == -1) {
                        listItem.add(item);
                    }
                }
            } else {
                for (ListItem item : listItems) {
                    item.selected = false;
                    if (item.exists() || item.type == -1) {
                        listItem.add(item);
                    }
                }
            }
            if (adapter != null) {
                adapter.setListItem(listItem);
                if (itemCartListener != null) {
                    // Emptiness is judged from the adapter count after the existence check, so a
                    // list whose files all vanished reports empty.
                    itemCartListener.onEmptyData(adapter.getItemCount() == 0, fragmentPosition);
                }
            }
            updateSelectAllState(isAllSelected());
        } else {
            // With no stored data, this position is reported empty.
            if (itemCartListener != null) {
                itemCartListener.onEmptyData(true, fragmentPosition);
            }
        }
    }

    public void updateWorkSpaceList(HashMap<String, List<Space>> mapSharedWithSpaces) {
        if (adapter != null) {
            adapter.updateWorkSpaceList(mapSharedWithSpaces);
        }
        // After the adapter gets the workspace map, updateItemStage refreshes selection and
        // existence for the shown list.
        updateItemStage();
    }

    public final void updateSelectAllState(boolean isSelected) {
        // Dereferences binding, so calls must come after onCreateView.
        binding.ivSelectAll.setSelected(isSelected);
    }

    public void setCallback(AddItemCartListener itemCartAdapter) {
        this.itemCartListener = itemCartAdapter;
    }

    /**
     * Callbacks to the host: selection changes go out per item through onUpdateCartStage or in
     * bulk as path lists, and emptiness is reported per fragmentPosition.
     */
    public interface AddItemCartListener {
        void onSelectAllItem(List<String> listPathSelect);

        void onUnselectAllItem(List<String> listPathUnselect);

        void onUpdateCartStage(@NotNull ListItem item);

        void onEmptyData(boolean isEmpty, int position);

        void onCreateViewSucces(int position);

        void onOpenSingleArchive(ListItem item);
    }
}
