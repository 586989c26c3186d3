// Stand-in for AppLovin SDK internals (not served): an obfuscated name that project files name; it does nothing.
package com.applovin.exoplayer2.e;

public class p {
    public long a(long timeUs) {
        return timeUs;
    }
}
