package unnamed;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.prirara.ad.LogUtil;

public final class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {
    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        // Only logs; the splash loads its MAX ads on demand, not from here.
        LogUtil.logMessage("AppLovin init complete");
    }
}
