/*
 * Three callbacks, one for each outcome of connecting the billing client.
 */
package com.obroria.billing;

/**
 * Result of WellBilling.startConnectBilling.
 */
public interface BillingConnectStateListener {
    void onBillingSetupSuccess();

    void onBillingSetupFailed();

    void onBillingClientDisconnected();
}
