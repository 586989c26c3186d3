package zip.unrar.billing;

/**
 * Screens that refresh when a purchase has been acknowledged.
 */
public interface BillingStateListener {
    void onPurchaseSuccess();
}
