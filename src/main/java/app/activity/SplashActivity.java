/*
 * Runs the splash flow. onCreate shows the consent form: one callback starts the ad SDKs, and the
 * other pushes the user's consent choice to each ad network. initAdsManager initializes the SDKs,
 * preloads ads for non-premium users and starts a countdown of splashDurationMs that reports to
 * countDownCallback. Every exit goes through goToNextScreen, which clears the session flags and
 * then opens either language setup or the file browser and finishes.
 */
package app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.annotation.Nullable;

import app.base.BaseActivity;
import app.calls.HMessageSaleControl;
import app.file_browser.FileBrowserActivity;
import app.language.SetupLanguage;
import app.utils.AppMigrateData;
import app.utils.AppPreference;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.FormError;
import com.prirara.ad.AdConfigManager;
import com.prirara.ad.ConsentSDK;
import com.prirara.ad.adoption.openad.OpenAdHelper;
import com.prirara.ad.config.AdsConfigPreferences;
import com.prirara.ad.config.AdsInventoryItem;
import com.prirara.ad.config.AdsInventoryManager;
import com.prirara.ad.config.AppSourceHelper;
import com.prirara.ad.helper.AppHelper;
import com.prirara.ad.helper.LogUtils;
import com.prirara.ad.helper.UnityHelper;
import com.prirara.ad.interstitialAd.AdInterstitial;
import com.prirara.ad.pa.PInterstitial;
import com.prirara.ad.pa.POpenAd;
import com.prirara.ad.pa.Pangle;
import com.prirara.ad.utils.AdUtil;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.unity3d.ads.metadata.MetaData;
import com.vungle.warren.Vungle;

import io.reactivex.disposables.Disposable;

import unnamed.MultiRunnable;
import unnamed.ClickHandler2;
import unnamed.AdMobInitListener;
import unnamed.SplashCountDownCallback;
import unnamed.CallbackAdapter2;
import unnamed.AppLovinInitListener;

import zip.unrar.billing.config.SaleManager;
import zip.unrar.billing.helpers.CountDownSaleEvent;
import zip.unrar.billing.helpers.FlashHourSaleHelper;
import zip.unrar.databinding.ActivitySplashBinding;

public class SplashActivity extends BaseActivity implements AppMigrateData.OnMigrateDataListener {
  public static final int DEFAULT_CODE = 0;
  /**
   * This is evaluated once, when the class loads, so a later change to premium status in the same
   * process does not alter it: 2000 ms for premium users, 5000 ms for others.
   */
  public static long splashDurationMs = AppPreference.isActivePremium() ? 2_000L : 5_000L;
  public ActivitySplashBinding binding;
  /**
   * Set when an open ad is shown, so the next onResume navigates exactly once.
   */
  public boolean pendingNavigation = false;
  public boolean languageSetupNeeded = false;
  public AppPreference preferences;
  public final MultiRunnable timeoutRunnable = new MultiRunnable(this, 2);
  public final Handler handler = new Handler(Looper.getMainLooper());
  public final SplashCountDownCallback countDownCallback = new SplashCountDownCallback(this);

  public CountDownSaleEvent saleCountDown;

  public final void waitForAdThenProceed() {
    AdsInventoryItem placementOpenAd = AdsInventoryManager.get().getAdsPlacement("app_open");
    // Navigates at once, skipping any wait, when the device is offline, when app_open has AdMob
    // disabled, or when the user is premium.
    if (!AppHelper.isConnected() || !placementOpenAd.isEnableAdmob() || AppPreference.isActivePremium()) {
      goToNextScreen();
      return;
    }
    // Waits only if some ad is already loaded: a splash interstitial with it_app_load active, an
    // open ad, or, when app_open enables Unity ads, a loaded POpenAd or Unity splash ad.
    if ((AdInterstitial.INSTANCE.isLoaded(AdInterstitial.PlacementLoad.Splash) && AdsInventoryManager.get().getAdsPlacement("it_app_load").isActive()) || OpenAdHelper.INSTANCE.isLoaded() || (POpenAd.get().isLoaded() && placementOpenAd.isEnableUnityAds())
        || (placementOpenAd.isEnableUnityAds() && UnityHelper.isUnityAdsSplashLoaded)
    ) {
      binding.viewAdsLoading.viewRoot.setVisibility(View.VISIBLE);
      handler.removeCallbacks(timeoutRunnable);
      // Any pending timeout is removed first, so only one runs, 1 s from now, while the loading
      // overlay is visible.
      handler.postDelayed(timeoutRunnable, 1_000L);
    } else {
      goToNextScreen();
    }
  }

