/*
 * Static UI and device helpers: a network check, swapping a view into a container with an entry
 * animation, detaching views from their parents, package-presence checks, and status bar coloring.
 * isConnected and isInstalledPackage need AdConfigManager to already hold a context.
 * addViewAnimation relies on removeViewChild both to free the incoming view from any old parent
 * and, after the animation ends, to remove the view being replaced.
 */
package com.prirara.ad.helper;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.prirara.ad.AdConfigManager;
import com.prirara.ad.R;

public class AppHelper {

  /**
   * Returns false when either the connectivity service or the active network info is null.
   */
  public static boolean isConnected() {
    ConnectivityManager connectivityManager = (ConnectivityManager) AdConfigManager.getInstance().getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo networkInfo = null;
    if (connectivityManager != null) {
      networkInfo = connectivityManager.getActiveNetworkInfo();
    }
    return networkInfo != null && networkInfo.isConnected();
  }

  public static void addViewAnimation(Context aContext, ViewGroup aParent, View aView, View aRemoveView) {
    addViewAnimation(aContext, aParent, aView, aRemoveView, true);
  }

  /**
   * The view is detached first because adding a view that already has a parent throws
   * IllegalStateException. The replaced view stays under the new one until the animation ends and
   * is removed only then. isSlideUp chooses between the slide-up and the show animation.
   */
  public static void addViewAnimation(Context aContext, ViewGroup aParent, View aView, View aRemoveView, boolean isSlideUp) {
    try {
      removeViewChild(aView);
      aParent.addView(aView);
      final Animation ani;
      if (isSlideUp) {
        ani = AnimationUtils.loadAnimation(aContext, R.anim.ag_animation_slideup);
      } else {
        ani = AnimationUtils.loadAnimation(aContext, R.anim.ag_animation_show);
      }
      ani.setAnimationListener(new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
          if (aRemoveView != null) {
            removeViewChild(aRemoveView);
          }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
      });
      aView.startAnimation(ani);
    } catch (Exception e) {
      e.printStackTrace();
      // On failure, the parent is emptied and the view is added again without animation, at
      // match-parent width and wrap-content height.
      if (aParent != null) {
        aParent.removeAllViews();
        aParent.addView(aView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      }
    }
  }

  /**
   * Assumes the parent is a ViewGroup; any exception is printed and swallowed.
   */
  public static void removeViewChild(View aView) {
    try {
      if (aView != null && aView.getParent() != null) {
        ((ViewGroup) aView.getParent()).removeView(aView);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static boolean debugMode() {
    return false;
  }

  public static boolean isInstalledFacebookPackage() {
    // From API 29 on, this returns true without querying the package manager.
    if (Build.VERSION.SDK_INT >= 29) return true;
    return isInstalledPackage("com.facebook.katana");
  }

  public static boolean isInstalledPackage(String packageName) {
    // Every path overwrites the initial value: the result is false only on NameNotFoundException.
    // GET_UNINSTALLED_PACKAGES also matches packages that were uninstalled but kept their data.
    boolean found = true;
    try {
      found = AdConfigManager.getInstance().getContext().getPackageManager().getPackageInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES) != null;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
      found = false;
    }
    return found;
  }

  /**
   * The color argument is a resource id, not an ARGB value. Translucency is cleared and system bar
   * background drawing is enabled so that setStatusBarColor takes effect.
   */
  public static void changeStatusBarColor(Activity activity, @ColorRes int color, boolean isDarkTextStatus) {

    int sdkVersion = android.os.Build.VERSION.SDK_INT;
    Window window = activity.getWindow();

    // clear FLAG_TRANSLUCENT_STATUS flag:
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    //noinspection deprecation
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    // finally change the color
    //noinspection deprecation
    window.setStatusBarColor(ContextCompat.getColor(activity, color));
    View decorView = window.getDecorView();
    // setSystemUiVisibility replaces the whole flag set, so either branch clears other UI flags on
    // the decor view. The light-status flag, which gives dark icons, is applied only on API 23 and
    // later.
    if (isDarkTextStatus && sdkVersion >= 23) {
      decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    } else {
      activity.getWindow().peekDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }
  }
}
