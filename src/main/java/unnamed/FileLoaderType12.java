package unnamed;

import android.view.View;

import app.feature.compress.CompressActivity;
import app.utils.AppPreference;

import com.prirara.ad.adoption.cos.GUtil;
import com.prirara.ad.config.AdsInventoryManager;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

/**
 * Keyboard listener of the compress screen. The presenter's video-list role (a Consumer of the
 * loaded list) belongs to the category screens and is not written here.
 */
public final class FileLoaderType12 implements KeyboardVisibilityEventListener {
    public final Object target;

    public FileLoaderType12(CompressActivity activity) {
        this.target = activity;
    }

    @Override // net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
    public final void onVisibilityChanged(boolean isOpen) {
        CompressActivity activity = (CompressActivity) this.target;
        // The banner is hidden while the keyboard is open. It comes back only for a non-premium
        // user who is online and whose "bn_compress" placement enables AdMob.
        if (isOpen) {
            activity.binding.flAdContainer.setVisibility(View.GONE);
        } else if (!AppPreference.isActivePremium() && GUtil.isConnected(activity)
                && AdsInventoryManager.get().getAdsPlacement("bn_compress").isEnableAdmob()) {
            activity.binding.flAdContainer.setVisibility(View.VISIBLE);
        } else {
            activity.binding.flAdContainer.setVisibility(View.GONE);
        }
    }
}
