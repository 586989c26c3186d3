/*
 * One callback object for many unrelated interfaces. Each method casts the single stored target to
 * the type its callback expects, so an instance works only for the callback that matches its
 * target; any other callback throws ClassCastException. The callbacks cover activity results,
 * remote config fetches, billing consumption, native ad loading, buffer release, Crashlytics
 * deferred components and an archive extraction loop. That loop shares state with
 * ExtractingActivity through the activity's item list, index, flags and failed-file map.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.browser.trusted.TrustedWebActivityServiceConnection;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Pair;

import app.calls.HMessageSaleControl;
import app.feature.extract.ExtractingActivity;
import app.feature.extract.config.ConfigExtract;
import app.feature.extract.config.ItemExtract;

import appconfig.AppRemoteConfig;

import azip.core.AzipAPI;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.applovin.exoplayer2.i.d_2;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.prirara.ad.config.AdsInventoryManager;
import com.obroria.billing.ConsumePurchaseListener;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.functions.Function1;

import ralveza.training.localize.helper.LocaleHelperActivity;

public final class MultiListenerAdapter implements ActivityResultCallback, CallbackToFutureAdapter.Resolver,
        ObservableOnSubscribe, OnCompleteListener, com.applovin.exoplayer2.c.i.a_2, SynchronizationGuard.CriticalSection,
        Deferred.DeferredHandler, ConsumeResponseListener, NativeAd.OnNativeAdLoadedListener {
  public final Object target;

  public MultiListenerAdapter(Object callee) {
    target = callee;
  }

  @Override
  public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) throws Exception {
    // library-internal code (androidx.browser's ConnectionHolder), can't be reached from here
    return null;
  }

  @Override
  public final void onActivityResult(Object result) {
    ((Function1) target).invoke(result);
  }

  /**
   * Task.isComplete is also true for failed tasks, so activation and config reload run after any
   * finished fetch. An exception in these steps stops the later ones and is printed, not thrown.
   * The sale config has its own try, so its failure keeps the remote and ads config that were
   * already applied.
   */
  @Override
  public final void onComplete(Task completedTask) {
    AppRemoteConfig remoteConfig = (AppRemoteConfig) target;
    try {
      if (completedTask.isComplete()) {
        remoteConfig.remoteConfig.activate();
        remoteConfig.applyConfig();

        AdsInventoryManager.get().fetchConfig();

        try {
          HMessageSaleControl.setSaleConfig(remoteConfig.remoteConfig.getString("azip_notify_sale_config"));
        } catch (Exception exception) {
          exception.printStackTrace();
        }
      }
    } catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  @Override
  public final void onConsumeResponse(BillingResult billingResult, String str) {
    ConsumePurchaseListener consumePurchaseListener = (ConsumePurchaseListener) target;

    // An OK code reports success with the purchase token, and any other code reports failure with
    // that code. With a null listener, either result is dropped.
    if (billingResult.getResponseCode() == BillingResponseCode.OK) {
      if (consumePurchaseListener != null) {
        consumePurchaseListener.onConsumeInAppPurchasedSuccess(str);
      }
    } else {
      if (consumePurchaseListener != null) {
        consumePurchaseListener.onConsumeFailed(billingResult.getResponseCode());
      }
    }
  }

  @Override
  public final void onNativeAdLoaded(NativeAd nativeAd) {
    ((LocaleHelperActivity) target).nativeAd = nativeAd;
  }

  @Override
  public final void releaseOutputBuffer(com.applovin.exoplayer2.c.i buffer) {
    ((d_2) target).a((com.applovin.exoplayer2.i.k) buffer);
  }

  @Override
  public final Object execute() {
    return WorkInitializer.a((WorkInitializer) target);
  }

  @Override
  public final void handle(Provider provider) {
    CrashlyticsNativeComponentDeferredProxy.a((CrashlyticsNativeComponentDeferredProxy) target, provider);
  }

  /**
   * Extracts items one at a time on the subscribing thread until the activity is destroyed or
   * currentIndex passes the last item. onComplete is emitted in both cases.
   */
  @Override
  public final void subscribe(ObservableEmitter emitter) {
    ExtractingActivity activity = (ExtractingActivity) target;

    final ExtractingActivity finalActivity = activity;
    // An item is retried while running is still set after its extraction.
    while (!activity.destroyed) {
      if (finalActivity.currentIndex >= finalActivity.items.size()) break;

      ItemExtract itemExtract = (ItemExtract) finalActivity.items.get(finalActivity.currentIndex);
      finalActivity.currentName = itemExtract.getName();

      String archivePath = itemExtract.getPath();

      int errorCode;

      // With extractArcChild set, only the selected pathFiles inside the archive are extracted,
      // passed with their count; otherwise the whole archive is extracted. Both paths pass the
      // destination as one option, e.g. destination /out gives -o/out.
      if (finalActivity.config.extractArcChild) {
        String outputOption = StringUtil2.newBuilder("-o").append(finalActivity.config.destinationPath).toString();

        String[] pathFiles = finalActivity.config.pathFiles.toArray(new String[0]);
        int size = finalActivity.config.pathFiles.size();
        ConfigExtract configExtract = finalActivity.config;

        errorCode = AzipAPI.e2(outputOption, archivePath, pathFiles, size, configExtract.optionWrite,
            configExtract.extractFileToFolder, new ExtractProgressCallback(activity));
      } else {
        String outputOption = StringUtil2.newBuilder("-o").append(finalActivity.config.destinationPath).toString();

        ConfigExtract configExtract = activity.config;

        errorCode = AzipAPI.e(outputOption, archivePath, configExtract.optionWrite, configExtract.extractFileToFolder,
            new ExtractCallback2(activity));
      }

      // passwordEntered is cleared after every attempt, whatever the outcome.
      finalActivity.passwordEntered.set(false);
      // Code 0 clears running, which is what lets the loop advance, and removes the path from
      // failedFiles. A non-zero code records the path with its code and leaves running unchanged.
      if (errorCode == 0) {
        finalActivity.running.set(false);
        finalActivity.failedFiles.remove(itemExtract.getPath());
      } else {
        finalActivity.failedFiles.put(itemExtract.getPath(), errorCode);
      }

      // A cleared flag emits the pair (index, code) and advances the index, e.g. item 0 succeeding
      // emits (0, 0) and item 1 is read next. Otherwise wrongPassword is set before the retry.
      if (!finalActivity.running.get()) {
        emitter.onNext(new Pair(finalActivity.currentIndex, errorCode));
        finalActivity.currentIndex++;
      } else {
        finalActivity.wrongPassword = true;
      }
    }

    // finishing
    emitter.onComplete();
  }

}
