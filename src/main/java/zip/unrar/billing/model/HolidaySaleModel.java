/*
 * Describes a holiday sale that Gson reads from JSON. It shares the bannerUrl, saleTitle, saleDesc
 * and saleCta keys with DailySaleModel and adds a percent and start and end date strings. Start
 * and end times are not stored; each call converts the matching string through HolidaySaleHelper.
 */
package zip.unrar.billing.model;

import com.google.gson.annotations.SerializedName;

import zip.unrar.billing.helpers.HolidaySaleHelper;

public class HolidaySaleModel extends SaleModelAbs {
    @SerializedName("bannerUrl")
    private String bannerSale;
    @SerializedName("saleCta")
    private String saleCta;
    @SerializedName("saleTitle")
    private String title;
    @SerializedName("saleDesc")
    private String desc;
    @SerializedName("salePercent")
    private int salePercent;
    @SerializedName("start_date_string")
    private String startDateString;
    @SerializedName("end_date_string")
    private String endDateString;

    public String getBannerSale() {
        return bannerSale;
    }

    public String getDesc() {
        return desc;
    }

    public String getEndDateString() {
        return endDateString;
    }

    public long getEndTime() {
        return HolidaySaleHelper.getEndTime(endDateString);
    }

    public String getSaleCta() {
        return saleCta;
    }

    public int getSalePercent() {
        return salePercent;
    }

    public String getStartDateString() {
        return startDateString;
    }

    public long getStartTime() {
        return HolidaySaleHelper.getStartTime(startDateString);
    }

    public String getTitle() {
        return title;
    }

    /**
     * The only setter, so CTA text is the one field code can change after parsing.
     */
    public void setSaleCta(String saleCta) {
        this.saleCta = saleCta;
    }
}
