// Stand-in for Google Mobile Ads (not served): ads never fill.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
}
