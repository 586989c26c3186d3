/*
 * Runs one archive operation on a screen. onCreate reads the operation type and command data from
 * the intent and chooses the benchmark or standard layout. It then either finds the headless
 * BackgroundFragment tagged "BckTask", which survives a recreation, or creates one and, after
 * storage-permission checks, attaches it in startProcessing. addMessage, onProgressUpdate and the
 * notify methods update the message list, the progress bar and, only while the screen is hidden, a
 * system notification. requestClose, showCompletion and saveLibraryData handle the end of the
 * operation: they report the time, let the user copy errors, and record the produced files in the
 * database or post EventBus events. The static activeInstance holds the live instance from
 * onCreate until onDestroy.
 */
package azip.master.jni;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseActivity;
import app.database.AppDatabase;
import app.database.FileEntity;
import app.dialog.CustomizeDialog;
import app.feature.file_advanced.PathF;
import app.feature.file_advanced.StrF;
import app.file_browser.FileBrowserActivity;
import app.receiver.BackgroundNotifyManager;
import app.servicehelper.NotificationHelper;
import app.utils.AppUtil;
import app.utils.MixFUtils;
import app.view.smartfilepicker.SmartFilePickerDataUtils;

import azip.master.jni.event.EventSplitArchive;
import azip.master.jni.message.MessageBox;
import azip.master.jni.message.Messages;
import azip.master.jni.utils.SystemF;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

import unnamed.CancelTaskListener;
import unnamed.DialogClickListener;
import unnamed.EventPoster;
import unnamed.MediaScanObserver;
import unnamed.TaskCompletionObserver;

import zip.unrar.R;

public class TaskActivity extends BaseActivity {
    public boolean           inForeground      = false; // activity is visible
    /**
     * These two flags defer reportTestSuccess and reportTime while the screen is hidden; onResume
     * replays each one with postExec true and then clears it.
     */
    public boolean           pendingTestReport = false;
    public boolean           pendingTimeReport = false;
    /**
     * Set in onCreate and cleared in onDestroy; getInstance returns it.
     */
    public static TaskActivity   activeInstance;
    /**
     * Assigned in onCreate, either the fragment found under the tag "BckTask" or a new one, so
     * later lifecycle methods use it without null checks.
     */
    public BackgroundFragment    retainedFragment; // for saving task data
    public BackgroundNotifyManager notifyManager;
    public ArrayAdapter<String>  adapterMsg;
    public CustomizeDialog  dialogNote;
    /**
     * Holds the archive name for operation types 0 and 1 and the destination path for the other
     * types; saveLibraryData records it.
     */
    public String                targetPath; // track file to pass to parent
    public String                cloudPath;  // track cloud drive path
    /**
     * Read from the intent extra "cmdoptype" and 0 when that extra is absent. 7 selects the
     * benchmark layout; only 1, 2 and 3 return a result intent and save files to the library.
     */
    public int                   operationType;
    public boolean               showTimeEnabled;
    public boolean               closeRequested;
    /**
     * True when a type 0 or 1 command has volSize > 0; saveLibraryData then records the paths in
     * splitArchivePaths instead of targetPath.
     */
    public boolean               splitVolumes;
    /**
     * Set by startProcessing and cleared only in onDestroy.
     */
    public boolean               processingStarted;
    /**
     * Filled by onEventSplitArchive with each non-empty path it receives.
     */
    public final ArrayList<String> splitArchivePaths = new ArrayList<>();

