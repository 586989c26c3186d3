/*
 * Shows a language picker screen that also hosts one native ad slot. start puts the
 * came-from-settings flag and a DataAds bundle into the intent. onCreate then picks an ad layout
 * and a matching fallback view, copies the bundle into fields, marks the current language and
 * moves it to the top of the list, and either calls load or shows the fallback. load stores the
 * loaded NativeAd and renders it into the ad container, or switches to showCpFallback when loading
 * fails. A pulsing animator starts in onCreate, pauses and resumes with the activity, and is
 * released together with the ad in onDestroy.
 */
package ralveza.training.localize.helper;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import unnamed.BackPressCallback;
import unnamed.CheckIconScaleListener;
import unnamed.ConfirmClickListener;
import unnamed.FinishClickListener;
import unnamed.LanguageSelectListener;

import ralveza.training.localize.helper.adapter.LocaleHelperAdapter;
import ralveza.training.localize.helper.ads.config.LocaleHelperAdsInventoryItem;
import ralveza.training.localize.helper.ads.cp.LocaleHelperCPCampaignModel;
import ralveza.training.localize.helper.ads.cp.LocaleHelperNativeCPLargeView;
import ralveza.training.localize.helper.ads.cp.LocaleHelperNativeCPMediumView;
import ralveza.training.localize.helper.ads.cp.LocaleHelperNativeCPSmallView;
import ralveza.training.localize.helper.ads.cp.LocaleHelperNativeCPView;
import ralveza.training.localize.helper.ads.utils.LocaleHelperUtils;
import ralveza.training.localize.helper.core.LocaleHelper;
import ralveza.training.localize.helper.core.LocaleHelperActivityDelegateImpl;
import ralveza.training.localize.helper.databinding.ActivityLocaleHelperBinding;
import ralveza.training.localize.helper.model.DataAds;
import ralveza.training.localize.helper.model.Language;

public class LocaleHelperActivity extends AppCompatActivity {
    public ActivityLocaleHelperBinding binding;
    /**
     * Filled from the DataAds bundle in onCreate and reordered there so the selected entry sits at
     * index 0 before the adapter gets it.
     */
    public final ArrayList<Language> languages = new ArrayList<>();
    public boolean cameFromSettings = false;
    public ValueAnimator animator;
    /**
     * The extra keys used here must match the ones onCreate reads back.
     */
    public static void start(Context context, Boolean cameFromSettings, DataAds dataAds) {
        Intent intent = new Intent(context, LocaleHelperActivity.class);
        intent.putExtra("is_locale_helper_come_from_setting", cameFromSettings);
        intent.putExtra("extra_data_ads_locale_helper", dataAds);
        context.startActivity(intent);
    }

    public Class<?> targetClass;
    public boolean showAds;
    public String adsId;
    public String source;
    public DataAds dataAds;
    public String userId;
    public String linkRecordLog;
    public NativeAd nativeAd;
    public LocaleHelperNativeCPView nativeCpView;
    /**
     * Set together with nativeCpView in onCreate, so the ad layout and the fallback view have the
     * same size; load inflates whatever value is set at the time.
     */
    public int nativeLayoutRes = R.layout.ads_layout_admob_native_large_locale_helper;
    /**
     * Default used when the bundle carries no inventory item; its isActive flag decides in
     * onCreate whether an ad is requested at all.
     */
    public LocaleHelperAdsInventoryItem adsInventoryItem = new LocaleHelperAdsInventoryItem("nt_intro", "admob", true, 0, "before", false, "", 0);
    public LocaleHelperCPCampaignModel cpCampaignModel = LocaleHelperUtils.getCampDefault();
    /**
     * Set to true once loadAd has been issued, and back to false only after onAdLoaded has
     * rendered an ad.
     */
    public boolean loading = false;
    public Language language;

    /**
     * Static, so it is cleared in onDestroy to drop the reference when this screen closes.
     */
    public static LocaleHelper.OnLocaleChangeListener localeChangeListener;
    /**
     * Read once in onCreate; "large", "medium" and "small" pick the matching sizes, any other
     * value falls back to large, and it is ignored when the emulator check forces small.
     */
    public static String styleNative = "large";

