// Stand-in for AppLovin SDK internals (not served): an obfuscated name that project files name; it does nothing.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class g_2 {
    public interface a_2 {
        g_2 fromBundle(Bundle bundle);
    }
}
