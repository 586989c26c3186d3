// Stand-in for AppLovin SDK internals (not served): an obfuscated name that project files name; it does nothing.
package com.applovin.exoplayer2.e.f;

public class d {
    public static boolean f(int first, int second, int third, int fourth, int fifth) {
        return false;
    }
}
