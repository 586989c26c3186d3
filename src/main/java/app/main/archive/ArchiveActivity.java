/*
 * Lists archive files found by ArchivePresenter, with search, sorting, multi-selection and a
 * native banner ad. init builds the views, sort popup and adapter, then asks the presenter to
 * load; results return through onLoadZipFileSucces or onLoadZipFileError, which stop the loading
 * animation and toggle the empty layout. Selection lives in the shared SmartFilePickerDataUtils
 * path map, read also by the adapter and the management bar cmFileManage, so changes are followed
 * by cmFileManage.updateView. searchMode and selectionMode together decide whether the title,
 * search box or search icon shows. EventBus handlers refresh the list after file changes, hide the
 * list ad on premium and close the screen.
 */
package app.main.archive;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.decoration.CustomDecoration;
import app.base.BaseActivity;
import app.database.workspace.WorkspaceDataUtil;
import app.feature.FileHandlingUtils;
import app.feature.event.ShowingRateIfNeededEvent;
import app.feature.event.UpdateFileEvent;
import app.model.BaseFileItem;
import app.presenter.SortType;
import app.utils.AppPreference;
import app.utils.AppUtil;
import app.utils.DensityUtil;
import app.view.smartfilepicker.SmartFilePickerDataUtils;

import azip.master.jni.ListItem;

import com.prirara.ad.adoption.nativebannerad.AdNativeBanner;
import com.prirara.ad.config.AdsInventoryItem;
import com.prirara.ad.config.AdsInventoryManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ArchiveCartCallback;
import unnamed.BackClickListener;
import unnamed.BackClickListener2;
import unnamed.CancelClickListener;
import unnamed.ChangeObserver;
import unnamed.ClickHandler;
import unnamed.DialogClickListener;
import unnamed.SearchToggleClickListener;

import zip.unrar.R;
import zip.unrar.billing.core.PremiumActiveEvent;
import zip.unrar.billing.utils.AppDefaultConfig;
import zip.unrar.databinding.ActivityArchiveBinding;
import zip.unrar.databinding.CustomPopupMenuBinding;

public class ArchiveActivity extends BaseActivity implements ArchiveContact.View, TextWatcher, ArchiveAdapter.OnItemSelectListener {
	public static final int ZERO_VALUE = 0;
	public ActivityArchiveBinding binding;
	/**
	 * Last list the presenter delivered; exitSelectionMode uses its paths to clear this screen's
	 * entries from the shared map.
	 */
	public ArrayList<ListItem> zipItems;
	public ArchivePresenter presenter;
	/**
	 * Set only by a successful load; onClickSort does nothing until then.
	 */
	public boolean zipLoaded;
	/**
	 * Independent of searchMode; exitSelectionMode restores the header according to searchMode.
	 */
	public boolean selectionMode;
	public int bottomSpacing = ZERO_VALUE;
	public CustomDecoration itemDecoration;
	public ArchiveAdapter adapter;
	/**
	 * Created lazily by onSubcribelDispose and disposed in onDestroy.
	 */
	public CompositeDisposable disposables;
	public PopupWindow sortPopup;
	public boolean searchMode;
	public WorkspaceDataUtil workspaceData;
	public final Handler handler = new Handler();


	@Override
	public boolean useEventBus() {
		return true;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
	}

