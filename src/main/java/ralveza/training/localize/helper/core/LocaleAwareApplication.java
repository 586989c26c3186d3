/*
 * Makes the app's base context carry the locale chosen by LocaleHelper, and reapplies that locale
 * after configuration changes, by forwarding both framework callbacks to a delegate.
 */
package ralveza.training.localize.helper.core;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

public class LocaleAwareApplication extends Application {


    public LocaleHelperApplicationDelegate localeAppDelegate;

    public LocaleAwareApplication() {
        super();
        // Created in the constructor because the framework calls attachBaseContext before
        // onCreate, so the delegate must already exist then.
        localeAppDelegate = new LocaleHelperApplicationDelegate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        localeAppDelegate.onConfigurationChanged(this);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(localeAppDelegate.attachBaseContext(base));
    }
}
