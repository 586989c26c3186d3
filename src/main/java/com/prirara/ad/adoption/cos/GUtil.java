/*
 * Static helpers for the promo screens: network checks, Glide image loading, and intents that open
 * an app, a link or a store page. loadBanner prefers the file Cache.download stored for the same
 * id and otherwise loads the url. openMarket builds a details URI for a package and sends it
 * either to an installed store app, addressed by explicit class name, or to the web page. If
 * starting that activity throws, it retries with the web page. Package checks go through
 * isInstalledPackage, which reports a missing package as not installed.
 */
package com.prirara.ad.adoption.cos;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.prirara.ad.R;

import java.io.File;

public class GUtil {

    /**
     * Built once, when GUtil is first initialised, so it embeds APP_ID as it stood then; an init
     * call that changes APP_ID afterwards leaves it unchanged. An empty APP_ID falls back to
     * "app_growth".
     */
    public static final String REFER = "&referrer=utm_source%3Dazip%26utm_medium%3Dcp%26utm_term%3Dcp%26utm_content%3Dapp_growth%26utm_campaign%3D"
            + (TextUtils.isEmpty(AppGrowth.APP_ID) ? "app_growth" : AppGrowth.APP_ID);

    public static boolean checkAppInstalled(Context context, AppPromo myApp) {
        try {
            return isInstalledPackage(myApp.getAppId(), context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when something other than a missing package fails, for example a null
        // myApp; the method then reports the app as installed.
        return true;
    }

    /**
     * A null context or ConnectivityManager gives false rather than an exception.
     */
    public static Boolean isNetworkAvailable(Context context) {

        if (context == null) {
            return false;
        }
        final ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        if (connectivityManager == null) {
            return false;
        }
        // From Android Q the active network's capabilities are checked, and only cellular, Wi-Fi
        // or Ethernet transports count; any other transport, or no active network, gives false.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            final Network activeNetwork = connectivityManager.getActiveNetwork();
            final NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            if (networkCapabilities != null) {
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    return true;
                } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    return true;
                } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    return true;
                }
            }
        } else {

            // Older versions rely on NetworkInfo.isConnected, and any exception from the lookup is
            // swallowed, giving false.
            try {
                final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    return true;
                }
            } catch (Exception e) {
            }
        }
        return false;
    }

    public static void loadBanner(final ImageView imageView, final String url, String id) {
        // The same path Cache.download writes for this id, so a banner downloaded earlier is shown
        // from disk.
        File file = new File(Cache.fileIdToFilename(id));
        DrawableCrossFadeFactory crossFadeFactory =
                new DrawableCrossFadeFactory.Builder(500)
                        .setCrossFadeEnabled(true).build();
        // Prefer the cached file, fall back to the remote url
        if (file.exists()) {
            try {
                // If building this request throws, the exception is printed and control falls
                // through to the url load below.
                Glide.with(imageView.getContext()).load(file).
                        transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory)).
                        placeholder(R.drawable.ag_place_holder).error(R.drawable.ag_place_holder).diskCacheStrategy(DiskCacheStrategy.ALL).
                        into(imageView);
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            // Both paths use ag_place_holder as placeholder and error image and a 500 ms
            // cross-fade.
            Glide.with(imageView.getContext()).load(url).
                    placeholder(R.drawable.ag_place_holder).error(R.drawable.ag_place_holder).transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory)).diskCacheStrategy(DiskCacheStrategy.ALL).
                    into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void loadIcon(final ImageView imageView, final String url) {
        // Unlike loadBanner there is no try block here, so an exception from Glide reaches the
        // caller.
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(R.drawable.ag_place_holder).error(R.drawable.ag_place_holder)
                .into(imageView);
    }

    public static void openAppFromPackage(final Context context, final String packageName) {
        try {
            // getLaunchIntentForPackage returns null for a package with no launch activity; the
            // resulting exception is caught and printed, and nothing opens.
            Intent LaunchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            LaunchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(LaunchIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openLink(final Context context, final String link) {
        try {
            // FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity Context.
            Intent intent = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(link));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openMarket(final Context context, String appPackage) {
        // A null or empty package does nothing.
        if (TextUtils.isEmpty(appPackage)) {
            return;
        }
        // Other apps get the referrer appended
        String keyIds = !appPackage.equals(context.getPackageName()) ? appPackage + REFER : appPackage;
        Intent intent = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (isInstalledPackage("com.android.vending", context)) {
            intent.setClassName("com.android.vending",
                    "com.google.android.finsky.activities.LaunchUrlHandlerActivity");
            intent.setData(Uri.parse("market://details?id=" + keyIds));
        } else if (isInstalledPackage("com.google.market", context)) {
            intent.setClassName("com.google.market",
                    "com.google.android.finsky.activities.LaunchUrlHandlerActivity");
            intent.setData(Uri.parse("market://details?id=" + keyIds));
        } else {
            // With neither store package installed, the same keyIds go to the web details page.
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + keyIds));
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // This second start is outside any try block, so a failure here reaches the caller.
            Intent intentAndroidMarket = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intentAndroidMarket
                    .setData(Uri.parse("https://play.google.com/store/apps/details?id=" + keyIds));
            context.startActivity(intentAndroidMarket);
            e.printStackTrace();
        }
    }

    public static boolean isConnected(Context context) {
        // isNetworkAvailable returns only true or false, so the unboxing has no null case.
        return isNetworkAvailable(context);
    }

    public static boolean isInstalledPackage(String packageName, Context context) {
        try {
            // GET_UNINSTALLED_PACKAGES also matches packages uninstalled with their data kept;
            // NameNotFoundException is caught and gives false.
            return context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES) != null;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return false;
    }
}