    @Override
    public void attachBaseContext(Context mContext) {
        // The delegate may return a wrapped context; a null result or an exception leaves the
        // original context in use, so super is always called exactly once.
        try {
            Context context = LocaleHelperActivityDelegateImpl.getInstance().attachBaseContext(mContext);
            if (context != null) mContext = context;
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.attachBaseContext(mContext);
    }

    /**
     * Because && binds tighter than ||, each line is a separate test, and the QC_Reference_Phone
     * board counts only when the manufacturer is not Xiaomi. Any single match returns true. The
     * last test reads ro.kernel.qemu through SystemProperties and is true only when the value is
     * "1".
     */
    public static boolean isProbablyRunningOnEmulator() {
        boolean checkProperty =
                ("Google".equals(Build.MANUFACTURER) &&
                        "google".equals(Build.BRAND) &&
                        ((Build.FINGERPRINT.startsWith("google/sdk_gphone_") &&
                                Build.FINGERPRINT.endsWith(":user/release-keys") &&
                                Build.PRODUCT.startsWith("sdk_gphone_") &&
                                Build.MODEL.startsWith("sdk_gphone_"))

                                || (Build.FINGERPRINT.startsWith("google/sdk_gphone64_") && (Build.FINGERPRINT.endsWith(":userdebug/dev-keys") || Build.FINGERPRINT.endsWith(":user/release-keys")) && Build.PRODUCT.startsWith("sdk_gphone64_") && Build.MODEL.startsWith("sdk_gphone64_"))
                        ))
                        || Build.FINGERPRINT.startsWith("generic")
                        || Build.FINGERPRINT.startsWith("unknown")
                        || Build.MODEL.contains("google_sdk")
                        || Build.MODEL.contains("Emulator")
                        || Build.MODEL.contains("Android SDK built for x86")
                        ||
                        "QC_Reference_Phone".equals(Build.BOARD) && !"Xiaomi".equalsIgnoreCase(Build.MANUFACTURER)

                        ||
                        Build.MANUFACTURER.contains("Genymotion")
                        ||
                        Build.HOST.startsWith("Build")
                        || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                        || "google_sdk".equals(Build.PRODUCT)
                        || "1".equals(SystemProperties.getProp("ro.kernel.qemu", ""));

        if (checkProperty) {
            return true;
        }

        return false;
    }

    /**
     * Hides the native ad container and shows the fallback view with the current campaign model
     * and source; it is used both when there is no network and when a load fails.
     */
    public final void showCpFallback() {
        binding.nativeAdViewLanguage.setVisibility(View.GONE);
        if (nativeCpView != null) {
            nativeCpView.setVisibility(View.VISIBLE);
            nativeCpView.showView(this, cpCampaignModel, source);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Emulators always get the small fallback view and layout, whatever styleNative says.
        if (isProbablyRunningOnEmulator()) {
            nativeCpView = new LocaleHelperNativeCPSmallView(this);
            nativeLayoutRes = R.layout.ads_layout_admob_native_small_locale_helper;
        } else {
            switch (styleNative) {
                case "large":
                    nativeCpView = new LocaleHelperNativeCPLargeView(this);
                    nativeLayoutRes = R.layout.ads_layout_admob_native_large_locale_helper;
                    break;
                case "medium":
                    nativeCpView = new LocaleHelperNativeCPMediumView(this);
                    nativeLayoutRes = R.layout.ads_layout_admob_native_medium_locale_helper;
                    break;
                case "small":
                    nativeCpView = new LocaleHelperNativeCPSmallView(this);
                    nativeLayoutRes = R.layout.ads_layout_admob_native_small_locale_helper;
                    break;
                default:
                    nativeCpView = new LocaleHelperNativeCPLargeView(this);
                    nativeLayoutRes = R.layout.ads_layout_admob_native_large_locale_helper;
            }
        }

        // Content is set before nativeCpView is attached, because that step needs
        // binding.layoutAdsLanguage.
        binding = ActivityLocaleHelperBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (nativeCpView != null) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            binding.layoutAdsLanguage.addView(nativeCpView, params);
        }

        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this));

