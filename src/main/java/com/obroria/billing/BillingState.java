package com.obroria.billing;

/**
 * State of a product type after a purchase query or an acknowledgement: ACTIVE for an acknowledged
 * purchase (a subscription must also be auto-renewing), CANCELLED for a purchased one that is not,
 * NOT_ACTIVE when the query found no purchase.
 */
public enum BillingState {
    ACTIVE,
    CANCELLED,
    NOT_ACTIVE
}
