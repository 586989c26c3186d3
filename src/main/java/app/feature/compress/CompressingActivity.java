/*
 * Runs one compression job from the ConfigCompress carried in the launching Intent and shows its
 * progress screen. initView reads the config and wires the cancel and background buttons.
 * ArchiveBaseActivity then reports the SD card state through onCreate(resultCase) or onResult, and
 * runCompress starts CompressSingleSource on an IO thread and handles its integer result on the
 * main thread. A successful result records the archive in the database, or for a cloud target
 * posts an update and finishes. Other codes open an error dialog. A notification shows progress
 * while the screen is paused and is removed again on resume and on destroy.
 */
package app.feature.compress;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import app.activity.SplashActivity;
import app.database.AppDatabase;
import app.database.FileEntity;
import app.feature.CloudCancelCompressDialog;
import app.feature.archive_more.ArchiveBaseActivity;
import app.feature.archive_more.ArchiveNotifyMananger;
import app.feature.archive_more.ExtractErrorListDialog;
import app.feature.compress.config.ConfigCompress;
import app.feature.event.ShowingRateIfNeededEvent;
import app.feature.event.UpdateFileEvent;
import app.utils.LogUtils;
import app.utils.ToastUtils;
import app.view.OnceClick;
import app.view.smartfilepicker.SmartFilePickerDataUtils;

import azip.core.AzipAPI;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.CloudCancelCallback;
import unnamed.InsertEntityObserver;
import unnamed.EventPoster;
import unnamed.CompressSingleSource;

import zip.unrar.R;
import zip.unrar.databinding.ActivityCompressingBinding;

public class CompressingActivity extends ArchiveBaseActivity {

    /**
     * onSuccess also accepts 1 as a success; only this value and 1 skip the error dialog.
     */
    public static final int RESULT_SUCCESS = 0;
    public ActivityCompressingBinding binding;
    public ConfigCompress config;
    public String displayName;
    public CloudCancelCompressDialog cloudCancelDialog;
    public CompositeDisposable disposables;
    public ArchiveNotifyMananger notifyManager;
    /**
     * Set once the result is a success, so onPause stops posting progress notifications after the
     * work is done.
     */
    public boolean compressDone;

    /**
     * Read on the main thread by onPause; volatile makes a write from another thread visible
     * there.
     */
    public volatile int progress;

    /**
     * The extra key must match the one initView reads. The caller is finished, so back navigation
     * does not return to it.
     */
    public static void startCompressingActivity(Activity activity,
                                                ConfigCompress config) {
        Intent intent = new Intent(activity, CompressingActivity.class);
        intent.putExtra("key_config_compress", config);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Posts the folder that holds the archive, for example "/sdcard/out/a.zip" gives
     * "/sdcard/out".
     */
    public final void postShowRateEvent(String destinationPath) {
        File file = new File(destinationPath);
        ShowingRateIfNeededEvent showingRateEvent = new ShowingRateIfNeededEvent(file.getParent(), true);
        EventBus.getDefault().post(showingRateEvent);
    }

    public final void runCompress() {
        Single.create(new CompressSingleSource(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        // Registers the subscription so onDestroy can dispose it if the activity
                        // goes away before the job ends.
                        onSubcribelDispose(d);
                    }

                    @Override
                    public void onSuccess(@io.reactivex.annotations.NonNull final Object o) {
                        Integer resultCode = (Integer) o;
                        LogUtils.logE("resultCode: " + resultCode);
                        // Code 1 follows the same success path as 0, apart from an extra log line.
                        if (resultCode == RESULT_SUCCESS || resultCode == 1) {
                            if (resultCode == 1) {
                                LogUtils.logE("notify for user");
                            }
                            compressDone = true;
                            if (notifyManager != null) {
                                notifyManager.complete(true);
                            }
                            // Built before the cloud check but only used on the local path.
                            final FileEntity entity = new FileEntity(13, config.destinationPath);
                            // A cloud target skips the local database insert. It posts
                            // UpdateFileEvent(3), clears the picker selection and finishes at
                            // once.
                            if (!TextUtils.isEmpty(config.cloudPath)) {
                                EventBus.getDefault().post(new UpdateFileEvent(3));
                                SmartFilePickerDataUtils.getInstance().clean();
                                finish();
                                return;
                            }
                            // The insert runs on IO and its result is handled on the main thread
                            // by InsertEntityObserver, which receives this activity and the
                            // entity.
                            AppDatabase.getInstance(CompressingActivity.this).queryDB().insertEntityRX(entity)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new InsertEntityObserver(CompressingActivity.this, entity));
                            SmartFilePickerDataUtils.getInstance().clean();
                            EventPoster.post(2, EventBus.getDefault());

                        } else {
                            // The dialog takes a map from path to error code; here it has exactly
                            // one entry, the destination path with the returned code.
                            HashMap<String, Integer> hashMap = new HashMap<>();
                            hashMap.put(config.destinationPath, resultCode);
                            ExtractErrorListDialog dialog = new ExtractErrorListDialog(CompressingActivity.this, true);
                            dialog.setIsCompress(true);
                            dialog.setTitle(getString(R.string.compress_file_error));
                            // Closing the dialog finishes this activity through
                            // CompressErrorListener.
                            dialog.setCallBack(new CompressErrorListener(CompressingActivity.this));
                            dialog.show(hashMap, true);
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        // An exception from the source, unlike a non-success code, shows only a
                        // short toast and leaves the screen.
                        ToastUtils.toastShort(CompressingActivity.this, R.string.noti_compress_error_title);
                        finish();
                    }
                });
    }

