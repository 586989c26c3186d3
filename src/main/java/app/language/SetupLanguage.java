/*
 * Opens the language picker with twelve fixed locales, ad settings and a promotion campaign, and
 * decides what follows a language change. The ads flag is the inverse of the default config's pro
 * flag. The native placement is copied from the "nt_language" inventory entry, and the style
 * string comes from stored ad config. A listener placed in a static field of LocaleHelperActivity
 * runs on locale change. From settings it restarts the app at the splash screen; otherwise non-pro
 * users go to the purchase screen and pro users continue to the intro.
 */
package app.language;

import android.content.Context;
import android.content.Intent;

import app.activity.SplashActivity;
import app.introduce.SetupIntro;
import app.setting.SettingsActivity;

import com.prirara.ad.AdConfigManager;
import com.prirara.ad.config.AdsConfigPreferences;
import com.prirara.ad.config.AdsInventoryItem;
import com.prirara.ad.config.AdsInventoryManager;

import java.util.ArrayList;
import java.util.Collections;

import ralveza.training.localize.helper.LocaleHelperActivity;
import ralveza.training.localize.helper.ads.config.LocaleHelperAdsInventoryItem;
import ralveza.training.localize.helper.ads.cp.LocaleHelperCPCampaignModel;
import ralveza.training.localize.helper.core.LocaleHelper;
import ralveza.training.localize.helper.model.DataAds;
import ralveza.training.localize.helper.model.Language;

import zip.unrar.billing.PurchaseActivity;

public class  SetupLanguage {
    public static void startLanguage(Context context, boolean fromSettings) {
        try {
            // Final copies let the anonymous listener below capture the context and the settings
            // flag.
            final Context context2 = context;
            final boolean isSettings = fromSettings;
            if (context != null) {
                ArrayList arrayList = new ArrayList();
                Language[] languageArr = new Language[12];
                boolean showAds;
                String adUnitId = "ca-app-pub-0000000000000000/2222222222";
                // Each entry pairs a language code with the language's own name; "in" is the code
                // used here for Indonesian.
                languageArr[0] = new Language("de", "Deutsch");
                languageArr[1] = new Language("en", "English");
                languageArr[2] = new Language("es", "Espa\u00f1ol");
                languageArr[3] = new Language("fr", "Francais");
                languageArr[4] = new Language("in", "Bahasa Indonesia");
                languageArr[5] = new Language("it", "Italiano");
                languageArr[6] = new Language("ja", "\u65e5\u672c\u8a9e");
                languageArr[7] = new Language("ko", "\ud55c\uad6d\uc5b4");
                languageArr[8] = new Language("pt", "Portugu\u00eas");
                languageArr[9] = new Language("ru", "\u0420\u0443\u0441\u0441\u043a\u0438\u0439");
                languageArr[10] = new Language("tr", "T\u00fcrk\u00e7e");
                languageArr[11] = new Language("vi", "Ti\u1ebfng Vi\u1ec7t");
                Collections.addAll(arrayList, languageArr);
                if (!AdConfigManager.getInstance().getmDefaultConfig().isProVersion()) {
                    showAds = true;
                } else {
                    showAds = false;
                }
                // The last argument is null here, while the intro setup passes an activity class
                // in the same position.
                DataAds dataAds = new DataAds(showAds, adUnitId, arrayList, null);
                // A missing "nt_language" placement leaves adsPlacement null and the next line
                // throws; the catch logs it and the picker is not started.
                AdsInventoryItem adsPlacement = AdsInventoryManager.get().getAdsPlacement("nt_language");
                dataAds.setAdsInventoryItem(new LocaleHelperAdsInventoryItem(adsPlacement.getName(), adsPlacement.getAn(), adsPlacement.isActive(), adsPlacement.getCap(), adsPlacement.getWhen(), adsPlacement.isEnableUnityAds(), adsPlacement.getCountrySpecial(), adsPlacement.getCapCountry()));
                dataAds.setCpCampaignModel(new LocaleHelperCPCampaignModel("cp_language", true, "AZIP Master: ZIP / RAR, Unzip", "Create & extract RAR/ZIP files. Unzip ZIP/RAR file, compress file & RAR Opener", "com.azip.unrar.unzip.extractfile", "https://play-lh.googleusercontent.com/QKy-T-qnd_Lh926Mj6crqb_MugHru-_D0UZbXzOEkuTBdtyCTtbNf7lFUBCdUMYZeXM=s48-rw", "https://lh3.googleusercontent.com/fVdlVxy1Lhh41Yvw7IcKbLWhY2qwWIfBHcL5hKSgghwamSGrD4Mct2MN66saq_FS9Tc", "#ED6A5B", "#FFFFFF", "Download Now"));
                dataAds.setSource("aziplite_Language");
                LocaleHelperActivity.styleNative = AdsConfigPreferences.getInstance(context).getString("aziplite_style_native_ads_language", "");
                // Held in a static field, so each call to startLanguage replaces the earlier
                // listener and the field keeps a reference to context2.
                LocaleHelperActivity.localeChangeListener = new LocaleHelper.OnLocaleChangeListener() {
                    @Override
                    public void onLocaleChanged() {
                        if (isSettings) {
                            Intent intent = new Intent(context2, SplashActivity.class);
                            // Together the two flags restart the app from the splash screen in a
                            // fresh task.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context2.startActivity(intent);
                            ((SettingsActivity) context2).finish();
                            return;
                        }
                        // Pro status is read again when the locale changes, not taken from
                        // showAds, so the current value at that moment decides the route.
                        if (!AdConfigManager.getInstance().getmDefaultConfig().isProVersion()) {
                            Intent intent2 = new Intent(context2, PurchaseActivity.class);
                            // The extra tells the purchase screen it was opened from the language
                            // step.
                            intent2.putExtra("open_from_language", true);
                            context2.startActivity(intent2);
                            return;
                        }
                        // Pro users skip the purchase screen and go straight to the intro, with
                        // fromSetting false.
                        SetupIntro.startIntro(context2, false);
                    }
                };
                // The static style and listener are assigned before this call so the picker finds
                // them when it opens.
                LocaleHelperActivity.start(context, isSettings, dataAds);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
