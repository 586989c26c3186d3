/*
 * Combines small static string, parcel and logging helpers with an object that serves several
 * callback interfaces: extractor factory, bundle decoder, easing interpolator, extract queue click
 * callback and Firebase registrar processor. The five static instances have no fields, so each one
 * behaves the same.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;

import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.core.state.Interpolator;

import app.feature.extract.ExtractQueueAdapter;
import app.feature.extract.ExtractingActivity;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.g_2;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.List;
import java.util.Map;

public final class ExtractorAdapter implements Interpolator, ExtractQueueAdapter.Callback, com.applovin.exoplayer2.e.l,
    g_2.a_2, ComponentRegistrarProcessor {
    public static final ExtractorAdapter INSTANCE = new ExtractorAdapter();
    public static final ExtractorAdapter EXTRACTOR_FACTORY = new ExtractorAdapter();
    public static final ExtractorAdapter EXTRACTOR_SOURCE = new ExtractorAdapter();
    public static final ExtractorAdapter CALLBACK_INSTANCE = new ExtractorAdapter();
    public static final ExtractorAdapter BUNDLE_DECODER = new ExtractorAdapter();

    /**
     * Converts the parcel's strong binder into an IObjectWrapper and then recycles the parcel, so
     * callers must not touch the parcel afterwards.
     */
    public static IObjectWrapper readWrapper(Parcel parcel) {
        IObjectWrapper stub = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return stub;
    }

    /**
     * Joins the three parts as text, e.g. ("a", 3, "b") gives a3b.
     */
    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static void appendAll(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
    }

    /**
     * Appends the throwable's message after whatever the builder already holds and logs the
     * combined text under tag. A null message is appended as the text null.
     */
    public static void logError(Throwable error, StringBuilder builder, String tag) {
        builder.append(error.getMessage());
        com.mbridge.msdk.foundation.tools.y.a(tag, builder.toString());
    }

    /**
     * Passes this instance to ExtractorFactory along with the uri and the map.
     */
    @Override
    public h_2[] a(Uri uri, Map map) {
        return ExtractorFactory.extractorsFor(this, uri, map);
    }

    @Override
    public h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.f.d.e();
    }

    @Override
    public g_2 fromBundle(Bundle bundle) {
        return com.applovin.exoplayer2.p.b(bundle);
    }

    @Override
    public float getInterpolation(float v) {
        // Builds the easing spline from the string on every call, evaluates it at v, and narrows
        // the double result to float.
        return (float)Easing.getInterpolator("spline(0.0, 0.2, 0.4, 0.6, 0.8 ,1.0, 0.8, 1.0, 0.9, 1.0)")
                .get(v);
    }

    @Override
    public void onClickItem(int v) {
        int defIndex = ExtractingActivity.defaultIndex;
    }

    @Override
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        // Returns the registrar's components unchanged.
        return componentRegistrar.getComponents();
    }
}
