/*
 * Runs one archive or file operation, chosen by the operation type in the fragment arguments, on a
 * retained fragment whose AsyncTask works off the UI thread and reports to the hosting
 * TaskActivity. onCreate reads the type and command data, sets the first title and return code,
 * then starts the task. doInBackground dispatches on the type to listing, extraction, copying or
 * deletion, sharing cmdData, arcInfo, scanList and retCode with the UI-thread callbacks.
 * onPostExecute or onCancelled then scans the touched paths for media, builds a result Intent and
 * asks the host to close. cancel() first posts a cancel answer and requests a soft stop, and on a
 * later call interrupts the task.
 */
package azip.master.jni;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import app.database.workspace.WorkspaceRepository;
import app.dialog.PasswordDialog;
import app.feature.detele.CmdDelete;
import app.feature.file_advanced.OpenExternalFile;
import app.feature.file_advanced.PathF;
import app.feature.file_advanced.TaskCopy;
import app.utils.LogUtils;

import azip.core.AzipAPI;
import azip.core.Command;
import azip.core.ExtractCallbackImpl;
import azip.core.ss.ArchiveException;
import azip.core.ss.InArchive;
import azip.core.ss.PasswordException;
import azip.core.ss.PropID;
import azip.master.jni.receiver.ScanMedia;
import azip.master.jni.utils.SystemF;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

public class BackgroundFragment extends Fragment {

    public String commentText;
    public ArrayList<Integer> selectedIndices;
    public Intent resultIntent;

    public boolean restartOnCancel;
    /**
     * Totals gathered while listing entries in operation 5, sent back under "arcinfo".
     */
    public ArchiveDetailActivity.ArcInfo arcInfo = new ArchiveDetailActivity.ArcInfo();
    public BackgroundAPI api = new BackgroundAPI(this);
    public AzipCore.DataCore cmdData;
    public int failCount;
    public ArrayList<String> failedFiles;
    /**
     * Set in onAttach and cleared in onDetach, so each UI callback checks it for null; the
     * retained fragment can outlive one host.
     */
    public TaskActivity hostActivity;
    public int opType;
    /**
     * Set to 7 in onCreate, overwritten by the operations that assign it, and returned to the host
     * under "rarx".
     */
    public int retCode;
    /**
     * Paths collected for a media scan; the delete branch flushes it in batches and replaces the
     * list.
     */
    public ArrayList<String> scanList = new ArrayList<>();
    public CharToWide wideConverter = new CharToWide();
    /**
     * Counts cancel requests: zero makes the next cancel soft, and any higher value makes cancel
     * interrupt the task and finish the host.
     */
    public int cancelCount = 0;
    public BackgroundAsyncTask bckTask;
    /**
     * Set by startTask; onPostExecute compares it with the end time and raises an alarm past 10
     * seconds.
     */
    public long startTime;
    public float timeSpent;
    /**
     * Bound to the looper of the thread that creates the fragment; used to delay closing the host
     * by 500 ms.
     */
    public final Handler handler = new Handler();

    @SuppressLint("StaticFieldLeak")
    public class BackgroundAsyncTask extends AsyncTask<Void, Integer, Void> {
        public static final int DEFAULT_VALUE = 0;
        /**
         * Set only by updatePassword and never reset, so within one task a second password wait
         * returns at once.
         */
        public final AtomicBoolean passwordProvided = new AtomicBoolean(false);
        /**
         * Holds the archive opened in doInBackground or handed back after the password dialog;
         * closed once listing ends.
         */
        public InArchive archive = null;
        public final BackgroundFragment fragment = BackgroundFragment.this;

        @Override
        public void onProgressUpdate(Integer... values) {
            // publishProgress delivers values on the UI thread; only the first value is forwarded,
            // and it is dropped while no host is attached.
            if (hostActivity != null)
                hostActivity.onProgressUpdate(values[0]);
        }

