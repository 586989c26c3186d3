/*
 * Holds one ad placement setting read from JSON through Gson, where each @SerializedName key is
 * the JSON name and the getters getAn and getWhen use those short keys. The no-argument
 * constructor supplies the defaults, which EMPTY and any JSON object with missing keys both rely
 * on. The full constructor sets every field at once.
 */
package com.ralveza.intro.ads.config;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IntroAdsInventoryItem implements Serializable {
    /**
     * Built by the no-argument constructor, so it carries the default values. The field is not
     * final and the object has setters, so a setter call on EMPTY changes it for every caller that
     * reads it.
     */
    public static IntroAdsInventoryItem EMPTY = new IntroAdsInventoryItem();

    @SerializedName("name")
    private String name;

    @SerializedName("an")
    private String adNetwork;

    @SerializedName("active")
    private boolean active;
    @SerializedName("cap")
    private int cap;
    @SerializedName("when")
    private String timing;
    @SerializedName("enable_unity")
    private boolean enableUnityAds;
    @SerializedName("country_special")
    private String countrySpecial;
    @SerializedName("cap_country")
    private int capCountry;


    public IntroAdsInventoryItem(String name, String adNetwork, boolean active, int cap, String timing, boolean enableUnityAds, String countrySpecial, int capCountry) {
        this.name = name;
        this.adNetwork = adNetwork;
        this.active = active;
        this.cap = cap;
        this.timing = timing;
        this.enableUnityAds = enableUnityAds;
        this.countrySpecial = countrySpecial;
        this.capCountry = capCountry;
    }

    /**
     * Gson uses this constructor when a class has one, so keys missing from the JSON keep these
     * values. For example, parsing {"name":"x"} gives adNetwork "admob", active true, cap 2,
     * timing "before", capCountry 2 and an empty countrySpecial.
     */
    public IntroAdsInventoryItem() {
        this.name = "";
        this.adNetwork = "admob";
        this.active = true;
        this.cap = 2;
        this.timing = "before";
        this.enableUnityAds = true;
        this.countrySpecial = "";
        this.capCountry = 2;
    }

    public String getAn() {
        return adNetwork;
    }

    public int getCap() {
        return cap;
    }

    public int getCapCountry() {
        return capCountry;
    }

    public String getCountrySpecial() {
        return countrySpecial;
    }

    public String getName() {
        return name;
    }

    public String getWhen() {
        return timing;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isEnableUnityAds() {
        return enableUnityAds;
    }

    /**
     * Only the two country fields, timing and the Unity flag have setters. Name, network, active
     * and cap change only through a constructor or deserialization.
     */
    public void setCapCountry(int capCountry) {
        this.capCountry = capCountry;
    }

    public void setCountrySpecial(String countrySpecial) {
        this.countrySpecial = countrySpecial;
    }

    public void setEnableUnityAds(boolean enableUnityAds) {
        this.enableUnityAds = enableUnityAds;
    }

    public void setWhen(String timing) {
        this.timing = timing;
    }

    @Override
    public String toString() {
        return "AdsInventoryItem{" +
                "name='" + name + '\'' +
                ", an='" + adNetwork + '\'' +
                ", active=" + active +
                ", cap=" + cap +
                ", when='" + timing + '\'' +
                ", enableUnityAds=" + enableUnityAds +
                ", countrySpecial='" + countrySpecial + '\'' +
                ", capCountry=" + capCountry +
                '}';
    }
}
