package com.ralveza.intro.ads.cp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One cross-promotion campaign as parsed by Gson; fields are public and also reachable through the
 * getters and setters below.
 */
public class IntroCPCampaignModel implements Serializable {
    /**
     * Built by the no-arg constructor, so only the three CTA fields are set; place, name, id and
     * the image URLs are null and active is false.
     */
    public static IntroCPCampaignModel EMPTY=new IntroCPCampaignModel();
    @SerializedName("place")
    public String place;
    /**
     Trạng thái hoạt động của quảng cáo(on/off).
     */
    @SerializedName("active")
    public boolean active;
    /**
     Tên của ứng dụng hoặc chiến dịch đang được quảng cáo.
     */
    @SerializedName("name")
    public String name;
    /**
     Mô tả chi tiết về ứng dụng hoặc chiến dịch.
     */
    @SerializedName("des")
    public String des;
    /**
     ID của quảng cáo. có thể là package ứng dụng hoặc một mã định danh khác.
     */
    @SerializedName("id")
    public String id;
    /**
     URL của biểu tượng (icon) của ứng dụng hoặc chiến dịch quảng cáo.
     */
    @SerializedName("icon")
    public String icon;
    /**
     URL của hình ảnh banner quảng cáo.
     */
    @SerializedName("banner")
    public String banner;
    /**
     Màu sắc nút kêu gọi hành động(CTA) của quảng cáo.
     */
    @SerializedName("background_cta")
    public String backgroundCTA;
    /**
     Màu sắc nút kêu gọi hành động(CTA) của quảng cáo.
     */
    @SerializedName("color_cta")
    public String colorCTA;
    /**
     Nút kêu gọi hành động(CTA) cho quảng cáo.
     */
    @SerializedName("text_cta")
    public String textCTA;

    /**
     * Stores the values as given, so null CTA colors here skip the defaults and make
     * Color.parseColor fail when a view binds this model.
     */
    public IntroCPCampaignModel(String place, boolean active, String name, String des, String id, String icon, String banner, String backgroundCTA, String colorCTA, String textCTA) {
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

    /**
     * Gson uses this constructor, so a campaign JSON without background_cta, color_cta or text_cta
     * still renders a "#2D73E5" button with "#FFFFFF" "Download Now" text. Other fields stay null
     * unless present in the JSON.
     */
    public IntroCPCampaignModel() {
        this.backgroundCTA = "#2D73E5";
        this.colorCTA = "#FFFFFF";
        this.textCTA = "Download Now";
    }

    public String getBackgroundCTA() {
        return backgroundCTA;
    }

    public String getBanner() {
        return banner;
    }

    public String getColorCTA() {
        return colorCTA;
    }

    public String getDes() {
        return des;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPlace() {
        return place;
    }

    public String getTextCTA() {
        return textCTA;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setBackgroundCTA(String backgroundCTA) {
        this.backgroundCTA = backgroundCTA;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setColorCTA(String colorCTA) {
        this.colorCTA = colorCTA;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setTextCTA(String textCTA) {
        this.textCTA = textCTA;
    }

    /**
     * The output starts with "GalleryCampaign"; every card view writes it to the log on each
     * showView call.
     */
    @Override
    public String toString() {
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
}
