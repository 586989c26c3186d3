/*
 * Extends the base messaging service with debug logging and token handling. After the base
 * subscribes to the fixed topic, a new token is stored under "key_fcm_id" in AdsConfigPreferences
 * and also used as a topic name; failures in these steps are printed and ignored.
 */
package app.service;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.prirara.ad.config.AdsConfigPreferences;

public class ServiceMessageAzipLite extends BaseServiceMessageFCM {
    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        super.onMessageReceived(message);
        Log.d("Orvin","onMessageReceived: vo day");
    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        try {
            AdsConfigPreferences.getInstance(this).put("key_fcm_id", token);
            Log.d("Orvin","onMessageReceived: vo day");
            FirebaseMessaging.getInstance().subscribeToTopic(token);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
