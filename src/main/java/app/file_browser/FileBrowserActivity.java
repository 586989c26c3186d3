/*
 * The main browser screen: it lists files through a FileListViewer, opens or packs files handed in
 * from outside through OpenExternalFile and processExternalFiles, and asks for storage access
 * before the sale and update checks run. Sub-screens report back through onActivityResult. That
 * method passes each result to the file-manage view, then to ExFile, and only unclaimed results
 * reach onCommandResult, which switches on the request code. The instance registers with EventBus
 * in onStart and unregisters in onDestroy. While registered it reacts to premium, config,
 * file-update and rate events. State shared across calls includes the static fileBrowserActivity,
 * closeOnDone (set when an outside file starts an operation, read when that operation is
 * cancelled) and the flags saved in onSaveInstanceState.
 */
package app.file_browser;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.MainHeaderAdapter;
import app.adapter.file_adapter.BaseFileListAdapter;
import app.base.BaseActivity;
import app.dialog.BottomDarkModeSettingDialog;
import app.dialog.CustomizeDialog;
import app.feature.FileHandlingUtils;
import app.feature.compress.CmdAddUtils;
import app.feature.compress.dialog.RepairDialog;
import app.feature.detele.CmdDelete;
import app.feature.event.NeedUpdateAfterConfigChangedEvent;
import app.feature.event.ShowingRateIfNeededEvent;
import app.feature.event.UpdateFileEvent;
import app.feature.extract.CmdExtract;
import app.feature.file_advanced.ExternalCard;
import app.feature.file_advanced.NewFolderDialog;
import app.feature.file_advanced.OpenExternalFile;
import app.feature.file_advanced.PathF;
import app.feature.file_advanced.StrF;
import app.file_browser.adapter.ContextMenu;
import app.file_browser.adapter.FileListAdapter;
import app.file_browser.adapter.FileListViewer;
import app.notification.AlarmReceiver;
import app.notification.CheckStorageReceiver;
import app.service.BaseServiceMessageFCM;
import app.utils.AppPreference;
import app.utils.AppUtil;
import app.utils.EnhanceIntro;
import app.utils.GetIconUtils;
import app.utils.LogUtils;
import app.utils.PasswordCacheUtils;
import app.utils.ToastUtils;
import app.view.smartfilepicker.SmartFilePickerDataUtils;

import appconfig.SupportInAppUpdate;

import azip.master.jni.AZIPApplication;
import azip.master.jni.ExFile;
import azip.master.jni.TaskActivity;
import azip.master.jni.message.MessageBox;
import azip.master.jni.receiver.CleanTemp;
import azip.master.jni.utils.SystemF;

import com.google.android.material.snackbar.Snackbar;
import com.prirara.ad.AdNative;
import com.prirara.ad.ExitAdDialog;
import com.prirara.ad.adoption.banner.BannerAdHome;
import com.prirara.ad.adoption.nativebannerad.AdNativeBanner;
import com.prirara.ad.config.AdsInventoryItem;
import com.prirara.ad.config.AdsInventoryManager;
import com.prirara.ad.helper.UnityHelper;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import rate.feedback.FeedbackDataHelper;

import unnamed.ShowRateRunnable;
import unnamed.ActivityCallbacks;
import unnamed.CallbackDispatcher;
import unnamed.AppNameLongClick;
import unnamed.EventPoster;
import unnamed.TaskRunnable;
import unnamed.CreateFolderRunnable;
import unnamed.FlashSaleCallback;
import unnamed.HolidaySaleCallback;
import unnamed.TaskRunnable2;
import unnamed.ListViewerImpl;
import unnamed.ViewActionRunnable;
import unnamed.InAppUpdateSuccessListener;
import unnamed.DelayedActionRunnable;
import unnamed.PermissionDialogListener;
import unnamed.CountDownClickListener;
import unnamed.PermissionDialogListener2;
import unnamed.MultiClickListener2;
import unnamed.BackClickListener;
import unnamed.RunnableTask2;

import zip.unrar.R;
import zip.unrar.billing.BillingApplication;
import zip.unrar.billing.BillingStateListener;
import zip.unrar.billing.PremiumUI;
import zip.unrar.billing.bus.BackFromPremiumEvent;
import zip.unrar.billing.config.SaleManager;
import zip.unrar.billing.core.PremiumActiveEvent;
import zip.unrar.billing.helpers.CountDownSaleEvent;
import zip.unrar.billing.helpers.FlashHourSaleHelper;
import zip.unrar.billing.helpers.HolidaySaleHelper;
import zip.unrar.billing.model.HolidaySaleModel;
import zip.unrar.billing.utils.AppDefaultConfig;
import zip.unrar.databinding.ActivityFileBrowserBinding;

public class FileBrowserActivity extends BaseActivity implements BillingStateListener {

    /**
     * Static reference to the live instance. It is set in onCreate only after the native-library
     * check passes and is cleared at the end of onDestroy, so it stays null when onCreate returns
     * early.
     */
    public static FileBrowserActivity fileBrowserActivity;
    public final static String azipMasterPkn = "Y29tLmF6aXAudW5yYXIudW56aXAuZXh0cmFjdGZpbGU=";
    /**
     * Both storage permissions are requested together under request code 1990 in
     * requestStoragePermission. onRequestPermissionsResult handles that code separately from the
     * single-permission request code 1 made in onCreate.
     */
    public final static String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Main-thread handler for delayed actions.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Handler for the long-press back key action.
     */
    public Handler keyHandler = new Handler(Looper.getMainLooper());
    /**
     * Created in onCreate after requestStoragePermission. Many methods null-check it because
     * onCreate returns before it is assigned when the library failed to load.
     */
    public FileListViewer listViewer;
    public ActivityFileBrowserBinding mBinding;
    /**
     * Only read in onResume: when set and the write permission is no longer granted on API 23 or
     * later, the activity finishes instead of resuming.
     */
    public boolean permissionRevoked;
    /**
     * Stops onCreate from asking again for the write permission under code 1 while that request is
     * pending. It is saved under "reqPrmDlg" so a recreated activity keeps it, and it is cleared
     * when the code 1 result arrives.
     */
    public boolean permissionRequested = false;
    /**
     * Runs when the back key is held down.
     */
    public ViewActionRunnable longPressBackRunnable = new ViewActionRunnable(this, 2);
    /**
     * Reads the launching intent through getSourceData and handles the open and send results
     * (codes 15 and 24). Its externalStartedTime is zeroed in onPause once older than 1000 ms and
     * in onResume once older than 5000 ms.
     */
    public OpenExternalFile openExternal;

    /**
     * Whether doFinish() is called when a started operation is cancelled.
     */
    public boolean closeOnDone;

    /**
     * Created at the start of requestStoragePermission, before any permission check, so it exists
     * even when that method returns early with a dialog.
     */
    public SupportInAppUpdate inAppUpdate;
    public ExitAdDialog exitAdDialog;

