/*
 * Builds the data an intro walkthrough needs and launches it. startIntro assembles four guide
 * pages from drawable and string resources. It builds a DataAds bundle whose ads flag is the
 * inverse of the premium preference, copies a native placement field by field from the "nt_intro"
 * inventory entry, and adds a promotion campaign from buildIntroCampaign. It then sets static
 * style and locale state on IntroActivity before starting it. buildIntroCampaign takes its
 * promoted app from the first growth-list entry and falls back to a fixed campaign if anything in
 * that chain throws.
 */
package app.introduce;

import android.content.Context;

import app.file_browser.FileBrowserActivity;
import app.utils.AppPreference;

import com.prirara.ad.adoption.cos.AppGrowth;
import com.prirara.ad.adoption.cos.AppPromo;
import com.prirara.ad.config.AdsConfigPreferences;
import com.prirara.ad.config.AdsInventoryItem;
import com.prirara.ad.config.AdsInventoryManager;
import com.prirara.ad.config.CPCampaignModel;
import com.ralveza.intro.ads.config.IntroAdsInventoryItem;
import com.ralveza.intro.ads.cp.IntroCPCampaignModel;
import com.ralveza.intro.intro.IntroActivity;
import com.ralveza.intro.intro.model.DataAds;
import com.ralveza.intro.intro.model.Intro;

import java.util.ArrayList;
import java.util.Collections;

import ralveza.training.localize.helper.core.LocaleHelper;

import zip.unrar.R;

public class SetupIntro {
    public static IntroCPCampaignModel buildIntroCampaign() {
        try {
            // get(0) throws on an empty list, as does get(0) on getBannerNative() below; that, or
            // a null anywhere in the chain, lands in the catch and yields the fixed campaign.
            AppPromo appPromo = AppGrowth.getAppGrowth().getAllApps().get(0);
            // A fresh CPCampaignModel supplies place, active flag, CTA background and CTA text
            // from its constructor defaults; only name, body, id, icon, banner and text colour
            // come from the promoted app.
            CPCampaignModel cpCampaignModel = new CPCampaignModel();
            return new IntroCPCampaignModel(cpCampaignModel.getPlace(), cpCampaignModel.isActive(), appPromo.getAppName(), appPromo.getAppBody(), appPromo.getAppId(), appPromo.getAppIcon(), appPromo.getBannerNative().get(0), cpCampaignModel.getBackgroundCTA(), appPromo.getCtaStyle().getTextColor(), cpCampaignModel.getTextCTA());
        } catch (Exception e) {
            // Argument order matches the call above: place, active, name, body, package id, icon
            // URL, banner URL, CTA background, CTA text colour, CTA text.
            return new IntroCPCampaignModel("cp_intro", true, "Bass Booster", "Powerful Extra Bass Booster,Volume Booster boost sound MAX", "com.vbooster.volumebooster.bassbooster.sound.enhancer.equalizer", "https://play-lh.googleusercontent.com/lxCNW-nt5cJXLqAKp3jCh2A6yuxo7HI4P075VWwMXbEasP-aAX6dC0C-SbkPzD3JRYeq=w240-h480-rw", "https://lh3.googleusercontent.com/ZtXHue8QNnuEJPlgEG_VOs_lV7avB3tt90Xgms7In1hG6enH6Ty1q-owLHhahU2nSbY", "#5250B9", "#FFFFFF", "Boost Now");
        }
    }

    public static void startIntro(Context context, boolean fromSetting) {
        try {
            if (context != null) {
                ArrayList arrayList = new ArrayList();
                Intro[] introArr = new Intro[4];
                introArr[0] = new Intro(R.drawable.img_guide1, R.string.intro_des1);
                introArr[1] = new Intro(R.drawable.img_guide2, R.string.intro_des2);
                introArr[2] = new Intro(R.drawable.img_guide3, R.string.intro_des3);
                introArr[3] = new Intro(R.drawable.img_guide4, R.string.intro_des4);
                Collections.addAll(arrayList, introArr);
                // Ads are requested only when premium is not active; FileBrowserActivity is passed
                // as the activity class argument.
                DataAds dataAds = new DataAds(!AppPreference.isActivePremium(), "ca-app-pub-0000000000000000/1111111111", arrayList, FileBrowserActivity.class);
                AdsInventoryItem adsPlacement = AdsInventoryManager.get().getAdsPlacement("nt_intro");
                // If no "nt_intro" placement exists, adsPlacement is null and this line throws, so
                // the catch logs it and the intro never starts.
                dataAds.setAdsInventoryItem(new IntroAdsInventoryItem(adsPlacement.getName(), adsPlacement.getAn(), adsPlacement.isActive(), adsPlacement.getCap(), adsPlacement.getWhen(), adsPlacement.isEnableUnityAds(), adsPlacement.getCountrySpecial(), adsPlacement.getCapCountry()));
                dataAds.setCpCampaignModel(buildIntroCampaign());
                dataAds.setSource("aziplite");
                // The static style and persisted locale are set before start so the activity can
                // read them when it opens; a missing key yields an empty style string.
                IntroActivity.styleNative = AdsConfigPreferences.getInstance(context).getString("aziplite_style_native_ads_intro", "");
                IntroActivity.persist(context, LocaleHelper.getInstance().getLocale(context));
                IntroActivity.start(context, fromSetting, dataAds);
            }
        } catch (Exception e) {
            // Failures are only logged, so callers get no signal that the intro was not shown.
            e.printStackTrace();
        }
    }
}
