/*
 * Shared singletons keyed by kind that implement interpolation, a more-menu click callback,
 * restoring from a bundle, extractor creation and a listener action. Kind changes only which
 * extractor array createExtractors returns.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.core.state.Interpolator;

import app.view.smartfilepicker.more.MoreSettingActivity;
import app.view.smartfilepicker.more.SFPMoreAdapter;
import app.view.smartfilepicker.more.SFPMoreObject;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.g_2;

import java.util.Map;

public final class MultiFunctor2 implements Interpolator, SFPMoreAdapter.OnMoreItemClickCallback, g_2.a_2, com.applovin.exoplayer2.l.h, com.applovin.exoplayer2.e.l {
    public static final MultiFunctor2 INSTANCE_0 = new MultiFunctor2(0);
    public static final MultiFunctor2 INSTANCE_1 = new MultiFunctor2(1);
    public static final MultiFunctor2 INSTANCE_2 = new MultiFunctor2(2);
    public static final MultiFunctor2 INSTANCE_3 = new MultiFunctor2(3);
    public static final MultiFunctor2 INSTANCE_4 = new MultiFunctor2(4);
    public static final MultiFunctor2 INSTANCE_5 = new MultiFunctor2(5);
    public final int kind;
    public MultiFunctor2(final int kind) {
        this.kind = kind;
    }

    @Override
    public void onItemClick(SFPMoreObject moreObject) {
        int position = MoreSettingActivity.DEFAULT_POSITION;
    }

    @Override
    public float getInterpolation(float input) {
        // Looks up the easing named linear on every call and evaluates it at the input.
        return (float) Easing.getInterpolator("linear").get(input);
    }

    @Override
    public h_2[] a(Uri uri, Map map) {
        // Whatever the kind, this instance is passed with the uri and map to
        // ExtractorFactories.createExtractors.
        switch (this.kind) {
            case 4:
                return ExtractorFactories.createExtractors(this, uri, map);
        }
        return ExtractorFactories.createExtractors(this, uri, map);
    }

    @Override
    public h_2[] createExtractors() {
        // Kind 4 gets its array from b_2.d(); every other kind gets
        // ExtractorFactories.defaultExtractors().
        switch (this.kind) {
            case 4:
                return com.applovin.exoplayer2.e.b.b_2.d();
        }
        return ExtractorFactories.defaultExtractors();
    }

    @Override
    public g_2 fromBundle(Bundle bundle) {
        return com.applovin.exoplayer2.ab.e.b(bundle);
    }

    /**
     * Casts the argument to the listener type and calls its a; any other type throws.
     */
    @Override
    public void accept(Object o) {
        ((com.applovin.exoplayer2.d.g.a_2) o).a();
    }
}
