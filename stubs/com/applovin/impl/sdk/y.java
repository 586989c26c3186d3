// Stand-in for AppLovin SDK internals (not served): an obfuscated name that project files name; it does nothing.
package com.applovin.impl.sdk;

public class y {
    public void b(String tag, String message) {
    }

    public void c(String tag, String message) {
    }
}
