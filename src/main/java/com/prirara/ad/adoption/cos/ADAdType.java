/*
 * String keys for ad formats, matched against each promo's type list; the annotation itself is
 * kept only in source.
 */
package com.prirara.ad.adoption.cos;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ADAdType {
    String NATIVE = "native";
    String CP_IMAGE = "cp_image";
    String CP_VIDEO = "cp_video";
    String INTER = "inter";
    String BANNER = "banner";
    String INSIGHTS = "insights";
}
