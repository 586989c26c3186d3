/*
 * Serves several library callback interfaces through eight shared instances, spec0 to spec7, that
 * differ only in specIndex. apply and fromBundle switch on that index. The other methods behave
 * the same for every instance: they run a fixed decelerate easing, create extractors, log a
 * consent failure or call c on the accepted object.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.g_2;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.prirara.ad.helper.LogUtils;

import java.util.Map;

public final class SpecAdapter implements Interpolator, Function, g_2.a_2, com.applovin.exoplayer2.l.h, com.applovin.exoplayer2.e.l, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public static final SpecAdapter spec0;
    public static final SpecAdapter spec1;
    public static final SpecAdapter spec2;
    public static final SpecAdapter spec3;
    public static final SpecAdapter spec4;
    public static final SpecAdapter spec5;
    public static final SpecAdapter spec6;
    public static final SpecAdapter spec7;
    /**
     * Read by apply, where 1 checks database integrity and any other index executes a statement,
     * and by fromBundle, where 3 picks one factory and any other index the other.
     */
    public final int specIndex;

    static {
        spec0 = new SpecAdapter(0);
        spec1 = new SpecAdapter(1);
        spec2 = new SpecAdapter(2);
        spec3 = new SpecAdapter(3);
        spec4 = new SpecAdapter(4);
        spec5 = new SpecAdapter(5);
        spec6 = new SpecAdapter(6);
        spec7 = new SpecAdapter(7);
    }

    public SpecAdapter(int specIndex) {
        this.specIndex = specIndex;
    }

    @Override // com.applovin.exoplayer2.e.l
    public final h_2[] a(Uri uri, Map map) {
        // Delegates to ExtractorFactory, passing this instance with the uri and map.
        return ExtractorFactory.createExtractors(this, uri, map);
    }

    @Override
    public final void accept(Object obj) {
        ((com.applovin.exoplayer2.d.g.a_2) obj).c();
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        switch (specIndex) {
            case 1:
                // Boxes the integrity result; every other index treats the argument as a
                // SupportSQLiteStatement, runs it and returns null.
                return Boolean.valueOf(((SupportSQLiteDatabase) obj).isDatabaseIntegrityOk());
            default:
                ((SupportSQLiteStatement) obj).execute();
                return null;
        }
    }

    @Override // com.applovin.exoplayer2.e.l
    public final h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.j.a_2.d();
    }

    @Override // com.applovin.exoplayer2.g_2.a_2
    public final g_2 fromBundle(Bundle bundle) {
        switch (specIndex) {
            case 3:
                return com.applovin.exoplayer2.ab.c.b(bundle);
            default:
                return com.applovin.exoplayer2.h.a.a_2.a_3.b(bundle);
        }
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float f) {
        // Looks up the named decelerate curve on each call and narrows its double result to float.
        return (float) Easing.getInterpolator("decelerate").get(f);
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener
    public final void onConsentInfoUpdateFailure(FormError formError) {
        // Logs under the tag NewConsentHelper with the form error's message appended.
        LogUtils.logWithTag("NewConsentHelper", StringUtil2.newBuilder("onConsentInfoUpdateFailure: ").append(formError.getMessage()).toString());
    }
}
