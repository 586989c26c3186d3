// Stand-in for AppLovin SDK internals (not served): an obfuscated name that project files name; it does nothing.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class ab {
    public static g_2 b(Bundle bundle) {
        return null;
    }
}
