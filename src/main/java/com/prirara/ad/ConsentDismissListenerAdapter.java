/*
 * Forwards the consent form's dismissal to an optional ConsentSDK.OnConsentDismissListener and
 * logs each forwarded call; with a null listener the dismissal is dropped.
 */
package com.prirara.ad;

import androidx.annotation.Nullable;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.prirara.ad.helper.LogUtils;

public final class ConsentDismissListenerAdapter implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentSDK.OnConsentDismissListener dismissListener;


    public ConsentDismissListenerAdapter(ConsentSDK.OnConsentDismissListener onConsentDismissListener) {
        this.dismissListener = onConsentDismissListener;

    }

    @Override
    public final void onConsentFormDismissed(@Nullable FormError error) {
        if (dismissListener != null) {
            // Ad initialisation is requested before the dismissal is reported, and it runs whether
            // or not error is null, so a failed or skipped form still starts ads.
            dismissListener.onInitAds();
            dismissListener.onDialogConsentDismiss(error);
            LogUtils.logWithTag("NewConsentHelper", "onConsentFormDismissedccccc ");
        }
    }

}
