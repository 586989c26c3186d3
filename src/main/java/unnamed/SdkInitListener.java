/*
 * AppLovin SDK initialization listener that only logs a fixed message when initialization
 * finishes, without reading the configuration.
 */
package unnamed;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.prirara.ad.LogUtil;

public final class SdkInitListener implements AppLovinSdk.SdkInitializationListener {
  @Override
  public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
    LogUtil.logMessage("vo day");
  }
}