    public boolean adsShown = false;
    /**
     * The current sale countdown set by updateCountDownView; cancelled in releaseAds and in
     * onDestroy.
     */
    public CountDownSaleEvent countDownSale;
    public boolean countDownVisible = false;

    public EnhanceIntro enhanceIntro;

    /**
     * Makes releaseAds act only once; after the first call every later call does nothing.
     */
    public boolean adsReleased = false;
    // Read by the keyboard-visibility callback: the banner comes back with the keyboard gone only
    // while it is not hidden here.
    public boolean bannerHidden = false;
    public boolean isKeyboardVisible = false;
    /**
     * Obtained during field initialisation, before onCreate runs. It is subscribed in onCreate
     * with this activity as BillingStateListener and unsubscribed in onDestroy.
     */
    public final BillingApplication billingApp = BillingApplication.Companion.get(this);
    /**
     * Read by onBackPressed at the task root: false means show the exit toast and set it, true
     * means the press finishes the activity.
     */
    public boolean backPressedOnce = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the native library failed to load, only an error box with result code 43 is shown,
        // and onCommandResult maps that code to doFinish. Everything after this, including the
        // binding and listViewer, is skipped.
        if (AZIPApplication.ctx().libLoadError) {
            MessageBox.show(this, 0, StrF.st(R.string.error_title), StrF.st(R.string.error_rarlib_load),
                    43);
            return;
        }

        fileBrowserActivity = this;

        UnityHelper.init(this);
        // The binding must be inflated before setContentView and before any listener or adapter
        // below touches its views.
        mBinding = ActivityFileBrowserBinding.inflate(getLayoutInflater());

        setContentView(mBinding.getRoot());
        mBinding.ivAppName.setOnLongClickListener(AppNameLongClick.INSTANCE);
        // Registers this activity so billing success reaches onPurchaseSuccess.
        billingApp.subscribeBillingStateObserve(this);

        mBinding.ivSettings.setOnClickListener(new BackClickListener(this, 3));
        PreferenceManager.setDefaultValues(this, R.xml.preferences, false);

