/*
 * Gson model for one campaign entry, holding where it is placed, its text and image references and
 * the call-to-action button style. Public fields and the getters and setters give the same access.
 * The initializers on the three CTA fields are defaults that survive when the JSON omits them,
 * because Gson runs the no-argument constructor first.
 */
package com.prirara.ad.config;

import com.google.gson.annotations.SerializedName;

public class CPCampaignModel {

    /**
     * Placement key the campaign belongs to; it has no default, so it is null when the JSON omits
     * it.
     */
    @SerializedName("place")
    public String place;
    /**
     * Defaults to false, so a campaign JSON without "active" counts as inactive, unlike
     * AdsInventoryItem whose active defaults to true.
     */
    @SerializedName("active")
    public boolean active;
    @SerializedName("name")
    public String name;
    @SerializedName("des")
    public String des;
    @SerializedName("id")
    public String id;
    @SerializedName("icon")
    public String icon;
    @SerializedName("banner")
    public String banner;
    /**
     * Colours are kept as "#RRGGBB" text, e.g. "#FFAD31" for the button background and "#0F0F0F"
     * for its label; nothing here parses or checks them.
     */
    @SerializedName("background_cta")
    public String backgroundCTA = "#FFAD31";
    @SerializedName("color_cta")
    public String colorCTA = "#0F0F0F";
    /**
     * Button label kept when the JSON has no "text_cta".
     */
    @SerializedName("text_cta")
    public String textCTA = "Download Now";

    /**
     * Shared mutable all-default instance: null strings, active false and the three CTA defaults.
     */
    public static CPCampaignModel EMPTY = new CPCampaignModel();

    public CPCampaignModel() {
    }

    public String getPlace() {
        return this.place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public boolean isActive() {
        return this.active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDes() {
        return this.des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIcon() {
        return this.icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getBanner() {
        return this.banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getBackgroundCTA() {
        return this.backgroundCTA;
    }

    public void setBackgroundCTA(String backgroundCTA) {
        this.backgroundCTA = backgroundCTA;
    }

    public String getColorCTA() {
        return this.colorCTA;
    }

    public void setColorCTA(String colorCTA) {
        this.colorCTA = colorCTA;
    }

    public String getTextCTA() {
        return this.textCTA;
    }

    public void setTextCTA(String textCTA) {
        this.textCTA = textCTA;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("GalleryCampaign{");
        sb.append("place='").append(this.place).append('\'');
        sb.append(", active=").append(this.active);
        sb.append(", name='").append(this.name).append('\'');
        sb.append(", des='").append(this.des).append('\'');
        sb.append(", id='").append(this.id).append('\'');
        sb.append(", icon='").append(this.icon).append('\'');
        sb.append(", banner='").append(this.banner).append('\'');
        sb.append(", backgroundCTA='").append(this.backgroundCTA).append('\'');
        sb.append(", colorCTA='").append(this.colorCTA).append('\'');
        sb.append(", textCTA='").append(this.textCTA).append('\'');
        sb.append('}');
        return sb.toString();
    }


}
