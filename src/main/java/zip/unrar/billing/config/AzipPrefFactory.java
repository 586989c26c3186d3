/*
 * Static accessor returning the shared AppPreference instance through its getInstance method.
 */
package zip.unrar.billing.config;

import app.utils.AppPreference;

public class AzipPrefFactory {

    public static AppPreference get() {
        return AppPreference.getInstance();
    }
}
