// Stand-in for the AppLovin MAX SDK (not served): its debugger screen, never started.
package com.applovin.mediation;

import android.app.Activity;

public class MaxDebuggerAdUnitWaterfallsListActivity extends Activity {
}
