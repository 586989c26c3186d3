// Stand-in for AppLovin SDK internals (not served): an obfuscated name that project files name; it does nothing.
package com.applovin.exoplayer2.c;

public class i {
    public interface a_2 {
        void releaseOutputBuffer(i buffer);
    }
}
