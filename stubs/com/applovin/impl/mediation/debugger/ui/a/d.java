// Stand-in for AppLovin SDK internals (not served): an obfuscated name that project files name; it does nothing.
package com.applovin.impl.mediation.debugger.ui.a;

import com.applovin.impl.mediation.debugger.b.a.a_2;
import com.applovin.impl.sdk.o;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;

public class d {
    public static void d(a_2 adUnit, o sdk, MaxDebuggerAdUnitWaterfallsListActivity activity) {
    }
}
