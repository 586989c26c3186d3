/*
 * Gson model of one ad placement entry from the inventory JSON; AdsInventoryManager stores each
 * item as JSON under its name and rebuilds it in getAdsPlacement. The field initializers act as
 * defaults because Gson calls the no-argument constructor and overwrites only fields present in
 * the JSON, so an entry {"name":"x"} keeps an "admob", active true and cap 2.
 */
package com.prirara.ad.config;

import com.google.gson.annotations.SerializedName;

public class AdsInventoryItem {

    @SerializedName("name")
    private String name = "";
    /**
     * Network identifier; isEnableAdmob only matches the exact lowercase string "admob".
     */
    @SerializedName("an")
    private String an = "admob";
    @SerializedName("active")
    private boolean active = true;
    @SerializedName("cap")
    private int cap = 2;
    @SerializedName("when")
    private String when = "before";
    @SerializedName("enable_unity")
    private boolean enableUnityAds = true;
    @SerializedName("country_special")
    private String countrySpecial = "";
    @SerializedName("cap_country")
    private int capCountry = 2;

    /**
     * Shared instance returned when a placement has no stored JSON; it is mutable, so a setter
     * call on it changes what every later empty lookup sees.
     */
    public static AdsInventoryItem EMPTY = new AdsInventoryItem();

    /**
     * True only when the item is active, SourceHelper.getInstance().isAllowLoadAd() returns true
     * and the network is "admob"; the checks short-circuit left to right, so an inactive item
     * never calls SourceHelper.
     */
    public boolean isEnableAdmob() {
        return isActive() && SourceHelper.getInstance().isAllowLoadAd() &&
                getAn().equals("admob");
    }

    public AdsInventoryItem() {
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAn() {
        return this.an;
    }

    public void setAn(String an) {
        this.an = an;
    }

    public boolean isActive() {
        return this.active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public int getCap() {
        return this.cap;
    }

    public void setCap(int cap) {
        this.cap = cap;
    }

    public String getWhen() {
        return this.when;
    }

    public void setWhen(String when) {
        this.when = when;
    }

    public boolean isEnableUnityAds() {
        return this.enableUnityAds;
    }

    public void setEnableUnityAds(boolean enableUnityAds) {
        this.enableUnityAds = enableUnityAds;
    }

    public String getCountrySpecial() {
        return this.countrySpecial;
    }

    public void setCountrySpecial(String countrySpecial) {
        this.countrySpecial = countrySpecial;
    }

    public int getCapCountry() {
        return this.capCountry;
    }

    public void setCapCountry(int capCountry) {
        this.capCountry = capCountry;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("AdsInventoryItem{");
        sb.append("name='").append(this.name).append('\'');
        sb.append(", an='").append(this.an).append('\'');
        sb.append(", active=").append(this.active);
        sb.append(", cap=").append(this.cap);
        sb.append(", when='").append(this.when).append('\'');
        sb.append(", enableUnityAds=").append(this.enableUnityAds);
        sb.append(", countrySpecial='").append(this.countrySpecial).append('\'');
        sb.append(", capCountry=").append(this.capCountry);
        sb.append('}');
        return sb.toString();
    }
}