  public final void goToNextScreen() {
    // Both flags are cleared before either branch runs, so every exit starts the session with
    // neither prompt marked as shown.
    preferences.setRateShowedInSession(false);
    preferences.setSaleShowedInSession(false);

    // In both branches finish removes the splash, so the back stack never returns to it.
    if (languageSetupNeeded) {
      SetupLanguage.startLanguage(this, false);
      finish();
      return;
    }

    Intent i = new Intent(this, FileBrowserActivity.class);
    i.putExtra("firebase_message_notify_push", false);

    startActivity(i);
    finish();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivitySplashBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    preferences = AppPreference.getInstance();

    // Consent Data Privacy
    ConsentSDK.getInstance().loadForm(this, new ConsentSDK.OnConsentDismissListener() {
      @Override
      public void onInitAds() {
        LogUtils.logWithTag("NewConsentHelper ", "Splash init Ads");
        // Ad SDK initialization and the splash countdown start only from this callback, through
        // initAdsManager.
        initAdsManager();
      }

      @Override
      public void onDialogConsentDismiss(FormError consentForm) {
        LogUtils.logWithTag("NewConsentHelper ", "Splash consentDialogDismiss");
        // The user's choice is purpose 1 of the IAB TCF string that the form stores. Where no form
        // applies there is no string and consent stands; a form that failed gives none.
        String purposes = PreferenceManager.getDefaultSharedPreferences(SplashActivity.this).getString("IABTCF_PurposeConsents", "");
        // isEmpty is tested first, so charAt(0) never runs on an empty string. For example, "1011"
        // with a null error gives true, "0111" gives false, and an empty string with a FormError
        // gives false.
        boolean consent = consentForm == null && (purposes.isEmpty() || purposes.charAt(0) == '1');
        Vungle.Consent vungleConsent = consent ? Vungle.Consent.OPTED_IN : Vungle.Consent.OPTED_OUT;
        MetaData gdprData = new MetaData(SplashActivity.this);
        gdprData.set("gdpr.consent", consent);
        gdprData.commit();
        MetaData privacyData = new MetaData(SplashActivity.this);
        privacyData.set("privacy.consent", consent);
        privacyData.commit();
        AppLovinPrivacySettings.setHasUserConsent(consent, SplashActivity.this);

        AppLovinPrivacySettings.setDoNotSell(!consent, SplashActivity.this);

        // The same Vungle value sets both the GDPR and the CCPA status.
        Vungle.updateConsentStatus(vungleConsent, "1.0.0");
        Vungle.updateCCPAStatus(vungleConsent);

        // MBridge takes consent as an int, 1 when consent is given and 0 otherwise, and takes
        // do-not-track as the inverse.
        MBridgeSDKFactory.getMBridgeSDK().setConsentStatus(SplashActivity.this, consent ? 1 : 0);
        MBridgeSDKFactory.getMBridgeSDK().setDoNotTrackStatus(!consent);


      }
    });

    // The source check, the sale prefetch and the scheduler run at creation, independent of the
    // consent callbacks.
    AppSourceHelper.getInstance().check();

    // prefetch sale config
    SaleManager.get().fetchConfigIfNeeded();
    FlashHourSaleHelper.get().countFlashSaleDailyAndActiveSaleIfNeeded();

    HMessageSaleControl.get().scheduler();

    // let get started
    binding.tvLetGetStarted.setOnClickListener(new ClickHandler2(this, 0));
  }