    // process adding message
    public void addMessage(
        int err, ArrayList<String> msg, ArrayList<Integer> errcode, String errMsg, boolean updateFail)
    {
        // failCount is raised before the size checks below, so it keeps counting after the list
        // stops growing. On OutOfMemoryError both message lists are emptied and a garbage
        // collection is requested.
        if (updateFail) {
            try { retainedFragment.failCount++; }
            catch (OutOfMemoryError ex) {
                msg.clear();
                errcode.clear();
                System.gc();
            }
        }

        // skip repetitive message notice
        if (msg.size() >= 33) {
            // Runs once there are at least 33 entries. A message joins a run when its code equals
            // the code two places back and the entry between them has the same code or is a
            // system-error entry. The first such message is replaced by the "similar messages
            // skipped" text and later ones are removed. With codes 5,5,5,5,5, index 2 becomes the
            // note and index 3 is removed, leaving 5,5,note,5, because the loop never examines the
            // last entry.
            boolean skip = false;
            int eSys = Messages.UIERROR_SYSERRMSG.ordinal();
            // The loop bound is read again on every pass because entries are removed inside the
            // loop.
            for (int i = 2; i < msg.size() - 1; i++) {
                int e = errcode.get(i);
                int p = errcode.get(i - 1);
                int g = errcode.get(i - 2);

                // collect repeated messages that have more than 2
                if (e == -1 || e == eSys || g != e || (p != e && p != eSys)) {
                    skip = false;
                    continue;
                }

                // skip message
                if (!skip) {
                    skip = true;
                    msg.set(i, "... " + StrF.st(R.string.similar_messages_skipped));
                } else { // remove repeated message
                    msg.remove(i);
                    errcode.remove(i);
                    // Stepping back makes the next pass look at the entry that moved into this
                    // slot.
                    i--;
                }
                // A system-error entry that directly follows a collapsed message is dropped along
                // with it.
                if (i+1 < msg.size() && errcode.get(i+1) == eSys) {
                    msg.remove(i+1);
                    errcode.remove(i+1);
                }
            }
        }

        // At exactly 100 entries, this call's message becomes the "too many messages" notice,
        // which makes 101 entries. From then on every call returns here without updating the list
        // or the error title.
        if (msg.size() >= 100) {
            if (msg.size() > 100)
                return;
            else
                errMsg = StrF.st(R.string.too_many_messages);
        }

        // A null errMsg adds nothing, but the adapter and the error count are still refreshed.
        if (errMsg != null) {
            msg.add(errMsg);
            errcode.add(err);
        }
        // The adapter is rebuilt from the whole list so that notes and removals made above also
        // appear on screen.
        if (adapterMsg != null) {
            adapterMsg.clear();
            adapterMsg.addAll(msg);
            adapterMsg.notifyDataSetChanged();
        }
        TextView errTitle = findViewById(R.id.bckcmd_errcount);
        // The title shows failCount, which can differ from the number of listed messages after
        // collapsing or clearing.
        errTitle.setText(String.format(StrF.st(R.string.total_errors), retainedFragment.failCount)); // update error title
    }

