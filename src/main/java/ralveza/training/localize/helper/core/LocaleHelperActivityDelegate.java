/*
 * Two hooks for an activity: setting its locale, and returning the context to attach as its base.
 */
package ralveza.training.localize.helper.core;

import android.app.Activity;
import android.content.Context;

import java.util.Locale;

public interface LocaleHelperActivityDelegate {

    void setLocale(Activity activity, Locale locale);

    Context attachBaseContext(Context context);
}
