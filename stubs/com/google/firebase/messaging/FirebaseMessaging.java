// Stand-in for Firebase Cloud Messaging (not served): no token is ever given; topic calls succeed doing nothing.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    public Task<Void> subscribeToTopic(String topic) {
        return Tasks.forResult(null);
    }

    // Obfuscated in the SDK: a new token arrived; there is none here, so nothing happens.
    public static void f(FirebaseMessaging messaging, String token) {
    }

    // Obfuscated in the SDK: answers the token request; there is no token, so it fails.
    public static void j(FirebaseMessaging messaging, TaskCompletionSource source) {
        source.trySetException(new java.io.IOException("SERVICE_NOT_AVAILABLE"));
    }
}
