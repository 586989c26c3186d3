// Stand-in for AppLovin SDK internals (not served): an obfuscated name that project files name; it does nothing.
package com.applovin.impl.sdk.utils;

import android.app.Activity;

public class b_2 {
    public interface a_2 {
        void onActivityCreated(Activity activity);
    }
}
