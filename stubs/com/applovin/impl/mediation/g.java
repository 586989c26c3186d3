// Stand-in for AppLovin SDK internals (not served): an obfuscated name that project files name; it does nothing.
package com.applovin.impl.mediation;

public class g {
    public static String b(g adapter) {
        return "";
    }
}
