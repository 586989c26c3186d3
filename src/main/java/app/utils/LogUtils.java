/*
 * Writes Android log lines under one fixed tag, each prefixed with the calling source file, line
 * and method. Every level method routes its text through buildLogMessage, which finds the caller
 * by a fixed stack depth. logObject serialises objects to JSON with Gson before logging. The
 * ad-related methods have empty bodies.
 */
package app.utils;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import java.util.List;

import unnamed.TextBuilderUtils;

public class LogUtils {

    public static void logD(String message) {
        Log.d("AZIP_Lite_LOG", buildLogMessage(message));
    }


    public static void logE(String message) {
        Log.e("AZIP_Lite_LOG", buildLogMessage(message));
    }


    public static void logI(String message) {
        Log.i("AZIP_Lite_LOG",buildLogMessage(message));
    }

    public static void showCurrentMethodName() {
        Log.i("AZIP_Lite_LOG", buildLogMessage(""));
    }

    public static void logW(String message) {
        Log.w("AZIP_Lite_LOG", buildLogMessage(message));
    }


    /**
     * A null object logs the text "null". Since logObject goes through logD, the caller recorded
     * by the fixed stack depth is logObject itself, not the code that called it.
     */
    public static void logObject(Object object) {
        if (object == null) {
            LogUtils.logD("null");
            return;
        }
        String json = new Gson().toJson(object);
        LogUtils.logD(json);
    }


    /**
     * The prefix has the form "(File.java:line)[method]" followed by " = " and the message. If the
     * stack is shorter than expected or any other exception occurs, the prefix stays empty and
     * only the message is logged.
     */
    public static String buildLogMessage(String message) {
        StringBuilder buffer = new StringBuilder();

        String caller = "";

        try {
            // Frame 4 is the caller of the public log method
            final StackTraceElement traceLog = Thread.currentThread().getStackTrace()[4];
            String clazz = traceLog.getFileName();
            if (clazz == null) {
                clazz = "";
            }
            caller = "("
                    + clazz + ":"
                    + traceLog.getLineNumber() + ")["
                    + traceLog.getMethodName() + "]";
        } catch (Exception e) {
        }
        return TextBuilderUtils.appendThree(buffer, caller, " = ", message);
    }

    public static void logE(Throwable e) {
        if (e == null) {
            return;
        }
        // Failures while logging the message are caught, so the stack trace below is still
        // printed.
        try {
            Log.e("AZIP_Lite_LOG", e.getMessage());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        e.printStackTrace();
    }

    public static void logD(int i) {
        Log.d("AZIP_Lite_LOG", buildLogMessage(String.valueOf(i)));
    }

    /**
     * The integers are joined with commas, so [1, 2, 3] logs "1,2,3".
     */
    public static void logI(List<Integer> arrays) {
        String resull = TextUtils.join(",", arrays);
        Log.i("AZIP_Lite_LOG", buildLogMessage(resull));
    }


    public static void logDAdLoading(String Id) {
    }

    public static void logDAdLoaded(String Id) {
    }

    public static void logDAdFailed(String Id) {
    }

    public static void logDAdShow(String Id) {
    }

    public static void logDAdDissabled(String Id) {
    }
}
