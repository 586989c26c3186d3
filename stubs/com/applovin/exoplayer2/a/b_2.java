// Stand-in for AppLovin SDK internals (not served): an obfuscated name that project files name; it does nothing.
package com.applovin.exoplayer2.a;

public interface b_2 {
    class a_2 {
    }
}
