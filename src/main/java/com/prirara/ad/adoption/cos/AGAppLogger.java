/*
 * Writes each message to the Android error log under the tag AGAppLogger.
 */
package com.prirara.ad.adoption.cos;

import android.util.Log;

public class AGAppLogger {
    public static void log(String s) {
        Log.e("AGAppLogger", s);
    }
}
