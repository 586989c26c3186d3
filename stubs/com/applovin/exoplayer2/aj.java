// Stand-in for AppLovin SDK internals (not served): an obfuscated name that project files name; it does nothing.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class aj {
    public static g_2 c(Bundle bundle) {
        return null;
    }
}
