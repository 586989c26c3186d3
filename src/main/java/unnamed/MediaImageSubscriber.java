/*
 * Adapts one stored target to several callback interfaces, and each method casts target to its own
 * type, so an instance works only through the interface matching what it was built with. The main
 * path is subscribe. It reads images from MediaStore, keeps those that exist on disk, marks the
 * ones already picked, and emits a pair of a sorted list and an album grouping.
 */
package unnamed;

import android.database.Cursor;
import android.provider.MediaStore;
import android.util.Pair;

import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.core.state.Interpolator;

import app.presenter.FileBrowserPresenter;
import app.utils.SortUtils;
import app.view.smartfilepicker.SmartFilePickerDataUtils;

import azip.master.jni.ListItem;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Objects;

public final class MediaImageSubscriber implements Interpolator, SingleOnSubscribe, com.applovin.exoplayer2.l.p.a_2, com.applovin.exoplayer2.h.s.a_2, Continuation
{
    public final Object target;

    public MediaImageSubscriber(Object target)
    {
        this.target = target;
    }

    @Override
    public final com.applovin.exoplayer2.h.s createProgressiveMediaExtractor()
    {
        return com.applovin.exoplayer2.h.u.a_2.b((com.applovin.exoplayer2.e.l) target);
    }

    @Override
    public final float getInterpolation(float val)
    {
        return (float) Easing.getInterpolator((String) target).get(val);
    }

    @Override
    public final void invoke(Object val)
    {
        com.applovin.exoplayer2.a.a_2.c0((com.applovin.exoplayer2.a.b_2.a_2) target, (com.applovin.exoplayer2.a.b_2) val);
    }

    @Override
    public final Object then(Task val)
    {
        return FirebaseRemoteConfig.i((FirebaseRemoteConfig) target, val);
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        FileBrowserPresenter presenter = (FileBrowserPresenter) target;
        Objects.requireNonNull(presenter);
        ArrayList list = new ArrayList<>();
        String[] projection = new String[]{"_data", "_display_name", "bucket_display_name", "bucket_id"};
        Cursor cursor = presenter.mContext.getContentResolver()
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, "date_modified DESC");
        AbstractMap pathFilePicker = SmartFilePickerDataUtils.getInstance().getPathFilePicker();

        try {
            if (cursor != null) {
                cursor.moveToFirst();
            }

            // A do-while fits because moveToFirst has already placed the cursor on the first row.
            // A null cursor reports NullPointerException, and an empty one ends the loop, so an
            // empty list is emitted.
            do {
                if (cursor == null) {
                    emitter.onError(new NullPointerException());
                    return;
                }
                if (cursor.getCount() == 0) {
                    break;
                }

                String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                ListItem item = new ListItem(path);
                // Directories, zero-byte files and paths that no longer exist are skipped.
                if (item.exists() && !item.dir && item.size != 0L) {
                    item.isNormalView = false;
                    item.type = 1;
                    // selected is true when the path is a key in the picker's path map.
                    item.selected = pathFilePicker.containsKey(path);
                    list.add(item);
                }
            } while (cursor.moveToNext());
        } catch (Exception e) {
            // Errors such as a missing _data column from getColumnIndexOrThrow go to the emitter,
            // and the finally block closes any non-null cursor.
            emitter.onError(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        emitter.onSuccess(new Pair<>(SortUtils.getSortMediaFiles(list), presenter.groupByAlbum(list)));
    }
}
