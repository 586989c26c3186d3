// Stand-in for AppLovin SDK internals (not served): an obfuscated name that project files name; it does nothing.
package com.applovin.exoplayer2.i;

public class c_2 {
    public static void a(c_2 decoder, k buffer) {
    }
}
