// Stand-in for AppLovin SDK internals (not served): an obfuscated name that project files name; it does nothing.
package com.applovin.exoplayer2.h;

public class s {
    public interface a_2 {
        s createProgressiveMediaExtractor();
    }
}
