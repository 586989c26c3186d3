/*
 * Adapter that stands in for several callback interfaces; each method casts target to the type it
 * needs, so target must match the callback actually used or a ClassCastException follows.
 * Depending on the callback it stamps an ad time cap and leaves the splash, updates a fragment's
 * save status, queries media files ending in .apk, .xapk or .apks, reacts to in-app update state,
 * or forwards to a function, an empty view or library helpers.
 */
package unnamed;

import android.content.IntentSender;
import android.database.Cursor;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import app.activity.SplashActivity;
import app.adapter.file_adapter.BaseFileListAdapter;
import app.feature.compress.config.GetArcAdvancedFragment;
import app.feature.compress.config.GetArcGeneralFragment;
import app.feature.compress.config.GetArcNameActivity;
import app.presenter.FileBrowserPresenter;
import app.utils.AppUtil;
import app.view.smartfilepicker.SmartFilePickerDataUtils;

import appconfig.SupportInAppUpdate;

import azip.master.jni.ListItem;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.prirara.ad.AdConfigManager;
import com.prirara.ad.config.AdsConfigPreferences;
import com.prirara.ad.interstitialAd.ShowAdsListener;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.AbstractMap;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import zip.unrar.R;

public final class CallbackAdapter2 implements ActivityResultCallback, BaseFileListAdapter.SearchCallback, OnSuccessListener, com.applovin.exoplayer2.l.p.a_2, ShowAdsListener, GetArcAdvancedFragment.OnChangeSettingAdvancedCallback, SingleOnSubscribe, Continuation{
    public final Object target;

    public CallbackAdapter2(Object target) {
        this.target = target;
    }

    @Override
    public void onShowCompleted(ShowAdsListener.CodeType code) {
        // Runs after the ad finishes, whatever the result code, and stamps the it_home
        // time-capping entry with the current time before moving on.
        SplashActivity activity = (SplashActivity) target;
        AdsConfigPreferences.getInstance(AdConfigManager.getInstance().getContext())
                .putTimeCapping("it_home", System.currentTimeMillis());
        activity.goToNextScreen();
    }

    @Override
    public void onChange() {
        GetArcGeneralFragment generalFragment = ((GetArcNameActivity) target).generalFragment;
        // Nothing changes while the activity has no general fragment.
        if (generalFragment != null) {
            generalFragment.changeSaveStatus(true);
        }
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        FileBrowserPresenter presenter = (FileBrowserPresenter) target;
        ArrayList<ListItem> list = new ArrayList<>();
        // Each ? in the selection is bound, in order, to one of these suffix patterns.
        String[] selectionArgs = {"%.apk", "%.xapk", "%.apks"};
        StringBuilder selection = new StringBuilder();
        // Writes "_data like ?" for i = 0 and prefixes " OR " for i = 1 and 2, giving three OR-ed
        // conditions that match any of the three suffixes.
        for (int i = 0; i < 3; i++) {
            selection.append(i == 0 ? "_data like ?" : " OR _data like ?");
        }
        // Newest-modified rows come first; a null cursor leaves the list empty.
        Cursor cursor = presenter.mContext.getContentResolver()
                .query(AppUtil.getContentTable(), FileBrowserPresenter.FILE_PROJECTION, selection.toString(), selectionArgs,
                "date_modified DESC");
        if (cursor != null && cursor.getCount() > 0) {
            AbstractMap pathFilePicker = SmartFilePickerDataUtils.getInstance().getPathFilePicker();
            while (cursor.moveToNext()) {
                try {
                    // Column 1 of the projection is read as the path; a row that throws is logged
                    // and skipped without ending the loop.
                    String path = cursor.getString(1);
                    ListItem item = new ListItem(path);
                    // Rows whose file is missing or has zero size are dropped; kept items are
                    // marked selected when the picker map already holds their path.
                    if (item.exists() && item.size != 0L) {
                        item.type = 4;
                        item.isNormalView = true;
                        item.selected = pathFilePicker.containsKey(path);
                        list.add(item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The list is emitted even when no row matched or the cursor was null.
        emitter.onSuccess(list);
    }

    @Override
    public void onSuccess(Object o) {
        SupportInAppUpdate updater = (SupportInAppUpdate) target;
        AppUpdateInfo info = (AppUpdateInfo) o;
        // 11: update downloaded, ask the user to restart
        if (info.installStatus() == 11) {
            View parentView = updater.viewContainer;
            if (parentView != null) {
                try {
                    // Duration -2 keeps the snackbar up until it is dismissed or its action is
                    // tapped; RESTART hands the updater to ClickActionListener with code 4.
                    Snackbar snackbar = Snackbar.make(parentView, "An update has just been downloaded.", -2);
                    snackbar.setAction("RESTART", new ClickActionListener(updater, 4));
                    snackbar.setActionTextColor(updater.activity.getResources().getColor(R.color.yellow_dark));
                    snackbar.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // 3: an update flow is already in progress, resume it
        if (info.updateAvailability() == 3) {
            try {
                // 63879 is the request code the activity receives with the update flow's result; a
                // failed send is only logged.
                updater.appUpdateManager.startUpdateFlowForResult(info, updater.updateType, updater.activity, 63879);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityResult(Object result) {
        ((Function1) target).invoke(result);
    }

    @Override
    public void invoke(Object listener) {
        com.applovin.exoplayer2.a.a_2.p((com.applovin.exoplayer2.a.b_2.a_2) target, (com.applovin.exoplayer2.a.b_2) listener);
    }

    @Override
    public Object then(Task task) {
        return Utils.b((TaskCompletionSource) target, task);
    }

    @Override
    public void onSearchResult(int items) {
        ((EmptyViewHolder) target).view.onUpdateEmptyView(items <= 0);
    }
}
