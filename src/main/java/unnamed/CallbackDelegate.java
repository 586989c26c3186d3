/*
 * One adapter serves eleven unrelated callback interfaces. It keeps a single target object, and
 * each method casts that target to the type it needs before forwarding to it or acting on it. Ten
 * of the eleven methods cast, so an instance built with a target of another type fails with
 * ClassCastException in whichever of those methods is called. The longest path is the Completable
 * subscribe, which moves archiving profiles, favourite locations and history folders from shared
 * preferences into the database.
 */
package unnamed;

import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.location.LocationManagerCompat;
import androidx.core.os.CancellationSignal;

import app.adapter.NameHintAdapter;
import app.database.ArchivingOptions;
import app.database.DAO;
import app.database.FileEntity;
import app.dialog.ProfilesAddDialog;
import app.feature.FileHandlingUtils;
import app.feature.extract.ExtractActivity;
import app.utils.AppMigrateData;
import app.utils.AppPreference;
import app.utils.AppUtil;
import app.view.smartfilepicker.SmartFilePickerView;
import app.view.smartfilepicker.more.SFPMoreAdapter;
import app.view.smartfilepicker.more.SFPMoreObject;

import azip.master.jni.utils.SystemF;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessaging;
import com.obroria.billing.FetchPurchaseHistoryListener;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import rate.RateBottomDialog;
import rate.StarRateView;

import zip.unrar.R;

/**
 * Shared callback implementation: each interface method casts the object given at construction
 * to the type it expects and forwards the call to it.
 */
