package unnamed;

import android.content.Intent;

import app.file_browser.FileBrowserActivity;
import app.file_browser.filter.FilterFileActivity;

import com.prirara.ad.interstitialAd.ShowAdsListener;

/**
 * Whatever code the ad finishes with, it opens the category screen of the tapped header tile.
 */
public final class HeaderItemAdListener implements ShowAdsListener {
    public final FileBrowserActivity activity;
    public final int browserType;

    public HeaderItemAdListener(FileBrowserActivity activity, int browserType) {
        this.activity = activity;
        this.browserType = browserType;
    }

    @Override
    public final void onShowCompleted(ShowAdsListener.CodeType codeType) {
        Intent intent = new Intent(activity, FilterFileActivity.class);
        intent.putExtra("extra_browser_type", browserType);
        // 612 makes the home screen refresh the cart and the list on return.
        activity.startActivityForResult(intent, 612);
    }
}
