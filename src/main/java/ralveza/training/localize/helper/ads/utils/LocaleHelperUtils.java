/*
 * Groups static helpers for an ad-supported app: bucketing ad revenue into analytics events,
 * building a default campaign model from an embedded string, checking connectivity, and opening a
 * store listing. logFirebaseEventAds lazily initialises the shared FireBaseLogEvents before every
 * log call, so callers need no earlier setup. getCampDefault relies on base64Decode, and
 * openMarket relies on isInstalledPackage to choose which store handler receives the intent.
 */
package ralveza.training.localize.helper.ads.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;

import unnamed.StringUtil2;

import ralveza.training.localize.helper.ads.cp.LocaleHelperCPCampaignModel;

public class LocaleHelperUtils {

    /**
     * Appended after a package id so the store URI carries a referrer parameter; the inner
     * separators are percent-encoded so the whole tail stays one referrer value, and the caller's
     * app name is appended last as the campaign value.
     */
    public static final String REFER = "&referrer=utm_source%3Dinapp%26utm_medium%3Dcp%26utm_content%3Dinapp%26utm_campaign%3D";


    /**
     * get paid ads from google and send log firebase
     *
     * @param context param.
     */
    public static void logFirebaseEventAds(Context context, AdValue adValue) {
        // A missing context or value makes the call log nothing.
        if (context == null || adValue == null) return;
        @AdValue.PrecisionType
        int precisionType = adValue.getPrecisionType();
        // Integer division truncates, so 7,900,000 micros gives 7; since 7 > 7 is false, that
        // value logs user_ecpm_over_5, not over_7.
        long valueCost = adValue.getValueMicros() / 1000000L;
        // init creates the shared instance only if none exists, so the getInstance calls below
        // cannot fail their non-null check.
        FireBaseLogEvents.init(context);
        final String eCPMLesThan3 = "user_ecpm_less_3";
        final String eCPMGreater3 = "user_ecpm_over_3";
        final String eCPMGreater5 = "user_ecpm_over_5";
        final String eCPMGreater7 = "user_ecpm_over_7";
        final String eCPMGreater10 = "user_ecpm_over_10";
        // Exactly one bucket is logged, and the thresholds are strict: a truncated value of
        // exactly 3 falls into the less-than-3 event.
        if (valueCost > 10L) {
            FireBaseLogEvents.getInstance().log(eCPMGreater10);
        } else if (valueCost > 7L) {
            FireBaseLogEvents.getInstance().log(eCPMGreater7);
        } else if (valueCost > 5L) {
            FireBaseLogEvents.getInstance().log(eCPMGreater5);
        } else if (valueCost > 3L) {
            FireBaseLogEvents.getInstance().log(eCPMGreater3);
        } else {
            FireBaseLogEvents.getInstance().log(eCPMLesThan3);
        }

        final String eventPrecision_ESTIMATED = "precision_ESTIMATED";
        final String eventPrecision_PUBLISHER_PROVIDED = "precision_PUBLISHER_PROVIDED";
        final String eventPrecision_PRECISE = "precision_PRECISE";
        final String eventPrecision_UNKNOWN = "precision_UNKNOWN";

        // The raw precision code is matched by number, and any code other than 1, 2 or 3 is logged
        // as unknown.
        if (precisionType == 1) {
            FireBaseLogEvents.getInstance().log(eventPrecision_ESTIMATED);
        } else if (precisionType == 2) {
            FireBaseLogEvents.getInstance().log(eventPrecision_PUBLISHER_PROVIDED);
        } else if (precisionType == 3) {
            FireBaseLogEvents.getInstance().log(eventPrecision_PRECISE);
        } else {
            FireBaseLogEvents.getInstance().log(eventPrecision_UNKNOWN);
        }
    }