    @Override
    public List<String> getDestinationFolder() {
        List<String> paths = new ArrayList<>();
        if (config != null) {
            String destinationPath = config.destinationPath;
            if (!TextUtils.isEmpty(destinationPath))
                paths.add(destinationPath);
            if (config.isDelfiles) {
                paths.addAll(Arrays.asList(config.pathFiles));
            }
        }
        return paths;
    }

    @Override
    public void initView() {
        binding = ActivityCompressingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // On every API level except 26 the screen is locked to portrait; on 26 the orientation is
        // left unchanged.
        if (Build.VERSION.SDK_INT != 26)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (getIntent() != null) {
            config = (ConfigCompress) getIntent().getSerializableExtra("key_config_compress");
        }
        // Without a config there is nothing to compress. The app restarts at the splash screen,
        // and the return keeps the code below from reading config.
        if (config == null) {
            startActivity(new Intent(this, SplashActivity.class));
            finish();
            return;
        }

        binding.tvTitle.setText(R.string.title_compressing);
        binding.tvFileName.setText(config.destinationPath);
        binding.btnCancel.setOnClickListener(new OnceClick() {
            @Override
            public void onSingleClick(View view) {
                // The cancel dialog is built on the first click and reused on later clicks.
                if (cloudCancelDialog == null) {
                    cloudCancelDialog = new CloudCancelCompressDialog(CompressingActivity.this);
                    cloudCancelDialog.setCallBack(new CloudCancelCallback(CompressingActivity.this));

                }
                cloudCancelDialog.show();
            }
        });
        binding.btnBackground.setOnClickListener(new OnceClick() {
            @Override
            public void onSingleClick(View view) {
                // Keeps the activity and its job alive; onPause then shows the progress
                // notification.
                moveTaskToBack(true);
            }
        });

        File file = new File(config.destinationPath);
        // The notification manager is told the archive's parent folder, taken from the same path
        // as the title.
        notifyManager = new ArchiveNotifyMananger(this);
        notifyManager.setDestinationName(file.getParent());
    }


    @Override
    public void onCreate(ArchiveResultCase resultCase) {
        // While the SD card permission is being requested the job waits; onResult starts it once
        // access is granted.
        if (resultCase == ArchiveResultCase.SDCARD_REQUESTING)
            return;
        runCompress();
    }

    @Override
    public void onDestroy() {
        // Order: stop the pending subscriptions first, then close the native API, then remove the
        // notification.
        if (disposables != null) {
            disposables.dispose();
        }
        AzipAPI.close();
        if (notifyManager != null) {
            notifyManager.deleteAndStop();
        }
        System.gc();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (notifyManager != null) {
            // config is not null here, because initView finishes early without a config and never
            // creates notifyManager.
            if (!compressDone)
                notifyManager.showNotify(true, config.destinationName, progress);
        }
    }

    @Override
    public void onResult(ArchiveBaseActivity.ArchiveResultCase resultCase, int requestCode, int resultCode, @Nullable Intent data) {
        // Denied access ends the screen, a pending request keeps waiting, and only a grant starts
        // the job; any other case is ignored.
        if (resultCase == ArchiveResultCase.SDCARD_DENIED) {
            finish();
            return;
        }
        if (resultCase == ArchiveResultCase.SDCARD_REQUESTING) {
            return;
        }
        if (resultCase == ArchiveResultCase.SDCARD_GRANTED) {
            runCompress();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (notifyManager != null) {
            // Removes the notification that onPause may have shown, since the screen itself now
            // shows progress.
            notifyManager.delete();
        }
    }

    /**
     * Creates the CompositeDisposable on first use.
     */
    public void onSubcribelDispose(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    @Override
    public void onBackPressed() {
    }
}
