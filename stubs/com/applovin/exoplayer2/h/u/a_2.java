// Stand-in for AppLovin SDK internals (not served): an obfuscated name that project files name; it does nothing.
package com.applovin.exoplayer2.h.u;

import com.applovin.exoplayer2.e.l;
import com.applovin.exoplayer2.h.s;

public class a_2 {
    public static s b(l extractorsFactory) {
        return null;
    }
}