    /**
     * base 64 decode
     *
     * @param s param.
     */
    public static String base64Decode(String s) {
        // Only the encoding exception is caught here, in which case an empty string is returned;
        // malformed Base64 input throws from Base64.decode and reaches the caller.
        String result = "";
        try {
            byte[] data = Base64.decode(s, Base64.DEFAULT);
            result = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * get CP default.
     */
    public static LocaleHelperCPCampaignModel getCampDefault() {
        // Returns the parsed model, EMPTY when decoding yields an empty string, or null when
        // decoding or parsing throws.
        try {
            // Decoded and parsed again on every call; nothing is cached.
            String cpStr = "eyJwbGFjZSI6ImNwX2ludHJvIiwibmFtZSI6IkJhc3MgQm9vc3RlciwgVm9sdW1lIEJvb3N0ZXIiLCJhY3RpdmUiOiJ0cnVlIiwiZGVzIjoiUG93ZXJmdWwgRXh0cmEgQmFzcyBCb29zdGVyLFZvbHVtZSBCb29zdGVyIGJvb3N0IHNvdW5kIE1BWCIsImlkIjoiY29tLnZib29zdGVyLnZvbHVtZWJvb3N0ZXIuYmFzc2Jvb3N0ZXIuc291bmQuZW5oYW5jZXIuZXF1YWxpemVyIiwiaWNvbiI6Imh0dHBzOi8vcGxheS1saC5nb29nbGV1c2VyY29udGVudC5jb20vbHhDTlctbnQ1Y0pYTHFBS3AzakNoMkE2eXV4bzdISTRQMDc1Vld3TVhiRWFzUC1hQVg2ZEMwQy1TYmtQekQzSlJZZXE9dzI0MC1oNDgwLXJ3IiwiYmFubmVyIjoiaHR0cHM6Ly9saDMuZ29vZ2xldXNlcmNvbnRlbnQuY29tL1p0WEh1ZThRTm51RUpQbGdFR19WT3NfbFY3YXZCM3R0OTBYZ21zN0luMWhHNmVuSDZUeTFxLW93TEhoYWhVMm5TYlkiLCJiYWNrZ3JvdW5kX2N0YSI6IiM3NjdBQ0IiLCJjb2xvcl9jdGEiOiIjRkZGRkZGIiwidGV4dF9jdGEiOiJEb3dubG9hZCJ9";
            String cp = base64Decode(cpStr);
            if (!TextUtils.isEmpty(cp)) {
                return new Gson().fromJson(cp, LocaleHelperCPCampaignModel.class);
            } else {
                return LocaleHelperCPCampaignModel.EMPTY;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * @return Boolean. define internet is connected or not.
     */
    public static boolean isConnected(Context context) {
        // Stays false when the context or the connectivity service is missing.
        boolean result = false;
        if (context != null) {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                // On Android 10 and later, only cellular, Wi-Fi or ethernet transports on the
                // active network count as connected; any other transport returns false.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                    if (capabilities == null) {
                        return false;
                    }
                    return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
                } else {
                    // Older releases fall back to NetworkInfo, and any exception there is treated
                    // as offline.
                    try {
                        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                        if (networkInfo == null) return false;
                        return networkInfo.isConnected();
                    } catch (Exception ex) {
                        return false;
                    }
                }
            }
        }
        return result;
    }


    /**
     * Needs a non-null context, since its package name is read; a null or empty package id returns
     * without doing anything.
     */
    public static void openMarket(Context context, String appPackageName, String appName) {
        if (TextUtils.isEmpty(appPackageName)) return;
        if (!appPackageName.equals(context.getPackageName())) {
            // Only other apps get the referrer tail, so opening the app's own listing uses the
            // bare package id.
            appPackageName = StringUtil2.concat(appPackageName, REFER, appName);
        }
        // NEW_TASK lets a non-Activity context such as an Application start the store activity.
        Intent marketIntent = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Tries the Play Store package first, then the older market package, and otherwise uses
        // the web listing URL.
        if (isInstalledPackage("com.android.vending", context)) {
            marketIntent.setClassName("com.android.vending", "com.google.android.finsky.activities.LaunchUrlHandlerActivity");
            marketIntent.setData(Uri.parse("market://details?id=" + appPackageName));
        } else if (isInstalledPackage("com.google.market", context)) {
            marketIntent.setClassName("com.google.market", "com.google.android.finsky.activities.LaunchUrlHandlerActivity");
            marketIntent.setData(Uri.parse("market://details?id=" + appPackageName));
        } else {
            marketIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
        }
        // If no activity handles the market intent, the web URL is tried; that second start is not
        // guarded and can still throw.
        try {
            context.startActivity(marketIntent);
        } catch (Exception e) {
            Intent webIntent = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            webIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
            context.startActivity(webIntent);
            e.printStackTrace();
        }
    }

    /**
     * NameNotFoundException means the package is absent; the flag also matches packages that were
     * uninstalled while keeping their data.
     */
    public static boolean isInstalledPackage(String packageName, Context context) {
        try {
            if (context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES) != null) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return false;
    }


    public static void pushAdsErrorToSheet(Context context, String adsUnitId, String adsType, LoadAdError error) {
    }

    public static void pushAdsSuccessToSheet(Context context, String adsUnitId, String adsType, ResponseInfo responseInfo) {
    }

    public static void pushPaidAdsToSheet(Context context, String adsUnitId, String adsType, AdValue value) {
    }
}
