package com.prirara.ad;

/**
 * What the ad module asks of the app: the app's names and colours, and whether ads are off because
 * the user is pro.
 */
public interface AdDefaultConfig {
    String getPrefixName();

    boolean isProVersion();

    boolean isNightMode();

    String getFolderName();

    String getUnityAppId();

    int getStatusColor();

    String getEmailSupport();
}
