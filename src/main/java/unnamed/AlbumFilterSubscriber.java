/*
 * Holds two untyped references and casts them to different types depending on which interface
 * method is called. As a Single source they must be a FilterFileActivity and an AlbumItem; as a
 * listener and as a Task continuation they must be the types cast in invoke and then. A pair that
 * does not match the entry point used fails with ClassCastException.
 */
package unnamed;

import android.text.TextUtils;

import app.file_browser.filter.FilterFileActivity;
import app.model.AlbumItem;
import app.utils.SortUtils;

import azip.master.jni.ListItem;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class AlbumFilterSubscriber
    implements SingleOnSubscribe, com.applovin.exoplayer2.l.p.a_2, Continuation {

    public final Object activity;
    public final Object album;

    @Override
    public void subscribe(SingleEmitter emitter) {
        FilterFileActivity activity = (FilterFileActivity) this.activity;
        AlbumItem album = (AlbumItem) this.album;
        // Only the first component of the activity's mediaFiles is scanned.
        List<ListItem> localMediaFiles = activity.mediaFiles.first;
        // When the list is null or empty, an empty list is emitted.
        if (localMediaFiles != null && !localMediaFiles.isEmpty()) {
            ArrayList<ListItem> fileMedias = new ArrayList<>();
            for (ListItem item : localMediaFiles) {
                // TextUtils.equals treats two nulls as equal, and it matches the direct parent
                // only: with album.path "/a/b", an item whose parent is "/a/b" is kept and one
                // under "/a/b/c" is not.
                if (TextUtils.equals(item.getParent(), album.path)) {
                    fileMedias.add(item);
                }
            }
            // The kept items are sorted by SortUtils before emission, and each branch calls
            // onSuccess exactly once.
            emitter.onSuccess(SortUtils.getSortMediaFiles(fileMedias));
        } else {
            emitter.onSuccess(new ArrayList<ListItem>());
        }
    }

    public AlbumFilterSubscriber(Object activity, Object album) {
        this.activity = activity;
        this.album = album;
    }

    @Override
    public void invoke(Object o) {
        com.applovin.exoplayer2.a.a_2.v((com.applovin.exoplayer2.a.b_2.a_2) activity,
                (com.applovin.exoplayer2.m.o) album, (com.applovin.exoplayer2.a.b_2) o);
    }

    @Override
    public Object then(Task task) {
        // Passes the stored fetch handler and date, with the finished task, to
        // ConfigFetchHandler.c and returns its result.
        return ConfigFetchHandler.c((ConfigFetchHandler) activity, (Date) album, task);
    }

}
