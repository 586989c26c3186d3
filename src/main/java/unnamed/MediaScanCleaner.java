/*
 * Scan-completion listener that deletes a fixed list of files once a media scan completes.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

import azip.master.jni.receiver.ScanMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class MediaScanCleaner implements MediaScannerConnection.OnScanCompletedListener{
    /**
     * Raw list of path strings; every element is cast to String, so any other type throws.
     */
    public final ArrayList paths;

    public MediaScanCleaner(ArrayList pathsc) {
        super();
        paths =pathsc;
    }

    // Deletes the files once scanned and removes their media entries.
    public void onScanCompleted(String path,Uri uri) {
        // The scanned path and uri arguments are ignored; the whole stored list is processed on
        // each callback.
        ArrayList paths = this.paths;
        ScanMedia media = ScanMedia.INSTANCE;
        // With an empty list nothing is deleted and deleteMedia is not called.
        if (!paths.isEmpty()) {
            Iterator iterator = paths.iterator();

            while(iterator.hasNext()) {
                Object filePath = iterator.next();
                (new File((String)filePath)).delete();
            }

            ScanMedia.deleteMedia(paths);
        }

    }
}
