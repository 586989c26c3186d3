/*
 * Runs a paged guide whose pages, target screen and ad settings arrive as a DataAds extra built by
 * start. attachBaseContext applies the locale stored by persist before onCreate inflates anything,
 * so page texts resolve in that language. onCreate copies the pages into intros, hands that same
 * list to the pager adapter, and wires the Next, close and back handlers. currentPage is a public
 * field: the Next handler and updateGuideButtons read it, and the helpers that receive this
 * activity can also reach it. When ads are allowed, loadNative fills the slot with either a loaded
 * native ad or the campaign card.
 */
package com.ralveza.intro.intro;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ralveza.intro.R;
import com.ralveza.intro.ads.cp.IntroNativeCPLargeView;
import com.ralveza.intro.ads.cp.IntroNativeCPMediumView;
import com.ralveza.intro.ads.cp.IntroNativeCPSmallView;
import com.ralveza.intro.ads.cp.IntroNativeCPView;
import com.ralveza.intro.databinding.ActivityIntroBinding;
import com.ralveza.intro.intro.adapter.IntroAdapter;
import com.ralveza.intro.intro.model.DataAds;
import com.ralveza.intro.intro.model.Intro;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;

import unnamed.ClickHandler2;
import unnamed.IntroBackCallback;
import unnamed.IntroPageChangeListener;

/**
 * Guide pages shown after the language picker on first run, or from settings (Help). Leaving it
 * after the last page or with back opens the DataAds target, unless it came from settings.
 */
public class IntroActivity extends AppCompatActivity {
    /**
     * Shared by persist and attachBaseContext; both must use this file and these keys for the
     * stored locale to be found.
     */
    public static final String PREFS_NAME = "intro_prefs";
    public static final String KEY_LANGUAGE = "intro_language";
    public static final String KEY_COUNTRY = "intro_country";

    public ActivityIntroBinding binding;
    /**
     * Final and filled in place, because the pager adapter is given this same list object.
     */
    public final ArrayList<Intro> intros = new ArrayList<>();
    public int currentPage = 0;
    public boolean fromSettings = false;
    public Class<?> targetClass;
    public DataAds dataAds;
    /**
     * Set from the ad loader callback and released in onDestroy.
     */
    public NativeAd nativeAd;
    public IntroNativeCPView nativeCpView;

    /**
     * Native ad style from the remote config, set by SetupIntro before the activity starts.
     */
    public static String styleNative = "large";

    /**
     * The extra keys here must match the ones read in onCreate.
     */
    public static void start(Context context, boolean fromSettings, DataAds dataAds) {
        Intent intent = new Intent(context, IntroActivity.class);
        intent.putExtra("is_intro_come_from_setting", fromSettings);
        intent.putExtra("extra_data_ads_intro", dataAds);
        context.startActivity(intent);
    }

    /**
     * Stores the app's locale, so the intro shows its pages in the language picked before.
     */
    public static void persist(Context context, Locale locale) {
        // apply updates the in-memory preferences at once and writes to disk later, so a start
        // call right after this still sees the new locale.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(KEY_LANGUAGE, locale.getLanguage())
                .putString(KEY_COUNTRY, locale.getCountry())
                .apply();
    }

