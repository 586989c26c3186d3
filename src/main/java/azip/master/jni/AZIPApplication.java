/*
 * Sets up the application process at launch: storage, database, preferences, remote config,
 * billing and several ad SDKs. It then follows activity starts and the process coming to the
 * foreground. Activity lifecycle callbacks keep currentActivity pointing at the last started
 * activity and refresh purchases. The process lifecycle observer's onStart uses that activity to
 * show an app-open ad when the user is not premium, the activity is not the splash screen and no
 * interstitial is on screen. The static context and instance fields let other classes reach this
 * object, and billing is created in onCreate before any activity callback can run.
 */
package azip.master.jni;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import app.activity.SplashActivity;
import app.database.AppDatabase;
import app.database.workspace.WorkspaceRepository;
import app.setting.locale.LocationHelper;
import app.utils.AppPreference;
import app.utils.AppUtil;

import appconfig.AppRemoteConfig;

import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;
import com.prirara.ad.AdConfigManager;
import com.prirara.ad.AdDefaultConfig;
import com.prirara.ad.LogUtil;
import com.prirara.ad.adoption.cos.AppGrowth;
import com.prirara.ad.adoption.openad.AppOpenAdManager;
import com.prirara.ad.interstitialAd.AdInterstitial;
import com.prirara.ad.pa.PInterstitial;
import com.prirara.ad.pa.Pangle;
import com.prirara.ad.utils.AdUtil;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

import unnamed.AdInitListeners;
import unnamed.SdkInitListener;

import zip.unrar.R;
import zip.unrar.billing.BillingApplication;
import zip.unrar.billing.PurchaseActivity;
import zip.unrar.billing.config.SaleManager;

