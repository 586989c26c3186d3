// Stand-in for the Mintegral SDK (not served): consent settings are accepted and dropped.
package com.mbridge.msdk;

import android.content.Context;

public class MBridgeSDK {
    public void setConsentStatus(Context context, int status) {
    }

    public void setDoNotTrackStatus(boolean status) {
    }
}
