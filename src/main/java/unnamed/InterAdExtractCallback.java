/*
 * Holds the extract screen and its ConfigExtract until the interstitial ends, then passes both to
 * ExtractingActivity.startExtractinggActivity with the activity's isFileBrowser flag, read when
 * the ad ends and not when this callback was built.
 */
package unnamed;

import app.feature.extract.ExtractActivity;
import app.feature.extract.ExtractingActivity;
import app.feature.extract.config.ConfigExtract;

import com.prirara.ad.interstitialAd.ShowAdsListener;

/**
 * Whatever code the ad finishes with, the extraction screen starts with the chosen options.
 */
public final class InterAdExtractCallback implements ShowAdsListener {
    public final ExtractActivity activity;
    public final ConfigExtract config;

    public InterAdExtractCallback(ExtractActivity activity, ConfigExtract config) {
        this.activity = activity;
        this.config = config;
    }

    @Override
    public final void onShowCompleted(ShowAdsListener.CodeType codeType) {
        ExtractingActivity.startExtractinggActivity(activity, config, activity.isFileBrowser);
    }
}
