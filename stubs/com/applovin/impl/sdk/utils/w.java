// Stand-in for AppLovin SDK internals (not served): an obfuscated name that project files name; it does nothing.
package com.applovin.impl.sdk.utils;

public class w {
    public static int d(String first, String second) {
        return 0;
    }
}
