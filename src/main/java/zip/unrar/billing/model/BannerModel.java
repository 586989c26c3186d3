/*
 * Holds a banner entry that Gson reads from JSON, using snake_case keys for the url, start and end
 * times, type and event id. Setters allow building one in code.
 */
package zip.unrar.billing.model;

import com.google.gson.annotations.SerializedName;

public class BannerModel {

    @SerializedName("banner_url")
    private String bannerUrl;
    @SerializedName("start_time")
    private long startTime = 0L;
    @SerializedName("end_time")
    private long endTime =  0L;
    @SerializedName("type")
    private int type;
    @SerializedName("event_id")
    private String eventId;

    /**
     * Gson calls this no-argument constructor, so an absent banner_url reads as an empty string
     * and absent times as 0, while event_id stays null.
     */
    public BannerModel() {
        this.bannerUrl = "";
    }

    /**
     * Leaves start and end times at 0.
     */
    public BannerModel(String eventId, int type, String bannerUrl) {
        this.eventId = eventId;
        this.type = type;
        this.bannerUrl = bannerUrl;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getEventId() {
        return eventId;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getType() {
        return type;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setType(int type) {
        this.type = type;
    }
}
