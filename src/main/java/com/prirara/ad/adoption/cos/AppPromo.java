/*
 * Gson model for one entry of the remote promo array; each @SerializedName gives the JSON key, so
 * for example "banner_it" fills bannerInterstital. Keys missing from the JSON leave their field
 * null, or 0 for priority, so readers must allow for null lists and strings. CTAStyle carries the
 * optional button text and colour strings, which AppGrowthActivity parses with Color.parseColor.
 */
package com.prirara.ad.adoption.cos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppPromo {

    /**
     * Used as the package name by openMarket and checkAppInstalled, and passed to ImageShowHelper
     * along with the banner list.
     */
    @SerializedName("id")
    private String appId;
    /**
     * When non-empty, the activity's CTA opens this link instead of the store page.
     */
    @SerializedName("link")
    private String appLink;
    @SerializedName("priority")
    private int priority;
    @SerializedName("name")
    private String appName;
    @SerializedName("icon")
    private String appIcon;
    /**
     * Each promo can carry several type strings, read as a list.
     */
    @SerializedName("type")
    private List<String> type;
    @SerializedName("body")
    private String appBody;
    /**
     * Optional; AppGrowthActivity skips all button styling when it is null.
     */
    @SerializedName("cta_style")
    private CTAStyle ctaStyle;
    /**
     * Interstitial banner sources; the activity calls isEmpty on this list, so it must be present
     * for the interstitial.
     */
    @SerializedName("banner_it")
    private List<String> bannerInterstital;
    @SerializedName("banner_nt")
    private List<String> bannerNative;

    public String getAppBody() {
        return appBody;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppLink() {
        return appLink;
    }

    public String getAppName() {
        return appName;
    }

    public List<String> getBannerInterstital() {
        return bannerInterstital;
    }

    public List<String> getBannerNative() {
        return bannerNative;
    }

    public CTAStyle getCtaStyle() {
        return ctaStyle;
    }

    public int getPriority() {
        return priority;
    }

    public List<String> getType() {
        return type;
    }

    public void setAppBody(String appBody) {
        this.appBody = appBody;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setBannerInterstital(List<String> bannerInterstital) {
        this.bannerInterstital = bannerInterstital;
    }

    public void setBannerNative(List<String> bannerNative) {
        this.bannerNative = bannerNative;
    }

    public void setCtaStyle(CTAStyle ctaStyle) {
        this.ctaStyle = ctaStyle;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setType(List<String> type) {
        this.type = type;
    }

    /**
     * All four values are optional strings, each applied only when non-empty.
     */
    public class CTAStyle implements Serializable {
        @SerializedName("text")
        private String text;
        /**
         * Parsed with Color.parseColor, so it must be in a form that method accepts, such as
         * "#RRGGBB".
         */
        @SerializedName("text_color")
        private String textColor;
        /**
         * normal and press are used only as a pair: if either is empty, no background tint is set.
         */
        @SerializedName("normal")
        private String normal;
        @SerializedName("press")
        private String press;

        public String getNormal() {
            return normal;
        }

        public String getPress() {
            return press;
        }

        public String getText() {
            return text;
        }

        public String getTextColor() {
            return textColor;
        }

        public void setNormal(String normal) {
            this.normal = normal;
        }

        public void setPress(String press) {
            this.press = press;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }
    }
}
