// Stand-in for AppLovin SDK internals (not served): an obfuscated name that project files name; it does nothing.
package com.applovin.exoplayer2.e.a_2;

public interface d {
    long timeUsToTargetTime(long timeUs);
}
