/*
 * Holds one ad inventory entry that Gson reads from JSON, with each field bound to the key named
 * in its SerializedName annotation. Gson builds the object through the no-argument constructor, so
 * the field initializers stay in place for any key the JSON leaves out. Being Serializable, an
 * instance can be passed through Java serialization.
 */
package ralveza.training.localize.helper.ads.config;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LocaleHelperAdsInventoryItem implements Serializable {
    @SerializedName("name")
    private String name = "";
    @SerializedName("an")
    private String an = "admob";
    @SerializedName("active")
    private boolean active = true;
    /**
     * Defaults to 2 when the JSON has no "cap" key. The same default applies to capCountry.
     */
    @SerializedName("cap")
    private int cap = 2;

    @SerializedName("when")
    private String when = "before";

    public void setEnableUnityAds(boolean enableUnityAds) {
        this.enableUnityAds = enableUnityAds;
    }

    @SerializedName("enable_unity")
    private boolean enableUnityAds = true;

    @SerializedName("country_special")
    private String countrySpecial = "";

    public void setCapCountry(int capCountry) {
        this.capCountry = capCountry;
    }

    public void setCountrySpecial(String countrySpecial) {
        this.countrySpecial = countrySpecial;
    }

    @SerializedName("cap_country")
    private int capCountry = 2;

    /**
     * One shared, non-final instance with every field at its default. The setters change it for
     * every caller that holds it.
     */
    public static LocaleHelperAdsInventoryItem EMPTY
            = new LocaleHelperAdsInventoryItem();

    public LocaleHelperAdsInventoryItem() {
    }

    public String getAn() {
        return an;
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
        return when;
    }

    public void setWhen(String when) {
        this.when = when;
    }

    public boolean isEnableUnityAds() {
        return enableUnityAds;
    }

    /**
     * Sets every field directly, with no checks, so null strings are kept as given.
     */
    public LocaleHelperAdsInventoryItem(String name, String an,
                                        boolean active,
                                        int cap, String when, boolean enableUnityAds, String countrySpecial, int capCountry) {
        this.name = name;
        this.an = an;
        this.active = active;
        this.cap = cap;
        this.when = when;
        this.enableUnityAds = enableUnityAds;
        this.countrySpecial = countrySpecial;
        this.capCountry = capCountry;
    }

    @Override
    public String toString() {
        // The label printed is "AdsInventoryItem" rather than the class name.
        return "AdsInventoryItem{" +
                "name='" + name + '\'' +
                ", an='" + an + '\'' +
                ", active=" + active +
                ", cap=" + cap +
                ", when='" + when + '\'' +
                ", enableUnityAds=" + enableUnityAds +
                ", countrySpecial='" + countrySpecial + '\'' +
                ", capCountry=" + capCountry +
                '}';
    }

    public boolean isActive() {
        return active;
    }

}