        try {
            mBinding.ivBack.setOnClickListener(new MultiClickListener2(this, 4));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Four columns for the compress/extract header grid set below.
        mBinding.rvListDetails.setLayoutManager(new GridLayoutManager(this, 4));
        //Add header of list files compress & extract:
        MainHeaderAdapter adapter = new MainHeaderAdapter(this);
        adapter.setListener(new ActivityCallbacks(this, 1));
        mBinding.rvListDetails.setAdapter(adapter);

        GetIconUtils.getInstance().setConfig();

        // Runs before listViewer and openExternal exist. It may only show the all-files dialog or
        // start the request under code 1990 and return without the sale and update checks.
        requestStoragePermission();

        // Create opener for open compressed files:
        openExternal = new OpenExternalFile(this);
        listViewer = new ListViewerImpl(this, this, openExternal);

        // Restored before the permission check below, so a recreated activity with a request
        // already pending does not start a second one.
        if (savedInstanceState != null)
            permissionRequested = savedInstanceState.getBoolean("reqPrmDlg", false);

        // Outside scoped mode, API 30 and later need all-files access and API 23 to 29 need the
        // runtime write permission. In scoped mode neither branch runs.
        if (!ExFile.isScoped() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            if (!Environment.isExternalStorageManager()) {
                final CustomizeDialog dialog = new CustomizeDialog(this);
                dialog.setMessage(R.string.permission_message_android_11)
                        .setButtonAllowText(R.string.allow_permission)
                        .setButtonCancelText(R.string.btn_cancel)
                        .setListener(new PermissionDialogListener(this, dialog));
            }
        } else if (!ExFile.isScoped() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            /*
              Ask user for storage permissions.
             */
            if (!permissionRequested &&
                    ContextCompat.checkSelfPermission(this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                            PackageManager.PERMISSION_GRANTED) {
                // Set before the request so the flag saved during the system dialog already marks
                // it pending.
                permissionRequested = true;
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        }


        // handleStartIntent runs for every start. The three found-file extras then decide whether
        // to jump straight to a file or to restore state or read the launching intent.
        handleStartIntent(getIntent());
        Intent intent = getIntent();
        if (intent != null &&
                (
                        !TextUtils.isEmpty(intent.getStringExtra("compress_files_found")) ||
                                !TextUtils.isEmpty(intent.getStringExtra("extracted_files_found")) ||
                                !TextUtils.isEmpty(intent.getStringExtra("open_files_found"))
                )) {
            handleFoundFilesIntent(getIntent());
        } else {
            if (savedInstanceState != null) {
                // Restores the viewer and opener from the bundle keys written by their saveState
                // calls in onSaveInstanceState.
                listViewer.setState(savedInstanceState);
                openExternal.setState(savedInstanceState);

                closeOnDone = savedInstanceState.getBoolean("closeOnDone");
            } else {
                // A launch from the recent-apps list carries the intent of the earlier launch, so
                // its source data is not processed again and the current folder is only listed.
                if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)
                        != 0) {
                    listViewer.readFiles();
                } else {
                    try {
                        openExternal.getSourceData(this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Keeps the list in step with a file-manage view that is still in paste mode, the same
            // pairing doCopy starts.
            if (mBinding.cmFileManage.isProcessPaste()) {
                listViewer.startPasteState();
            }

        }
        //Fetch config sale
        SaleManager.get().fetchConfigIfNeeded();

        // A non-empty extract path moves the list into that folder as a new directory step.
        String pathExtraction = getIntent().getStringExtra("extra_extract_name_path");
        if (pathExtraction != null && !pathExtraction.isEmpty()) {
            listViewer.changeDir(pathExtraction, true);
        }
        // Marks the back-arrow drawable as auto-mirrored so it is flipped in right-to-left
        // layouts.
        Drawable originalDrawable = AppCompatResources.getDrawable(this, R.drawable.ic_arrow_back);
        if (originalDrawable != null) {
            originalDrawable.setAutoMirrored(true);
        }
        //Show banner ad
        try {
            // The container is emptied first, and the banner is added only if it has no parent and
            // the container has no child. Adding a view that already has a parent throws
            // IllegalStateException.
            mBinding.flAdContainer.removeAllViews();
            View banner = new BannerAdHome(this);

            if (banner.getParent() == null && mBinding.flAdContainer.getChildCount() == 0) {
                mBinding.flAdContainer.addView(banner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //Show native banner ad
        try {
            loadNativeBannerAd();
        } catch (Exception e) {
            e.printStackTrace();
        }


        SmartFilePickerDataUtils.getInstance();
        AppPreference appPreference = AppPreference.getInstance();
        //Set alarm for check start app
        if (!appPreference.isEditAction()) {
            appPreference.setEditAction(true);
            AlarmReceiver.setAlarm(this);
        }
        CheckStorageReceiver.setAlarm(this);

        handleOpenIntent(getIntent());


        // Premium users never see the countdown bar, and the click listener is attached only when
        // the bar is shown.
        mBinding.clCountDownTime.setVisibility(AppPreference.isActivePremium() ? View.GONE : View.VISIBLE);
        if (!AppPreference.isActivePremium())
            mBinding.clCountDownTime.setOnClickListener(new CountDownClickListener(this, 3));

        // Ads are loaded up front so onBackPressed can ask isShowExitAds without waiting.
        exitAdDialog = new ExitAdDialog(this);
        exitAdDialog.loadAds();

        try {
            AZIPApplication app = (AZIPApplication) getApplication();
            if (app != null) {
                app.showAdIfAvailable(this);
            }
        } catch (Exception ignored) {

        }

        // From here on, keyboard show and hide reach CallbackDispatcher, which reads bannerHidden
        // and isKeyboardVisible.
        KeyboardVisibilityEvent.setEventListener(this, new CallbackDispatcher(this, 2));


        //Check notification Permission
        BaseServiceMessageFCM.checkNotifyPermission(this);

    }

    /**
     * Asks to delete the selected files; inside an archive only RAR and ZIP are supported.
     */
    public final void askDelete() {
        // Inside an archive, any format value other than 0 or 1 gets a warning with code 44 and no
        // delete. Outside an archive the delete prompt always opens, and any exception is only
        // printed.
        try {
            if (listViewer.arcMode) {
                int arcFormat = listViewer.arcInfo.arcFormat;
                if (arcFormat != 0 && arcFormat != 1) {
                    MessageBox.show(this, 0, StrF.st(R.string.warning), StrF.st(R.string.error_rar_zip_only), 44);
                    return;
                }
            }
            CmdDelete.askDelete(this, listViewer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * View paste mode and list paste state are started together; onBackPressed closes both
     * together.
     */
    public void doCopy() {
        if (mBinding != null) {
            mBinding.cmFileManage.startPasteMode();
            listViewer.startPasteState();
        }
    }

    /**
     * This drops cached passwords, sets RESULT_OK for a caller and finishes the activity.
     */
    public void doFinish() {
        // The password cache singleton may be null, so it is checked before reset. RESULT_OK is
        // set before finish so a caller that started this activity receives it.
        PasswordCacheUtils passwordCache = PasswordCacheUtils.getInstance();
        if (passwordCache != null) {
            passwordCache.reset();
        }
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Restarts this activity to show the result of a finished compress or extract operation.
     */
    public final void reopenWithResult(boolean isFromExtract) {
        // The new instance sees extra_library_action_complete in handleOpenIntent and opens the
        // stored path with a result snackbar. This instance finishes right after starting it.
        final Intent reopenIntent = new Intent(FileBrowserActivity.this, FileBrowserActivity.class);
        if (isFromExtract) {
            reopenIntent.putExtra("extra_library_tab", true);
        }
        reopenIntent.putExtra("extra_library_action_complete", true);
        startActivity(reopenIntent);
        finish();
    }

    /**
     * Handle some actions after activity created.
     *
     * @param intent Intent to check.
     */
    public final void handleStartIntent(final Intent intent) {
        // The background-command extra defaults to true, so an intent without it also opens
        // TaskActivity whenever a TaskActivity instance exists.
        if (intent != null && intent.getBooleanExtra("k_start_background_command", true)
                && TaskActivity.getInstance() != null) {
            startActivity(new Intent(FileBrowserActivity.this, TaskActivity.class));
        }

        // Only the view enters paste mode here. mBinding is null when onCreate stopped on a
        // library error.
        if (intent != null && intent.getBooleanExtra("k_start_filebrowser_copy", false)) {
            if (mBinding != null)
                mBinding.cmFileManage.startPasteMode();
        }
    }

    /**
     * Only the first non-empty extra is used, in the order compressed, opened, extracted. For
     * example, with compressedPath "/sd/a.zip" and card path "/sd", the card root is chosen, the
     * list moves to the path with its name removed, and the archive is then opened with send
     * false.
     */
    public final void handleFoundFilesIntent(final Intent intent) {
        if (intent != null && listViewer != null) {
            String compressedPath = intent.getStringExtra("compress_files_found");
            String openedPath = intent.getStringExtra("open_files_found");
            String extractedPath = intent.getStringExtra("extracted_files_found");
            //Path of external sdcard
            String sdCardPath = ExternalCard.getExtCardPath(false);
            if (compressedPath != null && !TextUtils.isEmpty(compressedPath)) {
                // A path counts as on the removable card only when the card path is known,
                // non-empty and a prefix of the file path.
                boolean isSdCard = sdCardPath != null && !TextUtils.isEmpty(sdCardPath) && compressedPath.startsWith(sdCardPath);
                listViewer.chooseRootDirectory(isSdCard, false);

                String removeNamePath = PathF.removeNameFromPath(compressedPath);
                // changeDir runs only when the parent differs from curDir. update(true, true) then
                // runs in either case so the list is reread.
                if (!removeNamePath.equals(listViewer.curDir)) {
                    listViewer.changeDir(removeNamePath, true);
                }
                listViewer.update(true, true);
                // With send false, processExternalFiles opens the item: a directory is entered and
                // anything else is opened as an archive.
                processExternalFiles(new String[]{compressedPath}, false);


            } else if (openedPath != null && !TextUtils.isEmpty(openedPath)) {
                boolean isSdCard = sdCardPath != null && !TextUtils.isEmpty(sdCardPath) && openedPath.startsWith(sdCardPath);
                listViewer.chooseRootDirectory(isSdCard, false);

                String removeNamePath = PathF.removeNameFromPath(openedPath);
                if (!removeNamePath.equals(listViewer.curDir)) {
                    listViewer.changeDir(removeNamePath, true);
                }
                listViewer.update(true, true);
                listViewer.goTo(openedPath);

            } else if (extractedPath != null && !TextUtils.isEmpty(extractedPath)) {
                boolean isSdCard = sdCardPath != null && !TextUtils.isEmpty(sdCardPath) && extractedPath.startsWith(sdCardPath);
                listViewer.chooseRootDirectory(isSdCard, false);
                // The extracted path is itself the folder, so no name is stripped. The changeDir
                // flag is false here, unlike the other two branches, and the name part of the path
                // is then selected.
                listViewer.changeDir(extractedPath, false);
                listViewer.update(true, true);
                listViewer.goTo(PathF.pointToName(extractedPath));

            }
        }
    }

    /**
     * A non-empty try-again list is handed to the file picker data, and the method returns before
     * any other extra is looked at. Otherwise only the first true flag acts, in the order theme,
     * library compress, library extract, file browser, cloud, reopen folder.
     */
    public final void handleOpenIntent(Intent intent) {
        if (intent == null) return;
        boolean isOpenTheme = intent.getBooleanExtra("open_theme", false);
        boolean isOpenLibCompress = intent.getBooleanExtra("open_library_compress", false);
        boolean isOpenLibExtract = intent.getBooleanExtra("open_library_extract", false);
        boolean isOpenFIleBrowser = intent.getBooleanExtra("open_file_browser", false);
        boolean isCloud = intent.getBooleanExtra("open_cloud", false);
        boolean isReopenFolder = intent.getBooleanExtra("extra_library_action_complete", false);

        try {
            // The unchecked cast throws ClassCastException for a serializable of another type,
            // which the catch prints before the other extras are checked.
            ArrayList<String> exPathTryAgain = (ArrayList<String>) intent.getSerializableExtra("extra_extract_try_again");
            if (exPathTryAgain != null && !exPathTryAgain.isEmpty()) {
                SmartFilePickerDataUtils.getInstance().addPathFilePicker(exPathTryAgain);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        if (isOpenTheme) {
            BottomDarkModeSettingDialog bottomDarkModeSettingDialog = new BottomDarkModeSettingDialog();
            bottomDarkModeSettingDialog.show(getSupportFragmentManager(), "dark_mode");
        } else if (isOpenLibCompress) {
            // The library-compress, library-extract and cloud flags each start a fresh instance of
            // this same activity without extras.
            startActivity(new Intent(this, FileBrowserActivity.class));
        } else if (isOpenLibExtract) {
            startActivity(new Intent(this, FileBrowserActivity.class));
        } else if (isOpenFIleBrowser) {
            String destinationName = intent.getStringExtra("extra_extract_destination_name");
            if (destinationName != null && !destinationName.isEmpty()) {
                listViewer.changeDir(destinationName, true);
            }
        } else if (isCloud) {
            startActivity(new Intent(this, FileBrowserActivity.class));
        } else if (isReopenFolder) {
            // After a finished operation the list returns to the internal root with the card state
            // cleared. Only when a path was stored are the delayed action, result snackbar and
            // navigation run; isCompressValue picks the compress or extract message.
            String pathName = AppPreference.getInstance().getPathName();
            listViewer.chooseRootDirectory(false, false);
            AppPreference.getInstance().setSDCardState(false);
            if (pathName != null && !pathName.isEmpty()) {
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedActionRunnable(this, 3), 500);
                AppPreference appPreference = AppPreference.getInstance();
                showResultSnackbar(appPreference.isCompressValue());
                listViewer.changeDir(pathName, true);
            }
        }
    }

    public final void releaseAds() {
        // The banner, native ad and countdown are hidden together. bannerHidden stops the keyboard
        // callback from showing the banner again. The countdown and both sale helpers are stopped,
        // and adsReleased makes this a one-time action.
        if (!adsReleased && mBinding != null) {
            mBinding.flAdContainer.setVisibility(View.GONE);
            bannerHidden = true;
            mBinding.clNativeBannerAds.setVisibility(View.GONE);
            mBinding.clCountDownTime.setVisibility(View.GONE);

            if (countDownSale != null) countDownSale.cancel();
            FlashHourSaleHelper.destroy();
            HolidaySaleHelper.destroy();
            adsReleased = true;
        }
    }


    public final void showMainSpotlight() {
        // The spotlight is shown at most while the preference says it has not been shown, after a
        // 500 ms delay on the main looper.
        if (!AppPreference.getInstance().isShowMainSpotlight()) {
            new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable2(this, 2), 500);
        }
    }

    public boolean isExternalStoragePermissionGranted() {
        // All-files access exists only from API 30. Below that, this check passes and the runtime
        // permission is checked separately.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        return true;
    }

    public boolean isPermissionGranted(String permission) {
        // Below API 23 permissions are granted at install time, so they count as granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return ContextCompat.checkSelfPermission(this, permission)
                    == PackageManager.PERMISSION_GRANTED;
        } else {
            return true;
        }
    }

    public boolean isStoragePermissionGrantedCompat() {
        // API 30 and later need all-files access, API 23 to 29 need the write permission, and
        // older versions always pass.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return isExternalStoragePermissionGranted();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        return true;
    }

    public final void loadNativeBannerAd() {
        // The placeholder is hidden first. It becomes visible only while an uncached ad loads, and
        // both load callbacks hide it again.
        mBinding.viewPlaceHolderAdsFileBrowser.setVisibility(View.GONE);
        // The "nt_home" placement must exist and be active. Otherwise the native container is
        // hidden. Being offline or pro also hides it.
        AdsInventoryItem adsInventoryItem = AdsInventoryManager.get().getAdsPlacement("nt_home");
        if (adsInventoryItem != null && adsInventoryItem.isActive()) {
            if (!AppUtil.isNetworkConnected(this) || AppDefaultConfig.isPro()) {
                mBinding.clNativeBannerAds.setVisibility(View.GONE);
                return;
            }

            if (AppPreference.isActivePremium() && !AppUtil.isNetworkConnected(this)) {
                return;
            }

            AdNativeBanner adNativeBanner = AdNativeBanner.INSTANCE;
            // An ad already cached for the placement is shown at once; otherwise it is loaded into
            // the container and shown from the callback.
            if (adNativeBanner.isLoaded("nt_home")) {
                adNativeBanner.show(mBinding.clNativeBannerAds, "nt_home", false);
            } else {
                mBinding.viewPlaceHolderAdsFileBrowser.setVisibility(View.VISIBLE);
                adNativeBanner.load(this, mBinding.clNativeBannerAds, "nt_home", new AdNativeBanner.NativeLoadingCallback() {
                    @Override
                    public void onAdLoadFailed() {
                        mBinding.viewPlaceHolderAdsFileBrowser.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdLoaded() {
                        adNativeBanner.show(mBinding.clNativeBannerAds, "nt_home");
                        mBinding.viewPlaceHolderAdsFileBrowser.setVisibility(View.GONE);
                    }
                });
            }
        } else {
            mBinding.clNativeBannerAds.setVisibility(View.GONE);
        }
    }

    public final void requestStoragePermission() {
        inAppUpdate = new SupportInAppUpdate(this, mBinding.mainContainer);
        inAppUpdate.configInAppUpdate();

        // Check if all permission granted
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Without all-files access a dialog is shown and the method returns. Accept dismisses
            // it and opens the system grant screen, and cancel finishes the activity. The sale and
            // update checks below run only when access is already granted.
            if (!Environment.isExternalStorageManager()) {

                CustomizeDialog dialog = new CustomizeDialog(this);

                dialog.setMessage(R.string.permission_message_android_11)
                        .setButtonAllowText(R.string.allow_permission)
                        .setButtonCancelText(R.string.btn_cancel)
                        .setListener(new CustomizeDialog.OnclickPermssionListener() {
                            @Override
                            public void onAccept() {
                                dialog.dimiss();
                                AppUtil.requestManageStoragePermission(FileBrowserActivity.this);
                            }

                            @Override
                            public void onCancel() {
                                dialog.dimiss();
                                finish();
                            }
                        });
                dialog.show();
                return;
            }

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            // Both permissions are requested under code 1990, and the method returns before the
            // sale and update checks.
            ActivityCompat.requestPermissions(this, storagePermissions, 1990);
            return;
        }
        //Check show sale
        PremiumUI.showSaleIfNeeded(this);
        // Check update in-app
        try {
            inAppUpdate.addOnSuccessListener(new InAppUpdateSuccessListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void showResultSnackbar(boolean isCompress) {
        // Snackbar accepts a positive duration in milliseconds, so the message stays 2500 ms. The
        // text depends on isCompress.
        Snackbar.make(mBinding.mainContainer,
                getString(isCompress ? R.string.noti_compress_success_title : R.string.noti_extract_success_title),
                2500).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 199 is handled as a return from the all-files settings screen. If access is now
        // granted, the spotlight is shown and handling stops; otherwise the request is made again
        // and the result still falls through to the handlers below.
        if (requestCode == 199) {
            if (isStoragePermissionGrantedCompat()) {
                showMainSpotlight();
                return;
            } else {
                requestStoragePermission();
            }
        }

        // Code 612 only refreshes the file-manage view and rereads the list, and nothing else sees
        // it.
        if (requestCode == 612) {
            mBinding.cmFileManage.updateView();
            listViewer.readFiles();
            return;
        }

        // Every other result goes first to the file-manage view and then to ExFile. Only results
        // that ExFile does not claim reach onCommandResult.
        if (mBinding != null)
            mBinding.cmFileManage.onActivityResult(requestCode, resultCode, data, "");
        // First check if this is one of programs started by ExFile, and if yes then process results.
        if (!ExFile.onActivityResult(this, requestCode, resultCode, data)) {
            try {
                onCommandResult(requestCode, resultCode, data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A step back in the folder history consumes the press before any paste or exit handling.
        if (listViewer != null && listViewer.historyBack())
            return;

        // Leaving paste mode does not consume the press, so it still counts toward the exit check
        // below.
        if (mBinding != null && mBinding.cmFileManage.isProcessPaste()) {
            listViewer.closePasteState();
            mBinding.cmFileManage.closePasteMode();
            EventPoster.post(1, EventBus.getDefault());
        }

        // At the task root, a shown exit-ad dialog consumes the press; otherwise the two-press
        // exit applies. An activity above others in its task finishes on a single press.
        if (isTaskRoot()) {
            if (exitAdDialog != null && exitAdDialog.isShowExitAds()) {
                return;
            }
            // A second back press within two seconds exits
            if (backPressedOnce) {
                finish();
            } else {
                backPressedOnce = true;
                Toast.makeText(this, R.string.all_back_again_exit, Toast.LENGTH_SHORT).show();
                // The task posted 2000 ms later on mainHandler ends the two-press window;
                // onDestroy clears mainHandler so it cannot run afterwards.
                mainHandler.postDelayed(new TaskRunnable(this, 0), 2000);
            }

        } else {
            finish();
        }
    }

    /**
     * Dispatches on the request code of the finished sub-screen. Most branches refresh or navigate
     * the list, clear the file picker selection and post an EventPoster event, and the compress
     * and extract branches also honour closeOnDone.
     */
    public void onCommandResult(int requestCode, int resultCode, Intent data) {
        String name = null;

        switch (requestCode) {
            case 19:
                // New folder: on disk it is created only outside archive mode, while
                // CreateFolderRunnable is posted 250 ms later in both modes with the same name.
                if (resultCode == RESULT_OK) {
                    name = data.getStringExtra("foldername");
                    if (!listViewer.arcMode) {
                        NewFolderDialog.createFileFolder(this, name);

                    }
                    if (mainHandler != null)
                        mainHandler.postDelayed(new CreateFolderRunnable(this, name, 2), 250);
                }
                break;

            case 22:
                // Rename: on success the list is refreshed without rereading, the new name is
                // selected and a toast is shown; on cancel the automatic selection is dropped. The
                // cart and event 2 are handled either way.
                if (resultCode == RESULT_OK) {
                    name = data.getStringExtra("fname");
                    update(false, true);
                    listViewer.goTo(name);
                    Toast.makeText(FileBrowserActivity.this, R.string.all_rename_successfully, Toast.LENGTH_SHORT).show();
                } else {
                    listViewer.autoUnselectAll();
                }
                mBinding.cmFileManage.cleanAll();
                EventPoster.post(2, EventBus.getDefault());

                break;

            case 25:
                // The list is reread and the returned name selected only when a name came back;
                // the automatic selection is dropped in every case.
                if (resultCode == RESULT_OK) {
                    name = data.getStringExtra("fname");
                    if (name != null) {
                        listViewer.update(true, true);
                        listViewer.goTo(name);
                    }
                }
                listViewer.autoUnselectAll();
                break;

            /** Compress */
            case 1:
                // File watching stops before the add runs. A cancel while closeOnDone is set (an
                // operation started from outside) closes the activity, and the cart is reset in
                // every case.
                if (resultCode == RESULT_OK) {
                    listViewer.stopFileWatching();
                    CmdAddUtils.doOptAdd(this, data);
                } else if (closeOnDone) {
                    doFinish();
                }
                resetCartView();
                break;


            /** Extract */
            case 2:
                if (resultCode == RESULT_OK) {
                    listViewer.stopFileWatching();
                    if (listViewer != null) {
                        // Extraction uses an empty first argument and the app's default extract
                        // folder; a cancel follows the same closeOnDone rule as compress.
                        CmdExtract.doOptExtract(this, "", AppUtil.getFolderExtractedDefault(), data);
                    }
                } else if (closeOnDone) {
                    doFinish();
                }
                resetCartView();

                break;

            /** Delete selected archive */
            case 42:
                // On confirm, the current archive is deleted with watching stopped; on cancel the
                // picker selection is cleared and event 1 posted.
                if (resultCode == RESULT_OK) {
                    try {
                        listViewer.stopFileWatching();

                        CmdDelete.doDelete(this, listViewer.getArcName());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    SmartFilePickerDataUtils.getInstance().clean();
                    EventPoster.post(1, EventBus.getDefault());
                }
                break;

            case 17:
                // The list is reread before the result is checked. On success the list moves to
                // the folder holding the returned arcname, if it is not already there, and selects
                // it.
                update(true, true);
                if (resultCode == RESULT_OK) {
                    name = data.getStringExtra("arcname");
                    if (name != null) {
                        String np = PathF.removeNameFromPath(name);
                        if (!np.equals(listViewer.curDir))
                            listViewer.changeDir(np, true);

                        listViewer.goTo(name);
                    }
                }
                SmartFilePickerDataUtils.getInstance().clean();
                EventPoster.post(1, EventBus.getDefault());
                break;

            case 20:
                // Both OK and CANCELED refresh the list and select any returned name; every other
                // result code leaves the list as it is.
                if (resultCode != RESULT_OK && resultCode != RESULT_CANCELED) {
                    break;
                }
                update(false, true);
                if (data != null)
                    name = data.getStringExtra("fname");

                if (name != null) {
                    listViewer.goTo(name);
                }
                break;

            case 47:
                // Without an OK result and data the activity closes, since this step exists only
                // for files handed in from outside.
                if (resultCode == RESULT_OK && data != null) {
                    String[] path = data.getStringArrayExtra("openextnames");
                    boolean send = data.getBooleanExtra("openextsend", false);
                    processExternalFiles(path, send);
                } else {
                    doFinish();
                }
                break;

            case 24:
                if (resultCode == RESULT_OK) {
                    openExternal.doSend(null);
                }
                break;

            case 30:
                // With an arcname the archive opens at the returned folder inside it; without one
                // the list moves to the folder.
                if (resultCode == RESULT_OK && data != null) {
                    String arcFile = data.getStringExtra("arcname");
                    String foldName = data.getStringExtra("foldername");

                    if (arcFile != null) {
                        listViewer.openArchive(arcFile, foldName);
                    } else {
                        listViewer.changeDir(foldName, true);
                    }
                }
                break;

            case 27:
                if (resultCode == RESULT_OK) {
                    name = data.getStringExtra("foldername");
                    if (name != null)
                        listViewer.changeDir(name, true);
                }
                break;

            case 21: {
                // The list is refreshed and the activity recreated. When archive history or
                // extract-folder history is switched off, the stored list is replaced with an
                // empty one.
                listViewer.update(false, true);
                recreate();

                SharedPreferences prefs = SystemF.getSharedPref();
                if (!prefs.getBoolean("prefs_archistory", true)) {
                    SharedPreferences.Editor editor = prefs.edit();
                    SystemF.prefStringsSave(editor, "ArcHistory", new ArrayList<>());
                    editor.apply();
                }

                if (!prefs.getBoolean("prefs_extr_folder_history", true)) {
                    SharedPreferences.Editor editor = prefs.edit();
                    SystemF.prefStringsSave(editor, "ExtrPathHistory", new ArrayList<>());
                    editor.apply();
                }
                break;
            }

            case 43:
                // Code 43 is the result the message boxes in this class use, so closing such a box
                // closes the activity.
                doFinish();
                break;

            case 7:
                // After a delete, pending copy state is reset, the list refreshed and the cart
                // cleared, with a success toast whatever the result code.
                if (listViewer != null) {
                    listViewer.resetAllCopy();
                }
                update(false, true);
                mBinding.cmFileManage.cleanAll();
                Toast.makeText(FileBrowserActivity.this, R.string.all_delete_success, Toast.LENGTH_SHORT).show();

                break;

            case 8:
                if (resultCode == RESULT_OK) {
                    listViewer.openArchiveComplete(data);
                }
                break;

            case 16:
                // On cancel the picker selection is cleared and event 1 posted; on OK file
                // watching stops and the repair runs on the current list.
                if (resultCode != RESULT_OK) {
                    SmartFilePickerDataUtils.getInstance().clean();
                    EventPoster.post(1, EventBus.getDefault());
                } else {
                    listViewer.stopFileWatching();
                    RepairDialog.doRepair(this, listViewer);
                }
                break;

            case 4:
                // A compress result whose arcname exists on disk reopens the browser with the
                // compress result. An empty name returns before the closeOnDone check, so the
                // activity then stays open.
                if (resultCode == RESULT_OK && data != null) {
                    name = data.getStringExtra("arcname");
                    if (TextUtils.isEmpty(name)) {
                        return;
                    }
                    if (new File(name).exists()) {
                        reopenWithResult(false);
                    }
                }
                if (closeOnDone) {
                    doFinish();
                }
                break;

            case 5:
                // Same as compress but keyed by "destpath" and reopened with the extract flag. For
                // example, an existing "/sd/out" reopens with isFromExtract true.
                if (resultCode == RESULT_OK && data != null) {
                    name = data.getStringExtra("destpath");
                    if (TextUtils.isEmpty(name)) {
                        return;
                    }
                    if (new File(name).exists()) {
                        reopenWithResult(true);
                    }
                }
                if (closeOnDone) {
                    doFinish();
                }
                break;

            case 6:
                SmartFilePickerDataUtils.getInstance().clean();
                EventPoster.post(1, EventBus.getDefault());
                break;

            case 15:
                LogUtils.logE("REQ_CODE_CMDEXTRACTRUN");
                // Only an OK result lets openExternal go on to open the extracted file.
                if (resultCode == RESULT_OK) {
                    openExternal.doOpen();
                }
                break;

            case 1111:
                SmartFilePickerDataUtils smartFileDataUtils = SmartFilePickerDataUtils.getInstance();
                // A paste needs an OK result, data and a network connection. When offline, the
                // method returns before the picker data is cleaned. The paste runs only if local
                // items are selected, and the picker is then cleaned and event 1 posted.
                if (data != null && resultCode == RESULT_OK) {
                    if (!AppUtil.isNetworkConnected(this)) {
                        ToastUtils.toastShort(this, R.string.no_network_connection);
                        return;
                    }
                    final String destinationPath = data.getStringExtra("browseres");
                    AbstractMap localItem = smartFileDataUtils.getLocalItems();
                    if (localItem != null && !localItem.isEmpty()) {
                        FileHandlingUtils.doPaste(this, destinationPath);
                    }
                    SmartFilePickerDataUtils.getInstance().clean();
                    EventPoster.post(1, EventBus.getDefault());
                } else {
                    smartFileDataUtils.clean();
                    EventPoster.post(1, EventBus.getDefault());
                }
                break;

        }
    }

    /**
     * Request routine to start operation for external requests
     * (opened or sent file).
     *
     * @param arrayPath Files to process.
     * @param send      If true then extract or add the files, otherwise open the folder or archive.
     */
    public void processExternalFiles(final String[] arrayPath, boolean send) {
        try {
            // A null or empty array does nothing. A null entry shows a box with code 43, which
            // closes the activity, and stops before any navigation.
            if (arrayPath == null || arrayPath.length == 0) {
                return;
            }
            for (String strPath : arrayPath) {
                if (strPath == null) {
                    MessageBox.show(this, 0, "", StrF.st(R.string.no_files_selected),
                            43);
                    return;
                }
            }
            if (send) {
                if (listViewer == null)
                    return;

                // The folder of the first file is shown only if it is writable; otherwise the
                // current folder is reread. The given files are fixed as the selection, and
                // closeOnDone is set so a cancel closes the activity.
                String arcDir = PathF.removeNameFromPath(arrayPath[0]);
                boolean firstFileInSaveDir = SystemF.isPathWritable(arcDir);

                if (firstFileInSaveDir) {
                    listViewer.changeDir(arcDir, true);
                } else {
                    listViewer.readFiles();
                }
                listViewer.setFixedSelection(arrayPath);

                closeOnDone = true;
                // Exactly one archive opens extract options, and anything else opens compress
                // options into the first file's folder. For example, ["/d/a.rar"] goes to
                // extraction and ["/d/a.txt", "/d/b.txt"] goes to compression into "/d".
                if ((arrayPath.length == 1) && (PathF.isArcName(arrayPath[0]))) {
                    CmdExtract.getExtrOpt(this, "", arrayPath, false);

                } else {
                    CmdAddUtils.getArcName(this, arrayPath, arcDir);
                }
            } else {
                if (listViewer == null)
                    return;

                String currentName = arrayPath[0];
                File file = new File(currentName);
                // Only the first path is used here: a directory is entered without its trailing
                // slash, and anything else is opened as an archive and marked as an external open.
                if (file.isDirectory()) {
                    listViewer.changeDir(PathF.removeEndSlash(currentName), true);
                } else {

                    listViewer.openArchive(currentName, "");
                    listViewer.processingExternalOpen = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // startTracking lets the system deliver onKeyLongPress and a tracked onKeyUp. The
                // posted runnable gives a second long-press path based on the timeout.
                keyHandler.postDelayed(longPressBackRunnable,
                        ViewConfiguration.getLongPressTimeout());
                // Let keyup get all this events.
                event.startTracking();
                return true;

            case KeyEvent.KEYCODE_DPAD_UP:
            // Directional up/down and Insert are consumed here so they do nothing on this screen.
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_INSERT:
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // A held back key closes the activity through doFinish, clearing cached passwords,
                // instead of stepping back through folders.
                doFinish();
                return true;
            default:
                return super.onKeyLongPress(keyCode, event);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Removing the runnable cancels the long-press action for a short press. The key then
            // goes to super.onKeyUp, which for a tracked, uncancelled back key calls
            // onBackPressed.
            keyHandler.removeCallbacks(longPressBackRunnable);
        } else if (keyCode == KeyEvent.KEYCODE_A) {
            // Ctrl+A selects every file and refreshes the file-manage view. A is consumed even
            // without Ctrl.
            if (event.isCtrlPressed()) {
                // Select all files.
                if (listViewer != null) {
                    listViewer.selectAll(true);
                    mBinding.cmFileManage.updateView();
                }
            }

            return true;
        } else if (keyCode == KeyEvent.KEYCODE_V) {
            if (event.isCtrlPressed()) {
                // Ctrl+V pastes, Ctrl+X copies with the cut flag true and Ctrl+C copies with it
                // false. Each letter key is consumed whether or not Ctrl is held.
                ContextMenu.doPaste(this, listViewer);
            }

            return true;
        } else if (keyCode == KeyEvent.KEYCODE_X) {
            if (event.isCtrlPressed()) {
                ContextMenu.doCopy(this, listViewer, true);
            }

            return true;
        } else if (keyCode == KeyEvent.KEYCODE_C) {
            if (event.isCtrlPressed()) {
                ContextMenu.doCopy(this, listViewer, false);
            }

            return true;
        } else if (keyCode == KeyEvent.KEYCODE_FORWARD_DEL) {
            if (listViewer != null) {
                // Forward-delete, or Alt+D below, selects a single item with -1 as the automatic
                // selection, then opens the same delete prompt as the menu.
                listViewer.autoSelected = listViewer.selectSingle(-1);
                askDelete();
            }

            return true;
        } else if (keyCode == KeyEvent.KEYCODE_D) {
            if (event.isAltPressed() && listViewer != null) {
                listViewer.autoSelected = listViewer.selectSingle(-1);
                askDelete();
            }
            return true;
        }

        return super.onKeyUp(keyCode, event);
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The same handlers run in the same order as in onCreate. Saved state is not involved.
        // getSourceData reads getIntent(), so the new intent replaces the old one first.
        setIntent(intent);
        handleStartIntent(intent);
        // Unlike onCreate, getSourceData and handleFoundFilesIntent both run here for every new
        // intent, with no check on which extras are present.
        openExternal.getSourceData(this);
        handleFoundFilesIntent(intent);
        handleOpenIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();

        // The list is told the activity paused, and icon loading is switched off until onResume
        // switches it back on.
        if (listViewer != null)
            listViewer.activityPaused();
        GetIconUtils.getInstance().setDisableBackground(true);
        // The current folder is added to history only when the activity is really finishing, not
        // on an ordinary pause.
        if (isFinishing()) {
            if (listViewer != null)
                listViewer.historyAdd();
        }

        // A start time older than 1000 ms is cleared on pause; onResume allows 5000 ms before
        // clearing it.
        if (openExternal != null && openExternal.externalStartedTime != 0) {
            if (System.currentTimeMillis() - openExternal.externalStartedTime
                    > 1000) {
                openExternal.externalStartedTime = 0;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Close if the write permission was revoked while running
        if (permissionRevoked) {
            // After a revocation the activity closes rather than resume without write access on
            // API 23 or later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                finish();
                return;
            }
        }
        // Premium users lose the ads on every resume, though releaseAds acts only the first time.
        // The countdown view is rebuilt on each resume.
        if (AppPreference.isActivePremium()) releaseAds();
        updateCountDownView();
        if (listViewer != null)
            listViewer.activityResumed();

        //Delete old temp files
        CleanTemp.deleteOld(this, true);
        if (openExternal != null && openExternal.externalStartedTime != 0) {
            if (System.currentTimeMillis() - openExternal.externalStartedTime
                    > 5000) {
                openExternal.externalStartedTime = 0;
            }
        }
        GetIconUtils.getInstance().setDisableBackground(false);
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Viewer and opener state are saved only when both exist. The two flags are always saved
        // and read back in onCreate.
        if (listViewer != null && openExternal != null) {
            listViewer.saveState(outState);
            openExternal.saveState(outState);
        }
        outState.putBoolean("closeOnDone", closeOnDone);
        outState.putBoolean("reqPrmDlg", permissionRequested);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the activity returns to the foreground, so registration is
        // guarded. Unregistering happens only in onDestroy, so events still arrive while the
        // activity is stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowingRateIfNeeded(ShowingRateIfNeededEvent event) {
        // Like the reopen-folder branch of handleOpenIntent, but the destination and the compress
        // flag come from the event. The root reset and delayed task still run when the event is
        // null.
        listViewer.chooseRootDirectory(false, false);
        AppPreference.getInstance().setSDCardState(false);
        new Handler(Looper.getMainLooper()).postDelayed(new ShowRateRunnable(this, 2), 500);
        if (event != null) {
            listViewer.changeDir(event.getDestinationName(), true);
            showResultSnackbar(event.isCompress());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }


    @Override
    public void onDestroy() {
        // Persistent counters are reset on every destroy, including one caused by recreate.
        billingApp.unsubscribeBillingStateObserve(this);
        FeedbackDataHelper.destroy();
        AppPreference appPreference = AppPreference.getInstance();
        appPreference.setOperationCounter(0);
        appPreference.setLastTimeNewFileRar(System.currentTimeMillis());
        appPreference.setUseFeedBackStatus(false);

        if (listViewer != null) {
            listViewer.resetAllCopy();
            listViewer.removeHandler();
        }
        // Clearing every callback keeps the back-press task and delayed folder task from running
        // on a destroyed activity.
        if (mainHandler != null)
            mainHandler.removeCallbacksAndMessages(null);

        if (mBinding != null)
            mBinding.cmFileManage.onDestroy();
        EventBus.getDefault().unregister(this);
        System.gc();
        if (exitAdDialog != null) exitAdDialog.onDestroyView();
        super.onDestroy();
        AdNativeBanner.INSTANCE.destroy("nt_home");
        if (countDownSale != null) {
            countDownSale.cancel();
        }
        FlashHourSaleHelper.destroy();

        HolidaySaleHelper.destroy();

        // The static reference is cleared near the end, after the views and listeners it could
        // reach are torn down.
        fileBrowserActivity = null;
        AdNative.INSTANCE.destroy();
    }

    @Override
    public void onPurchaseSuccess() {
        // The work is posted to the UI thread whatever thread the billing callback arrives on.
        runOnUiThread(new RunnableTask2(this, 4));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateAfterConfigChanged(NeedUpdateAfterConfigChangedEvent event) {
        // A config change event rebuilds this screen through refreshActivity.
        AppUtil.refreshActivity(this, FileBrowserActivity.class);
    }

    /**
     * Without a thread mode, EventBus calls this on the thread that posted the event. The native
     * ad in the list adapter is hidden, and the countdown bar is hidden only when the event
     * reports premium active.
     */
    @Subscribe
    public void onPremiumActiveEvent(PremiumActiveEvent event) {
        if (event == null) return;
        try {
            BaseFileListAdapter adapter = (FileListAdapter) mBinding.rvListDetails.getAdapter();
            if (adapter != null) adapter.hideNativeBannerAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (event.isActive) {
            mBinding.clCountDownTime.setVisibility(View.GONE);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showFlashSaleWhenBackFromPremium(BackFromPremiumEvent event) {
        // Returning from the premium screen re-runs the sale check that requestStoragePermission
        // runs once access is granted.
        PremiumUI.showSaleIfNeeded(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateFileEvent(UpdateFileEvent event) {
        // A file update refreshes the file-manage view and clears every selection in the list.
        if (event == null) return;
        if (mBinding != null)
            mBinding.cmFileManage.updateView();

        if (listViewer != null)
            listViewer.selectAll(false);
    }

    public void resetCartView() {
        // Clears the cart and rereads the list after compress or extract; any exception is only
        // printed.
        try {
            mBinding.cmFileManage.cleanAll();
            listViewer.readFiles();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void update(boolean reread, boolean refresh) {
        // Null-safe pass-through to the viewer for callers such as onCommandResult.
        if (listViewer != null) {
            listViewer.update(reread, refresh);
        }
    }

    public void updateCountDownView() {
        if (mBinding == null) return;

        // A holiday sale takes precedence over the flash sale. Its running countdown is reused or
        // restarted, and a new callback is added on every call, which means on every resume.
        if (HolidaySaleHelper.isHolidaySaleActivated()) {
            HolidaySaleModel saleModel = HolidaySaleHelper.getHolidaySaleModel();
            if (saleModel != null) {
                mBinding.tvSaleMessage.setText(saleModel.getTitle());
            }
            HolidaySaleHelper holidaySaleHelper = HolidaySaleHelper.get();
            countDownSale = holidaySaleHelper.getCountDownSaleEvent();
            if (countDownSale == null) {
                countDownSale = holidaySaleHelper.restartCountdown();
            }
            if (countDownSale != null)
                countDownSale.addCallback(new HolidaySaleCallback(this));
        } else {
            FlashHourSaleHelper flashHourSaleHelper = FlashHourSaleHelper.get();
            // A daily deal type of -1 or a timed-out flash sale shows the static premium text and
            // keeps any earlier countdown; otherwise the countdown is reused or restarted.
            if (flashHourSaleHelper.getTypeFlashDealDaily() == -1) {
                mBinding.tvSaleMessage.setText(Html.fromHtml(getString(R.string.try_premium_content)));
                return;
            }
            if (flashHourSaleHelper.isFlashSaleTimeOut()) {
                mBinding.tvSaleMessage.setText(Html.fromHtml(getString(R.string.try_premium_content)));
                return;
            }


            countDownSale = flashHourSaleHelper.getCountDownSaleEvent();
            if (countDownSale == null)
                countDownSale = flashHourSaleHelper.restartCountDown();
            if (countDownSale != null) {
                try {
                    // The countdown title replaces the message only while the flash sale is
                    // active, and the callback is added either way.
                    if (flashHourSaleHelper.isFlashSaleActivated()) {
                        mBinding.tvSaleMessage.setText(R.string.event_countdownt_title);
                    }
                    countDownSale.addCallback(new FlashSaleCallback(this));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NotNull String[] permissions, @NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 comes from onCreate. The pending flag is cleared, an empty or denied result shows
        // an info box with code 43, which closes the activity, and a grant rereads the list.
        if (requestCode == 1) {
            permissionRequested = false;
            if (grantResults.length == 0
                    || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                MessageBox.show(this, 0, StrF.st(R.string.title_permission), StrF.st(R.string.file_access_permission_info),
                        43);
            } else if (listViewer != null) {
                listViewer.readFiles();
            }
        }

        if (requestCode == 1990) {
            AppPreference instance = AppPreference.getInstance();
            for (String permission : permissions) {
                // shouldShowRequestPermissionRationale is false both for a granted permission and
                // for one the user refused with no further prompting, so the grant check splits
                // these cases. A granted write permission shows the spotlight and returns.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
                        // user has allowed this permission
                        if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            showMainSpotlight();
                            return;
                        }
                    } else {
                        // user has denied this permission
                        if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            instance.applyDontShowAgain();
                        }
                    }
                }
            }

            // A first refusal with rationale still allowed leaves the flag unset, so the activity
            // finishes. Once the flag is set, a dialog offers the settings screen instead.
            if (instance.isDontShowAgain()) {
                CustomizeDialog dialog = new CustomizeDialog(FileBrowserActivity.this)
                        .setTitle(R.string.title_permission)
                        .setMessage(R.string.description_read_external_storage)
                        .setButtonCancelText(R.string.btn_cancel)
                        .setButtonAllowText(R.string.go_setting);
                dialog.setListener(new PermissionDialogListener2(this, dialog));
                dialog.show();
            } else {
                this.finish();
            }
        }
    }

    @Override
    public void recreate() {
        // The icon helper is notified before super.recreate tears this instance down.
        GetIconUtils.getInstance().onActivityRecreate();
        super.recreate();
    }

}
