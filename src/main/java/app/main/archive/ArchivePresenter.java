/*
 * Scans the device for archive files off the main thread with RxJava Singles and reports the
 * result to an ArchiveContact.View. loadZipFiles returns every file found, sorted by date.
 * loadNewZipFiles scans again and takes the date of the first scanned entry as the cutoff for
 * getLastListZipFiles. It then keeps only files modified after the time stored in AppPreference.
 * Both loads run on the io scheduler and deliver on the main thread. Each hands its Disposable to
 * the view, and a null context is reported as an error.
 */
package app.main.archive;

import android.content.Context;
import android.text.TextUtils;

import app.model.BaseFileItem;
import app.presenter.SortType;
import app.utils.AppPreference;
import app.utils.AppUtil;

import azip.master.jni.ListItem;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

public class ArchivePresenter implements ArchiveContact.Presenter {
    public final Context context;
    public final ArchiveContact.View view;
    /**
     * Format map fetched once at construction and used by loadZipFiles; loadNewZipFiles fetches
     * its own.
     */
    public final HashMap mapFormat;

    public ArchivePresenter(Context context, ArchiveContact.View view) {
        this.context = context;
        this.view = view;
        this.mapFormat = AppUtil.getMapFormat();
    }

    @Override
    public void loadZipFiles() {
        Single.create((SingleOnSubscribe<ArrayList<ListItem>>) emitter -> {
                    // A null context short-circuits into onError, so the view gets
                    // onLoadZipFileError instead of a list.
                    if (context == null) {
                        emitter.onError(new NullPointerException(""));
                        return;
                    }
                    ArrayList<ListItem> allFiles = new Util().getAllZipFiles(context, mapFormat);
                    if (allFiles != null) {
                        // onSuccess sorts the same list again with the same comparator on the main
                        // thread.
                        Collections.sort(allFiles, new BaseFileItem.SortFiles(SortType.SORT_DATE));
                    }
                    emitter.onSuccess(allFiles);
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ArrayList<ListItem>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The Disposable reaches the view before the scan finishes, so the view
                        // can cancel delivery when it goes away.
                        if (view != null)
                            view.onSubcribelDispose(d);
                    }

                    @Override
                    public void onSuccess(@NonNull ArrayList<ListItem> result) {
                        if (result != null) {
                            Collections.sort(result, new BaseFileItem.SortFiles(SortType.SORT_DATE));
                        }
                        if (view != null)
                            view.onLoadZipFileSucces(result);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Only the stack trace is logged; the view is told that an error happened
                        // but not which one.
                        e.printStackTrace();
                        if (view != null)
                            view.onLoadZipFileError();
                    }
                });
    }

    @Override
    public void loadNewZipFiles() {
        Single.create((SingleOnSubscribe<ArrayList<ListItem>>) emitter -> {
                    if (context == null) {
                        emitter.onError(new NullPointerException(""));
                        return;
                    }
                    HashMap mapFormat = AppUtil.getMapFormat();
                    Util util = new Util();
                    ArrayList<ListItem> zips = util.getAllZipFiles(context, mapFormat);

                    //get date time of the first file in the list
                    Date lastDate = new Date();
                    // The scan result is not sorted here, so the cutoff is the date of whichever
                    // entry getAllZipFiles put first.
                    if (zips != null && !zips.isEmpty()) {
                        lastDate = new Date(zips.get(0).getDate());
                    }
                    //get files newly added into list
                    ArrayList<ListItem> newZips = util.getLastListZipFiles(context, lastDate, mapFormat);
                    // A null or empty newZips skips filtering and is emitted as is.
                    if (newZips != null && !newZips.isEmpty()) {
                        ArrayList<ListItem> listNews = new ArrayList<>();
                        for (ListItem item : newZips) {
                            if (checkFileNew(item.getPath())) {
                                listNews.add(item);
                            }
                        }
                        newZips = listNews;
                    }
                    emitter.onSuccess(newZips);
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ArrayList<ListItem>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        if (view != null)
                            view.onSubcribelDispose(d);
                    }

                    @Override
                    public void onSuccess(@NonNull ArrayList<ListItem> result) {
                        if (result != null) {
                            Collections.sort(result, new BaseFileItem.SortFiles(SortType.SORT_DATE));
                        }
                        if (view != null)
                            view.onLoadZipFileSucces(result);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        if (view != null)
                            view.onLoadZipFileError();
                    }
                });
    }

    /**
     * Returns true only when the file's lastModified is strictly greater than the stored
     * timestamp. With 1000 stored, a file modified at 1500 is new and one at 1000 is not. Null or
     * empty paths give false. File.lastModified gives 0 for a missing file, so such a file counts
     * as new only if the stored time is negative.
     */
    public static boolean checkFileNew(String path) {
        if (TextUtils.isEmpty(path))
            return false;
        File file = new File(path);
        long lastTime = file.lastModified();
        return lastTime > AppPreference.getInstance().getLastTimeNewFileRar();
    }
}
