/*
 * Applies LocaleHelper's stored locale for the application: when the base context is attached, and
 * again after each configuration change, since the system may reset it.
 */
package ralveza.training.localize.helper.core;

import android.content.Context;

public class LocaleHelperApplicationDelegate {


    public LocaleHelperApplicationDelegate() {
    }

    public void onConfigurationChanged(Context context) {
        LocaleHelper instance = LocaleHelper.getInstance();
        instance.applyLocale(context, instance.getLocale(context));
    }

    public Context attachBaseContext(Context base) {
        LocaleHelper instance = LocaleHelper.getInstance();

        return instance.applyLocale(base, instance.getLocale(base));
    }
}
