// Stand-in for Firebase data transport (transport-runtime) internals: the obfuscated helpers that project files name; they schedule nothing.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class WorkInitializer {
    public static Object a(WorkInitializer initializer) {
        return null;
    }

    public static void b(WorkInitializer initializer) {
    }
}