    @Override
    public void attachBaseContext(Context base) {
        // Runs before onCreate, so every resource this activity loads, including the page texts,
        // uses the locale chosen here.
        SharedPreferences preferences = base.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String language = preferences.getString(KEY_LANGUAGE, null);
        // Nothing persisted keeps the system locale.
        if (!TextUtils.isEmpty(language)) {
            // Works on a copy, so the base context's own configuration is left unchanged.
            Configuration configuration = new Configuration(base.getResources().getConfiguration());
            // A missing country becomes the empty string, giving a language-only locale such as
            // new Locale("de", "").
            configuration.setLocale(new Locale(language, preferences.getString(KEY_COUNTRY, "")));
            base = base.createConfigurationContext(configuration);
        }
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIntroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        // Without this extra, dataAds stays null, intros stays empty, targetClass stays null and
        // no ad is loaded.
        Serializable mDataAds = intent.getSerializableExtra("extra_data_ads_intro");
        if (mDataAds != null) {
            dataAds = (DataAds) mDataAds;
            intros.clear();
            intros.addAll(dataAds.getIntros());
            targetClass = dataAds.getClassIntent();
        }
        // Defaults to false when the extra is absent, which hides the close icon below.
        fromSettings = intent.getBooleanExtra("is_intro_come_from_setting", false);

        // Tied to this activity's lifecycle, so the dispatcher drops the callback when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new IntroBackCallback(this));

        // Only the replay from settings can be closed without going on to the target screen.
        binding.ivCloseIntro.setVisibility(fromSettings ? View.VISIBLE : View.GONE);
        binding.ivCloseIntro.setOnClickListener(new ClickHandler2(this, 4));

        binding.vpIntro.setAdapter(new IntroAdapter(intros));
        binding.vpIntro.registerOnPageChangeCallback(new IntroPageChangeListener(this));
        // Next turns the page; on the last page it leaves the intro the same way back does.
        binding.tvNextIntro.setOnClickListener(view -> {
            // Example with three pages: at currentPage 1 the pager moves to 2. At 2 the test 2 < 2
            // fails and the back path runs instead. With no pages, 0 < -1 fails at once.
            if (currentPage < intros.size() - 1) {
                binding.vpIntro.setCurrentItem(currentPage + 1);
            } else {
                // Goes through the dispatcher, so the registered back callback handles leaving
                // exactly as for a real back press.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
        // Sets the first page's text and the button label before any page change is reported.
        updateGuideButtons();
        // Ads load only when DataAds allows them and its inventory item is either absent or
        // active.
        if (dataAds != null && dataAds.isShowAds()
                && (dataAds.getAdsInventoryItem() == null || dataAds.getAdsInventoryItem().isActive())) {
            loadNative();
        }
    }

    /**
     * The native slot, as on the language screen: the ad when one fills, otherwise the campaign in
     * the intro's own card of the size styleNative names (large for any other value).
     */
    public void loadNative() {
        // Any styleNative other than "small" or "medium", null included, picks the large view.
        nativeCpView = "small".equals(styleNative) ? new IntroNativeCPSmallView(this)
                : "medium".equals(styleNative) ? new IntroNativeCPMediumView(this) : new IntroNativeCPLargeView(this);
        // Chosen by the same test as the card above, so the ad layout and the fallback card share
        // the same size name.
        int layoutRes = "small".equals(styleNative) ? R.layout.ads_layout_admob_native_small_locale_helper
                : "medium".equals(styleNative) ? R.layout.ads_layout_admob_native_medium_locale_helper
                : R.layout.ads_layout_admob_native_large_locale_helper;
        // The card is added empty now and filled only if loading fails; a successful load removes
        // it.
        binding.layoutAdsIntro.addView(nativeCpView);
        new AdLoader.Builder(this, dataAds.getAdsId())
                .forNativeAd(ad -> nativeAd = ad)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        nativeCpView.showView(IntroActivity.this, dataAds.getCpCampaignModel(), dataAds.getSource());
                    }

                    @Override
                    public void onAdLoaded() {
                        // Guards against onAdLoaded arriving with no native ad stored; the card
                        // then stays in place.
                        if (nativeAd == null) return;
                        // Inflated against the container for its layout params, but not attached
                        // until the old content is cleared.
                        View adView = getLayoutInflater().inflate(layoutRes, binding.layoutAdsIntro, false);
                        NativeAdView nativeAdView = adView.findViewById(R.id.native_ad_view);
                        nativeAdView.setMediaView(nativeAdView.findViewById(R.id.media_view));
                        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.primary));
                        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.body));
                        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.cta));
                        nativeAdView.setIconView(nativeAdView.findViewById(R.id.icon));
                        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
                        nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());
                        ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
                        ((TextView) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
                        // Without an icon, the icon view keeps whatever the layout gives it.
                        if (nativeAd.getIcon() != null) {
                            ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                        }
                        // Called after every asset view is registered and filled, so the ad is
                        // bound to the finished views.
                        nativeAdView.setNativeAd(nativeAd);
                        // Removes the campaign card so only the ad remains in the slot.
                        binding.layoutAdsIntro.removeAllViews();
                        binding.layoutAdsIntro.addView(adView);
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows the text of the current page, and "Start" instead of "Next" on the last one.
     */
    public void updateGuideButtons() {
        // The bounds check keeps an empty list or an out-of-range page from throwing.
        if (currentPage < intros.size()) {
            Intro intro = intros.get(currentPage);
            // A text string wins over a resource id. When neither is set (null and 0), the
            // previous page's text stays.
            if (intro.getDesIntro() != null) {
                binding.tvDesIntro.setText(intro.getDesIntro());
            } else if (intro.getResDesIntro() != 0) {
                binding.tvDesIntro.setText(intro.getResDesIntro());
            }
        }
        // Example with three pages: currentPage 2 gives 2 >= 2 and shows Start. With an empty
        // list, 0 >= -1 also shows Start.
        binding.tvNextIntro.setText(currentPage >= intros.size() - 1 ? R.string.intro_start : R.string.intro_next);
    }

    @Override
    public void onDestroy() {
        // Releases the ad's resources and drops the reference before the activity goes away.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        super.onDestroy();
    }
}
