/*
 * Holds a daily sale's banner, title, description, CTA text and timeout as Gson reads them from
 * JSON. The keys are camelCase, except time_out_in_hour for the timeout.
 */
package zip.unrar.billing.model;

import com.google.gson.annotations.SerializedName;

public class DailySaleModel extends SaleModelAbs {
    /**
     * Either an image URL or a drawable id written as digits; PopupDealBinding tells them apart
     * with a numeric match.
     */
    @SerializedName("bannerUrl")
    private String bannerUrl;
    @SerializedName("saleTitle")
    private String saleTitle;
    @SerializedName("saleDesc")
    private String saleDesc;
    @SerializedName("saleCta")
    private String saleCta;
    /**
     * Stays 0 when the JSON lacks the key.
     */
    @SerializedName("time_out_in_hour")
    private int timeOut = 0;

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getSaleCta() {
        return saleCta;
    }

    public String getSaleDesc() {
        return saleDesc;
    }

    public String getSaleTitle() {
        return saleTitle;
    }

    public int getTimeOut() {
        return timeOut;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setSaleCta(String saleCta) {
        this.saleCta = saleCta;
    }

    public void setSaleDesc(String saleDesc) {
        this.saleDesc = saleDesc;
    }

    public void setSaleTitle(String saleTitle) {
        this.saleTitle = saleTitle;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }
}
