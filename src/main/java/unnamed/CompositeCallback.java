/*
 * Adapts one wrapped object to eight callback interfaces. Each method casts the stored object to
 * the type its callback needs, then either handles the event itself or passes it to a method on
 * that type. Only a method whose cast matches the wrapped object's runtime type can run; any other
 * throws ClassCastException at the cast. Two methods carry their own logic: picking a name hint
 * fills the compress screen's file-name field, and a Single subscription queries the content
 * resolver for document files and emits matching list items.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.webkit.WebView;

import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebViewCompat;

import app.adapter.NameHintAdapter;
import app.feature.compress.CompressActivity;
import app.presenter.FileBrowserPresenter;
import app.utils.AppUtil;
import app.view.smartfilepicker.SmartFilePickerDataUtils;

import azip.master.jni.ListItem;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.prirara.ad.interstitialAd.ShowAdsListener;
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.AbstractMap;
import java.util.ArrayList;

import org.json.JSONException;

import zip.unrar.billing.PurchaseActivity;

public final class CompositeCallback implements NameHintAdapter.OnHintNameSelectCallback, SingleOnSubscribe, SuccessContinuation, WebViewCompat.WebMessageListener, com.applovin.exoplayer2.e.a_2.d, SynchronizationGuard.CriticalSection, AnalyticsEventLogger, ShowAdsListener {

    /**
     * Set once by the constructor; its runtime type decides which of the callbacks below can be
     * used.
     */
    public final Object wrapped;

    public CompositeCallback(Object wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public void onClick(String s, int i) {
        CompressActivity activity = (CompressActivity) this.wrapped;
        // Whatever its previous value, disableDelete is true after this call, and a null or empty
        // hint then leaves the field's text as it was.
        if(!activity.disableDelete) {
            activity.disableDelete = true;
        }

        if(!TextUtils.isEmpty(s)) {
            activity.binding.editFileName.setText(s);
            // Placing the cursor after the last character lets typing continue at the end of the
            // chosen name.
            activity.binding.editFileName.setSelection(s.length());
        }
    }

    @Override
    public void subscribe(SingleEmitter singleEmitter) {
        FileBrowserPresenter presenter = (FileBrowserPresenter) this.wrapped;
        ArrayList seenPaths = new ArrayList();
        ArrayList items = new ArrayList();
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        String[] extensions = new String[]{"pdf", "docx", "doc", "pptx", "ppt", "xls", "xlsx", "txt"};
        // One extra slot is reserved for Markdown, which has no entry in the extension list, so
        // nine MIME types are built for eight extensions.
        String[] mimeTypes = new String[extensions.length + 1];

        int i;
        for(i = 0; i < extensions.length; ++i) {
            mimeTypes[i] = mimeTypeMap.getMimeTypeFromExtension(extensions[i]);
        }

        mimeTypes[mimeTypes.length - 1] = "text/markdown";
        StringBuilder selection = new StringBuilder();

        // One "mime_type=?" clause per MIME type, joined with OR
        for(i = 0; i < mimeTypes.length; ++i) {
            selection.append(i == 0 ? "mime_type=?" : " OR mime_type=?");
        }

        // The nine MIME types fill the nine placeholders built above, and rows come back newest
        // first, so the emitted list keeps that order.
        Cursor cursor = presenter.mContext.getContentResolver().query(AppUtil.getContentTable(), FileBrowserPresenter.FILE_PROJECTION, selection.toString(), mimeTypes, "date_modified DESC");
        AbstractMap pathFilePicker = SmartFilePickerDataUtils.getInstance().getPathFilePicker();
        // A null or empty cursor skips the loop, and an empty list is still emitted below.
        if(cursor != null && cursor.getCount() > 0) {
            while(cursor.moveToNext()) {
                try {
                    String path = cursor.getString(1);
                    ListItem item = new ListItem(path);
                    // Repeated paths, files that no longer exist and zero-byte files are skipped;
                    // seenPaths is a list, so each check scans all earlier paths.
                    if(!seenPaths.contains(path) && item.exists() && item.size != 0L) {
                        seenPaths.add(path);
                        int browserType = FileBrowserPresenter.getBrowserType(item.name, presenter.mapFormat);
                        // Only names that getBrowserType maps to a positive type through the
                        // presenter's format map are kept, and items already in the picker's path
                        // map start out selected.
                        if(browserType > 0) {
                            item.type = browserType;
                            item.isNormalView = true;
                            item.selected = pathFilePicker.containsKey(path);
                            items.add(item);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if(cursor != null) {
            try {
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Emitted exactly once, after the cursor is closed, on the thread that runs subscribe.
        singleEmitter.onSuccess(items);
    }

    @Override
    public final Object execute() {
        // Returns the helper's result unchanged as the critical section's value.
        return Uploader.i((Uploader) this.wrapped);
    }

    @Override
    public final void logEvent(String name, Bundle params) {
        AnalyticsDeferredProxy.b((AnalyticsDeferredProxy) this.wrapped, name, params);
    }

    @Override
    public final void onPostMessage(WebView view, WebMessageCompat message, Uri sourceOrigin, boolean isMainFrame, JavaScriptReplyProxy replyProxy) {
        ((WebViewBridgeInterface) this.wrapped).onHandleCallback(view, message, sourceOrigin, isMainFrame, replyProxy);
    }

    @Override
    public final void onShowCompleted(ShowAdsListener.CodeType codeType) {
        // The completion code is ignored; only the activity held by the wrapped callback is passed
        // on.
        PurchaseActivity.onAdShowCompleted(((PurchaseActivity.AdCallback) this.wrapped).activity);
    }

    @Override
    public final Task then(Object result) {
        // The successful task's result is cast to Void before being handed over with the wrapped
        // config.
        return FirebaseRemoteConfig.f((FirebaseRemoteConfig) this.wrapped, (Void) result);
    }

    @Override
    public final long timeUsToTargetTime(long timeUs) {
        return ((com.applovin.exoplayer2.e.p) this.wrapped).a(timeUs);
    }
}
