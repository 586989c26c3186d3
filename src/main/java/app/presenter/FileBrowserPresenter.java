/*
 * Loads file lists for a browser view and classifies paths by extension. loadFiles picks a Single
 * source class by loader number, runs it on the RxJava io scheduler and hands the result to an
 * observer on the Android main thread; each source and observer is built with this presenter.
 * groupByAlbum folds a flat media list into one AlbumItem per parent key, and getBrowserType turns
 * a path's extension into an integer type through a lookup map.
 */
package app.presenter;

import android.content.Context;
import android.provider.MediaStore;
import android.text.TextUtils;

import app.FileBrowserContact;
import app.feature.file_advanced.PathF;
import app.model.AlbumItem;
import app.utils.AppUtil;

import azip.master.jni.ListItem;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

import unnamed.CallbackDispatcher;
import unnamed.FileBrowserObserver;
import unnamed.FileBrowserObserver2;
import unnamed.FileResultObserverType4;
import unnamed.CallbackAdapter;
import unnamed.CompositeCallback;
import unnamed.CallbackAdapter2;
import unnamed.MediaImageSubscriber;

public class FileBrowserPresenter implements FileBrowserContact.Presenter {
    /**
     * Sort clause for MediaStore rows: most recently modified first.
     */
    public static final String SORT_ODER = MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC";

    /**
     * Columns of MediaStore.Files rows: id, file path, title, modification date and MIME type.
     */
    public static final String[] FILE_PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.TITLE,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.MIME_TYPE
    };
    public final Context mContext;
    public final FileBrowserContact.View view;
    /**
     * Raw map taken once from AppUtil.getMapFormat when the presenter is built.
     */
    public final HashMap mapFormat;

    public FileBrowserPresenter(Context mContext, FileBrowserContact.View view) {
        this.mContext = mContext;
        this.view = view;
        mapFormat = AppUtil.getMapFormat();
    }

    /**
     * Uses AppUtil.integerHashMap as the extension-to-type table.
     */
    public static int getBrowserType(String fPath) {
        return getBrowserType(fPath, AppUtil.integerHashMap);
    }


    /**
     * Works in two passes: first buckets items by getParent() in input order, then builds one
     * AlbumItem per key and drops those whose exists() is false. Each kept album gets type 10, the
     * first item of its bucket as thumbnail and the bucket size as child count; for parents A, A,
     * B the result has A with 2 children and B with 1. Album order follows HashMap key order, not
     * input order, and an empty input gives an empty list.
     */
    @NotNull
    public final List<ListItem> groupByAlbum(@NotNull List<ListItem> listMedia) {
        ArrayList<ListItem> arrAlbum = new ArrayList<>();
        HashMap<String, List<ListItem>> mapAlbumByName = new HashMap<>();
        Iterator<ListItem> itemIterator = listMedia.iterator();

        while(itemIterator.hasNext()) {
            ListItem listItem = itemIterator.next();
            String parent = listItem.getParent();
            boolean bCreateNew = true;
            List listItemGroup;
            // An existing key always holds a list, because a bucket is stored only when created,
            // with one item already added.
            if (mapAlbumByName.containsKey(parent)) {
                bCreateNew = false;
                listItemGroup = mapAlbumByName.get(parent);
                if (listItemGroup != null) {
                    listItemGroup.add(listItem);
                }
            }

            if (bCreateNew) {
                listItemGroup = new ArrayList();
                listItemGroup.add(listItem);
                mapAlbumByName.put(parent, listItemGroup);
            }
        }

        Set<String> setkey = mapAlbumByName.keySet();
        Iterator<String> keyIterator = setkey.iterator();

        // The inner loop skips keys whose album does not exist; the method returns only when the
        // key iterator is exhausted.
        while(true) {
            String key;
            AlbumItem album;
            List listItemGroup;
            do {
                if (!keyIterator.hasNext()) {
                    return arrAlbum;
                }

                key = keyIterator.next();
                album = new AlbumItem(key);
            } while(!album.exists());

            album.type = 10;
            listItemGroup = (List)mapAlbumByName.get(key);
            // Every stored bucket has at least one item, so get(0) below finds an element.
            if (listItemGroup == null) continue;
            album.setThumbAlbum(((ListItem)listItemGroup.get(0)).path);
            album.setChildCount(listItemGroup.size());
            arrAlbum.add(album);
        }
    }

    /**
     * Loader numbers 1 and 2 deliver to FileBrowserObserver, and 3, 4, 11 and 12 to
     * FileBrowserObserver2; any other number starts nothing. The checks are separate ifs, but the
     * values differ, so one call starts at most one load.
     */
    @Override
    public void loadFiles(int typeLoader) {
        if(typeLoader == 1){
            Single.create(new MediaImageSubscriber(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FileBrowserObserver(this));
        }
        if(typeLoader == 2)
        {
            Single.create(new CallbackDispatcher(this, 3)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FileBrowserObserver(this));
        }
        if(typeLoader == 3){
            Single.create(new CallbackAdapter(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FileBrowserObserver2(this));
        }
        if(typeLoader == 4){
            Single.create(new CallbackAdapter2(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FileBrowserObserver2(this));
        }
        if(typeLoader == 11){
            Single.create(new CompositeCallback(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FileBrowserObserver2(this));
        }
        if(typeLoader == 12)
        {
            Single.create(new FileResultObserverType4(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FileBrowserObserver2(this));
        }
    }

    /**
     * Returns -1 for a null or empty path, and 0 when there is no dot or the only dot is the first
     * character, as in "readme" or ".nomedia". Otherwise the text after the last dot is
     * lower-cased with Locale.ROOT before lookup, so "Photo.JPG" is looked up as "jpg" the same
     * way under any device locale.
     */
    public static int getBrowserType(String fPath, Map<String, Integer> map) {
        if (TextUtils.isEmpty(fPath)) {
            return -1;
        } else {
            int iPoint = fPath.lastIndexOf('.');
            if (iPoint > 0) {
                String sExt = fPath.substring(iPoint + 1).toLowerCase(Locale.ROOT);
                Integer typeObject = map.get(sExt);
                if (typeObject == null) {
                    // unknown extension: default archive names and ".rev" files still map to 19
                    return PathF.isArcNameDefault(fPath) || fPath.endsWith(".rev") ? 19 : 0;
                } else {
                    return typeObject;
                }
            } else {
                return 0;
            }
        }
    }


}
