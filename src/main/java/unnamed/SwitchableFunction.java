/*
 * One class implements many single-method interfaces, and kind picks the behavior where a method
 * has more than one. The shared instances variant0 to variant10 carry kinds 0 to 10. apply,
 * fromBundle and createExtractors switch on kind, while the other methods behave the same for
 * every kind. A caller must pass an argument whose runtime type matches the branch for the
 * instance's kind, because each branch casts without checking.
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

import java.util.Map;

import zip.unrar.billing.model.BannerModel;
import zip.unrar.billing.view.BannerSlideView;

public final class SwitchableFunction implements
        Interpolator,
        Function,
        com.applovin.exoplayer2.l.p.b_2,
        g_2.a_2,
        com.applovin.exoplayer2.l.h,
        com.applovin.exoplayer2.e.l,
        BannerSlideView.OnItemClickListener {

    /**
     * Fixed at construction. Only 1, 4, 6 and 8 select a special branch, and every other value
     * takes each method's default path.
     */
    public final int kind;

    public static final SwitchableFunction variant0 = new SwitchableFunction(0);

    public static final SwitchableFunction variant1 = new SwitchableFunction(1);

    public static final SwitchableFunction variant2 = new SwitchableFunction(2);

    public static final SwitchableFunction variant3 = new SwitchableFunction(3);

    public static final SwitchableFunction variant4 = new SwitchableFunction(4);

    public static final SwitchableFunction variant5 = new SwitchableFunction(5);

    public static final SwitchableFunction variant6 = new SwitchableFunction(6);

    public static final SwitchableFunction variant7 = new SwitchableFunction(7);

    public static final SwitchableFunction variant8 = new SwitchableFunction(8);

    public static final SwitchableFunction variant9 = new SwitchableFunction(9);

    public static final SwitchableFunction variant10 = new SwitchableFunction(10);

    public SwitchableFunction(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final h_2[] a(Uri uri, Map map) {
        switch (kind) {
            case 6:
                return createExtractors();
            default:
                return createExtractors();
        }
    }

    @Override
    public final void accept(Object param1) {
        ((com.applovin.exoplayer2.d.g.a_2) param1).b();
    }

    @Override
    public final Object apply(final Object param1) {
        switch (kind) {
            case 1:
                // Kind 1 treats the argument as a database and returns its maximum size boxed as a
                // Long.
                return ((SupportSQLiteDatabase) param1).getMaximumSize();
            default:
                // Every other kind treats the argument as a compiled statement and runs it as a
                // single-long query, so passing a database here throws ClassCastException.
                return ((SupportSQLiteStatement) param1).simpleQueryForLong();
        }
    }

    @Override
    public final h_2[] createExtractors() {
        // Kind 6 takes one extractor source; every other kind falls through to the other.
        switch (kind) {
            case 6:
                return com.applovin.exoplayer2.e.a.a_2.e();
        }
        return com.applovin.exoplayer2.e.i.w.b();
    }

    @Override
    public final g_2 fromBundle(final Bundle param1) {
        // Kinds 4 and 8 restore through their own static factories; all other kinds use the
        // default one.
        switch (kind) {
            case 4:
                return com.applovin.exoplayer2.ab.b(param1);
            case 8:
                return com.applovin.exoplayer2.h.a.a_2.b(param1);
            default:
                return com.applovin.exoplayer2.i.a_2.b(param1);
        }
    }

    @Override
    public final float getInterpolation(float input) {
        // The accelerate easing is looked up by name on every call, with no caching, and its
        // double result is narrowed to float.
        return (float) Easing.getInterpolator("accelerate").get(input);
    }

    @Override
    public final void invoke(final Object param, final com.applovin.exoplayer2.l.m flags) {
        com.applovin.exoplayer2.a.a_2.i0((com.applovin.exoplayer2.a.b_2) param, flags);
    }

    @Override
    public final void onClickItem(BannerModel bannerModel) {
        bannerModel.getType();
    }
}
