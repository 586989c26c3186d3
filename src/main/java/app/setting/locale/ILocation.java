package app.setting.locale;

/**
 * Supplies a country code, a time zone and whether that zone is in Asia.
 */
public interface ILocation {

    /**
     * @return true if send request to get location, false otherwise
     */
    boolean request();

    String getCountryCode();

    String getTimeZone();

    boolean isAsia();

}
