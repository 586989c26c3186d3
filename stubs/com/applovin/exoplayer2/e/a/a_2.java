// Stand-in for AppLovin SDK internals (not served): an obfuscated name that project files name; it does nothing.
package com.applovin.exoplayer2.e.a;

import com.applovin.exoplayer2.e.h_2;

public class a_2 {
    public static h_2[] e() {
        return new h_2[0];
    }
}
