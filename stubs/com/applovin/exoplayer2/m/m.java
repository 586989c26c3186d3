// Stand-in for AppLovin SDK internals (not served): an obfuscated name that project files name; it does nothing.
package com.applovin.exoplayer2.m;

import android.view.Display;

public class m {
    public static void a(m helper, Display display) {
    }

    public static class b_2 {
        public interface a_2 {
            void onDefaultDisplayChanged(Display display);
        }
    }
}
