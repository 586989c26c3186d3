// Stand-in for AppLovin SDK internals (not served): an obfuscated name that project files name; it does nothing.
package com.applovin.exoplayer2.h.a;

import android.os.Bundle;
import com.applovin.exoplayer2.g_2;

public class a_2 {
    public static g_2 b(Bundle bundle) {
        return null;
    }
}
