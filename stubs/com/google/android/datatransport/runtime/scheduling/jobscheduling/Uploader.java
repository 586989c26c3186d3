// Stand-in for Firebase data transport (transport-runtime) internals: the obfuscated helper that project files name; it uploads nothing.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class Uploader {
    public static Object i(Uploader uploader) {
        return null;
    }
}