        // Scales from 0.85 to 1 over 700 ms and then reverses, without end, until onDestroy
        // cancels it.
        animator = ValueAnimator.ofFloat(0.85f, 1f);
        animator.setDuration(700);
        animator.addUpdateListener(new CheckIconScaleListener(this));
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.start();

        Intent intent = getIntent();

        // Without this extra, languages stays empty, so no adapter is set, and showAds stays
        // false, so no ad is requested.
        Serializable mDataAds = intent.getSerializableExtra("extra_data_ads_locale_helper");
        if (mDataAds != null) {
            dataAds = ((DataAds) mDataAds);
            languages.clear();
            languages.addAll(dataAds.getLanguages());
            targetClass = dataAds.getClassIntent();
            showAds = dataAds.isShowAds();
            adsId = dataAds.getAdsId();
            source = dataAds.getSource();
            userId = dataAds.getUserID();
            linkRecordLog = dataAds.getLinkRecordLog();
            // Inventory item and campaign model replace the field defaults only when the bundle
            // supplies non-null values.
            if (dataAds.getAdsInventoryItem() != null) adsInventoryItem = dataAds.getAdsInventoryItem();
            if (dataAds.getCpCampaignModel() != null) cpCampaignModel = dataAds.getCpCampaignModel();
        }
        cameFromSettings = intent.getBooleanExtra("is_locale_helper_come_from_setting", false);

        // The back icon is shown only when the screen was opened from settings.
        if (cameFromSettings) {
            binding.ivBackToolbarLanguage.setVisibility(View.VISIBLE);
        } else {
            binding.ivBackToolbarLanguage.setVisibility(View.GONE);
        }

