// Stand-in for Mintegral SDK internals (not served): an obfuscated name that project files name; it does nothing.
package com.mbridge.msdk.foundation.tools;

public class y {
    public static void d(String tag, String message) {
    }
}
