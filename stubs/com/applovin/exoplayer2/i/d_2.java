// Stand-in for AppLovin SDK internals (not served): an obfuscated name that project files name; it does nothing.
package com.applovin.exoplayer2.i;

public class d_2 {
    public void a(k buffer) {
    }
}