        /**
         * Runs on the UI thread. PasswordAcceptListener opens the archive with the entry and wakes
         * the waiting task; skipping wakes it with no archive.
         */
        public void showPasswordDialog(File file) {
            PasswordDialog passwordDialog = new PasswordDialog(requireContext());
            passwordDialog.setMessage(file.getName());
            passwordDialog.setOnPasswordDialogListener(new PasswordAcceptListener(this, file));

            passwordDialog.show();
        }

        public final ShowPasswordListener passwordListener = new ShowPasswordListener() {

            // Called on the background thread and blocks it until a password outcome arrives, then
            // returns whatever the archive field holds, which stays null if the dialog was skipped
            // or the wait was interrupted.
            @Override
            public final InArchive needShowPassword(File file) {
                LogUtils.logE("needShowPasswordNow");
                api.waitIfInBackground();
                requireActivity().runOnUiThread(() -> showPasswordDialog(file));
                // The wait is on the anonymous listener instance, so whoever wakes it must set the
                // flag and notify that same object; setting the flag alone does not wake a thread
                // already waiting.
                synchronized (this) {
                    // The loop guards against spurious wakeups. The flag or an interrupt ends
                    // the wait.
                    while (!passwordProvided.get()) {
                        try {
                            wait();
                        } catch (InterruptedException e) {
                            // Restores the interrupt status so callers can still see it, then
                            // leaves with the current archive.
                            Thread.currentThread().interrupt();
                            break;
                        }
                    }
                }
                LogUtils.logE("needShowPasswordNow 2");
                return archive;
            }

            /**
             * Call this when a successful password update should release 'needShowPassword
             */
            @Override
            public final void updatePassword() {
                passwordProvided.set(true);
            }
        };

        @Override
        public void onCancelled() {
            if (opType == 7 && restartOnCancel) {
                restartOnCancel = false;
                startTask();
                return;
            }
            // Paths already touched are scanned even though the operation stopped early.
            ScanMedia.scanMedia(scanList.toArray(new String[0]));
            Intent resultIntent = new Intent();
            // The destination is reported only when it exists on disk, so a cancelled extraction
            // that never created it returns no path.
            if (cmdData.destPath != null && new File(cmdData.destPath).exists()) {
                resultIntent.putExtra("destpath", cmdData.destPath);
                resultIntent.putExtra("dispextr", cmdData.displayExtracted);
            }
            // For copy, the first scanned path goes back as the file name.
            if (opType == 8 && scanList.size() > 0) {
                resultIntent.putExtra("fname", scanList.get(0));
            }
            if (hostActivity != null) {
                hostActivity.setResult(Activity.RESULT_CANCELED, resultIntent);
                closeHost();
            }
        }

