/*
 * Carries the language list, the ads switch and id, and a class in one object. The constructor
 * fills those four, while source, userID and linkRecordLog start from fixed values. Setters exist
 * only for source and the two optional ads objects. Serializing it also serializes the list and
 * whichever optional object is set.
 */
package ralveza.training.localize.helper.model;

import java.io.Serializable;
import java.util.ArrayList;

import ralveza.training.localize.helper.ads.config.LocaleHelperAdsInventoryItem;
import ralveza.training.localize.helper.ads.cp.LocaleHelperCPCampaignModel;

/**
 * Everything LocaleHelperActivity needs, passed as one Serializable extra. adsInventoryItem and
 * cpCampaignModel start null, and the activity then keeps its own defaults.
 */
public class DataAds implements Serializable {

    public boolean showAds;
    public String adsId;
    /**
     * The list is kept by reference, so later changes the caller makes to it show here.
     */
    public ArrayList<Language> languages;
    /**
     * Stored from the constructor's nextClass argument.
     */
    public Class<?> classIntent;

    /**
     * These defaults stay unless changed: source through setSource, and userID and linkRecordLog
     * only by writing the public fields.
     */
    public String source = "nt_language";
    public String userID = "";
    public String linkRecordLog = "";
    public LocaleHelperAdsInventoryItem adsInventoryItem;
    public LocaleHelperCPCampaignModel cpCampaignModel;

    public DataAds(boolean showAds, String adsId, ArrayList<Language> languages, Class<?> nextClass) {
        this.showAds = showAds;
        this.adsId = adsId;
        this.languages = languages;
        this.classIntent = nextClass;
    }

    public boolean isShowAds() {
        return showAds;
    }

    public String getAdsId() {
        return adsId;
    }

    public ArrayList<Language> getLanguages() {
        return languages;
    }

    public Class<?> getClassIntent() {
        return classIntent;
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

    public LocaleHelperAdsInventoryItem getAdsInventoryItem() {
        return adsInventoryItem;
    }

    public LocaleHelperCPCampaignModel getCpCampaignModel() {
        return cpCampaignModel;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setAdsInventoryItem(LocaleHelperAdsInventoryItem adsInventoryItem) {
        this.adsInventoryItem = adsInventoryItem;
    }

    public void setCpCampaignModel(LocaleHelperCPCampaignModel cpCampaignModel) {
        this.cpCampaignModel = cpCampaignModel;
    }
}
