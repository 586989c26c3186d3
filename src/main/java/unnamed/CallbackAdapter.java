/*
 * Packs several unrelated callbacks into one class. It keeps a single target and casts it to
 * whatever the invoked callback needs: an SQL string, an extract screen, an extract-options
 * screen, a file browser presenter or a native ad holder. Calling a callback whose cast does not
 * match the target throws ClassCastException. The subscribe path queries the device's audio media
 * and emits the files as list items, with existing picker selections marked.
 */
package unnamed;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.adapter.NameHintAdapter;
import app.feature.extract.ExtractActivity;
import app.feature.extract.GetExtrOptActivity;
import app.presenter.FileBrowserPresenter;
import app.utils.AppPreference;
import app.view.smartfilepicker.SmartFilePickerDataUtils;

import azip.master.jni.ListItem;

import com.google.android.gms.ads.nativead.NativeAd;
import com.prirara.ad.AdMobNativeAd;
import com.prirara.ad.adoption.cos.GUtil;
import com.prirara.ad.config.AdsInventoryManager;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.AbstractMap;
import java.util.ArrayList;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

public final class CallbackAdapter implements InputConnectionCompat.OnCommitContentListener, Function, KeyboardVisibilityEventListener, NameHintAdapter.OnHintNameSelectCallback, SingleOnSubscribe, NativeAd.OnNativeAdLoadedListener {
    /**
     * Its runtime type decides which of the callback methods can be used on this instance.
     */
    public final Object target;

    public CallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override // androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int flags, Bundle bundle) {
        // library-internal code (InputConnectionCompat's commit-content lambda), can't be reached from here
        return false;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        // The target is run as one SQL statement on the database passed in, and the function
        // result is always null.
        String str = (String) this.target;
        ((SupportSQLiteDatabase) obj).execSQL(str);
        return null;
    }

    @Override // net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
    public final void onVisibilityChanged(boolean isOpen) {
        ExtractActivity activity = (ExtractActivity) this.target;
        // The banner is hidden while the keyboard is open
        if (isOpen) {
            activity.binding.flAdContainer.setVisibility(8);
        } else if (!AppPreference.isActivePremium() && GUtil.isConnected(activity)
                && AdsInventoryManager.get().getAdsPlacement("bn_extract").isEnableAdmob()) {
            // With the keyboard closed, the banner shows only when premium is inactive, the device
            // is connected and the bn_extract placement enables it. Here 0 is View.VISIBLE and 8
            // is View.GONE.
            activity.binding.flAdContainer.setVisibility(0);
        } else {
            activity.binding.flAdContainer.setVisibility(8);
        }
    }

    @Override // app.adapter.NameHintAdapter.OnHintNameSelectCallback
    public final void onClick(String str, int position) {
        GetExtrOptActivity activity = (GetExtrOptActivity) this.target;
        // The flag is set on the first hint tap and then stays true, even when the tapped hint is
        // empty.
        if (!activity.nameSuggested) {
            activity.nameSuggested = true;
        }
        // A null or empty hint leaves the file name untouched. Otherwise the caret moves to the
        // end of the new text, so "report" puts it at 6.
        if (!TextUtils.isEmpty(str)) {
            activity.binding.editFileName.setText(str);
            activity.binding.editFileName.setSelection(str.length());
        }
    }

    @Override // io.reactivex.SingleOnSubscribe
    public final void subscribe(SingleEmitter singleEmitter) {
        FileBrowserPresenter presenter = (FileBrowserPresenter) this.target;
        ArrayList list = new ArrayList<>();
        // Only the _data path column is read, newest modified first. If the cursor is null the
        // loop never runs and an empty list is emitted.
        Cursor cursor = presenter.mContext.getContentResolver()
                .query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{"_data"}, null, null,
                "date_modified DESC");
        AbstractMap pathFilePicker = SmartFilePickerDataUtils.getInstance().getPathFilePicker();
        while (cursor != null && cursor.moveToNext()) {
            String path = cursor.getString(cursor.getColumnIndex("_data"));
            ListItem item = new ListItem(path);
            // Empty files are skipped
            if (item.size != 0L) {
                item.type = 3;
                item.isNormalView = true;
                // An item is preselected when its path is already a key in the picker's map.
                item.selected = pathFilePicker.containsKey(path);
                list.add(item);
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        // Emits the list once, after the cursor has been closed.
        singleEmitter.onSuccess(list);
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        ((AdMobNativeAd) this.target).nativeAd = nativeAd;
    }
}
