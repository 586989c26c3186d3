/*
 * Sends each message to Logcat at debug level under the tag IntroLog.
 */
package com.ralveza.intro.utils;

import android.util.Log;

public class IntroLogUtil {
    public static final String TAG = "IntroLog";

    public static void m(String message) {
        Log.d(TAG, message);
    }
}
