/*
 * One class that serves three factory interfaces: it creates extractors, transforms Crashlytics
 * reports and builds objects from a Bundle. The static block builds five shared instances with
 * codes 0 to 4. Only fromBundle reads the code, and codes 2, 3 and 4 all reach its default branch.
 * The other methods ignore type, so every instance behaves the same for them.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.ba;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.g_2;
import com.google.android.datatransport.Transformer;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;

import java.util.Map;

/**
 * Shared creator, extractor factory and transformer instances; {@code type} selects what
 * {@link #fromBundle(Bundle)} creates.
 */
public final class FactoryProxy implements g_2.a_2,
        com.applovin.exoplayer2.e.l,
        Transformer {

    public static final FactoryProxy FIRST;
    public static final FactoryProxy SECOND;
    public static final FactoryProxy THIRD;
    public static final FactoryProxy FOURTH;
    public static final FactoryProxy FIFTH;

    public final int type;

    public FactoryProxy(int type) {
        this.type = type;
    }

    @Override
    public h_2[] a(Uri uri, Map map) {
        // Passes this instance, the uri and the map to ExtractorFactory, which decides how they
        // are used.
        return ExtractorFactory.createExtractors(this, uri, map);
    }

    @Override
    public Object apply(Object o) {
        // Any input that is not a CrashlyticsReport fails with ClassCastException.
        return DataTransportCrashlyticsReportSender.a( (CrashlyticsReport) o);
    }

    @Override
    public h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.h.c.b();
    }

    @Override
    public g_2 fromBundle(Bundle bundle) {
        switch (type) {
            case 0:
                return com.applovin.exoplayer2.aq.b(bundle);
            case 1:
                return ba.b(bundle);
            default:
                // Every code other than 0 and 1, including out-of-range ones, ends here.
                return com.applovin.exoplayer2.j.c.e.b(bundle);
        }
    }

    static {
        FIRST = new FactoryProxy(0);
        SECOND = new FactoryProxy(1);
        THIRD = new FactoryProxy(2);
        FOURTH = new FactoryProxy(3);
        FIFTH = new FactoryProxy(4);
    }

}
