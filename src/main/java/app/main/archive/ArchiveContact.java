/*
 * Contract between the archive screen and its presenter: two load requests, answered by a
 * disposable, a result list or an error.
 */
package app.main.archive;

import azip.master.jni.ListItem;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class ArchiveContact {
    public interface Presenter {
        void loadZipFiles();
        void loadNewZipFiles();
    }

    public interface View {
        void onSubcribelDispose(Disposable disposable);

        void onLoadZipFileSucces(ArrayList<ListItem> list);

        void onLoadZipFileError();
    }
}