        @Override
        public Void doInBackground(Void... params) {
            // Operation 7 runs without acquiring the wake lock; every other type acquires it here,
            // and the release follows the switch.
            if (opType != 7)
                api.wakeLockAcquire();

            switch (opType) {
                case 5: // open archive and list its entries
                    // Listing starts from return code 0, replacing the initial 7.
                    retCode = 0;
                    File file = new File(cmdData.arcName);
                    try {
                        archive = InArchive.open(file);
                        // A successful open without a password clears the shared password kept for
                        // opening external files.
                        OpenExternalFile.passSet = "";
                    } catch (ArchiveException e) {
                        if (e instanceof PasswordException) {
                            e.printStackTrace();
                            // Only a password error asks the user; this blocks until the dialog
                            // answers, and a null result skips the listing.
                            archive = passwordListener.needShowPassword(file);
                        } else {
                            retCode = 6; // not an archive: opened with another app
                        }
                    }

                    LogUtils.logE("next");
                    if (archive != null) {
                        try {
                            int size = archive.getNumberOfEntries();
                            // An archive with no entries leaves arcListResult untouched, so any
                            // earlier result stays in place.
                            if (size > 0) {
                                ArrayList<ListItem> listResult = new ArrayList<>();

                                for (int i = 0; i < size; i++) {
                                    final String path = archive.getEntryPath(i);
                                    final ListItem item = new ListItem();
                                    item.arcMode = true;
                                    item.name = path;
                                    item.path = path;
                                    item.encrypted = archive.getEntryBooleanProperty(i, PropID.ENCRYPTED);
                                    item.dir = archive.getEntryBooleanProperty(i, PropID.IS_DIR);
                                    item.size = archive.getEntryLongProperty(i, PropID.SIZE);
                                    item.mtime = archive.getEntryLongProperty(i, PropID.M_TIME);
                                    item.dictSize = archive.getEntryIntProperty(i, PropID.DICTIONARY_SIZE);
                                    item.packedSize = archive.getEntryLongProperty(i, PropID.PACK_SIZE);
                                    // Directories are only counted; file count, unpacked size and
                                    // packed size apply to files, while the encrypted flag and
                                    // dictionary size apply to every entry.
                                    if (item.dir) {
                                        arcInfo.dirCount++;
                                    } else {
                                        arcInfo.fileCount++;
                                        // This exact value replaces the running total, and no
                                        // entry size is added to it.
                                        if (item.size == 9223372034707292159L)
                                            arcInfo.unpSize = 9223372034707292159L;
                                        else if (arcInfo.unpSize != 9223372034707292159L)
                                            arcInfo.unpSize += item.size;
                                        // The same marker value as a packed size sets the packed
                                        // total to the archive file's length on disk, and later
                                        // entries still add to it. Example: packed sizes 100, then
                                        // the marker, then 50 on a 1,000-byte file give 100, then
                                        // 1,000, then 1,050.
                                        if (item.packedSize == 9223372034707292159L)
                                            arcInfo.packSize = new File(cmdData.arcName).length();
                                        else
                                            arcInfo.packSize += item.packedSize;
                                    }
                                    if (item.encrypted)
                                        arcInfo.encrypted = true;
                                    // Keeps the largest dictionary size of any entry.
                                    if (item.dictSize > arcInfo.dictSize)
                                        arcInfo.dictSize = item.dictSize;
                                    listResult.add(item);
                                }

                                AZIPApplication.ctx().arcListResult = listResult;
                            }

                        } catch (Exception e) {
                            // A failure mid-listing keeps the counts gathered so far but never
                            // publishes the partial list, which is stored only after the loop.
                            e.printStackTrace();
                        } finally {
                            try {
                                // Runs whether or not reading failed, so an opened archive is
                                // closed once.
                                if (!archive.isClosed())
                                    archive.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    break;
                case 3:
                case 2: // test (3) or extract (2)
                    boolean test = opType == 3;
                    LogUtils.logE("taskExtract: " + test);
                    if (!test) {

                        cmdData.command = test ? "T" : "X";
                        String destPath = cmdData.destPath;
                        String files[];
                        // An empty arcName means fileNames holds the archives themselves;
                        // fileNames is then replaced by a single wildcard so each archive is
                        // extracted whole.
                        if (cmdData.arcName.isEmpty()) {// files are in filenames
                            files = cmdData.fileNames;
                            cmdData.fileNames = new String[1];
                            cmdData.fileNames[0] = "*";
                            // Total bytes are summed only for several archives, where progress
                            // spans them all.
                            if (files.length > 1) {
                                for (String fileName : files) {
                                    api.totalBytes += new File(fileName).length();
                                }
                            }
                        } else {// single archive in arcName
                            files = new String[1];
                            files[0] = cmdData.arcName;
                        }

                        api.archiveCount = files.length;

                        // Each archive sets the title, api.archiveName and cmdData.arcName before
                        // extraction; a cancel stops the loop before the next archive.
                        for (String file_ : files) {
                            if (isCancelled())
                                break;
                            api.startArchiveTitle(cmdData.command.charAt(0), file_);
                            api.archiveName = file_;
                            cmdData.arcName = file_;

                            // With several archives and arcToSubfolders, each gets a folder named
                            // after it; after setExt, a name still ending in .tar goes through
                            // setExt again, and a trailing .part with digits is cut, so a folder
                            // ending in set.part1 becomes set.
                            if (cmdData.arcToSubfolders && files.length > 1) {
                                cmdData.destPath = PathF.addEndSlash(destPath);
                                cmdData.destPath += PathF.pointToName(file_);
                                cmdData.destPath = PathF.setExt(cmdData.destPath, null);
                                if (cmdData.destPath.endsWith(".tar"))
                                    cmdData.destPath = PathF.setExt(cmdData.destPath, null);

                                cmdData.destPath = cmdData.destPath.replaceFirst("\\.part\\d*$", "");
                                cmdData.destPath = PathF.addEndSlash(cmdData.destPath);
                            }
                            // Free memory is read again before each archive.
                            cmdData.freeMem = SystemF.getFreeMem();
                            LogUtils.logE(cmdData.toString());
                            // Native extraction gets the destination as an -o switch and the
                            // overwrite mode as a switch: Y gives -aoa, N gives -aos, any other
                            // value an empty string. The callback supplies the stored password and
                            // turns each overwrite question into an answer code.
                            retCode = AzipAPI.e2("-o" + cmdData.destPath, file_, cmdData.fileNames, cmdData.fileNames.length,
                                    cmdData.overwriteMode == 'Y' ? "-aoa" : cmdData.overwriteMode == 'N' ? "-aos" : "", false,
                                    new ExtractCallbackImpl() {
                                        // the password the archive was opened with; existing files asked through api
                                        @Override
                                        public boolean guiIsPasswordSet() {
                                            return cmdData.passwordStr != null && !cmdData.passwordStr.isEmpty();
                                        }

                                        @Override
                                        public String guiGetPassword() {
                                            return cmdData.passwordStr;
                                        }

                                        @Override
                                        public long askOverwrite(String existName, String newName, int answer) {
                                            // askReplace returns a short text answer: Y, AY, N and
                                            // AN map to their codes, an answer starting with R or
                                            // equal to AR maps to auto, and anything else maps to
                                            // none.
                                            String res = api.askReplace(newName, 0, 0, false);
                                            return res.equals("Y") ? Command.EXTRACT_OVERWRITE_AN_YES : res.equals("AY") ? Command.EXTRACT_OVERWRITE_AN_YES_ALL
                                                    : res.equals("N") ? Command.EXTRACT_OVERWRITE_AN_NO : res.equals("AN") ? Command.EXTRACT_OVERWRITE_AN_NO_ALL
                                                    : res.startsWith("R") || res.equals("AR") ? Command.EXTRACT_OVERWRITE_AN_AUTO : Command.EXTRACT_OVERWRITE_NONE;
                                        }
                                    });
                            // noPath: the entries land in destPath itself, without their folders
                            for (int i = 0; cmdData.noPath && i < cmdData.fileNames.length; i++)
                                new File(cmdData.destPath, cmdData.fileNames[i]).renameTo(new File(cmdData.destPath, PathF.pointToName(cmdData.fileNames[i])));
                            // entries copied inside a folder of the archive (arcPath) land relative to it, unless a
                            // file is in the way; the folders they leave empty go
                            String arcDir = PathF.addEndSlash(cmdData.arcPath);
                            for (int i = 0; !cmdData.noPath && arcDir != null && !arcDir.isEmpty() && i < cmdData.fileNames.length; i++) {
                                String name = cmdData.fileNames[i];
                                // Example: with arcDir docs/ and entry docs/a.txt,
                                // destPath/docs/a.txt is renamed to destPath/a.txt, then the docs
                                // folder is deleted if empty; File.delete fails on a non-empty
                                // folder, which ends the climb.
                                File to = new File(cmdData.destPath, name.startsWith(arcDir) ? name.substring(arcDir.length()) : name);
                                if (!to.exists() && new File(cmdData.destPath, name).renameTo(to))
                                    for (File dir = new File(cmdData.destPath, arcDir); dir.delete(); dir = dir.getParentFile()) ;
                            }
                            // With several archives, each finished one adds its size to baseBytes
                            // before progress is reported.
                            if (files.length > 1) {
                                api.baseBytes += new File(file_).length();
                                api.totalProgress(69, 0L, 0L);
                            }
                        }
                        // destPath was changed per archive for subfolders; it is put back so the
                        // result reports the chosen destination.
                        cmdData.destPath = destPath;
                    } else {
                        LogUtils.logE("taskExtract: not support");

                    }
                    break;
                case 8: // copy
                    new TaskCopy(BackgroundFragment.this, cmdData, api).process();
                    break;
                case 4: // delete
                    // Files on disk are deleted one by one; an archive name instead goes to the
                    // native delete call in one step.
                    if (cmdData.arcName.isEmpty()) {// files are in filenames
                        String[] files = cmdData.fileNames;
                        for (String file_ : files) {
                            if (isCancelled())
                                break;
                            CmdDelete.deleteItem(new ExFile(file_), this, api);
                            scanList.add(file_);
                            // The scan list is flushed once it passes 1000 paths, bounding each
                            // scan request; the rest is scanned after the loop and the list
                            // emptied.
                            if (scanList.size() > 1000) {
                                ScanMedia.scanMedia(scanList.toArray(new String[0]));
                                scanList = new ArrayList<>();
                            }
                        }
                        ScanMedia.scanMedia(scanList.toArray(new String[0]));
                        scanList = new ArrayList<>();
                    } else {
                        LogUtils.logE(cmdData.arcName);
                        AzipAPI.d(cmdData.arcName);
                    }
                    break;
            } // switch
            api.wakeLockRelease();
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            // Operations running more than 10 seconds raise an alarm when done.
            long mills = System.currentTimeMillis() - startTime;
            if (mills > 10000)
                SystemF.alarm();
            ScanMedia.scanMedia(scanList.toArray(new String[0]));

            // The local copy keeps one host reference for the delayed close, even if onDetach
            // clears the field meanwhile.
            TaskActivity hostActivity = BackgroundFragment.this.hostActivity;
            if (hostActivity != null) {
                hostActivity.notifyComplete();
                // A test with no failures that reached at least one title reports success instead
                // of returning an Intent.
                if (opType == 3 && failedFiles.isEmpty() && failCount == 0 && api.titleCount > 0) {
                    hostActivity.reportTestSuccess(false);
                } else {
                    // Stored in the field, which the delayed runnable reads when it sends the
                    // result.
                    resultIntent = new Intent();
                    // Archive and destination names are returned only if they exist on disk.
                    if (cmdData.arcName != null && new ExFile(cmdData.arcName).exists())
                        resultIntent.putExtra("arcname", cmdData.arcName);
                    if (cmdData.destPath != null && new ExFile(cmdData.destPath).exists()) {
                        resultIntent.putExtra("destpath", cmdData.destPath);
                        resultIntent.putExtra("dispextr", cmdData.displayExtracted);
                        if (api.firstFileName != null)
                            resultIntent.putExtra("gotoname", api.firstFileName);
                    }
                    if (opType == 8 && scanList.size() > 0) {
                        resultIntent.putExtra("fname", scanList.get(0));
                        // Copy also broadcasts a media scan for its first path.
                        hostActivity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                                Uri.fromFile(new File(scanList.get(0)))));
                    }
                    // Listing adds the format flags and the collected totals.
                    if (opType == 5) {
                        resultIntent.putExtra("arcfmt", cmdData.arcFormat);
                        resultIntent.putExtra("rar4", cmdData.rar4);
                        resultIntent.putExtra("arcinfo", arcInfo);
                    }
                    if (opType == 10) {
                        if (commentText != null)
                            resultIntent.putExtra("arccmt", commentText);
                    }
                    // Every result carries retCode under "rarx".
                    resultIntent.putExtra("rarx", retCode);
                    hostActivity.saveLibraryData();
                    if (opType == 1 || opType == 2 || opType == 3) {
                        resultIntent.putExtra("extra_cloud_path", hostActivity.getCloudPath());
                    }
                    // The result is sent and the host closed 500 ms later through the handler.
                    if (handler != null)
                        handler.postDelayed(() -> {
                            hostActivity.setResult(Activity.RESULT_OK, resultIntent);
                            closeHost();
                        }, 500);
                    else {
                        hostActivity.setResult(Activity.RESULT_OK, resultIntent);
                        closeHost();
                    }
                }
            }
        }

        /**
         * Lets code outside the task publish progress; the value arrives at onProgressUpdate on
         * the UI thread.
         */
        public void totalProgress(int dmCodeReportSkipped) {
            publishProgress(dmCodeReportSkipped);
        }
    }

