/*
 * Shows one category of the device's files, picked by the "extra_browser_type" intent extra, as a
 * pager of FilterDetailFileFragment tabs with search, a sort popup, grid or list layout and a
 * selection cart. init builds the views and one fragment per tab, then asks FileBrowserPresenter
 * to load files. The results come back through onShowFiles or onShowMediaFile, which split them
 * across the tabs. Loading and page creation race, so a page is filled only when both filesLoaded
 * and its pageCreated slot are true; whichever of the load callback and onCreateViewSucces runs
 * second does the filling. Selection changes go into the shared path map of
 * SmartFilePickerDataUtils and then redraw the cart, while EventBus events rename, refresh or
 * reload the pages.
 */
package app.file_browser.filter;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.FileBrowserContact;
import app.base.BaseActivity;
import app.database.workspace.WorkspaceDataUtil;
import app.feature.event.ShowingRateIfNeededEvent;
import app.feature.event.UpdateFileEvent;
import app.feature.extract.CmdExtract;
import app.model.AlbumItem;
import app.model.BaseFileItem;
import app.presenter.FileBrowserPresenter;
import app.presenter.SortType;
import app.utils.AppPreference;
import app.utils.AppUtil;
import app.utils.DensityUtil;
import app.view.smartfilepicker.SmartFilePickerDataUtils;
import app.view.smartfilepicker.SmartFilePickerView;

import azip.master.jni.ListItem;

import com.prirara.ad.adoption.banner.BannerAdCompress;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import unnamed.ActivityCallbacks;
import unnamed.AboutClickListener;
import unnamed.ClickDispatcher2;
import unnamed.ReloadBillingClickListener;
import unnamed.WorkspaceListObserver;
import unnamed.MultiClickListener;
import unnamed.AlbumFilterSubscriber;
import unnamed.CloseSearchClickListener;
import unnamed.BrowserPageChangeListener;
import unnamed.FilterListObserver;
import unnamed.ClickListenerWrapper;

import zip.unrar.R;
import zip.unrar.databinding.ActivityFilterFileBinding;
import zip.unrar.databinding.CustomPopupMenuBinding;

public class FilterFileActivity extends BaseActivity implements FileBrowserContact.View, TextWatcher, SmartFilePickerView.OnCartManageActionCallback, FilterDetailFileFragment.AddItemCartListener {
    /**
     * Index of the first tab; the other tabs are addressed as DEFAULT_TYPE plus an offset of 1 to
     * 4.
     */
    public static final int DEFAULT_TYPE = 0;

    /**
     * View binding
     */
    public ActivityFilterFileBinding binding;
    /**
     * Created in init; its workspace list is observed only between onResume and onStop.
     */
    public WorkspaceDataUtil workspaceUtil;
    public PopupWindow sortPopup;
    public FileBrowserPresenter presenter;
    /**
     * Read from the intent in init. It decides the tab count (2 for types 1 and 2, 5 for type 11,
     * otherwise 1), the title, and which load callback fills the tabs.
     */
    public int browserType;
    /**
     * Full result of the last onShowFiles; it feeds tab 0 and is the source of the four document
     * sublists.
     */
    public List<ListItem> items;
    public boolean empty = false;
    public CompositeDisposable disposables;
    /**
     * One fragment per tab, the same array the pager adapter hands out in getItem, so its length
     * must equal FilterPagerAdapter.getCount for the same browser type.
     */
    public FilterDetailFileFragment[] fragments;
    /**
     * Set slot by slot in onCreateViewSucces and never cleared; pushes to a fragment whose slot is
     * still false are skipped.
     */
    public boolean[] pageCreated;
    /**
     * Kept for photo and video types: first fills tab 0, second fills tab 1, and second is put
     * back into tab 1 when an album is closed.
     */
    public Pair<List<ListItem>, List<ListItem>> mediaFiles;
    public boolean gridMode;
    /**
     * True while tab 1 shows a single album opened in onUpdateCartStage; a back press or a reload
     * event leaves this mode.
     */
    public boolean albumMode;
    public boolean searchVisible;
    /**
     * Page whose fragment is refreshed by cart removals and whose empty report toggles clTool in
     * onEmptyData.
     */
    public int currentPosition;
    /**
     * Set by either successful load callback; it gates the sort popup, search input and the late
     * filling in onCreateViewSucces.
     */
    public boolean filesLoaded;