	public final void init() {
		binding = ActivityArchiveBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		// The animation runs until one of the load callbacks stops it.
		binding.animLoading.setVisibility(View.VISIBLE);
		binding.animLoading.playAnimation();
		binding.tvTitle.setText(R.string.home_archive_files);

		binding.search.edtSearch.addTextChangedListener(this);
		binding.search.edtSearch.setOnEditorActionListener(AppUtil.closeKeyboardInputDone());
		binding.search.ivCloseSearch.setOnClickListener(new BackClickListener2(this));

		binding.ivBack.setOnClickListener(new ClickHandler(this, 7));
		binding.ivSearch.setIcon(R.drawable.ic_search);
		binding.ivSearch.setOnClickListener(new CancelClickListener(this, 3));

		CustomPopupMenuBinding sortPopUpView = CustomPopupMenuBinding.inflate(getLayoutInflater());
		float max_width = DensityUtil.widthPixels(this);
		sortPopup = new PopupWindow(this);
		sortPopup.setContentView(sortPopUpView.getRoot());
		float x20 = getResources().getDimension(R.dimen.dp20);
		// One third of the screen width plus three dp20 dimensions: on a 1080-pixel screen with
		// dp20 at 60 px, 360 + 180 = 540 px.
		sortPopup.setWidth((int) (max_width / 3) + (int) x20 * 3);
		sortPopup.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
		// Outside touches and focus let the popup close when the user taps elsewhere or presses
		// back.
		sortPopup.setOutsideTouchable(true);
		sortPopup.setFocusable(true);
		sortPopup.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.bg_transparrent));

		sortPopUpView.tvSortByName.setOnClickListener(new SearchToggleClickListener(this, 3));
		sortPopUpView.tvSortByTime.setOnClickListener(new DialogClickListener(this, 5));
		sortPopUpView.tvSortBySize.setOnClickListener(new BackClickListener(this, 4));
		adapter = new ArchiveAdapter(this);
		adapter.setListener(this);
		binding.rvDetailBrowser.setAdapter(adapter);
		binding.rvDetailBrowser.addItemDecoration(new CustomDecoration(3, ZERO_VALUE, (int) getResources().getDimension(R.dimen.px56)));
		RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
		binding.rvDetailBrowser.setLayoutManager(layoutManager);
		binding.rvDetailBrowser.addOnItemTouchListener(AppUtil.closeKeyboardOntouch(this));
		binding.cmFileManage.setOnCartManageActionCallback(new ArchiveCartCallback(this));
		binding.cmFileManage.updateView();
		// Loading starts only after the adapter is attached, so the success callback has an
		// adapter to fill.
		presenter = new ArchivePresenter(this, this);
		presenter.loadZipFiles();
		workspaceData = WorkspaceDataUtil.newInstance(this);
		workspaceData.getWorkSpace();

		// Ad errors are logged and never stop the screen from opening.
		try {
			loadNativeBannerAd();
		} catch (Exception e) {
			e.printStackTrace();
		}


	}

	@Subscribe
	public void onPremiumActiveEvent(PremiumActiveEvent event) {
		if (adapter != null) {
			// Only the adapter's ad is hidden here; this handler leaves clNativeBannerAds alone.
			adapter.hideNativeBannerAd();
		}
	}

	public final void loadNativeBannerAd() {
		final String placement = "nt_archive";
		// The placeholder stays hidden unless a fresh load is pending.
		binding.viewPlaceHolderAdsArchive.setVisibility(View.GONE);
		AdsInventoryItem adsInventoryItem = AdsInventoryManager.get().getAdsPlacement(placement);
		// A missing or inactive placement hides the ad container and ends here.
		if (adsInventoryItem == null || !adsInventoryItem.isActive()) {
			binding.clNativeBannerAds.setVisibility(View.GONE);
			return;
		}
		// Offline or pro users get no ad.
		if (!AppUtil.isNetworkConnected(this) || AppDefaultConfig.isPro()) {
			binding.clNativeBannerAds.setVisibility(View.GONE);
			return;
		}
		if (AppPreference.isActivePremium() && !AppUtil.isNetworkConnected(this)) {
			return;
		}
		final AdNativeBanner  banner = AdNativeBanner.INSTANCE;
		// An already loaded banner for this placement is shown at once, with no placeholder.
		if (banner.isLoaded(placement)) {
			banner.show(binding.clNativeBannerAds, placement, false);
			return;
		}
		// The placeholder shows only while a load is pending and is hidden again by either
		// callback.
		binding.viewPlaceHolderAdsArchive.setVisibility(View.VISIBLE);
		banner.load(this, binding.clNativeBannerAds, placement, new AdNativeBanner.NativeLoadingCallback() {
			@Override
			public void onAdLoaded() {
				banner.show(binding.clNativeBannerAds, placement);
				binding.viewPlaceHolderAdsArchive.setVisibility(View.GONE);
			}

			@Override
			public void onAdLoadFailed() {
				binding.viewPlaceHolderAdsArchive.setVisibility(View.GONE);
			}

		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (binding != null) {
			// Every result goes to the management bar first, with an empty string as its last
			// argument.
			binding.cmFileManage.onActivityResult(requestCode, resultCode, data, "");
		}
		// After a copy, the bar is refreshed and the list reloaded so new archives appear.
		if (requestCode == FileHandlingUtils.K_RESULT_COPY_FILE) {
			if (binding != null) {
				binding.cmFileManage.updateView();
			}
			if (presenter != null) {
				presenter.loadZipFiles();
			}
		}
	}

	@Override
	public void onBackPressed() {
		// Back first leaves search: clearing the text resets the adapter filter through
		// onTextChanged and the keyboard is hidden. Only a later back closes the screen, and
		// selection mode is not left here.
		if (searchMode) {
			binding.ivSearch.setVisibility(View.VISIBLE);
			binding.tvTitle.setVisibility(View.VISIBLE);
			binding.search.edtSearch.setText("");
			binding.search.getRoot().setVisibility(View.GONE);
			searchMode = false;
			binding.search.edtSearch.clearFocus();
			AppUtil.hideKeyboard(this);
		} else {
			finish();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onShowingRateIfNeeded(ShowingRateIfNeededEvent event){
		finish();
	}

	public void onClickSelectAll(View view) {
		if (adapter == null) return;
		List<ListItem> selectList = adapter.getListFileSelected();
		// Selects all when fewer items are selected than the filtered list holds, else clears: 3
		// of 5 selected selects all, 5 of 5 clears.
		if (selectList == null || selectList.isEmpty() || selectList.size() < adapter.getFilteredList().size()) {
			adapter.addAllItemFilteredList();
			binding.cmFileManage.updateView();
		} else {
			adapter.clearAllItemFilteredList();
			binding.cmFileManage.updateView();
		}
	}

	public void onClickSort(View view) {
		if (sortPopup != null && zipLoaded) {
			try {
				int[] location = new int[2];
				binding.tvSortType.getLocationInWindow(location);
				// If the sort label lies in the lower third, the popup is raised by 320 pixels; on
				// a 1920-pixel display a y of 1300 exceeds 1280 and takes the shift.
				if ((location[1]) > (getResources().getDisplayMetrics().heightPixels * 2 / 3)) {
					sortPopup.showAsDropDown(binding.tvSortType, 0, -320);
				} else {
					sortPopup.showAsDropDown(binding.tvSortType, 0, 0);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (binding != null) {
			binding.cmFileManage.onResume();
		}
		if (workspaceData != null) {
			// A new observer is added on each resume and removed in onStop.
			workspaceData.getListWorkSpace().observe(this, new ChangeObserver(this, 1));
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		if (workspaceData != null) {
			workspaceData.getListWorkSpace().removeObservers(this);
		}
	}

	@Override
	public void onDestroy() {
		// Pending subscriptions are disposed before the bar and views are torn down; the ad for
		// this placement is destroyed after super.
		if (disposables != null) {
			disposables.dispose();
		}
		if (binding != null) {
			binding.cmFileManage.onDestroy();
		}
		System.gc();
		super.onDestroy();
		AdNativeBanner.INSTANCE.destroy("nt_archive");
	}

	@Override
	public void onSubcribelDispose(Disposable disposable) {
		if (disposables == null) {
			disposables = new CompositeDisposable();
		}
		disposables.add(disposable);
	}

	@Override
	public void onLoadZipFileSucces(ArrayList<ListItem> zipItems) {
		// Kept for exitSelectionMode and given to the adapter; a null or empty list shows the
		// empty layout.
		this.zipItems = zipItems;
		binding.animLoading.setVisibility(View.GONE);
		if (binding.animLoading.isAnimating()) {
			binding.animLoading.cancelAnimation();
		}
		zipLoaded = true;
		adapter.setOriginalList(this.zipItems);
		updateEmptyLayout(this.zipItems == null || this.zipItems.isEmpty());
	}

	@Override
	public void onLoadZipFileError() {
		binding.animLoading.setVisibility(View.GONE);
		if (binding.animLoading.isAnimating()) {
			binding.animLoading.cancelAnimation();
		}
		zipLoaded = false;
		updateEmptyLayout(true);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Empty or null text resets the filter; other text is lower-cased before being passed on.
		if (s == null || s.length() == 0) {
			adapter.doSearch("");
		} else {
			String key = s.toString().toLowerCase();
			adapter.doSearch(key);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void onClickItem(ListItem item, int pos) {
		FileHandlingUtils.openFile(this, item);
	}

	@Override
	public void onClickItem(BaseFileItem item, int pos) {
		// The BaseFileItem overloads cast and forward to the ListItem versions, so any other item
		// type throws ClassCastException.
		onClickItem((ListItem) item, pos);
	}

	@Override
	public void onItemCheckedChange(BaseFileItem item, int position, boolean checked) {
		onItemCheckedChange((ListItem) item, position, checked);
	}

	@Override
	public void onItemCheckedChange(ListItem item, int position, boolean checked) {
		item.selected = checked;
		// Counts come from the shared path map, not from item flags.
		int itemSelectedSize = SmartFilePickerDataUtils.getInstance().getPathFilePicker().size();
		// Already selecting with nothing left: leave the mode at once and skip the row refresh
		// below.
		if (selectionMode) {
			if (itemSelectedSize == 0) {
				exitSelectionMode();
				return;
			}
		} else {
			// The first check enters selection mode and swaps the search box back to the title.
			selectionMode = true;
			binding.tvTitle.setVisibility(View.VISIBLE);
			binding.search.getRoot().setVisibility(View.GONE);
			binding.ivSearch.setVisibility(View.VISIBLE);
		}
		adapter.notifyItemChanged(position);
		// Reduced to 1 or 0, since only whether anything stays selected matters: any selection
		// refreshes the bar, none clears it and leaves selection mode.
		int itemsSelectedCount = SmartFilePickerDataUtils.getInstance().getPathFilePicker().size();
		if (itemsSelectedCount > ZERO_VALUE) {
			itemsSelectedCount = 1;
		} else {
			itemsSelectedCount = ZERO_VALUE;
		}
		if (itemsSelectedCount != 0) {
			binding.cmFileManage.updateView();
		} else {
			binding.cmFileManage.cleanAll();
			exitSelectionMode();
		}
	}

	public final void exitSelectionMode(){
		selectionMode = false;
		binding.tvTitle.setVisibility(searchMode ? View.GONE : View.VISIBLE);
		binding.search.getRoot().setVisibility(searchMode ? View.VISIBLE : View.GONE);
		binding.ivSearch.setVisibility(searchMode ? View.GONE : View.VISIBLE);
		binding.ivSearch.setSelected(false);
		// Removes only this screen's archive paths, so entries from elsewhere stay in the shared
		// map.
		AbstractMap tempMap = SmartFilePickerDataUtils.getInstance().getPathFilePicker();
		if (zipItems != null) {
			for (ListItem item : zipItems) {
				tempMap.remove(item.path);
			}
		}
		binding.cmFileManage.updateView();
		adapter.updateDataBySmartFilepPicker();
		if (searchMode) {
			binding.search.edtSearch.requestFocus();
		}
	}

	public void updateEmptyLayout(boolean isShow) {
		// Empty state hides the toolbar and list and shows the empty view; non-empty does the
		// reverse.
		binding.llEmpty.setVisibility(isShow ? View.VISIBLE : View.GONE);
		binding.clTool.setVisibility(isShow ? View.GONE : View.VISIBLE);
		binding.rvDetailBrowser.setVisibility(isShow ? View.GONE : View.VISIBLE);
	}

	// type = 1 sort by name
	// type = 2 sort by size
	// type = 3 sort by time
	public void sortItems(final int type) {
		// Separate checks set the label; a type matching none keeps the old label but still
		// reaches the adapter.
		if (type == SortType.SORT_DATE) {
			binding.tvSortType.setText(R.string.sort_by_time);
		}
		if (type == SortType.SORT_NAME) {
			binding.tvSortType.setText(R.string.sort_by_name);
		}
		if (type == SortType.SORT_SIZE) {
			binding.tvSortType.setText(R.string.sort_by_size);
		}
		// Without an adapter the popup also stays open.
		if (adapter == null) {
			return;
		}
		adapter.sortItems(type);
		if (sortPopup != null) {
			sortPopup.dismiss();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onUpdateFileEvent(UpdateFileEvent event) {
		if (event == null) return;
		if (binding != null) binding.cmFileManage.updateView();
		// Tag 2 reloads the whole list; other tags rename one entry when both paths are non-empty,
		// else resync selection from the picker map.
		if (event.getUpdateTag() == 2) {
			if (adapter != null) adapter.reloadData();
		} else {
			String oldPath = event.getOldPath();
			String newPath = event.getNewPath();
			if (!TextUtils.isEmpty(oldPath) && !TextUtils.isEmpty(newPath)) {
				if (adapter != null) adapter.renameItem(oldPath, newPath);
			} else {
				if (adapter != null) adapter.updateDataBySmartFilepPicker();
			}
		}
	}



}
