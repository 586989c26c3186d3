// Stand-in for Firebase Crashlytics internals: the obfuscated entry point that project files name; it does nothing.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public final class CrashlyticsNativeComponentDeferredProxy {
    private CrashlyticsNativeComponentDeferredProxy() {
    }

    public static void a(CrashlyticsNativeComponentDeferredProxy proxy, Provider provider) {
    }
}
