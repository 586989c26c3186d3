package app.view.smartfilepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.database.workspace.Space;
import app.feature.FileHandlingUtils;
import app.model.BaseFileItem;
import app.model.FileInfo;
import app.utils.AppPreference;
import app.utils.AppUtil;
import app.utils.ToastUtils;
import app.view.smartfilepicker.adapter.CartFileAdapter;
import app.view.smartfilepicker.event.EventUpdateFragmentFilePicker;
import app.view.smartfilepicker.more.ItemMoveCallback;
import app.view.smartfilepicker.more.SFPMoreAdapter;
import app.view.smartfilepicker.more.SFPMoreIdType;
import app.view.smartfilepicker.more.SFPMoreObject;
import app.view.smartfilepicker.more.SFPMoreUtils;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.AboutClickListener;
import unnamed.ClickDispatcher2;
import unnamed.CleanAllClickListener;
import unnamed.ExtractClickListener;
import unnamed.CompressClickListener;
import unnamed.FileSelectedPanelListener;
import unnamed.SlidingPanelListener;
import unnamed.DispatchClickListener;
import unnamed.EditClickListener;
import unnamed.CallbackDelegate;
import unnamed.ClickListenerWrapper;

import zip.unrar.R;
import zip.unrar.databinding.ViewCartManageBinding;

/**
 * Smart file picker cart view. Manages the sliding cart panel, the reorderable more-action panel,
 * the extract/compress/info features and the paste mode, and reports to host callbacks.
 */
public class SmartFilePickerView extends LinearLayout implements SFPMoreAdapter.StartDragListener {

