/*
 * Every method here has an empty body or delegates to one, so logging through this class produces
 * no output; i and m are short aliases for logInfo and logMessage.
 */
package com.prirara.ad;

public class LogUtil {

    public static void logTrace(String message) {
    }


    public static void logInfo(String message) {
    }


    public static void logInfoTagged(String tag, String message) {
    }


    public static void logMessage(String message) {
    }

    public static void logCheck(String message) {
    }

    public static void i(String message) {
        logInfo(message);
    }

    public static void m(String message) {
        logMessage(message);
    }
}
