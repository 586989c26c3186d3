package unnamed;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.prirara.ad.LogUtil;

/**
 * Stateless, so the one shared INIT_COMPLETE serves the application's AdMob init.
 */
public final class AdInitListeners implements OnInitializationCompleteListener {
    public static final AdInitListeners INIT_COMPLETE = new AdInitListeners();

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // Only logs; nothing waits on the init.
        LogUtil.logMessage("MobileAds init complete");
    }
}
