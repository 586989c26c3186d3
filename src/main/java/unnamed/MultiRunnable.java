/*
 * One Runnable shared by several jobs, where kind selects how target is cast and what run does.
 * Kind 2 hides the splash screen's ad-loading view and then shows the open ad. Kinds 0 and 1 do
 * nothing. Any other kind treats target as a star seek-bar listener and reports a rating.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;

import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.os.TraceCompat;
import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.MetadataRepo;

import app.activity.SplashActivity;

import java.nio.ByteBuffer;
import java.util.Collections;

import rate.StarRateView;
import rate.StarSeekBarListener;

public final class MultiRunnable implements Runnable {
    public final Object target;
    public final int kind;

    @Override
    public void run() {
        switch (kind) {
            case 1:
                // library-internal code (Room's query-callback database), can't be reached from here
                break;
            case 2:
                SplashActivity activity = (SplashActivity) target;
                // The loading view is hidden before showOpenAd is called.
                activity.binding.viewAdsLoading.viewRoot.setVisibility(View.GONE);
                activity.showOpenAd();
                break;
            // default appears before case 0, but kind 0 still matches its own empty case.
            default:
                StarSeekBarListener starSeekBarListener = (StarSeekBarListener) target;
                StarRateView.Listen listener = starSeekBarListener.reference.listen;
                if (listener != null) {
                    // The reported value is one more than seekProgress, so progress 3 reports 4.
                    // Nothing is reported while no listener is set.
                    listener.onStarRate(starSeekBarListener.reference.seekProgress + 1);
                }
                break;
            case 0:
                // library-internal code (FontRequestEmojiCompatConfig's font loader), can't be reached from here
                break;
        }
    }

    public MultiRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

}
