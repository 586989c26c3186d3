// Stand-in for Google Mobile Ads (not served): ads never fill.
package com.google.android.gms.ads;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class AdValue {
    private final int precisionType;
    private final long valueMicros;

    private AdValue(int precisionType, long valueMicros) {
        this.precisionType = precisionType;
        this.valueMicros = valueMicros;
    }

    public int getPrecisionType() {
        return precisionType;
    }

    public long getValueMicros() {
        return valueMicros;
    }

    /**
     * The annotation declares none of the library's precision constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PrecisionType {
    }
}