public final class CallbackDelegate
        implements SingleOnSubscribe, NameHintAdapter.OnHintNameSelectCallback, CompletableOnSubscribe,
        Deferred.DeferredHandler, PurchaseHistoryResponseListener, CancellationSignal.OnCancelListener,
        SFPMoreAdapter.OnMoreItemClickCallback, SynchronizationGuard.CriticalSection, Continuation,
        FirebaseInstanceIdInternal.NewTokenListener, StarRateView.Listen {
    /**
     * The runtime type of this object decides which interface method may be used on this instance.
     */
    public final Object target;

    public CallbackDelegate(Object target) {
        this.target = target;
    }

    @Override
    public void onCancel() {
        // library-internal code (LocationManagerCompat's CancellableLocationListener), can't be reached from here
    }

    @Override
    public void onItemClick(SFPMoreObject moreObject) {
        SmartFilePickerView.handleMoreAction((SmartFilePickerView) target, moreObject);
    }

    @Override
    public Object execute() {
        return ((ClientHealthMetricsStore) target).loadClientMetrics();
    }

    /**
     * Three migration steps run in order, each guarded by isCancelled, so cancellation skips the
     * steps that remain. onComplete is still called at the end even when steps were skipped.
     */
    @Override
    public void subscribe(CompletableEmitter emitter) {
        AppMigrateData migrateData = (AppMigrateData) target;
        //Migrate Archiving profiles
        if (!migrateData.isCancelled(emitter)) {
            final SharedPreferences shPref = SystemF.getSharedPref();
            // An empty string means no default profile was selected.
            String vsProfSel = shPref.getString("CProfDefault", "");

            // insert the default profile
            DAO dao = migrateData.database.queryDB();
            ArchivingOptions profile = new ArchivingOptions();
            // Both branches insert one row named "Default setting". When a default name exists,
            // its saved options are copied in first, so the row carries those settings.
            if (TextUtils.isEmpty(vsProfSel)) {
                profile.profileName = "Default setting";
                dao.insertProfile(profile);
            } else {
                ProfilesAddDialog.setArchivingOptions(shPref, vsProfSel, profile);
                profile.profileName = "Default setting";
                dao.insertProfile(profile);
            }

            // Example: names ["A", "B"] with default "B" insert "Default setting" holding B's
            // options, then A, and B is not inserted a second time.
            ArrayList<String> prof_names = ProfilesAddDialog.readProfNames(shPref);
            if (prof_names.isEmpty()) {
                shPref.edit()
                        .putString("CProfDefault", "")
                        .apply();
                shPref.edit()
                        .putString("CProfNames", "")
                        .apply();
            } else {
                for (String s : prof_names) {
                    if (!TextUtils.isEmpty(s)) {
                        // The selected default was already written as the "Default setting" row,
                        // so it is skipped here; empty names are skipped as well.
                        if (!TextUtils.isEmpty(vsProfSel) && TextUtils.equals(s, vsProfSel)) {
                            continue;
                        }
                        profile = new ArchivingOptions();
                        ProfilesAddDialog.setArchivingOptions(shPref, s, profile);
                        dao.insertProfile(profile);
                    }
                }
                // Both preference keys are emptied once the profiles are written, in this branch
                // and in the empty-list branch.
                shPref.edit()
                        .putString("CProfDefault", "")
                        .apply();
                shPref.edit()
                        .putString("CProfNames", "")
                        .apply();
            }
        }

        if (!migrateData.isCancelled(emitter)) {
            //Migrate favorite files
            SharedPreferences shPref = SystemF.getSharedPref();
            // Each stored location becomes a FileEntity created with 17, and all of them go to the
            // database in one insertEntity call. FavNames is only cleared, never read.
            List<String> locations = SystemF.prefStringsRead(shPref, "FavLocations");
            if (locations.isEmpty()) {
                shPref.edit()
                        .putString("FavLocations", "")
                        .apply();
                shPref.edit()
                        .putString("FavNames", "")
                        .apply();
            } else {
                // build the db entity list and insert it in one call
                final DAO dao = migrateData.database.queryDB();
                ArrayList<FileEntity> data = new ArrayList<>();
                for (String location : locations) {
                    data.add(new FileEntity(17, location));
                }
                dao.insertEntity(data);
                shPref.edit()
                        .putString("FavLocations", "")
                        .apply();
                shPref.edit()
                        .putString("FavNames", "")
                        .apply();
            }
        }

        if (!migrateData.isCancelled(emitter)) {
            //Migrate History Locations
            HashSet<String> folders = AppPreference.getInstance().getAllFileHistory();
            // A null or empty history set skips the insert and leaves the stored history alone.
            // Otherwise the folders are inserted and the preference is replaced with an empty set.
            if (folders != null && !folders.isEmpty()) {
                // build the db entity list and insert it in one call
                DAO dao = migrateData.database.queryDB();
                ArrayList<FileEntity> data = new ArrayList<>();
                for (String folder : folders) {
                    data.add(new FileEntity(30, folder));
                }
                dao.insertEntity(data);
                AppPreference.getInstance().setHistoryFolder(new HashSet<String>());
            }
        }

        emitter.onComplete();
    }

    /**
     * Each key of the selected-items map is turned into a Uri, and the whole list is emitted as
     * one success.
     */
    @Override
    public void subscribe(SingleEmitter emitter) {
        FileHandlingUtils routines = (FileHandlingUtils) target;
        // A null target throws here, outside the try block, so it is not turned into onError.
        Objects.requireNonNull(routines);
        ArrayList<Uri> result = new ArrayList<>();
        try {
            Collection<String> collection = routines.selectedItems.keySet();
            for (String path : collection) {
                Uri uri = AppUtil.createUri(routines.activity, path);
                result.add(uri);
            }
            emitter.onSuccess(result);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while building Uris is reported as a Throwable with an empty message,
            // and the original exception is only printed.
            emitter.onError(new Throwable(""));
        }
    }

    @Override
    public Object then(Task task) {
        return SessionReportingCoordinator.a((SessionReportingCoordinator) target, task);
    }

    @Override
    public void handle(Provider provider) {
        AnalyticsDeferredProxy.a((AnalyticsDeferredProxy) this.target, provider);
    }

    /**
     * The flag ends up true whatever its old value; the check only skips rewriting it. Position is
     * unused.
     */
    @Override
    public void onClick(String fileName, int position) {
        ExtractActivity act = (ExtractActivity) target;
        if (!act.nameHintPicked) {
            act.nameHintPicked = true;
        }
        if (!TextUtils.isEmpty(fileName)) {
            act.binding.editFileName.setText(fileName);
            // The cursor is placed after the last character of the inserted name.
            act.binding.editFileName.setSelection(fileName.length());
        }
    }

    @Override
    public void onNewToken(String s) {
        FirebaseMessaging.f((FirebaseMessaging) target, s);
    }

    /**
     * Only response code OK counts as success, and any other code reports failure without the
     * list. A null listener drops the result silently.
     */
    @Override
    public void onPurchaseHistoryResponse(BillingResult billingResult, List purchaseHistoryRecordList) {
        FetchPurchaseHistoryListener fetchPurchaseHistoryListener = (FetchPurchaseHistoryListener) target;
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            if (fetchPurchaseHistoryListener != null) {
                fetchPurchaseHistoryListener.onFetchPurchaseHistorySuccess(purchaseHistoryRecordList);
            }
        } else if (fetchPurchaseHistoryListener != null) {
            fetchPurchaseHistoryListener.onFetchPurchaseHistoryFailed();
        }
    }

    @Override
    public void onStarRate(int position) {
        RateBottomDialog dialog = (RateBottomDialog) target;
        dialog.rating = position;
        // Ratings 1 to 5 set the button text, its background and the image. Any other value, such
        // as 0, only updates rating.
        if (position == 1 || position == 2 || position == 3 || position == 4 || position == 5) {
            dialog.binding.btnRate.setText(R.string.btn_rate_now);
            dialog.binding.btnRate.setBackgroundResource(R.drawable.positive_button_selector_bg);
            dialog.binding.ivPersonRate.setImageResource(R.drawable.rate_persion_0);
        }
    }

}
