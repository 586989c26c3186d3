/*
 * Debug logging helpers that prefix each message with the call site's file, line number and method
 * name. Every public logging method except buildLogMessage first checks AppHelper.debugMode(),
 * which returns false, so those methods log nothing. logObject serializes objects to JSON with
 * Gson before passing them to logD.
 */
package com.prirara.ad.helper;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import java.util.List;

import unnamed.TextBuilderUtils;

public class LogUtils {
  public static void logE(Throwable e) {
    if (!AppHelper.debugMode()) return;
    if (e == null) return;
    try {
      // getMessage() can be null; the try keeps a failure here from skipping the stack trace print
      // below.
      Log.e("AZIP_Lite_LOG", e.getMessage());
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    e.printStackTrace();
  }

  public static void logE(String text) {
    if (!AppHelper.debugMode()) return;
    Log.e("AZIP_Lite_LOG", buildLogMessage(text));
  }

  public static void logI(String text) {
    if (!AppHelper.debugMode()) return;
    Log.i("AZIP_Lite_LOG", buildLogMessage(text));
  }

  public static void logW(String text) {
    if (!AppHelper.debugMode()) return;
    Log.w("AZIP_Lite_LOG", buildLogMessage(text));
  }

  public static void logWithTag(String tag, String text) {
    if (!AppHelper.debugMode()) return;
    Log.e(tag, buildLogMessage(text));
  }

  /**
   * Joins the list with commas; for example, [1, 2, 3] logs "1,2,3".
   */
  public static void logI(List<Integer> list) {
    if (!AppHelper.debugMode()) return;
    Log.i("AZIP_Lite_LOG", buildLogMessage(TextUtils.join(",", list)));
  }

  public static void logObject(Object object) {
    if (!AppHelper.debugMode()) return;
    if (object == null) {
      logD("null");
      return;
    }
    final Gson json = new Gson();
    logD(json.toJson(object));
  }

  public static void logD(String aText) {
    if (!AppHelper.debugMode()) return;
    Log.d("AZIP_Lite_LOG", buildLogMessage(aText));
  }

  public static void logD(int number) {
    if (!AppHelper.debugMode()) return;
    Log.d("AZIP_Lite_LOG", buildLogMessage(String.valueOf(number)));
  }

  public static String buildLogMessage(String aText) {
    // The stack index is fixed, so an extra wrapper layer changes which frame is reported. A stack
    // that is too short is caught and leaves the position empty.
    final StringBuilder lStringBuilder = new StringBuilder();
    String lPosition = "";
    try {
      // Frame 5 is the caller of the public logging method
      final StackTraceElement lStackTraceElement = Thread.currentThread().getStackTrace()[5];

      final String lSource = lStackTraceElement.getFileName() != null ? lStackTraceElement.getFileName() : "";
      // Builds a position such as "(Foo.java:42)[bar]", which is then joined with " = " and the
      // text.
      lPosition = "(" + lSource + ":" + lStackTraceElement.getLineNumber() + ")" + "[" + lStackTraceElement.getMethodName() + "]";
    } catch (Exception ignored) {
    }
    return TextBuilderUtils.appendThree(lStringBuilder, lPosition, " = ", aText);
  }

  /**
   * Logs only the caller's position, with an empty message.
   */
  public static void showCurrentMethodName() {
    if (!AppHelper.debugMode()) return;
    Log.i("AZIP_Lite_LOG", buildLogMessage(""));
  }
}
