// Stand-in for AppLovin SDK internals (not served): an obfuscated name that project files name; it does nothing.
package com.applovin.exoplayer2.e;

import android.net.Uri;
import java.util.Map;

public interface l {
    h_2[] createExtractors();

    default h_2[] a(Uri uri, Map map) {
        return createExtractors();
    }
}