  private void initAdsManager() {
    try {
      // An exception from any init is logged and skips the later inits in this block, but the ad
      // loading, migration and countdown below still run.
      MobileAds.initialize(this, AdMobInitListener.INSTANCE);
      Pangle.get().init();
      AppLovinSdkSettings settings = new AppLovinSdkSettings(this);
      settings.setTestDeviceAdvertisingIds(AdUtil.getTestDevices());
      AppLovinSdk.getInstance(this).setMediationProvider("max");
      AppLovinSdk.getInstance(settings, this).initializeSdk(new AppLovinInitListener());
    } catch (Exception e) {
      e.printStackTrace();
    }
    if (!AppPreference.isActivePremium()) {
      OpenAdHelper.INSTANCE.load();
      AdInterstitial.INSTANCE.load(this, AdInterstitial.PlacementLoad.Splash);
      AdInterstitial.INSTANCE.load(this, AdInterstitial.PlacementLoad.Home);
      AdInterstitial.INSTANCE.load(this, AdInterstitial.PlacementLoad.Home2);
      // Gated by the Unity flag on app_open. The Pangle ads load at once if Pangle is already
      // initialized; otherwise they load from a listener that ignores a failed init.
      if (AdsInventoryManager.get().getAdsPlacement("app_open").isEnableUnityAds()) {
        if (Pangle.issInit()) {
          PInterstitial.get().loadInterstitial();
          POpenAd.get().fetchAd();
        } else {
          Pangle.setInitListener(isInit -> {
            if (isInit) {
              PInterstitial.get().loadInterstitial();
              POpenAd.get().fetchAd();
            }
          });
        }
        UnityHelper.init(this);
      }

    }

    // Migration runs only while the stored flag is unset. Its results come back through this
    // activity's listener methods, which are all empty.
    if (!preferences.isMigrateDataConfig()) {
      new AppMigrateData(this)
          .setMigrateDataListener(this)
          .migrateDataConfig();
    }

    binding.scanningContainer.setVisibility(View.VISIBLE);
    // The max equals the duration in ms, for example 5000 for non-premium users, matching the
    // length passed to the countdown.
    binding.scanningProgress.setMax((int) splashDurationMs);
    saleCountDown = new CountDownSaleEvent(splashDurationMs, 200L);
    saleCountDown.addCallback(countDownCallback);
    saleCountDown.start();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Cancels the pending timeout and the countdown, so neither fires after the activity is
    // destroyed.
    handler.removeCallbacks(timeoutRunnable);
    if (saleCountDown != null) {
      saleCountDown.cancel();
      saleCountDown.removeCallback(countDownCallback);
      saleCountDown = null;
    }
  }

  @Override
  public void onBackPressed() {
    // no-op
  }

  /**
   * Tries ads in order: the open ad, then the splash interstitial, then the POpenAd. Each
   * unavailable option falls through to the next, and the chain ends in goToNextScreen.
   */
  public final void showOpenAd() {
    AdsInventoryItem adsInventoryItem = AdsInventoryManager.get().getAdsPlacement("app_open");
    if (!AppHelper.isConnected() || !adsInventoryItem.isEnableAdmob() || AppPreference.isActivePremium()) {
      goToNextScreen();
    } else {
      // A shown open ad stamps the it_home time capping and hands navigation to onResume through
      // pendingNavigation.
      if (OpenAdHelper.INSTANCE.show(this)) {
        AdsConfigPreferences.getInstance(AdConfigManager.getInstance().getContext()).putTimeCapping("it_home", System.currentTimeMillis());
        pendingNavigation = true;
      } else if (AdInterstitial.INSTANCE.isLoaded(AdInterstitial.PlacementLoad.Splash)) {
        AdsInventoryItem adsInventoryItem1 = AdsInventoryManager.get().getAdsPlacement("it_app_load");
        // A loaded splash interstitial with it_app_load inactive navigates at once, without trying
        // the POpenAd.
        if (!adsInventoryItem1.isActive()) {
          goToNextScreen();
        } else {
          AdInterstitial.INSTANCE.show(this, AdInterstitial.PlacementLoad.Splash, new CallbackAdapter2(this));
        }
      } else if (adsInventoryItem.isEnableUnityAds() && POpenAd.get().show(this, () -> {
        AdsConfigPreferences.getInstance(AdConfigManager.getInstance().getContext()).putTimeCapping("it_home", System.currentTimeMillis());
        goToNextScreen();
      })) {
        //no-op
      } else {
        goToNextScreen();
      }
    }
  }

  @Override
  public void onError(Throwable e) {
    // no-op
  }

  @Override
  public void onSubcribelDispose(Disposable d) {
    // no-op
  }

  @Override
  public void onResume() {
    super.onResume();
    // The flag is cleared before navigating, so a later resume does not start the next screen
    // again.
    if (pendingNavigation) {
      pendingNavigation = false;
      goToNextScreen();
    }
  }

  @Override
  public void onComplete() {
    // no-op
  }
}