        if (!languages.isEmpty()) {
            Locale locale = LocaleHelper.getInstance().getLocale(this);
            String language = locale.getLanguage();
            // An empty language from the stored locale falls back to the device default.
            if (language.isEmpty()) language = Locale.getDefault().getLanguage();
            // Chinese is matched with its country, for example zh with country TW becomes "zh_TW",
            // so the list entries must use that form of code.
            if (TextUtils.equals(language, "zh")) {
                language = "zh_" + locale.getCountry();
            }

            // select the current language, falling back to English, and move it to the top
            int selectorIndex = 0;
            // Example: with [fr, en, de] and current "de", the loop sets selectorIndex to 1 at en,
            // then finds de at i = 2 and selects it. With current "ja", the last entry does not
            // match, so en at index 1 is selected. If there is neither en nor a match, index 0 is
            // selected.
            for (int i = 0; i < languages.size(); i++) {
                if (Objects.equals(languages.get(i).getLanguageCode(), "en")) {
                    selectorIndex = i;
                }
                // The en check runs first on the same i, so an en entry in last place is still
                // chosen as the fallback.
                if (!Objects.equals(languages.get(i).getLanguageCode(), language) && i == languages.size() - 1) {
                    languages.get(selectorIndex).setSelected(true);
                    break;
                } else if (Objects.equals(languages.get(i).getLanguageCode(), language)) {
                    languages.get(i).setSelected(true);
                    selectorIndex = i;
                    break;
                }
            }

            // Moving the selected entry to the top turns [fr, en, de] with de selected into [de,
            // fr, en].
            Language r = languages.remove(selectorIndex);
            languages.add(0, r);

            LocaleHelperAdapter adapter = new LocaleHelperAdapter(languages, new LanguageSelectListener(this));
            binding.rcvLanguage.setAdapter(adapter);
        }
        binding.ivCheckToolbarLanguage.setOnClickListener(new ConfirmClickListener(this));
        binding.ivBackToolbarLanguage.setOnClickListener(new FinishClickListener(this));
        // An ad is requested only when the bundle enabled ads and the inventory item is active;
        // otherwise both the ad container and the fallback view are hidden.
        if (showAds && adsInventoryItem.isActive()) {
            // Without a network connection, the fallback view is shown at once and no request is
            // made.
            if (LocaleHelperUtils.isConnected(this) && adsInventoryItem.isActive()) {
                try {
                    load(this, binding.nativeAdViewLanguage, adsId);
                } catch (Exception e) {
                    // Covers exceptions thrown while the request is built; failures that arrive
                    // later are handled in onAdFailedToLoad.
                    showCpFallback();
                    binding.nativeAdViewLanguage.setVisibility(View.GONE);
                    e.printStackTrace();
                }
            } else {
                showCpFallback();
            }
        } else {
            binding.nativeAdViewLanguage.setVisibility(View.GONE);
            if (nativeCpView != null) {
                nativeCpView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        // The native ad is destroyed before the reference is cleared, and the animator's listeners
        // are removed before it is cancelled, so no further update callbacks run.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        localeChangeListener = null;
        nativeAd = null;
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The paused check keeps pause and resume calls in step with the activity lifecycle.
        if (animator != null && !animator.isPaused()) {
            animator.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }

    /**
     * Two callbacks share the ad: onNativeAdLoaded stores it in the field, and onAdLoaded reads
     * that field to log the result and render it into parent. When the field is still null,
     * onAdLoaded renders nothing.
     */
    public void load(Context context, ViewGroup parent, String adsId) {
        try {
            // Cleared first, so isLoaded reports false until the new request delivers an ad.
            this.nativeAd = null;
            AdLoader.Builder builder = new AdLoader.Builder(context, adsId);

            builder
                    .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            LocaleHelperActivity.this.nativeAd = nativeAd;
                        }
                    })
                    .withAdListener(new AdListener() {

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Logs the error with the record link and user id, then shows the
                            // fallback view in place of the ad.
                            LocaleHelperUtils.pushAdsErrorToSheet(LocaleHelperActivity.this.getApplicationContext(), linkRecordLog, userId, loadAdError);
                            showCpFallback();
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();

                            if (nativeAd != null) {
                                LocaleHelperUtils.pushAdsSuccessToSheet(LocaleHelperActivity.this.getApplicationContext(), linkRecordLog, userId, nativeAd.getResponseInfo());
                            }

                            // Rendering is skipped when parent or the stored ad is null;
                            // exceptions while rendering are only printed, so the container may
                            // stay visible with nothing in it.
                            if (parent != null) {
                                try {
                                    if (nativeAd != null) {
                                        if (nativeCpView != null) {
                                            nativeCpView.setVisibility(View.GONE);
                                        }
                                        binding.nativeAdViewLanguage.setVisibility(View.VISIBLE);
                                        // Old content is removed so that repeated loads do not
                                        // stack ad views.
                                        parent.removeAllViews();
                                        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                                        // Views are looked up by fixed ids, so every native layout
                                        // that can be chosen must define native_ad_view,
                                        // media_view, primary, body, cta and icon.
                                        View adView = inflater.inflate(nativeLayoutRes, null, false);
                                        NativeAdView nativeAdView = adView.findViewById(R.id.native_ad_view);

                                        nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.media_view));

                                        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.primary));
                                        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.body));
                                        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.cta));
                                        nativeAdView.setIconView(nativeAdView.findViewById(R.id.icon));

                                        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
                                        nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());

                                        // A missing body or call to action is made INVISIBLE,
                                        // which keeps its space, while a missing icon is made
                                        // GONE, which removes its space.
                                        if (nativeAd.getBody() == null) {
                                            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
                                        } else {
                                            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
                                            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
                                        }

                                        if (nativeAd.getCallToAction() == null) {
                                            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
                                        } else {
                                            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
                                            ((TextView) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
                                        }

                                        if (nativeAd.getIcon() == null) {
                                            nativeAdView.getIconView().setVisibility(View.GONE);
                                        } else {
                                            ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                                            nativeAdView.getIconView().setVisibility(View.VISIBLE);
                                        }

                                        // setNativeAd is called after every asset view has been
                                        // assigned and filled.
                                        nativeAdView.setNativeAd(nativeAd);

                                        parent.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                        loading = false;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    })
                    .build()
                    .loadAd(new AdRequest.Builder().build());
            // Set right after the asynchronous request is issued, so isLoading is true while the
            // result is pending.
            loading = true;

        } catch (Exception e) {
            // Any exception while the loader is built or started shows the fallback view.
            showCpFallback();
        }
    }

    /**
     * True once onNativeAdLoaded has stored an ad, which can be before onAdLoaded has rendered it.
     */
    public boolean isLoaded() {
        return nativeAd != null;
    }

    public boolean isLoading() {
        return loading;
    }

}
