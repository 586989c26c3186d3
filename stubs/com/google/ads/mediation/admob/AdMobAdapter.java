// Stand-in for Google Mobile Ads (not served): ads never fill.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