    /**
     * Pager type
     */
    public ArrayList pdfItems;
    public ArrayList wordItems;
    public ArrayList excelItems;
    public ArrayList powerPointItems;
    /**
     * ORed with the argument in goneAdsBanner, so the banner stays hidden while either value is
     * true.
     */
    public boolean adsHidden = false;
    public boolean keyboardVisible;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();

        // Registers for keyboard show and hide changes, with a listener that holds this activity.
        KeyboardVisibilityEvent.setEventListener(this, new ActivityCallbacks(this, 2));
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground but unregister happens only in onDestroy,
        // and EventBus throws if the same subscriber registers twice, so the check is required.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

    }

    @Override
    public void onResume() {
        super.onResume();

        if (binding != null)
            binding.cartFile.onResume();
        /*WorkSpace*/
        if (workspaceUtil != null) {
            // A new observer is attached on each resume and all are removed in onStop, so at most
            // one is active while the screen is visible.
            workspaceUtil.getListWorkSpace().observe(this, new WorkspaceListObserver(this));
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        if (workspaceUtil != null)
            workspaceUtil.getListWorkSpace().removeObservers(this);

    }

    @Override
    public void onDestroy() {

        // Disposes the loads handed over through onSubcribelDispose so their results no longer
        // reach this destroyed activity.
        if (disposables != null) disposables.dispose();
        if (binding != null)
            binding.cartFile.onDestroy();

        /*EventBus*/
        EventBus.getDefault().unregister(this);

        /*System*/
        System.gc();
        super.onDestroy();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (binding != null) binding.cartFile.onActivityResult(requestCode, resultCode, data, "");
    }

    /**
     * Change toggle grid or list
     */
    public void changeItemManager() {
        // Reads gridMode at call time, so callers must update gridMode before calling; null slots
        // are skipped.
        if (fragments != null)
            for (FilterDetailFileFragment item : fragments) {
                if (item != null)
                    item.changeItemManger(gridMode);
            }
    }

    /**
     * Apply sort filter
     */
    public final void applySortType(@SortType int sortType) {
        // Only the three known sort types change the label; any other value leaves the text as it
        // was but is still passed to every fragment's sortItems.
        if (sortType == SortType.SORT_DATE)
            binding.tvSortType.setText(R.string.sort_by_time);

        if (sortType == SortType.SORT_NAME)
            binding.tvSortType.setText(R.string.sort_by_name);

        if (sortType == SortType.SORT_SIZE)
            binding.tvSortType.setText(R.string.sort_by_size);


        if (fragments != null) {
            for (FilterDetailFileFragment item : fragments) {
                if (item != null)
                    item.sortItems(sortType);
            }
        }

        // The popup is dismissed last, after all fragments have re-sorted.
        if (sortPopup != null)
            sortPopup.dismiss();
    }

    public final void init() {
        // With a negative or missing type, finish() is requested but the method keeps building
        // views. presenter then stays null, so the load near the end is skipped. With a null
        // intent, browserType stays 0 and presenter is also null.
        Intent intent = getIntent();
        if (intent != null) {
            browserType = intent.getIntExtra("extra_browser_type", -1);
            if (browserType < 0) {
                finish();
            } else {
                items = new ArrayList<>();
                presenter = new FileBrowserPresenter(this, this);
                // The layout choice is shared with other browser screens through the
                // "browser_file" preference key.
                gridMode = AppPreference.getInstance().isViewGridMode("browser_file");
            }
        }


        /*Binding*/
        binding = ActivityFilterFileBinding.inflate(getLayoutInflater());
        // The content view is set from the binding before any listener or text below uses it.
        setContentView(binding.getRoot());
        {
            binding.ivBack.setOnClickListener(new ClickListenerWrapper(this, 6));
            binding.ivSearch.setIcon(R.drawable.ic_search);
            binding.ivSearch.setOnClickListener(new AboutClickListener(this, 5));

            binding.search.edtSearch.addTextChangedListener(this);
            binding.search.edtSearch.setOnEditorActionListener(AppUtil.closeKeyboardInputDone());
            binding.search.ivCloseSearch.setOnClickListener(new CloseSearchClickListener(this));
        }

        /*
         * Set view title
         */
        if (browserType == 1)
            binding.tvTitle.setText(R.string.browser_tab_photo);

        if (browserType == 2)
            binding.tvTitle.setText(R.string.browser_tab_video);

        if (browserType == 3)
            binding.tvTitle.setText(R.string.browser_title_audio);

        if (browserType == 4)
            binding.tvTitle.setText(R.string.browser_title_apk);

        if (browserType == 11)
            binding.tvTitle.setText(R.string.browser_title_document);

        if (browserType == 12)
            binding.tvTitle.setText(R.string.browser_title_download);
        /*Loading*/
        binding.animLoading.setVisibility(View.VISIBLE);
        binding.animLoading.playAnimation();

        /*PopupWindows*/
        {
            CustomPopupMenuBinding popupMenuBinding = CustomPopupMenuBinding.inflate(getLayoutInflater());
            float pixels = DensityUtil.widthPixels(this);
            this.sortPopup = new PopupWindow(this);
            {
                this.sortPopup.setContentView(popupMenuBinding.getRoot());
                // Width is three dp20 steps plus a third of the screen; for example, if dp20
                // resolves to 60 px on a 1080 px screen, that gives 180 + 360 = 540 px.
                this.sortPopup.setWidth((int) getResources().getDimension(R.dimen.dp20) * 3 + (int) (pixels / 3));
                this.sortPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                // Outside-touchable plus focusable, with a background set, lets a tap outside the
                // popup dismiss it.
                this.sortPopup.setOutsideTouchable(true);
                this.sortPopup.setFocusable(true);
                this.sortPopup.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.bg_transparrent));
            }
            popupMenuBinding.tvSortByName.setOnClickListener(new ClickDispatcher2(this, 4));
            popupMenuBinding.tvSortByTime.setOnClickListener(new ReloadBillingClickListener(this, 3));
            popupMenuBinding.tvSortBySize.setOnClickListener(new MultiClickListener(this, 2));
        }
        binding.cartFile.setOnCartManageActionCallback(this);
        binding.cartFile.updateView();

        /*Set Adapter*/
        boolean isMedia = browserType == 1 || browserType == 2;
        boolean isDocument = browserType == 11;
        if (isMedia) {
            this.fragments = new FilterDetailFileFragment[2];
            this.pageCreated = new boolean[]{false, false};
        } else if (isDocument) {
            this.fragments = new FilterDetailFileFragment[5];
            this.pageCreated = new boolean[]{false, false, false, false, false};
        } else {
            this.fragments = new FilterDetailFileFragment[1];
            this.pageCreated = new boolean[]{false};
        }

        // The tab strip and its spacers appear only for types with several tabs, while clTool is
        // hidden for photo and video and later toggled by onEmptyData.
        binding.smtToolbar.setVisibility(isMedia || isDocument ? View.VISIBLE : View.GONE);
        binding.viewSpaceSmtTop.setVisibility(isMedia || isDocument ? View.VISIBLE : View.GONE);
        binding.viewSpaceSmtBot.setVisibility(isMedia || isDocument ? View.VISIBLE : View.GONE);
        binding.clTool.setVisibility(isMedia ? View.GONE : View.VISIBLE);

        /*Config ViewAdapter*/

        if (fragments != null) {
            int length = fragments.length;
            if (length > 0) {
                for (int i = 0; i < length; i++) {
                    // Fragments are built once here and the adapter's getItem returns these
                    // instances, so updates to this array reach the pages on screen.
                    fragments[i] = FilterDetailFileFragment.newInstance(browserType, i);
                    fragments[i].setCallback(this);
                }
                binding.vpBrowserContent.addOnPageChangeListener(new BrowserPageChangeListener(this));
                // An offscreen limit equal to the tab count keeps every built page attached, which
                // is why pageCreated slots are never reset.
                binding.vpBrowserContent.setOffscreenPageLimit(length);
                binding.vpBrowserContent.setAdapter(new FilterPagerAdapter(browserType, getSupportFragmentManager()));
                if (isMedia || isDocument)
                    binding.smtToolbar.setViewPager(binding.vpBrowserContent);
            }

        }


        if (presenter != null) {
            // The load starts after the adapter is set. Its outcome arrives through onShowFiles,
            // onShowMediaFile or onLoadFileErrors, and its disposable arrives through
            // onSubcribelDispose.
            presenter.loadFiles(browserType);
        }

        this.workspaceUtil = WorkspaceDataUtil.newInstance(this);
        this.workspaceUtil.getWorkSpace();

        try {
            // The container is cleared and the banner added only if nothing is attached yet; any
            // exception is printed so the rest of the screen still works.
            binding.flAdContainer.removeAllViews();
            View view = new BannerAdCompress(this);
            if (view.getParent() == null && binding.flAdContainer.getChildCount() == 0)
                binding.flAdContainer.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back has three steps in priority order: close the search bar, then leave album mode, and
        // only then finish with RESULT_OK.
        if (searchVisible) {
            binding.ivSearch.setVisibility(View.VISIBLE);
            binding.tvTitle.setVisibility(View.VISIBLE);
            // Setting the text fires onTextChanged, so every fragment runs searchItem again with
            // the cleared query before the bar hides.
            binding.search.edtSearch.setText("");
            binding.search.getRoot().setVisibility(View.GONE);
            searchVisible = false;
            /*Close keyBoard*/
            AppUtil.hideKeyboard(binding.search.edtSearch);
        } else if (albumMode) {
            leaveAlbumMode();
            if (fragments == null) return;
            FilterDetailFileFragment fragment = fragments[1];
            if (fragment == null) return;
            // Tab 1 gets the album list back from mediaFiles.second, replacing the single album's
            // contents.
            fragment.setListItem(mediaFiles.second);
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    /** Shows the category's toolbar and title again in place of an open album's. */
    private void leaveAlbumMode() {
        // Titles are restored only for types 1 and 2 because only those have an album tab.
        albumMode = false;

        binding.smtToolbar.setVisibility(View.VISIBLE);
        binding.viewSpaceSmtTop.setVisibility(View.VISIBLE);
        binding.viewSpaceSmtBot.setVisibility(View.VISIBLE);

        if (browserType == 1)
            binding.tvTitle.setText(R.string.browser_tab_photo);

        if (browserType == 2)
            binding.tvTitle.setText(R.string.browser_tab_video);
    }

    /*********************************************************CallBacks*********************************************************/

    public void onClickSearch() {
        // A single toggle drives the visibility of the icon, title and search bar, and the
        // keyboard opens only when the bar is shown.
        searchVisible = !searchVisible;
        binding.ivSearch.setVisibility(searchVisible ? View.GONE : View.VISIBLE);
        binding.tvTitle.setVisibility(searchVisible ? View.GONE : View.VISIBLE);
        binding.search.getRoot().setVisibility(searchVisible ? View.VISIBLE : View.GONE);
        if (searchVisible)
            AppUtil.showKeyboard(binding.search.edtSearch);
    }

    public void onClickSort(View view) {
        /*Show popup*/
        if (this.sortPopup != null && filesLoaded) {
            int[] location = new int[2];
            binding.tvSortType.getLocationInWindow(location);

            int y = location[1];
            // Cut-off at two thirds of the screen height: on a 1920 px screen it is 1280, so a
            // label at y 1400 opens the popup 320 px higher, keeping it on screen.
            int end = getResources().getDisplayMetrics().heightPixels * 2 / 3;
            if (y > end) {
                sortPopup.showAsDropDown(binding.tvSortType, 0, -320);
            } else {
                sortPopup.showAsDropDown(binding.tvSortType, 0, 0);
            }
        }
    }

    @Override
    public void onShowFiles(List<ListItem> listItem) {
        // Runs when the presenter delivers the full list: it stops the loading animation and then
        // fills every tab whose view already exists.
        this.items = listItem;
        this.filesLoaded = true;
        /*Handler Loading*/
        if (binding != null && binding.animLoading != null && binding != null) {
            binding.animLoading.setVisibility(View.GONE);
            if (binding.animLoading.isAnimating())
                binding.animLoading.cancelAnimation();
        }
        if (fragments != null) {

            if (browserType == 11) {
                pdfItems = new ArrayList();
                wordItems = new ArrayList();
                excelItems = new ArrayList();
                powerPointItems = new ArrayList();

                // Each item stays in items for the All tab; for example, a type 5 item appears in
                // both tab 0 and tab 1, while items with other type values appear only in tab 0.
                for (BaseFileItem item : items) {
                    int type = item.type;
                    if (type == 5)
                        pdfItems.add(item);
                    if (type == 6)
                        wordItems.add(item);
                    if (type == 7)
                        excelItems.add(item);
                    if (type == 8)
                        powerPointItems.add(item);
                }

                FilterDetailFileFragment allFragment = fragments[DEFAULT_TYPE];
                FilterDetailFileFragment pdfFragment = fragments[DEFAULT_TYPE + 1];
                FilterDetailFileFragment wordFragment = fragments[DEFAULT_TYPE + 2];
                FilterDetailFileFragment excelFragment = fragments[DEFAULT_TYPE + 3];
                FilterDetailFileFragment powerPointFragment = fragments[DEFAULT_TYPE + 4];
                // Pages not yet created are skipped here; onCreateViewSucces fills them later from
                // these same lists.
                if (allFragment != null && pageCreated[DEFAULT_TYPE]) {
                    allFragment.setListItem(items);
                    allFragment.changeItemManger(gridMode);
                }
                if (pdfFragment != null && pageCreated[DEFAULT_TYPE + 1]) {
                    pdfFragment.setListItem(pdfItems);
                    pdfFragment.changeItemManger(gridMode);
                }
                if (wordFragment != null && pageCreated[DEFAULT_TYPE + 2]) {
                    wordFragment.setListItem(wordItems);
                    wordFragment.changeItemManger(gridMode);
                }
                if (excelFragment != null && pageCreated[DEFAULT_TYPE + 3]) {
                    excelFragment.setListItem(excelItems);
                    excelFragment.changeItemManger(gridMode);
                }
                if (powerPointFragment != null && pageCreated[DEFAULT_TYPE + 4]) {
                    powerPointFragment.setListItem(powerPointItems);
                    powerPointFragment.changeItemManger(gridMode);
                }
            } else {
                // Types other than 11 put the whole list into the single first tab.
                FilterDetailFileFragment fragmentDefault = fragments[DEFAULT_TYPE];
                if (fragmentDefault != null && pageCreated[DEFAULT_TYPE]) {
                    fragmentDefault.setListItem(items);
                    fragmentDefault.changeItemManger(gridMode);
                }
            }
        }
    }

    @Override
    public void onShowMediaFile(Pair<List<ListItem>, List<ListItem>> mediaFiles) {
        // Returns before marking files as loaded, so no late filling happens when there are no
        // fragments.
        if (fragments == null) return;
        this.filesLoaded = true;

        /*Handler Loading*/
        if (binding != null && binding.animLoading != null && binding != null) {
            binding.animLoading.setVisibility(View.GONE);
            if (binding.animLoading.isAnimating())
                binding.animLoading.cancelAnimation();
        }

        this.mediaFiles = mediaFiles;
        FilterDetailFileFragment fragment0 = fragments[DEFAULT_TYPE];
        FilterDetailFileFragment fragment1 = fragments[DEFAULT_TYPE + 1];
        // Unlike onShowFiles, media pages get only their lists here, with no layout call.
        if (fragment0 != null && pageCreated[DEFAULT_TYPE]) {
            fragment0.setListItem(mediaFiles.first);
        }

        if (fragment1 != null && pageCreated[DEFAULT_TYPE + 1]) {
            fragment1.setListItem(mediaFiles.second);
        }
    }

    @Override
    public void onLoadFileErrors() {
        /*Handler Loading*/
        if (binding != null && binding.animLoading != null && binding != null) {
            binding.animLoading.setVisibility(View.GONE);
            if (binding.animLoading.isAnimating())
                binding.animLoading.cancelAnimation();
        }
        // Only pages that already exist are marked empty. filesLoaded stays false after an error,
        // so pages created later get no data from onCreateViewSucces.
        if (fragments == null) return;
        int length = fragments.length;

        for (int i = 0; i < length; i++) {
            if (fragments[i] != null && pageCreated[i])
                fragments[i].updateEmptyLayout(true);
        }
    }

    @Override
    public void onSubcribelDispose(Disposable disposable) {
        // Created lazily on the first subscription and disposed as a whole in onDestroy.
        if (disposables == null) disposables = new CompositeDisposable();
        disposables.add(disposable);
    }

    @Override
    public void onCreateViewSucces(int position) {
        // Called when a tab's view is ready. It records that and, if data arrived first, fills
        // that one page; the position must be within the pageCreated bounds.
        pageCreated[position] = true;
        if (!filesLoaded) return;
        if (browserType == 11) {

            if (position == 0) {
                if (fragments[0] != null) {
                    fragments[0].setListItem(items);
                    fragments[0].changeItemManger(gridMode);
                }
            }

            if (position == 1) {
                if (fragments[1] != null) {
                    fragments[1].setListItem(pdfItems);
                    fragments[1].changeItemManger(gridMode);
                }
            }

            if (position == 2) {
                if (fragments[2] != null) {
                    fragments[2].setListItem(wordItems);
                    fragments[2].changeItemManger(gridMode);
                }
            }

            if (position == 3) {
                if (fragments[3] != null) {
                    fragments[3].setListItem(excelItems);
                    fragments[3].changeItemManger(gridMode);
                }
            }

            if (position == 4) {
                if (fragments[4] != null) {
                    fragments[4].setListItem(powerPointItems);
                    fragments[4].changeItemManger(gridMode);
                }
            }

        } else if (browserType == 1 || browserType == 2) {
            // Media tabs read mediaFiles, which onShowMediaFile sets together with filesLoaded.
            if (position == 0) {
                if (fragments[0] != null) {
                    fragments[0].setListItem(mediaFiles.first);
                }
            }

            if (position == 1) {
                if (fragments[1] != null) {
                    fragments[1].setListItem(mediaFiles.second);
                }
            }

        } else {
            // Single-tab types only have position 0, so that page is filled whatever position was
            // reported.
            FilterDetailFileFragment fragmentDefault = fragments[DEFAULT_TYPE];
            if (fragmentDefault != null && pageCreated[DEFAULT_TYPE]) {
                fragmentDefault.setListItem(items);
                fragmentDefault.changeItemManger(gridMode);
            }
        }
    }

    @Override
    public void checkEmptyData(boolean isEmpty) {
        // The cart is hidden while a fragment reports no data.
        binding.cartFile.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onCartAction(int actionId) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The query goes to every fragment, including tabs not on screen, and typing before the
        // first load is ignored.
        if (fragments == null || !filesLoaded) return;
        for (FilterDetailFileFragment item : fragments) {
            if (item != null)
                item.searchItem(s.toString());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onSelectAllItem(List<String> listItem) {
        // Null or empty lists are ignored. Otherwise the paths join the shared picker map and the
        // cart is redrawn.
        if (listItem == null || listItem.isEmpty()) return;
        SmartFilePickerDataUtils.getInstance().addPathFilePicker(listItem);
        binding.cartFile.updateView();
    }

    @Override
    public void onUnselectAllItem(List<String> listItem) {
        if (listItem == null || listItem.isEmpty()) return;
        SmartFilePickerDataUtils.getInstance().removePathFilePicker(listItem);
        binding.cartFile.updateView();
    }

    @Override
    public void onUpdateCartStage(@NotNull ListItem item) {

        // An album item opens that album in tab 1. Any other item toggles its path in the shared
        // map, so tapping the same file twice adds it and then removes it, with a redraw each
        // time.
        AbstractMap filePicker = SmartFilePickerDataUtils.getInstance().getPathFilePicker();
        if (item instanceof AlbumItem) {
            AlbumItem albumItem = (AlbumItem) item;
            if (fragments == null || albumItem == null) return;
            albumMode = true;

            binding.smtToolbar.setVisibility(View.GONE);
            binding.viewSpaceSmtTop.setVisibility(View.GONE);
            binding.viewSpaceSmtBot.setVisibility(View.GONE);
            binding.tvTitle.setText(albumItem.path);
            /*Load item to fragment*/
            FilterDetailFileFragment fragmentDefault = fragments[DEFAULT_TYPE + 1];
            if (fragmentDefault == null) return;
            // The album's contents are gathered on the io scheduler and handed on the main thread
            // to FilterListObserver along with the tab 1 fragment.
            Single.create(new AlbumFilterSubscriber(this, albumItem))
                    .
                            subscribeOn(Schedulers.io())
                    .
                            observeOn(AndroidSchedulers.mainThread())
                    .
                            subscribe(new FilterListObserver(this, fragmentDefault));
        } else {
            if (filePicker.containsKey(item.path)) {
                filePicker.remove(item.path);
                binding.cartFile.updateView();
            } else {
                filePicker.put(item.path, null);
                binding.cartFile.updateView();
            }

        }
    }

    @Override
    public void onOpenSingleArchive(@NotNull ListItem item) {
        String[] path = new String[]{item.path};
        // The same path is passed both alone and as a one-element array.
        CmdExtract.getExtrOpt(this, path[0], path, false);
    }

    /*********************************************************Event*********************************************************/

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowingRateIfNeeded(ShowingRateIfNeededEvent event) {
        // A rate-prompt event closes this screen.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateFileEvent(UpdateFileEvent event) {
        if (event == null)
            return;

        if (binding != null)
            binding.cartFile.updateView();


        String oldPath = event.getOldPath();
        String newPath = event.getNewPath();
        // When both paths are present, only the rename is applied to each fragment and the method
        // returns, skipping the reload and refresh below.
        if (!TextUtils.isEmpty(oldPath) && !TextUtils.isEmpty(newPath) && fragments != null) {
            int length = fragments.length;
            for (int i = 0; i < length; i++) {
                this.fragments[i].renameFile(oldPath, newPath);
            }
            return;
        }

        // An update tag of 2 closes any open album and reloads the category; pages are refilled
        // through the normal load callbacks.
        if (event.getUpdateTag() == 2) {
            if (albumMode) leaveAlbumMode();
            if (presenter != null)
                presenter.loadFiles(browserType);
            return;
        }

        // Any other update only refreshes item state in every existing fragment.
        if (fragments != null)
            for (FilterDetailFileFragment item : fragments) {
                if (item != null)
                    item.updateItemStage();
            }
    }

    /*********************************************************Util*********************************************************/

    @Override
    public void onRemoveItem(String filePath, int position) {
        // Only the page on screen is refreshed after a cart removal.
        if (fragments[currentPosition] != null)
            fragments[currentPosition].updateItemStage();
    }

    @Override
    public void onRemoveAll() {
        if (fragments[currentPosition] != null)
            fragments[currentPosition].updateItemStage();
    }

    @Override
    public void onEmptyData(boolean data, int position) {
        this.empty = data;
        // The empty flag is always stored, but clTool is toggled only for types other than photo
        // and video, and only when the reporting page is the current one.
        if (browserType != 1 && browserType != 2) {
            if (this.currentPosition == position) {
                binding.clTool.setVisibility(empty ? View.GONE : View.VISIBLE);
            }
        }
    }

    public void goneAdsBanner(boolean empty) {
        // Non-short-circuit OR of two booleans: the banner shows only when both values are false.
        binding.flAdContainer.setVisibility((empty | adsHidden) ? View.GONE : View.VISIBLE);

    }

    /*Adapter*/
    public final class FilterPagerAdapter extends FragmentPagerAdapter {
        public final int browserType;

        public FilterPagerAdapter(int browserType, @NonNull FragmentManager fm) {
            // With this behavior, only the page on screen reaches the resumed state and the others
            // stop at started.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.browserType = browserType;
        }

        @NonNull
        @Override
        public final Fragment getItem(int position) {
            return fragments[position];
        }

        @Override
        public final int getCount() {
            if (browserType == 1 || browserType == 2)
                return 2;
            return (browserType == 11) ? 5 : 1;
        }

        @Nullable
        @Override
        public final CharSequence getPageTitle(int position) {
            if (browserType == 1) {
                if (position == 0) return getString(R.string.browser_tab_photo);
                if (position == 1) return getString(R.string.browser_tab_album);
            }

            if (browserType == 2) {
                if (position == 0) return getString(R.string.browser_tab_video);
                if (position == 1) return getString(R.string.browser_tab_album);
            }

            if (browserType == 11) {
                if (position == 0) return getString(R.string.browser_tab_all_doc);
                if (position == 1) return getString(R.string.browser_tab_pdf);
                if (position == 2) return getString(R.string.browser_tab_word);
                if (position == 3) return getString(R.string.browser_tab_excel);
                if (position == 4) return getString(R.string.browser_tab_ptt);
            }

            // Fallback for types whose tab strip is hidden, so this title is not shown there.
            return "Nothing";
        }
    }

}
