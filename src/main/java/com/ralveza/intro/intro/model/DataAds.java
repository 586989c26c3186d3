/*
 * Serializable bundle of settings for an intro flow. It holds whether to show ads, an ad id, the
 * Intro pages and optionally the Class to open next. A source tag, user id, log link, inventory
 * item and campaign model are set after construction through plain setters. Java serialization of
 * an instance only succeeds if the list, inventory item and campaign model objects it holds at
 * that time are themselves serializable.
 */
package com.ralveza.intro.intro.model;

import com.ralveza.intro.ads.config.IntroAdsInventoryItem;
import com.ralveza.intro.ads.cp.IntroCPCampaignModel;

import java.io.Serializable;
import java.util.List;

public class DataAds implements Serializable {

    public boolean showAds;
    /**
     * Stays null when the three-argument constructor is used, until setClassIntent is called.
     */
    public Class<?> classIntent;
    public String adsId;

    public List<Intro> intros;

    /**
     * Default tag kept unless setSource replaces it; userID and linkRecordLog likewise start as
     * empty strings rather than null.
     */
    public String source = "nt_intro";
    public String userID = "";
    public String linkRecordLog = "";
    /**
     * This field and cpCampaignModel have no constructor parameter, so they are null until their
     * setters run.
     */
    public IntroAdsInventoryItem adsInventoryItem;
    public IntroCPCampaignModel cpCampaignModel;

    public DataAds(boolean showAds, String adsId, List<Intro> mIntros, Class<?> nextClass) {
        this.showAds = showAds;
        this.adsId = adsId;
        this.intros = mIntros;
        this.classIntent = nextClass;
    }

    /**
     * Same as the four-argument constructor but leaves classIntent null, so getClassIntent must be
     * checked before use.
     */
    public DataAds(boolean showAds, String adsId, List<Intro> mIntros) {
        this.showAds = showAds;
        this.adsId = adsId;
        this.intros = mIntros;
    }

    public boolean isShowAds() {
        return showAds;
    }

    public Class<?> getClassIntent() {
        return classIntent;
    }

    public String getAdsId() {
        return adsId;
    }

    public List<Intro> getIntros() {
        return intros;
    }

    public String getSource() {
        return source;
    }

    public String getUserID() {
        return userID;
    }

    public String getLinkRecordLog() {
        return linkRecordLog;
    }

    public IntroAdsInventoryItem getAdsInventoryItem() {
        return adsInventoryItem;
    }

    public IntroCPCampaignModel getCpCampaignModel() {
        return cpCampaignModel;
    }

    public void setShowAds(boolean showAds) {
        this.showAds = showAds;
    }

    public void setClassIntent(Class<?> classIntent) {
        this.classIntent = classIntent;
    }

    public void setAdsId(String adsId) {
        this.adsId = adsId;
    }

    public void setIntros(List<Intro> intros) {
        this.intros = intros;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setLinkRecordLog(String linkRecordLog) {
        this.linkRecordLog = linkRecordLog;
    }

    public void setAdsInventoryItem(IntroAdsInventoryItem adsInventoryItem) {
        this.adsInventoryItem = adsInventoryItem;
    }

    public void setCpCampaignModel(IntroCPCampaignModel cpCampaignModel) {
        this.cpCampaignModel = cpCampaignModel;
    }
}
