/*
 * Integer codes for event types, held as annotation constants.
 */
package zip.unrar.billing.model;

public @interface EventType {
    int FEAT_INTRO = 1;
    int COMMON_OFFER = 2;
    int SEASON_OFFER = 3;
}
