/*
 * Keeps a shared registry of AdInterstitial instances keyed by placement name and exposes show and
 * load entry points for the home and result screens. The static block creates entries only for
 * it_home and it_result, so lookups for any other placement return null. Each entry point first
 * checks connectivity and the pro-version flag from AdConfigManager. The StringDef annotations
 * restrict placement and timing arguments to the listed constants at compile time only.
 */
package com.prirara.ad.adoption.inter;

import android.app.Activity;

import androidx.annotation.StringDef;

import com.prirara.ad.AdConfigManager;
import com.prirara.ad.helper.AppHelper;
import com.prirara.ad.helper.LogUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.LinkedHashMap;

public class AdInterstitialManager {
  public static final AdInterstitialManager INSTANCE = new AdInterstitialManager();

  /**
   * Static map filled once by the static block with two entries; LinkedHashMap keeps that
   * insertion order.
   */
  public static final LinkedHashMap<String, AdInterstitial> interstitials = new LinkedHashMap<>();

  @StringDef({Placement.app_open_ad
      , Placement.app_open_ad2
      , Placement.it_home
      , Placement.it_none
      , Placement.it_home_action
      , Placement.it_result
      , Placement.it_insights
      , Placement.it_browser
      , Placement.it_extract
      , Placement.it_transfer
      , Placement.it_archive
      , Placement.it_compress
  })
  @Retention(RetentionPolicy.SOURCE)
  public @interface Placement {
    String app_open_ad = "app_open_ad";
    String app_open_ad2 = "app_open_ad2";
    String it_home = "it_home";
    String it_none = "it_none";
    String it_home_action = "it_home_action";
    String it_result = "it_result";
    String it_insights = "it_insights";
    String it_browser = "it_browser";
    String it_extract = "it_extract";
    String it_transfer = "it_transfer";
    String it_archive = "it_archive";
    String it_compress = "it_compress";
  }

  @StringDef({When.before, When.after})
  @Retention(RetentionPolicy.SOURCE)
  public @interface When {
    String before = "before";
    String after = "after";
  }

  @StringDef({PlacementLoad.it_home, PlacementLoad.it_result})
  @Retention(RetentionPolicy.SOURCE)
  public @interface PlacementLoad {
    String it_home = "it_home";
    String it_result = "it_result";
  }

  /**
   * Kiểm tra xem có đang show quảng cáo không?
   */
  public boolean isShowing() {
    // The checks are ORed, so a true from either registered placement makes the result true;
    // missing entries are skipped by the null checks.
    boolean rs = false;
    AdInterstitial itHome = interstitials.get(Placement.it_home);
    if (itHome != null) {
      rs |= itHome.isShowing();
    }
    AdInterstitial itResult = interstitials.get(Placement.it_result);
    if (itResult != null) {
      rs |= itResult.isShowing();
    }
    return rs;
  }

  /**
   * Show quảng cáo cho màn home
   */
  public void showItHome(Activity activity
      , @Placement String placement
      , @When String when
      , @When String defaultShow
      , OnInterstitialShowListener loadFailed) {
    LogUtils.logE("Show: " + placement + " " + when + " " + defaultShow);
    // When the device is online and not on the pro version, the method returns without calling the
    // listener; when offline or pro, it falls through and calls onAdClose.
    if (AppHelper.isConnected() && !AdConfigManager.getInstance().getmDefaultConfig().isProVersion()) {
      return;
    }

    // A null listener is allowed and is simply skipped.
    if (loadFailed != null) {
      loadFailed.onAdClose();
    }
  }

  /**
   * Show quảng cáo cho màn result
   */
  public boolean showItResult(Activity activity
      , @Placement String placement
      , @When String when
      , @When String defaultShow
      , OnInterstitialShowListener loadFailed) {
    LogUtils.logE("Show: " + placement + " " + when);
    // Offline or pro users get false immediately, which reports that no ad was shown.
    if (!AppHelper.isConnected() || AdConfigManager.getInstance().getmDefaultConfig().isProVersion()) {
      return false;
    }

    return false;
  }

  /**
   * Nạp quảng cáo cho màn home
   */
  public void loadItHome(Activity activity) {
    // Uses the same offline-or-pro guard as the show methods.
    if (!AppHelper.isConnected() || AdConfigManager.getInstance().getmDefaultConfig().isProVersion()) {
      return;
    }

  }

  /**
   * Nạp quảng cáo cho màn result
   */
  public void loadItResult(Activity activity) {
    if (!AppHelper.isConnected() || AdConfigManager.getInstance().getmDefaultConfig().isProVersion()) {
      return;
    }
  }


  public interface OnInterstitialShowListener {
    void onAdClose();
  }

  static {
    // Only these two placements get instances, and isShowing reads them back by the same keys.
    interstitials.put(Placement.it_home, new AdInterstitial());
    interstitials.put(Placement.it_result, new AdInterstitial());
  }
}