public class AZIPApplication extends Application implements AdDefaultConfig, Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    /**
     * Holds the base context passed to attachBaseContext, not the application object;
     * AppOpenAdListener uses it to open the purchase screen.
     */
    public static Context context;
    public static AZIPApplication instance;
    /**
     * Set on every activity start and read by onStart to pick the activity in which the app-open
     * ad appears.
     */
    public Activity currentActivity;
    public BillingApplication billing;
    public AppOpenAdManager appOpenAdManager;

    public ArrayList<ListItem> fileList;
    public ArrayList<ListItem> arcList;
    public ArrayList<ListItem> arcListResult;

    public boolean libLoadError;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        context = base;
        // Runs before onCreate, so classes in secondary dex files can be loaded by everything that
        // follows.
        MultiDex.install(this);
    }

    /**
     * Finds the running process name by matching this pid against the running app processes;
     * returns null when the service is missing or nothing matches, and an empty string if the
     * lookup throws.
     */
    public String getProcess(Context context) {
        int pid = android.os.Process.myPid();
        try {
            ActivityManager activityManager = (ActivityManager) context
                    .getSystemService(Application.ACTIVITY_SERVICE);
            if (activityManager == null)
                return null;
            for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
                if (appProcess.pid == pid) {
                    return appProcess.processName;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return null;
    }

    /**
     * Runs for every activity start; the splash screen is excluded, so purchase state is refreshed
     * on each start of any other activity.
     */
    public void onActivityStarted(@androidx.annotation.NonNull Activity activity) {
        currentActivity = activity;
        if (currentActivity instanceof SplashActivity) {
            return;
        }

        billing.fetchCurrentPurchase();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // From API 28, WebView will not share its data directory between processes, so any process
        // whose name differs from the package name gets its own suffix before a WebView is
        // created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String process = getProcess(this);
            if (!TextUtils.equals(getPackageName(), process)) {
                WebView.setDataDirectorySuffix(process);
            }
        }

        Hawk.init(getApplicationContext()).build();
        AppDatabase.getInstance(this);
        AppPreference.init(this);
        // Registered before billing is assigned below; this works because activity callbacks only
        // fire after onCreate returns.
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        WorkspaceRepository.getInstance();


        // Firebase is initialized before remote config is set up and prepared on the next lines.
        FirebaseApp.initializeApp(this);
        AppRemoteConfig.init();
        AppRemoteConfig.get().prepare();
        SaleManager.init();

        // Gets the billing helper and starts its connection; the activity callbacks call into it
        // on every activity creation and start.
        billing = BillingApplication.Companion.get(getApplicationContext());
        billing.startConnect(null);

        AdConfigManager.initApplication(AZIPApplication.this, this);
        // The in-house cross-promotion reads its promos through this instance.
        AppGrowth.init(this, AppGrowth.APP_ID);
        LocationHelper.INSTANCE.request();

        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // Created before the SDKs start, so onStart finds a manager even if an SDK init below
        // throws.
        appOpenAdManager = new AppOpenAdManager();
        // Ad SDK setup is wrapped so an exception from one network leaves the app running; SDKs
        // after the failing call are then not initialized.
        try {
            MobileAds.initialize(this, AdInitListeners.INIT_COMPLETE);
            Pangle.get().init();

            // Test device ids go into the settings object, the MAX mediation provider is set on
            // the default instance, and the SDK is then initialized through the instance built
            // from those settings.
            AppLovinSdkSettings appLovinSdkSettings = new AppLovinSdkSettings(this);
            appLovinSdkSettings.setTestDeviceAdvertisingIds(AdUtil.getTestDevices());
            AppLovinSdk.getInstance(this).setMediationProvider(AppLovinMediationProvider.MAX);
            AppLovinSdk.getInstance(appLovinSdkSettings, this).initializeSdk(new SdkInitListener());

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Process lifecycle onStart, fired when the app comes to the foreground. No app-open ad is
     * shown with no tracked activity, on the splash screen, for premium users, or while
     * AdInterstitial or PInterstitial reports an ad on screen.
     */
    public void onStart(@NonNull LifecycleOwner owner) {
        if (this.currentActivity == null || (this.currentActivity instanceof SplashActivity) || AppPreference.isActivePremium()) {
            return;
        }
        if (!AdInterstitial.INSTANCE.isShowing() && !PInterstitial.get().isITPangleShowing()) {
            if (currentActivity != null && appOpenAdManager != null) {
                LogUtil.m("ad showAdIfAvailable");
                AppOpenAdManager manager = this.appOpenAdManager;

                manager.showAdIfAvailable(currentActivity, new AppOpenAdListener());
            }
        } else {
            LogUtil.m("ad is showing");
        }
    }

    /**
     * Forwards the activity to the manager's resetAdsOpen and shows nothing itself; does nothing
     * before onCreate has created the manager.
     */
    public void showAdIfAvailable(Activity activity) {
        AppOpenAdManager manager = this.appOpenAdManager;
        if (manager != null) {
            manager.resetAdsOpen(activity);
        }

    }

    public static AZIPApplication ctx(){
        return instance;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public String getPrefixName() {
        return null;
    }

    /**
     * Premium status from preferences is what the ad configuration receives as the pro flag.
     */
    @Override
    public boolean isProVersion() {
        return AppPreference.isActivePremium();
    }

    @Override
    public boolean isNightMode() {
        return AppUtil.isNightMode(this);
    }

    @Override
    public String getFolderName() {
        return "AZIPMaster";
    }

    @Override
    public String getUnityAppId() {
        return "YOUR_UNITY_APP_ID";
    }

    /**
     * Returns a color resource id, not a resolved color value.
     */
    @Override
    public int getStatusColor() {
        return R.color.app_status_bar;
    }

    @Override
    public String getEmailSupport() {
        return null;
    }

    /**
     * On every activity creation, tells billing whether the new activity is the purchase screen.
     */
    @Override
    public void onActivityCreated(@androidx.annotation.NonNull Activity activity, @androidx.annotation.Nullable Bundle bundle) {
        billing.setPurchaseActivity(activity instanceof PurchaseActivity);
    }

    @Override
    public void onActivityDestroyed(@androidx.annotation.NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@androidx.annotation.NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@androidx.annotation.NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@androidx.annotation.NonNull Activity activity, @androidx.annotation.NonNull Bundle bundle) {

    }

    @Override
    public void onActivityStopped(@androidx.annotation.NonNull Activity activity) {

    }
}
