/*
 * Empty event posted on EventBus after the user declines the premium reminder.
 */
package zip.unrar.billing.bus;

public class BackFromPremiumEvent {
}