    /**
     * Pending posts on this handler are dropped in onDetachedFromWindow, so nothing queued here
     * runs after the view leaves the window.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data, String cloudPath) {
        if (fileHandlingUtils != null) {
            fileHandlingUtils.onActionResult(requestCode, resultCode, data, cloudPath);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mainHandler != null) {
            // Passing null clears every pending callback and message on the handler, not just one
            // token.
            mainHandler.removeCallbacksAndMessages(null);
        }
    }

    // Callback notified of cart actions, item removal and empty-state changes
    public interface OnCartManageActionCallback {
        void onCartAction(@SFPMoreIdType int actionId);
        void onRemoveItem(String path, int id);
        void onRemoveAll();
        void checkEmptyData(boolean isEmpty);
    }

    // Callback for smart paste lifecycle: when user confirms or cancels paste operation
    public interface OnCartPasteStateCallback {
        void doPaste();
        void doCancel();
    }

    public ViewCartManageBinding binding;
    public CartFileAdapter cartFileAdapter;
    public LinkedHashMap<String, BaseFileItem> cartFiles;
    public SFPMoreAdapter moreAdapter;
    public List<SFPMoreObject> moreObjectList;
    public ItemTouchHelper itemTouchHelper;
    public FileHandlingUtils fileHandlingUtils;

    public Activity activity;

    public boolean isEditMode;
    public boolean pasteMode;
    public OnCartManageActionCallback cartManageCallback;
    public OnCartPasteStateCallback pasteStateCallback;

    public SmartFilePickerView(Context context) {
        super(context);
        initView(context);
    }

    public SmartFilePickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SmartFilePickerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    // Initialize view components and set up adapters, listeners, and UI components
    public final void initView(Context context) {
        // The context must be an Activity; any other context makes this cast throw
        // ClassCastException.
        activity = (Activity) context;
        // The cart map comes from the shared data singleton; cleanAll later replaces this
        // reference with the result of clean().
        cartFiles = SmartFilePickerDataUtils.getInstance().getPathFilePicker();
        binding = ViewCartManageBinding.inflate(LayoutInflater.from(context), this, true);
        fileHandlingUtils = new FileHandlingUtils(activity);

        binding.tvClose.setOnClickListener(
            new CleanAllClickListener(this)
        );
        binding.featureExtract.setOnClickListener(
            new ExtractClickListener(this)
        );
        binding.featureCompress.setOnClickListener(
            new CompressClickListener(this)
        );
        binding.featureInfo.setSelected(true);
        binding.featureInfo.setEnabled(true);
        binding.tvCancelPaste.setOnClickListener(
            new PasteCancelClickListener(this));
        binding.tvPaste.setOnClickListener(
            new PasteConfirmClickListener(this));
        binding.flShowFile.setOnClickListener(getClickFile());

        //setup cart
        cartFileAdapter = new CartFileAdapter(activity);
        cartFileAdapter.setCallback(new CartFileCallback(this));
        LinearLayoutManager fileLayoutManager = new
            LinearLayoutManager(activity);
        fileLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvCartFile.setLayoutManager(fileLayoutManager);
        binding.rvCartFile.setAdapter(cartFileAdapter);

        binding.slidingFileSelected.addPanelSlideListener(
            new FileSelectedPanelListener(this)
        );
        binding.slidingFileSelected.setFadeOnClickListener(
            new AboutClickListener(this, 7)
        );
        // Both sliding panels start hidden and are opened only through their click listeners.
        binding.slidingFileSelected.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);

        binding.featureInfo.setOnClickListener(getClickMore());

        //setup more action
        moreAdapter = new SFPMoreAdapter(activity);
        moreAdapter.setStartDragListener(this);
        moreAdapter.setCallback(new CallbackDelegate(this));

        ItemMoveCallback moveCallback = new ItemMoveCallback(moreAdapter);
        itemTouchHelper = new ItemTouchHelper(moveCallback);
        // Dragging in the more-action list works only through this helper; requestDrag is a no-op
        // if it is null.
        itemTouchHelper.attachToRecyclerView(binding.rvMoreAction);

        LinearLayoutManager moreLayoutManager = new
            LinearLayoutManager(activity);
        moreLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvMoreAction.setLayoutManager(moreLayoutManager);
        binding.rvMoreAction.setAdapter(moreAdapter);

        binding.slidingMoreAction.addPanelSlideListener(
            new SlidingPanelListener(this)
        );
        binding.slidingMoreAction.setFadeOnClickListener(
            new DispatchClickListener(this, 3)
        );
        binding.slidingMoreAction.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        binding.tvEdit.setOnClickListener(
            new EditClickListener(this)
        );
    }

    @Override
    public void requestDrag(RecyclerView.ViewHolder viewHolder) {
        if (itemTouchHelper != null) {
            itemTouchHelper.startDrag(viewHolder);
        }
    }

    // Exit edit mode and restore normal state; persist order changes if save is true, else reload the saved order
    public final void finishEditMode(boolean save) {
        // Touch on the panel is restored and dragging is turned off before the list is reconciled.
        isEditMode = false;
        binding.slidingMoreAction.setTouchEnabled(true);
        moreAdapter.setStartDrag(false);
        binding.tvEdit.setText(activity.getString(R.string.edit_action));
        // An empty or null list skips both save and reload, but the adapter is still refreshed.
        if (moreObjectList != null && !moreObjectList.isEmpty()) {
            if (save) {
                // The adapter's current order becomes the new order and is persisted; the cancel
                // branch instead reloads the last saved order.
                moreObjectList = moreAdapter.getOriginalList();
                SFPMoreUtils.saveSFPObject(moreObjectList);
                AppUtil.logEvent(getContext(), "edit_action_btn_save");
            } else {
                moreObjectList = SFPMoreUtils.parseSFPObject();
                moreAdapter.setOriginalList(moreObjectList);
            }
        }
        moreAdapter.notifyDataSetChanged();
    }

    // Enter smart paste mode: show paste buttons
    public void startPasteMode() {
        pasteMode = true;
        binding.llPasteProcess.setVisibility(VISIBLE);
    }

    // Check if paste mode is currently active
    public boolean isProcessPaste() {
        return pasteMode;
    }

    // Exit smart paste mode: hide paste buttons and clear the cart
    public void closePasteMode() {
        pasteMode = false;
        binding.llPasteProcess.setVisibility(GONE);
        cleanAll();
    }

    // Register callback for cart action events and empty state changes
    public void setOnCartManageActionCallback(OnCartManageActionCallback manageActionCallback) {
        cartManageCallback = manageActionCallback;
    }

    // Register callback for smart paste confirm/cancel actions
    public void setOnCartPasteStateCallback(OnCartPasteStateCallback pasteActionCallback) {
        pasteStateCallback = pasteActionCallback;
    }

    // Show or hide the ad space container
    public void setShowSpaceAds(boolean show) {
        if (binding != null) {
            binding.viewSpaceAd.setVisibility(show ? VISIBLE : GONE);
        }
    }

    // Trigger cart action callback with action ID
    private void setActionCallback(int actionId) {
        if (cartManageCallback != null) cartManageCallback.onCartAction(actionId);
    }

    /**
     * Public API: update cart count display and file preview display
     */
    public void updateView() {
        // refreshCartState runs in both branches; with an empty cart it hides the file panel and
        // reports empty data.
        if (cartFiles != null && !cartFiles.isEmpty()) {
            setCartInfo(cartFiles.size());
            refreshCartState();
        } else {
            refreshCartState();
        }
    }

