package com.prirara.ad;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.prirara.ad.helper.LogUtils;

/**
 * GDPR consent through the User Messaging Platform. The form is shown only where it is required;
 * once it is done or not needed, the listener hears onInitAds() and then onDialogConsentDismiss().
 */
public class ConsentSDK {

    public static ConsentSDK instance;

    public ConsentInformation consentInformation;

    public static synchronized ConsentSDK getInstance() {
        if (instance == null) {
            instance = new ConsentSDK();
        }
        return instance;
    }

    public void loadForm(Activity activity, OnConsentDismissListener listener) {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        consentInformation.requestConsentInfoUpdate(activity, params,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentDismissListenerAdapter(listener)),
                formError -> {
                    // Without fresh consent info the app still goes on; the ad SDKs apply the
                    // consent they already hold.
                    LogUtils.logWithTag("NewConsentHelper", "requestConsentInfoUpdate failed: " + formError.getMessage());
                    if (listener != null) {
                        listener.onInitAds();
                    }
                });
    }

    public interface OnConsentDismissListener {
        void onInitAds();

        void onDialogConsentDismiss(FormError consentForm);
    }
}
