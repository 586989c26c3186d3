// Stand-in for Firebase Crashlytics internals: the obfuscated entry points that project files name; they do nothing.
package com.google.firebase.crashlytics;

import android.os.Bundle;

import com.google.firebase.inject.Provider;

public class AnalyticsDeferredProxy {
    private AnalyticsDeferredProxy() {
    }

    public static void a(AnalyticsDeferredProxy proxy, Provider provider) {
    }

    public static void b(AnalyticsDeferredProxy proxy, String name, Bundle params) {
    }
}