    // handle background button event
    public void btnbackground_clicked(@NotNull View view) {
        // The tag is the string "done" only after showCompletion found errors. A click then copies
        // failedFiles, one per line, to the clipboard instead of moving the screen to the back.
        Object tag = view.getTag();

        // copy path
        if (tag instanceof String) {
            String strTag = (String) tag;
            if (strTag.equals("done")) { // process completed
                Toast.makeText(this, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show();
                StringBuilder files = new StringBuilder();
                for (String e : retainedFragment.failedFiles) {
                    files.append(e);
                    files.append("\n");
                }
                SystemF.copyToClipboard(files.toString());
                return; // do not send background message below
            }
        }

        // send background message to the running processing
        moveTaskToBack(true);

        // statistic for send to background
        if (operationType == 1 || operationType == 2 || operationType == 3) {
            AppUtil.logEvent(this, operationType == 1
                            ? "compress_btn_bg"
                            : "extract_btn_bg");
        }
    }

    public final void cancelTask() {
        // A finished task is not cancelled, and a failing cancel is only logged, so finish()
        // always runs.
        if (retainedFragment != null && !retainedFragment.isDone()) {
            try { retainedFragment.cancel(); }
            catch (Exception e) { e.printStackTrace(); }
        }
        finish();
    }

    // this task ended: setup dialog for user
    public final void showCompletion() {
        // show progress completed
        if (operationType != 5) {
            // Type 5 keeps its current progress instead of jumping to 100%.
            onProgressUpdate(100);
        }

        // change title
        TextView txtSubtitle = findViewById(R.id.bckcmd_subtitle);
        txtSubtitle.setText(MixFUtils.fromHtml("<b>" + StrF.st(R.string.operation_completed) + "</b>"));

        TextView txtDone = findViewById(R.id.btnbackground);
        // A missing fragment is treated like a run with errors: the button becomes "copy errors"
        // and is tagged "done" for btnbackground_clicked.
        if (retainedFragment == null || retainedFragment.failCount != 0) { // completed with errors
            txtDone.setText(R.string.copy_errors); // show copy error button
            txtDone.setTag("done"); // accept click action
        }
        else { // no error
            try {
                View panel = findViewById(R.id.btnpanel); // hide background button panel
                panel.setVisibility(View.GONE);
                View error = findViewById(R.id.bckcmd_errcount); // hide error title
                error.setVisibility(View.GONE);
            }
            catch (Exception e) { e.printStackTrace(); }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Zero resources turn off the exit animation on every path that finishes this screen.
        overridePendingTransition(0, 0);
    }

    // send complete notification
    public void notifyComplete() {
        // Each notify method posts only while the screen is hidden; onResume deletes the
        // notification and onPause adds it.
        if (!inForeground && notifyManager != null)
            notifyManager.complete();
    }

    // set progress in top panel
    public void notifyProgress(int percentCompleted) {
        if (!inForeground && notifyManager != null)
            notifyManager.progress(percentCompleted);
    }

    // send progress notification
    public void notifyUpdate() {
        if (!inForeground && notifyManager != null)
            notifyManager.update();
    }

    @Override
    public void onActivityResult(int request, int result, Intent data) {
        super.onActivityResult(request, result, data);

        // Codes 40 and 41 end the screen with RESULT_OK. 40 is also the code that reportTime and
        // reportTestSuccess pass to MessageBox. For types 1 to 3 the result carries the cloud
        // path, plus the archive name when that file exists.
        if (request == 40 || request == 41) {
            Intent ret = new Intent(); // send new archive name to parent
            ret.putExtra("rarx", 0);
            if (retainedFragment != null
             && (operationType == 1 || operationType == 2 || operationType == 3)) {
                ret.putExtra("extra_cloud_path", getCloudPath());
                if (retainedFragment.cmdData != null
                 && retainedFragment.cmdData.arcName != null
                 && (new ExFile(retainedFragment.cmdData.arcName)).exists()) {
                    ret.putExtra("arcname", retainedFragment.cmdData.arcName);
                }
            }
            setResult(RESULT_OK, ret);
            finish();
        }
        else if (request == 46) { // process the result of user input message
            // Code 46 goes to the fragment's api.quitWaitMessage. Every other code, including 34,
            // which onCreate uses for permission requests, is forwarded to
            // ExFile.onActivityResult.
            if (retainedFragment != null)
                retainedFragment.api.quitWaitMessage();
        }
        else // forward result to ExFile
            ExFile.onActivityResult(this, request, result, data);
    }

    @Override
    public void onBackPressed() {
        // closeRequested is set by requestClose, and the result intent here is null unless the
        // type is 1, 2 or 3. Without a confirmed close, back shows dialogNote when it exists and
        // the screen is not finishing; otherwise the task is cancelled with RESULT_CANCELED.
        if (closeRequested) { // confirmed close
            Intent intent = setResultIntent();
            setResult(RESULT_OK, intent);
            cancelTask();
            finish();
        }
        else if (dialogNote != null && !isFinishing())
            dialogNote.show(); // ask user about Cancel or not
        else { // default back pressed action. cancel process
            cancelTask();
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set first so that getInstance returns this screen during setup.
        activeInstance = this;
        notifyManager = new BackgroundNotifyManager(this);

        //
        // prepare UI
        //
        Intent          intent;
        TextView        txtTitle;
        intent = getIntent();

        operationType = intent.getIntExtra("cmdoptype", 0);
        if (operationType == 7) {
            // handle benchmark option
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            setContentView(R.layout.activity_background_benchmark);
            txtTitle = findViewById(R.id.tv_title); // dynamic page title
            txtTitle.setText(StrF.st(R.string.benchmark_title));

            // populate thread count selection
            Spinner     spinner = findViewById(R.id.bckcmd_threads);
            // There is one spinner entry per CPU, each a tab followed by the count: 4 CPUs give
            // "\t1" to "\t4". The last entry, all CPUs, is preselected, and
            // ThreadCountSelectListener strips the tab before parsing.
            int         cpuCount = SystemF.getCpuNumber();
            ArrayList<String> thread = new ArrayList<>();
            for (int i = 1; i <= cpuCount; i++)
                thread.add("\t" + i);
            ArrayAdapter<String> spinnerAdapter =
                new ArrayAdapter<>(this, R.layout.simple_spinner_item, thread);
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(spinnerAdapter);
            spinner.setSelection(cpuCount - 1);
            spinner.setOnItemSelectedListener(new ThreadCountSelectListener(this));
        }
        else {
            // handle commands with simple UI
            setContentView(R.layout.activity_background_command);
            txtTitle = findViewById(R.id.tv_title);
            txtTitle.setText(R.string.btn_background);
        }

        // set toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setTitle("");
                supportActionBar.setDisplayHomeAsUpEnabled(true);
                supportActionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back);
            }
            toolbar.setNavigationOnClickListener(
                new DialogClickListener(this, 7));
        }

        setFinishOnTouchOutside(false); // prevent closing on touching outside

        // restore interface state
        if (savedInstanceState != null)
            txtTitle.setText(savedInstanceState.getString("Title"));

        // look up the retained task fragment
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The tag must match the one used in startProcessing. Finding the fragment means the task
        // survived a recreation, so it is not started again.
        retainedFragment = (BackgroundFragment) fragmentManager.findFragmentByTag("BckTask");
        if (retainedFragment == null) {
            onProgressUpdate(0); // set progress to 0%

            // create new task
            retainedFragment = new BackgroundFragment();
            retainedFragment.failedFiles = new ArrayList<>();
            retainedFragment.selectedIndices = new ArrayList<>();

            // target file to respond to receiving activity when process is finished
            AzipCore.DataCore cmdData = intent.getParcelableExtra("cmddata");
            if (cmdData != null) {
                showTimeEnabled = cmdData.showTime;
                // Types 0 and 1 track the archive name and mark split output when volSize > 0;
                // other types track the destination path.
                if (operationType <= 1) {
                    targetPath  = cmdData.arcName;
                    if (cmdData.volSize > 0)
                        splitVolumes = true;
                }
                else
                    targetPath  = cmdData.destPath;
                cloudPath = cmdData.cloudPath;
            }

            if (operationType == 5) {
                txtTitle.setText(PathF.pointToName(
                    (cmdData == null) ? null : cmdData.arcName));
                TextView titleComment = findViewById(R.id.bckcmd_subtitle);
                titleComment.setText(R.string.files_read);
            }
            if (operationType == 8)
                txtTitle.setText(R.string.copy_title);
            if (operationType == 9)
                txtTitle.setText(R.string.rename_title);
            if (operationType == 10)
                txtTitle.setText(R.string.read_arc_comment);

            // handle running command
            String pathRequest = null;
            // requireElevation is given the path the operation writes to. That is the archive for
            // types 1 and 9, the destination for 2, 6 and 8, and for type 4 the archive name or,
            // when it is empty, the file names. Its result is used only below Android 11.
            if (operationType == 1 || operationType == 9) { // Create, Rename
                pathRequest = ExFile.requireElevation(
                    (cmdData == null) ? null : cmdData.arcName);
            }
            if (operationType == 2 || operationType == 8 || operationType == 6) {
                pathRequest = ExFile.requireElevation(
                    (cmdData == null) ? null : cmdData.destPath);
            }
            if (operationType == 4) {
                if (cmdData != null && !cmdData.arcName.isEmpty()) {
                    pathRequest = ExFile.requireElevation(cmdData.arcName);
                }
                else {
                    pathRequest = ExFile.requireElevation((cmdData == null) ? null : cmdData.fileNames);
                }
            }

            // On Android 11 and later, the all-files-access permission replaces the per-path
            // check. Without it, a dialog offers to request it with code 34 and processing is not
            // started here; with it, processing starts at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    CustomizeDialog dialog = new CustomizeDialog(this);
                    dialog.setMessage(R.string.permission_message_android_11)
                            .setButtonAllowText(R.string.allow_permission)
                            .setButtonCancelText(R.string.btn_cancel)
                            .setListener(new CustomizeDialog.OnclickPermssionListener() {
                                @Override
                                public void onAccept() {
                                    dialog.dimiss();
                                    AppUtil.requestManageStoragePermission(TaskActivity.this, 34);
                                }

                                @Override
                                public void onCancel() {
                                    dialog.dimiss();
                                }
                            });
                    dialog.show();
                } else {
                    startProcessing();
                }
            } else {
                // Below Android 11, a path that needs elevation is requested with code 34;
                // otherwise processing starts directly.
                if (pathRequest != null) {
                    // request permission for running operation
                    ExFile.elevate(pathRequest, this, 34);
                } else {
                    // start processing the operation
                    startProcessing();
                }
            }
        }
        else if (retainedFragment.isDone()) {
            // this task ended: setup dialog for user
            showCompletion();
        }

        // set message list adapter
        ListView arrMsg = findViewById(R.id.bckcmd_msglist);
        // Always-scroll transcript mode keeps the newest message visible as entries are added.
        arrMsg.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        adapterMsg = new ArrayAdapter<>(this, R.layout.listview_errmsg);
        // A fragment found with no lists gets empty ones, so the addAll below and later reads
        // don't meet null.
        if (retainedFragment.failedFiles == null) {
            retainedFragment.failedFiles = new ArrayList<>();
            retainedFragment.selectedIndices = new ArrayList<>();
        }
        // Refilling from failedFiles shows the earlier messages again after a recreation.
        adapterMsg.addAll(retainedFragment.failedFiles);
        arrMsg.setAdapter(adapterMsg);

        // setup dialog note
        dialogNote = new CustomizeDialog(this)
            .setTitle(getString(R.string.note_for_you))
            .setMessage(getString(R.string.note_desc))
            .setButtonCancelText(R.string.btn_cancel)
            .setButtonAllowText(R.string.btn_ok);
        // dialogNote is shown by onBackPressed and dismissed in onPause.
        dialogNote.setListener(new CancelTaskListener(this));
    }

    @Override
    public void onDestroy() {
        if (retainedFragment != null) {
            // The fragment's api is cleaned even though the fragment itself is retained.
            retainedFragment.api.clean();
        }
        splitVolumes = false;
        processingStarted = false;
        // Cleared so that getInstance returns null once this screen is gone.
        activeInstance = null;
        // Pairs with the registration in onStart.
        EventBus.getDefault().unregister(this);

        if (notifyManager != null)
            notifyManager.delete();
        System.gc();
        super.onDestroy();
    }

    @Subscribe
    public void onEventSplitArchive(EventSplitArchive event) {
        // Null events and empty paths are ignored; duplicate paths are kept.
        if (event == null) return;
        if (!TextUtils.isEmpty(event.getPath())) {
            splitArchivePaths.add(event.getPath());
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // From here on, the notify methods post system notifications.
        inForeground = false;
        if (dialogNote != null)
            dialogNote.dimiss();

        // send notification of background processing to the system
        if (retainedFragment.isRunning() && notifyManager != null)
            notifyManager.add(operationType);
    }

    // set process completion percentage
    @SuppressLint("SetTextI18n")
    public void onProgressUpdate(int percentCompleted) {
        // The percentage is scaled to the bar's maximum with integer math: a max of 1000 at 37%
        // gives 370. Type 7 uses the benchmark layout and is skipped, and view errors are only
        // logged.
        if (operationType != 7) {
            try {
                ProgressBar progress = findViewById(R.id.bckcmd_progress); // progress bar
                progress.setProgress(progress.getMax() * percentCompleted / 100);
                TextView txtPercent = findViewById(R.id.bckcmd_percent); // percent bar
                txtPercent.setText(Integer.toString(percentCompleted) + "%");
            }
            catch (Exception e) { e.printStackTrace(); }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Coming to the foreground removes the background notification. Deferred reports are
        // replayed with postExec true, so the time stored at completion is shown rather than
        // measured again.
        if (notifyManager != null)
            notifyManager.delete();

        inForeground = true;
        if (pendingTestReport) {
            reportTestSuccess(true); // report test succeeded in background mode
            pendingTestReport = false;
        }
        if (pendingTimeReport) {
            reportTime(true); // report operation time
            pendingTimeReport = false;
        }
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle savedInstanceState)
    {
        try {
            super.onSaveInstanceState(savedInstanceState);
        }
        catch (Exception e) { e.printStackTrace(); }

        // save title state
        TextView txtTitle = findViewById(R.id.tv_title);
        // Saved under "Title", which onCreate reads back.
        savedInstanceState.putString("Title", txtTitle.getText().toString());
    }

    @Override
    public void onStart() {
        super.onStart();

        // The check prevents registering twice on repeated starts; unregistering happens only in
        // onDestroy.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    // report test result to user
    public void reportTestSuccess(boolean postExec) {
        // With postExec false, timeSpent is measured in milliseconds from startTime; with true,
        // the stored value is kept.
        if (!postExec)
            retainedFragment.timeSpent = System.currentTimeMillis() - retainedFragment.startTime;
        if (!inForeground) {
            pendingTestReport = true; // this operation will be handled at onResume()
            return;
        }
        String a, b;
        // Milliseconds become float seconds, so 12345 ms is passed as 12.345 to the
        // total_time_spent pattern.
        b = String.format(StrF.st(R.string.total_time_spent), retainedFragment.timeSpent / 1000f);
        a = StrF.st(R.string.test_success) + "\n" + b;
        b = StrF.st(R.string.test_finished);
        // Request code 40 is the code that onActivityResult handles by returning the result and
        // finishing.
        MessageBox.show(this, 0, b, a, 40);
    }

    /**
     * Returns true when a time report was shown or deferred, and false when showTimeEnabled is
     * off; on false, requestClose finishes directly.
     */
    public boolean reportTime(boolean postExec) {
        if (showTimeEnabled) {
            if (!postExec)
                retainedFragment.timeSpent = System.currentTimeMillis() - retainedFragment.startTime;
            if (!inForeground) {
                pendingTimeReport = true; // this operation will be handled at onResume()
                return true;
            }
            int reqCode = 40;
            String b = StrF.st(R.string.total_time);
            String a = String.format(StrF.st(R.string.total_time_spent), retainedFragment.timeSpent / 1000f);
            MessageBox.show(this, 0, b, a, reqCode);
        }
        return showTimeEnabled;
    }

    // this activity is requested for close
    public void requestClose() {
        closeRequested = true;

        // Closes at once when no messages were recorded, or for types 1 and 9 when failCount is 0
        // even if messages exist. Otherwise showCompletion keeps the screen open for the user.
        if (retainedFragment.failedFiles.isEmpty()
         || ((operationType == 1 || operationType == 9) && retainedFragment.failCount == 0)) {
            if (!reportTime(false))
                finish();
        }
        else // task completed with errors: allow user to check
            showCompletion();
    }

    // save the processed files to the library at the end of process
    public void saveLibraryData() {
        boolean isFolder;
        // Only types 1, 2 and 3 record files. Other types clean the picker data and post event 3
        // for a cloud operation or 2 otherwise.
        if (operationType == 1 || operationType == 2 || operationType == 3) {
            if (targetPath != null && !TextUtils.isEmpty(targetPath)) {
                // A single target is recorded when the output is not split or no volume paths
                // arrived.
                if (!splitVolumes || splitArchivePaths.isEmpty()) {
                    FileEntity entity = null;
                    // Suffix checks are case-sensitive and need no dot. A path ending in zip gets
                    // type 13, one ending in rar gets 14, an existing directory gets 30, and
                    // anything else creates no entity and records nothing.
                    if(targetPath.endsWith("zip")){
                        entity = new FileEntity(13, targetPath);
                    }else if (targetPath.endsWith("rar")){
                        entity = new FileEntity(14, targetPath);
                    }else{
                        File f = new File(targetPath);
                        if(f.isDirectory()){
                            entity = new FileEntity(30, targetPath);
                        }
                    }

                    if(entity != null){
                        isFolder = entity.subcribeType == 30;
                        // With a cloud path nothing is written to the database. Event 5 is posted
                        // and, while the screen is hidden, a notification shows the compress texts
                        // for a file or the extract texts for a folder.
                        if(!TextUtils.isEmpty(cloudPath)){
                            // is from cloud drive
                            EventPoster.post(5, EventBus.getDefault());
                            // show notification
                            if(!isFolder && !inForeground){
                                Intent intent = new Intent(getBaseContext(), FileBrowserActivity.class);
                                NotificationHelper.showNotification(getBaseContext(), intent, "background_notify_channel", getBaseContext().getString(R.string.noti_compress_success_title)
                                        , getBaseContext().getString(R.string.noti_compress_success_message), 445566, "");
                            }else if(!inForeground){
                                Intent intent = new Intent(getBaseContext(), FileBrowserActivity.class);
                                NotificationHelper.showNotification(getBaseContext(), intent, "background_notify_channel", getBaseContext().getString(R.string.noti_extract_success_title)
                                        , getBaseContext().getString(R.string.noti_extract_success_message), 445566, "");
                            }
                        }else{
                            // The insert runs on the io scheduler, and its result is delivered on
                            // the main thread to TaskCompletionObserver together with the entity
                            // and the folder flag.
                            AppDatabase.getInstance(this).queryDB().insertEntityRX(entity)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new TaskCompletionObserver(this, entity, isFolder));
                        }
                    }
                } else if (splitVolumes && !splitArchivePaths.isEmpty()) {
                    // Each collected volume gets type 13 when targetPath ends in zip and 14
                    // otherwise. All volumes are inserted in one call observed by
                    // MediaScanObserver.
                    final ArrayList<FileEntity> entities = new ArrayList<>();
                    //save to data
                    for (String path : splitArchivePaths) {
                        if (targetPath.endsWith("zip")) {
                            entities.add(new FileEntity(13, path));
                        } else {
                            entities.add(new FileEntity(14, path));
                        }
                    }
                    AppDatabase.getInstance(this).queryDB().insertEntityRX(entities)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new MediaScanObserver(this, entities));
                }
            }
        }
        else {
            SmartFilePickerDataUtils.getInstance().clean();
            if (!TextUtils.isEmpty(cloudPath)) {
                EventPoster.post(3, EventBus.getDefault());
            } else {
                EventPoster.post(2, EventBus.getDefault());
            }
        }
    }

    // return intent to pass as result. null if nothing
    public Intent setResultIntent() {
        // Returns null for types other than 1, 2 and 3; otherwise returns an intent carrying only
        // the cloud path, which may itself be null.
        if (operationType != 1
            && operationType != 2 && operationType != 3)
            return null;
        Intent ret = new Intent();
        ret.putExtra("extra_cloud_path", cloudPath);
        return ret;
    }

    // start processing the operation
    public void startProcessing() {
        try {
            // Set before anything else, so it stays true even if the steps below throw and are
            // only logged.
            processingStarted = true;

            // pass data to the retained fragment
            Intent        intent = getIntent();
            Bundle        data = new Bundle();
            data.putInt("cmdoptype", operationType);
            AzipCore.DataCore cmdData = intent.getParcelableExtra("cmddata");
            // A missing command is replaced by an empty DataCore with an empty fileNames array, so
            // the fragment gets non-null file names.
            if (cmdData == null) {
                cmdData = new AzipCore.DataCore();
                cmdData.fileNames = new String[0];
            }
            data.putParcelable("cmddata", cmdData);
            retainedFragment.setArguments(data);

            // add new task
            FragmentTransaction    fragment = getSupportFragmentManager().beginTransaction();
            // Adding the fragment under "BckTask" lets onCreate find it after a recreation.
            // commitAllowingStateLoss lets the commit go ahead even after the state has been
            // saved.
            fragment.add(retainedFragment, "BckTask");
            fragment.commitAllowingStateLoss();
        }
        catch (Exception e) { e.printStackTrace(); }
    }

    public static TaskActivity getInstance() {
        // Null before the first onCreate and after onDestroy.
        return activeInstance;
    }

    public String getCloudPath() {
        return cloudPath;
    }

    public boolean isRunningProcess() {
        // True from startProcessing until onDestroy, whether or not the operation has finished.
        return processingStarted;
    }
}
