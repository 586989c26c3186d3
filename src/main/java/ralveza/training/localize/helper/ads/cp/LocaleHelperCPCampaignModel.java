/*
 * Describes one promoted campaign that Gson reads from JSON and the native views in this package
 * display. The views load icon and banner as image addresses, show name and des as text, and turn
 * backgroundCTA and colorCTA into colors with Color.parseColor. The views pass id to
 * LocaleHelperUtils.isInstalledPackage and to openCampaign, and when that package is installed the
 * button shows "Open" instead of textCTA. The fields without initializers stay null unless the
 * JSON or a setter fills them.
 */
package ralveza.training.localize.helper.ads.cp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LocaleHelperCPCampaignModel implements Serializable {

    @SerializedName("place")
    public String place;
    @SerializedName("active")
    public boolean active;
    @SerializedName("name")
    public String name;
    @SerializedName("des")
    public String des;

    /**
     * The views use this value as a package name when they check installation and when they open
     * the campaign.
     */
    @SerializedName("id")
    public String id;

    @SerializedName("icon")
    public String icon;

    @SerializedName("banner")
    public String banner;
    /**
     * Must be a string that Color.parseColor accepts, because the views call it directly and it
     * throws IllegalArgumentException for a malformed or null value. The same holds for colorCTA.
     */
    @SerializedName("background_cta")
    public String backgroundCTA = "#2D73E5";
    @SerializedName("color_cta")
    public String colorCTA = "#FFFFFF";
    /**
     * Used as the button label unless the package named by id is installed, in which case the
     * views show "Open".
     */
    @SerializedName("text_cta")
    public String textCTA = "Download Now";

    /**
     * Gson uses this constructor, so the three CTA defaults survive when the JSON omits their
     * keys.
     */
    public LocaleHelperCPCampaignModel() {
    }

    public LocaleHelperCPCampaignModel(String place, boolean active, String name, String des, String id, String icon, String banner, String backgroundCTA, String colorCTA, String textCTA) {
        this.place = place;
        this.active = active;
        this.name = name;
        this.des = des;
        this.id = id;
        this.icon = icon;
        this.banner = banner;
        this.backgroundCTA = backgroundCTA;
        this.colorCTA = colorCTA;
        this.textCTA = textCTA;
    }

    @Override
    public String toString() {
        // The label printed is "GalleryCampaign" rather than the class name.
        return "GalleryCampaign{" +
                "place='" + place + '\'' +
                ", active=" + active +
                ", name='" + name + '\'' +
                ", des='" + des + '\'' +
                ", id='" + id + '\'' +
                ", icon='" + icon + '\'' +
                ", banner='" + banner + '\'' +
                ", backgroundCTA='" + backgroundCTA + '\'' +
                ", colorCTA='" + colorCTA + '\'' +
                ", textCTA='" + textCTA + '\'' +
                '}';
    }

    /**
     * Shared and mutable: place, name, des, id, icon and banner are null here, and a setter call
     * on it affects every user.
     */
    public static LocaleHelperCPCampaignModel EMPTY = new LocaleHelperCPCampaignModel();

    public String getPlace() {
        return place;
    }

    public boolean isActive() {
        return active;
    }

    public String getName() {
        return name;
    }

    public String getDes() {
        return des;
    }

    public String getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }

    public String getBanner() {
        return banner;
    }

    public String getBackgroundCTA() {
        return backgroundCTA;
    }

    public String getColorCTA() {
        return colorCTA;
    }

    public String getTextCTA() {
        return textCTA;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setBackgroundCTA(String backgroundCTA) {
        this.backgroundCTA = backgroundCTA;
    }

    public void setColorCTA(String colorCTA) {
        this.colorCTA = colorCTA;
    }

    public void setTextCTA(String textCTA) {
        this.textCTA = textCTA;
    }
}
