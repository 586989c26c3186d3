/*
 * Logs the outcome of Mobile Ads SDK initialization: when the SDK reports completion, the adapter
 * status map is turned into text with its own toString and passed to LogUtil as one message.
 * INSTANCE holds no state and can be shared.
 */
package unnamed;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.prirara.ad.LogUtil;

import java.util.Map;

public final class AdMobInitListener implements OnInitializationCompleteListener {
    public static final AdMobInitListener INSTANCE = new AdMobInitListener();

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();

        LogUtil.logMessage(statusMap.toString());
    }
}