    /**
     * False before any task has been started.
     */
    public boolean isCancelled() {
        return bckTask != null && bckTask.isCancelled();
    }

    public boolean isRunning() {
        return bckTask != null && bckTask.getStatus() == AsyncTask.Status.RUNNING;
    }

    /**
     * The first call removes pending handler work, including a delayed close, posts a "C" answer
     * to the api and cancels without interrupting, so the task stops at its next isCancelled
     * check. A later call, or any call after the task has finished, interrupts the task if a
     * cancel was already requested and finishes the host.
     */
    public void cancel() {
        if (cancelCount > 0 || isDone()) {
            if (cancelCount > 0) {
                bckTask.cancel(true);
            }
            if (hostActivity != null)
                hostActivity.finish();
            return;
        }
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        api.postResult("C");
        bckTask.cancel(false);

        cancelCount++;
    }

    public boolean isDone() {
        return bckTask != null && bckTask.getStatus() == AsyncTask.Status.FINISHED;
    }

    /**
     * When the command sets deleteFiles, workspace entries for these file names are removed first;
     * the deletion is subscribed to and not awaited.
     */
    public void closeHost() {
        if (cmdData != null && cmdData.deleteFiles) {
            WorkspaceRepository.getInstance()
                    .deleteWorkspaceByPath(new ArrayList<>(
                            Arrays.asList(cmdData.fileNames)))
                    .subscribe();
        }
        if (hostActivity != null) {
            hostActivity.requestClose();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        api.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is kept only when the context is an Activity, and that Activity must be a
        // TaskActivity for the cast.
        if (context instanceof Activity) {
            hostActivity = (TaskActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained so the running task and its state survive re-creation of the host; onAttach and
        // onDetach swap the host.
        setRetainInstance(true);

        // The arguments must hold "cmdoptype" and "cmddata"; getArguments is used without a null
        // check.
        final Bundle args = getArguments();
        opType = args.getInt("cmdoptype");
        cmdData = args.getParcelable("cmddata");
        if (cmdData != null) {
            // The command data keeps a link back to this fragment.
            cmdData.hostFragment = this;
        }
        if (opType == 2 || opType == 3) {
            // Extract and test set the first title before the task starts, each with its own
            // numeric code.
            api.startArchiveTitle(
                    opType == 2 ? 88 : 84,
                    cmdData.arcName);
        }
        if (opType == 4)
            api.startArchiveTitle(68, cmdData.arcName);

        // Stays 7 unless the chosen operation assigns retCode.
        retCode = 7;
        startTask();
    }

    @Override
    public void onDestroy() {
        // Since the fragment is retained, this runs when the host is gone for good; the wake lock
        // is released and the task cancelled.
        api.wakeLockRelease();
        super.onDestroy();

        cancel();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Later callbacks then skip host updates until a new host attaches.
        hostActivity = null;
    }

    public void startTask() {
        startTime = System.currentTimeMillis();
        bckTask = new BackgroundAsyncTask();
        // The serial executor runs tasks one at a time, so a restarted task waits for any earlier
        // one to end.
        bckTask.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

}
