// Stand-in for Firebase Crashlytics internals: the event logger interface project files implement.
package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

public interface AnalyticsEventLogger {
    void logEvent(String name, Bundle params);
}
