// Stand-in for the Vungle SDK (not served): consent updates are accepted and dropped.
package com.vungle.warren;

public final class Vungle {
    private Vungle() {
    }

    public static void updateConsentStatus(Consent status, String consentMessageVersion) {
    }

    public static void updateCCPAStatus(Consent status) {
    }

    public enum Consent {
        OPTED_IN,
        OPTED_OUT
    }
}