    private void setCartInfo(int fileSelected) {
        // The count is formatted into the folder_item_count string, e.g. 4 files gives that string
        // filled with 4.
        String sFiles = String.format(activity.getString(R.string.folder_item_count), fileSelected);
        binding.tvCartInfo.setText(sFiles);
        if (cartFiles != null && !cartFiles.isEmpty()) {
            // Get the last 3 items added (most recent) for preview display
            LinkedHashMap<String, BaseFileItem> list = new LinkedHashMap<>();
            String[] keys = cartFiles.keySet().toArray(new String[0]);
            // Iterate from last to first to get most recently added files
            for (int i = keys.length - 1; i >= 0; i--) {
                String key = keys[i];
                // Preview shows at most 3 items.
                if (list.size() >= 3) break;
                // An empty key ends the scan, so older entries before it never reach the preview.
                if (TextUtils.isEmpty(key)) break; // Stop at an empty key
                list.put(key, cartFiles.get(key));
            }
            binding.ivSlideView.setListPathImage(list);
        } else {
            binding.ivSlideView.setListPathImage(new LinkedHashMap<>());
        }
    }

    /**
     * Clear all selected files from cart and reset UI
     */
    public void cleanAll() {
        // The callback runs before the UI is reset, and the update event is posted last so
        // listeners see an empty cart.
        cartFiles = SmartFilePickerDataUtils.getInstance().clean();
        if (cartManageCallback != null) cartManageCallback.onRemoveAll();
        setCartInfo(0);
        refreshCartState();
        EventBus.getDefault().post(new EventUpdateFragmentFilePicker(true));
    }


    public final void hideSlidingPanels() {
        // Each panel's state is set only when it is not already hidden.
        if (binding.slidingMoreAction.getPanelState() != SlidingUpPanelLayout.PanelState.HIDDEN) {
            binding.slidingMoreAction.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        }
        if (binding.slidingFileSelected.getPanelState() != SlidingUpPanelLayout.PanelState.HIDDEN) {
            binding.slidingFileSelected.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        }
    }

    public void onResume() {
        if (fileHandlingUtils != null) {
            fileHandlingUtils.onResume();
        }
    }

    /**
     * Release resources held by file handling utilities
     */
    public void onDestroy() {
        if (fileHandlingUtils != null) {
            fileHandlingUtils.onDestroy();
        }
    }

    public void onPause() {
        // Pausing discards unsaved reordering by reloading the saved order, then hides both
        // panels.
        if (isEditMode) finishEditMode(false);
        hideSlidingPanels();
    }

