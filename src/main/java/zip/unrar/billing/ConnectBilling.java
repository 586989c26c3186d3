package zip.unrar.billing;

/**
 * Result of BillingApplication.startConnect.
 */
public interface ConnectBilling {
    void success();

    void fail();
}
