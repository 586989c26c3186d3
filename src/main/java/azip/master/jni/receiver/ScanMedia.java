/*
 * Keeps the system media index in line with file changes. Paths that exist are sent to the media
 * scanner. Missing paths are queued for removal from MediaStore by a background DeleteTask. The
 * singleton owns the pending-path queue, which also serves as the lock, and the threadBusy flag.
 * These let one worker drain the queue in batches while more paths arrive.
 */
package azip.master.jni.receiver;

import android.content.ContentProviderOperation;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import azip.master.jni.AZIPApplication;
import azip.master.jni.ExFile;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.MediaScanCleaner;
import unnamed.StringUtil2;

public enum ScanMedia {
    INSTANCE;

    /**
     * Paths waiting for MediaStore removal. Every read or write of this list happens while
     * synchronized on the list itself.
     */
    public final List<String> namesToDelete = new ArrayList<>();

    public static void scanMedia(String[] fullpath) {
        if (fullpath.length == 0) return;

        ArrayList<String> dex_files = new ArrayList<>();
        ArrayList<String> scanlist = new ArrayList<>();
        ArrayList<String> garbage_files = new ArrayList<>();

        for (String fullpathstr : fullpath) {
            ExFile basefolder = new ExFile(fullpathstr);

            if (!basefolder.exists()) {
                // A path that no longer exists is treated as deleted and its media entry is
                // scheduled for removal.
                dex_files.add(basefolder.getAbsolutePath());
            } else if (basefolder.isDirectory()) {
                String[] children = basefolder.list();

                // Only an empty directory gets a placeholder file, named ".rartemp" plus the
                // current millis. The placeholder is scanned and also handed to MediaScanCleaner.
                // A directory that has children is not scanned at all.
                if (children != null && children.length == 0) {
                    File afile = new File(basefolder, StringUtil2.newBuilder(".rartemp").append(System.currentTimeMillis()).toString());

                    try {
                        //noinspection ResultOfMethodCallIgnored
                        afile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    scanlist.add(afile.getAbsolutePath());
                    garbage_files.add(afile.getAbsolutePath());
                }
            } else {
                scanlist.add(basefolder.getAbsolutePath());
            }
        }

        AZIPApplication context = AZIPApplication.ctx();

        if (scanlist.size() != 0) {
            MediaScannerConnection.scanFile(context,
                    scanlist.toArray(new String[0]), null,
                    new MediaScanCleaner(garbage_files)
            );
        }

        if (dex_files.size() != 0) {
            deleteMedia(dex_files);
        }
    }

    public DeleteTask deleteTask;
    /**
     * Set by the worker while it drains the queue and cleared just before it exits.
     */
    public AtomicBoolean threadBusy = new AtomicBoolean();

    public static void deleteMedia(ArrayList<String> without_wait) {
        ScanMedia instance = getInstance();

        synchronized (instance.namesToDelete) {
            instance.namesToDelete.addAll(without_wait);

            // compareAndSet(false, false) is true exactly when the flag is false. A worker is
            // therefore started on the first call, or whenever no worker is currently draining.
            if (instance.deleteTask == null || instance.threadBusy.compareAndSet(false, false)) {
                instance.deleteTask = new DeleteTask();
                new Thread(instance.deleteTask).start();
            }
        }
    }

    public static final class DeleteTask implements Runnable {
        @Override
        public final void run() {
            ScanMedia instance = getInstance();
            // The worker marks itself busy before it first looks at the queue.
            getInstance().threadBusy.compareAndSet(false, true);

            // one thread here
            do {
                ArrayList<String> current_namesToDelete;

                // synchronize to modify namesToDelete
                synchronized (instance.namesToDelete) {
                    try {
                        if (instance.namesToDelete.isEmpty()) {
                            // The flag is cleared inside the same lock that deleteMedia uses, so a
                            // path added after this point sees the flag false and starts a new
                            // worker.
                            instance.threadBusy.compareAndSet(true, false);
                            break;
                        } else {
                            // Takes a snapshot of the queue and clears it under the lock, so new
                            // paths added during the slow batch below are picked up on the next
                            // pass.
                            current_namesToDelete = new ArrayList<>(instance.namesToDelete);
                            instance.namesToDelete.clear();
                        }
                    } catch (Throwable e) {
                        //noinspection CallToPrintStackTrace
                        e.printStackTrace();
                        continue;
                    }
                }

                // code below can work for a long time without holding the lock

                Uri media_scan_uri = MediaStore.Files.getContentUri("external");
                ArrayList<ContentProviderOperation> ops = new ArrayList<>();

                for (String name : current_namesToDelete) {
                    ContentProviderOperation.Builder b = ContentProviderOperation.newDelete(media_scan_uri);
                    // Each path becomes one delete matching the _data column exactly. All of them
                    // go into a single applyBatch call, so three queued paths produce three
                    // operations in one round trip.
                    b.withSelection("_data=?", new String[]{name});
                    ops.add(b.build());
                }

                try {
                    AZIPApplication.ctx().getContentResolver().applyBatch("media", ops);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } while (true);
        }
    }


    public static ScanMedia getInstance() {
        return INSTANCE;
    }
}
