/*
 * Runs the extraction of one or more archives on a background thread and shows per-file progress
 * in a queue list. initView reads the ConfigExtract from the intent, builds one queue row for an
 * archive child or one row per path, and prepares the notification manager. Extraction starts from
 * the base class's onCreate or onResult hooks once storage access is not pending or denied.
 * startExtraction subscribes an observable on the io scheduler whose items, delivered on the main
 * thread, are (index, result) pairs that mark rows complete or failed. On completion, failures
 * open an error list dialog; otherwise the activity finishes, posting a rating event for local
 * output. Pause, resume and destroy show, remove and tear down the notification and subscriptions.
 */
package app.feature.extract;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.activity.SplashActivity;
import app.database.AppDatabase;
import app.database.FileEntity;
import app.dialog.ExtractOverwritesDialog;
import app.feature.CloudCancelCompressDialog;
import app.feature.archive_more.ArchiveBaseActivity;
import app.feature.archive_more.ArchiveNotifyMananger;
import app.feature.archive_more.ExtractErrorListDialog;
import app.feature.event.ShowingRateIfNeededEvent;
import app.feature.event.UpdateFileEvent;
import app.feature.extract.config.ConfigExtract;
import app.feature.extract.config.ItemExtract;
import app.file_browser.FileBrowserActivity;
import app.utils.AppPreference;
import app.utils.AppUtil;
import app.utils.LogUtils;
import app.utils.ToastUtils;
import app.view.OnceClick;
import app.view.smartfilepicker.SmartFilePickerDataUtils;

import azip.core.AzipAPI;
import azip.core.Command;
import azip.core.ExtractCallback;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

import unnamed.AboutClickListener;
import unnamed.CallbackInstances;
import unnamed.CancelExtractListener;
import unnamed.ClickDispatcher2;
import unnamed.ClickListenerWrapper;
import unnamed.EventPoster;
import unnamed.ExtractErrorListener;
import unnamed.LocalExtractErrorListener;
import unnamed.MediaScanCompletionObserver;
import unnamed.MultiListenerAdapter;
import unnamed.PasswordDismissListener;
import unnamed.SearchToggleClickListener;

import zip.unrar.R;
import zip.unrar.databinding.ActivityExtractingBinding;
import zip.unrar.databinding.DialogExtracPassBinding;

public class ExtractingActivity extends ArchiveBaseActivity {
    public ActivityExtractingBinding binding;
    public ConfigExtract config;
    public ExtractPassword passwordDialog;
    public ExtractOverwritesDialog overwritesDialog;
    public final AtomicBoolean running = new AtomicBoolean(false);
    public final AtomicBoolean passwordEntered = new AtomicBoolean(false);
    public final AtomicBoolean overwriteAnswered = new AtomicBoolean(false);
    /**
     * Keys are the paths of files that failed, later handed back for a retry.
     */
    public final HashMap<String, Integer> failedFiles = new HashMap<>();
    public boolean destroyed = false;
    /**
     * These fields are volatile so that reads on the main thread, such as in onPause and
     * computeProgress, see values written from other threads.
     */
    public volatile String currentName = "";
    public volatile int currentIndex = 0;
    public volatile long overwriteAnswer = Command.EXTRACT_OVERWRITE_NONE;
    public volatile int progress;
    public boolean wrongPassword;
    public boolean finished;
    public String password;
    public String lastPath;
    public ArchiveNotifyMananger notifyManager;
    public CloudCancelCompressDialog cancelDialog;
    public ArrayList items;
    public ExtractQueueAdapter queueAdapter;
    public CompositeDisposable disposables;

