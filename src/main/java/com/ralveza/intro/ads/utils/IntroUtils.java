package com.ralveza.intro.ads.utils;

import ralveza.training.localize.helper.ads.utils.LocaleHelperUtils;

/**
 * The intro module's name for the helpers LocaleHelperUtils holds (isConnected, isInstalledPackage,
 * openMarket).
 */
public class IntroUtils extends LocaleHelperUtils {
}
