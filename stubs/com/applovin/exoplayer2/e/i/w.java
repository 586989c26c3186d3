// Stand-in for AppLovin SDK internals (not served): an obfuscated name that project files name; it does nothing.
package com.applovin.exoplayer2.e.i;

import com.applovin.exoplayer2.e.h_2;

public class w {
    public static h_2[] b() {
        return new h_2[0];
    }
}
