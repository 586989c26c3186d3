/*
 * Records, per placement, the current time in milliseconds under the key "k_cap_interad_" plus the
 * placement, through get().
 */
package com.prirara.ad.config;

public class AdSavePref {

  private static String ADS_CAP_PREFIX = "k_cap_interad_";

  public static void setLastShowTimeAdWithPlacement(final String placement) {
    get().putLong(
        ADS_CAP_PREFIX + placement,
        System.currentTimeMillis());
  }

  public static synchronized IConfig get() {
    return null;
  }
}
