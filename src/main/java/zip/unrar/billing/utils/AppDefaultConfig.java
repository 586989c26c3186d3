/*
 * Static flags for billing code: premium and Pangle state come from AppPreference, and debug is
 * fixed off.
 */
package zip.unrar.billing.utils;

import app.utils.AppPreference;

public class AppDefaultConfig {

    public static boolean isPro(){
        return AppPreference.isActivePremium();
    }

    public static boolean isDebug() {
        return false;
    }

    public static boolean isEnablePangle(){
        return AppPreference.getInstance().isEnablePangle();
    }
}