    // opens the file browser with the failed files so they can be extracted again
    public static void retryFailedFiles(ExtractingActivity activity) {
        if (!activity.config.extractArcChild) {
            ArrayList<String> list = new ArrayList<>(activity.failedFiles.keySet());
            Intent intent = new Intent(activity, FileBrowserActivity.class);
            intent.putExtra("extra_extract_try_again", list);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    // overall percentage across all queued files, given the progress of the current one
    public static int computeProgress(ExtractingActivity activity, long current, long total) {
        int overall;
        try {
            int size = activity.config.pathFiles.size();
            int fileProgress = (int) (current * 100L / (total * size));
            overall = (int) (100.0F / size * activity.currentIndex + fileProgress);
        } catch (Exception e) {
            e.printStackTrace();
            overall = 0;
        }
        return overall;
    }

    /**
     * The event carries the parent of the output folder, not the folder itself.
     */
    public final void postShowRateEvent(String dirOutput) {
        File dir = new File(dirOutput);
        EventBus.getDefault().post(new ShowingRateIfNeededEvent(dir.getParent(),false));
    }

    public final void startExtraction() {
        // Resets the counter to "1/n" before any result arrives.
        currentIndex = 0;
        updateCounter(currentIndex);
        Observable.create(new MultiListenerAdapter(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d)
                    {
                        // Collected so onDestroy can cancel the running extraction subscription.
                        onSubcribelDispose(d);
                    }

                    @Override
                    public void onNext(@NonNull Object integer) {
                        // first is the queue index and second the result code; 0 marks the row
                        // complete (101) and any other code marks it with the warning (-1).
                        Pair pair = (Pair) integer;
                        updateCounter((int) pair.first);
                        queueAdapter.updateItem(binding.rvExtractFile,(Integer)pair.first, (Integer) pair.second==0 ? 101 : -1);
                        // Only successful local extractions record the destination folder in the
                        // database, as a type 30 entity; the completion is handled by
                        // MediaScanCompletionObserver.
                        if((Integer)pair.second==0 && TextUtils.isEmpty(config.cloudPath)){
                            FileEntity fileEntity = new FileEntity(30,config.destinationPath);
                            AppDatabase.getInstance(ExtractingActivity.this).queryDB()
                                    .insertEntityRX(fileEntity)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new MediaScanCompletionObserver(ExtractingActivity.this,fileEntity));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e)
                    {
                        // Any stream error ends the whole session, not just the current file.
                        ToastUtils.toastShort(ExtractingActivity.this, R.string.extract_file_error);
                        finish();
                    }

                    @Override
                    public void onComplete() {
                        // Set first so a later onPause does not repost a progress notification.
                        finished = true;
                        if (notifyManager != null)
                        {
                            notifyManager.complete(false);
                        }
                        AppUtil.hideKeyboard(ExtractingActivity.this);
                        // Cloud extraction posts UpdateFileEvent(3) and finishes without a rating
                        // event; local extraction posts through EventPoster and goes through
                        // finishAndRate. Both clear the file picker selection first.
                        if(!TextUtils.isEmpty(config.cloudPath))
                        {
                            EventBus.getDefault().post(new UpdateFileEvent(3));
                            SmartFilePickerDataUtils.getInstance().clean();
                            if(!failedFiles.isEmpty())
                            {
                                ExtractErrorListDialog dialog = new ExtractErrorListDialog(ExtractingActivity.this,config.extractArcChild);
                                dialog.setCallBack(new ExtractErrorListener(ExtractingActivity.this));
                                dialog.show(failedFiles);
                            }
                            else {
                                 finish();
                            }
                        }
                        else {
                            SmartFilePickerDataUtils.getInstance().clean();
                            EventPoster.post(2, EventBus.getDefault());
                            if(!failedFiles.isEmpty()){
                                ExtractErrorListDialog dialog = new ExtractErrorListDialog(ExtractingActivity.this,config.extractArcChild);
                                dialog.setCallBack(new LocalExtractErrorListener(ExtractingActivity.this));
                                dialog.show(failedFiles);
                            }
                            else {
                                finishAndRate(config.destinationPath);
                            }
                        }
                    }
                });
    }

    /**
     * Shows a 1-based counter; index 0 with 3 items reads "1/3". Exceptions such as a null items
     * list are logged and ignored.
     */
    public final void updateCounter(int position) {
        position = position + 1;
        try {
            binding.tvNumber.setText(position + "/" + items.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();

        // The notification is shown only while work is still running, using the last file name and
        // progress.
        if (notifyManager != null && !this.finished)
        {
            notifyManager.showNotify(false, currentName, this.progress);
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if (notifyManager != null)
        {
            // Coming back to the screen removes the notification, since progress is visible again.
            notifyManager.delete();
        }
    }

    @Override
    public void onStop()
    {
        super.onStop();
        // Stopping also counts as destroyed for any code that checks this flag.
        this.destroyed = true;
    }

    @Override
    public void onDestroy() {
        destroyed = true;

        if (disposables != null) {
            // Disposing the subscriptions first stops delivery of further results before the
            // AzipAPI is closed.
            disposables.dispose();
        }

        AzipAPI.close();

        if (notifyManager != null)
        {
            notifyManager.deleteAndStop();
        }
        // Open dialogs are dismissed so they do not outlive the activity's window.
        if (passwordDialog != null && passwordDialog.isShowing()) {
            passwordDialog.dismiss();
            LogUtils.logE("extractPasswordDialog.dismiss()");
        }
        if (overwritesDialog != null && overwritesDialog.isShowing()) {
            overwritesDialog.dimiss();
            LogUtils.logE("extractOverwritesDialog.dismiss()");
        }
        super.onDestroy();
        AppUtil.hideKeyboard(this);
        System.gc();
    }

    /**
     * The caller is finished, so back from this screen does not return to it.
     */
    public static void startExtractinggActivity(Activity from, ConfigExtract config, boolean isExtractFromList) {
        Intent intent = new Intent(from, ExtractingActivity.class);
        intent.putExtra("key_config_extract",config);
        intent.putExtra("key_check_file_browser", isExtractFromList);
        from.startActivity(intent);
        from.finish();
    }

    /**
     * Creates the CompositeDisposable lazily on first use.
     */
    public void onSubcribelDispose(Disposable disposable)
    {
        if (disposables == null)
        {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    @Override
    public List<String> getDestinationFolder() {
        // Returns an empty list when no config is loaded.
        if (config!=null) {
            return new ArrayList<>(Collections.singletonList(config.destinationPath));
        }
        return new ArrayList<>();
    }

    @Override
    public void initView() {
        binding = ActivityExtractingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (getIntent() != null) {
            this.config = (ConfigExtract) getIntent().getSerializableExtra("key_config_extract");
            getIntent().getBooleanExtra("key_check_file_browser", true);
        }
        // Without a config there is nothing to extract, so the app restarts at the splash screen.
        if (this.config == null) {
            startActivity(new Intent(this, SplashActivity.class));
            finish();
            return;
        }

        binding.tvTitle.setText(R.string.extract);

        binding.btnCancel.setOnClickListener(new OnceClick() {
            @Override
            public void onSingleClick(View v) {
                // The cancel dialog is created once and reused on later taps.
                if (cancelDialog == null) {
                    cancelDialog = new CloudCancelCompressDialog(ExtractingActivity.this);
                    cancelDialog.setCallBack(new CancelExtractListener(ExtractingActivity.this));
                }
                cancelDialog.show();
            }
        });

        binding.btnBackground.setOnClickListener(new OnceClick() {
            @Override
            public void onSingleClick(View v) {
                // Sends the task to the background without finishing, so extraction continues and
                // onPause posts the progress notification.
                moveTaskToBack(true);
                AppUtil.logEvent(ExtractingActivity.this,"extract_btn_bg");
            }
        });

        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if(actionBar!=null)
        {
            actionBar.setTitle("");
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_select);
        }
        binding.toolbar.setNavigationOnClickListener(new SearchToggleClickListener(ExtractingActivity.this,1));
        binding.tvTitle.setText(R.string.extract);

        queueAdapter = new ExtractQueueAdapter(this);
        queueAdapter.setCallback(CallbackInstances.EXTRACTOR_FACTORY);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        binding.rvExtractFile.setLayoutManager(linearLayoutManager);
        binding.rvExtractFile.setAdapter(queueAdapter);

        items = new ArrayList<>();

        // An archive child gives one row from archivePathMode; otherwise paths for which
        // createItem returns null are skipped, so the counter total can be smaller than
        // config.pathFiles.size().
        if (config.extractArcChild)
        {
            ItemExtract itemExtract = ItemExtract.createItem(config.archivePathMode);
            items.add(itemExtract);

            queueAdapter.setItemExtracts(items);
        }
        else
        {
            for (String path : config.pathFiles) {
                ItemExtract itemExtract = ItemExtract.createItem(path);
                if (itemExtract != null) {
                    items.add(itemExtract);
                }
            }
            queueAdapter.setItemExtracts(items);
        }

        notifyManager = new ArchiveNotifyMananger(this);
        File file = new File(config.destinationPath);
        // The notification names the parent of the destination folder.
        notifyManager.setDestinationName(file.getParent());
    }

    @Override
    public void onCreate(ArchiveResultCase resultCase) {
        // While storage access is being requested, extraction waits for onResult.
        if (resultCase == ArchiveResultCase.SDCARD_REQUESTING) {
            return;
        }
        startExtraction();
    }

    @Override
    public void onResult(ArchiveResultCase resultCase, int requestCode, int resultCode, @Nullable Intent data) {
        // Denied storage access ends the screen; a grant starts the extraction that onCreate
        // skipped.
        if (resultCase == ArchiveResultCase.SDCARD_DENIED) {
            finish();
            return;
        }
        if (resultCase == ArchiveResultCase.SDCARD_REQUESTING) {
            return;
        }
        if (resultCase == ArchiveResultCase.SDCARD_GRANTED) {
            startExtraction();
        }
    }

    public final void finishAndRate(String dirOutput)
    {
        // Rating is offered only when at least one file succeeded in multi-file mode, or nothing
        // failed in archive-child mode; with 3 paths and 3 failures no event is posted. The event
        // is posted only while the activity is showing, and every branch finishes the activity.
        if((failedFiles.size() < config.pathFiles.size() && !config.extractArcChild) || (failedFiles.isEmpty() && config.extractArcChild))
        {
            if(isActivityShowing)
            {
                AppPreference instance = AppPreference.getInstance();
                if(!instance.isRated() && !instance.isRateShowedInSession())
                {
                    postShowRateEvent(dirOutput);
                    finish();
                    return;
                }
                postShowRateEvent(dirOutput);
            }
            finish();
            return;
        }

        finish();
    }

    /**
     * Password prompt for one archive entry; it cannot be cancelled by touch or back, so it closes
     * only through its buttons or a dismiss call.
     */
    public class ExtractPassword extends Dialog {

        public final DialogExtracPassBinding binding;
        public final ExtractCallback callback;
        public static final int defaultIndex = 0;
        public boolean dismissed = false;

        public ExtractPassword(Context context, ItemExtract itemExtract, ExtractCallback callback) {
            super(context);

            setCancelable(false);

            binding = DialogExtracPassBinding.inflate(getLayoutInflater());

            setContentView(binding.getRoot());

            updateInputStyle();

            this.callback = callback;

            binding.tvFileName.setText(itemExtract.getName());
            binding.ivArchiveType.setImageResource(AppUtil.getMineTypeIcon(itemExtract.getType()));
            binding.ivPasswordType.setOnClickListener(new ClickListenerWrapper(this, 4));
            binding.passok.setOnClickListener(new AboutClickListener(this, 3));
            binding.passcancel.setOnClickListener(new ClickDispatcher2(this, 3));

            binding.passtext.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Clears the activity's wrong-password flag as soon as the user edits,
                    // removing the error styling.
                    wrongPassword = false;
                    updateInputStyle();
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            setOnDismissListener(new PasswordDismissListener(this));
        }

        /**
         * Switches between the error and normal background and shows the wrong-password text
         * according to the activity's flag.
         */
        public final void updateInputStyle() {
            binding.itemPassword.setBackgroundResource(wrongPassword ? R.drawable.background_item_config_wrong : R.drawable.background_item_config);
            binding.tvWrongPass.setVisibility(wrongPassword ? View.VISIBLE : View.GONE);
        }

        @Override
        public void dismiss() {
            try
            {
                AppUtil.hideKeyboard(ExtractingActivity.this, binding.passtext);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            super.dismiss();
        }

        @Override
        public void setOnShowListener(@Nullable OnShowListener listener)
        {
            super.setOnShowListener(listener);

            try
            {
                binding.passtext.requestFocus();

                AppUtil.showKeyboard(ExtractingActivity.this);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        @Override
        public boolean onKeyLongPress(int keyCode, KeyEvent event)
        {
            // Consumes long presses so they trigger nothing.
            return true;
        }

        public final ExtractingActivity outer() {
            return ExtractingActivity.this;
        }
    }

    @Override
    public void onBackPressed() {

    }
}
