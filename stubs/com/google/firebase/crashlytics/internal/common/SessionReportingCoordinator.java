// Stand-in for Firebase Crashlytics internals: the obfuscated entry point that project files name; no report is ever sent.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

public class SessionReportingCoordinator {
    private SessionReportingCoordinator() {
    }

    public static boolean a(SessionReportingCoordinator coordinator, Task task) {
        return false;
    }
}