    /**
     * Compare two lists of Space objects to check if they contain the same items
     */
    public static boolean checkSameList(List<Space> spaceList, List<Space> newSpaceList) {
        // Both null = considered the same
        if (spaceList == null && newSpaceList == null) return true;
        // spaceList null, newSpaceList not null: same only if newSpaceList is empty
        if (spaceList == null && newSpaceList != null) return newSpaceList.isEmpty();
        // spaceList not null, newSpaceList null: same only if spaceList is empty
        if (spaceList != null && newSpaceList == null) return spaceList.isEmpty();
        // Both not null: different sizes = different
        if (spaceList.size() != newSpaceList.size()) return false;
        // Both argument lists are sorted in place, so callers see them reordered; unmodifiable
        // lists make this throw UnsupportedOperationException.
        Collections.sort(spaceList, new Space.SortSpace());
        Collections.sort(newSpaceList, new Space.SortSpace());
        for (int i = 0; i < spaceList.size(); i++) {
            // If comparing a pair throws, the exception is printed and that pair counts as equal.
            try {
                if (!spaceList.get(i).equals(newSpaceList.get(i))) {
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    private View.OnClickListener getClickFile() {
        return new ClickDispatcher2(this, 5);
    }

    /**
     * Returns the click listener for the more-action button
     */
    private View.OnClickListener getClickMore() {
        return new ClickListenerWrapper(this, 8);
    }

    // Handle a more-action item click: leave edit mode, then run the action unless it needs a network that is down
    public static void handleMoreAction(SmartFilePickerView sfpVm, SFPMoreObject sfpMore) {
        // Edit mode is left without saving, so an in-progress reorder is dropped before the action
        // runs.
        if (sfpVm.isEditMode) {
            sfpVm.finishEditMode(false);
        }
        // Only action id 3 is gated on connectivity; other ids run offline.
        if (!AppUtil.isNetworkConnected(sfpVm.activity)
            && sfpMore.getId() == 3) {
            ToastUtils.toastShort(
                sfpVm.activity,
                sfpVm.activity.getString(R.string.toast_network_down)
            );
        } else {
            // Panels are hidden and the host is notified before FileHandlingUtils runs the action.
            sfpVm.hideSlidingPanels();
            sfpVm.setActionCallback(sfpMore.getId());
            sfpVm.fileHandlingUtils.handlingAction(sfpMore.getId());
        }
    }

    // Forward an action id to the cart-manage callback
    public static void dispatchCartAction(SmartFilePickerView sfpVm, int actionId) {
        sfpVm.setActionCallback(actionId);
    }

    /**
     * Refresh the active and download states of the feature buttons from the cart contents
     */
    public final void refreshCartState() {
        // An empty or null cart returns before any feature button is touched, so their previous
        // states stay as they were.
        if (cartFiles == null || cartFiles.isEmpty()) {
            binding.slidingFileSelected.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
            if (cartManageCallback != null) cartManageCallback.checkEmptyData(true);
            return;
        }
        boolean isAllArchive = true;
        // One key that fails isArchiveAvail makes extract inactive for the whole cart.
        for (String key : cartFiles.keySet()) {
            if (!AppUtil.isArchiveAvail(key)) {
                isAllArchive = false;
                break;
            }
        }

        // Current global cloud-download state snapshot for action gating.
        AppPreference appPreference = AppPreference.getInstance();
        int globalState = appPreference.getCloudFileDownloadState();
        boolean isDownLoadGdrive = false;
        // This is true whenever the global state is non-zero and at least one entry is non-null;
        // no per-file check is made.
        for (String key : cartFiles.keySet()) {
            BaseFileItem baseFile = cartFiles.get(key);
            if (baseFile != null && globalState != 0) {
                isDownLoadGdrive = true;
                break;
            }
        }

        // Show the download state on the feature matching the running cloud download.
        binding.featureCompress.setDownloadState(isDownLoadGdrive
            && globalState == 14
        );
        if (!isDownLoadGdrive) {
            boolean isCanCompress = cartFiles != null && !cartFiles.isEmpty();
            // Only FileInfo entries can block compress; one with size 0 or less, for example a
            // 0-byte file, makes it inactive.
            for (String key : cartFiles.keySet()) {
                BaseFileItem baseFileItem = cartFiles.get(key);
                if (baseFileItem instanceof FileInfo) {
                    FileInfo fileInfo = (FileInfo) baseFileItem;
                    if (fileInfo.getSize() <= 0) {
                        isCanCompress = false;
                        break;
                    }
                }
            }
            binding.featureCompress.setActive(isCanCompress);
        } else {
            binding.featureCompress.setActive(false);
        }
        binding.featureExtract.setDownloadState(isDownLoadGdrive
            && globalState == 13
        );
        // Extract needs no running download and every entry to pass the archive check.
        binding.featureExtract.setActive(!isDownLoadGdrive && isAllArchive);
        binding.featureInfo.setDownloadState(isDownLoadGdrive);
        binding.featureInfo.setActive(!isDownLoadGdrive);
        if (cartManageCallback != null) cartManageCallback.checkEmptyData(false);
    }
}
