package zip.unrar.billing.utils;

/**
 * Unit of a subscription or free-trial period, read from the ISO 8601 letter (D, W, M, Y).
 */
public enum Period {
    DAY,
    WEEK,
    MONTH,
    YEAR
}
