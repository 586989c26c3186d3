/*
 * A single stateless class that implements several callback interfaces, with each public constant
 * being an instance meant for one of those roles. Every method delegates. They run an SQL insert,
 * apply the standard easing curve, build media extractors, restore an object from a Bundle, read a
 * library version from a Context and invoke a web bridge callback. Two static helpers build
 * strings.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.g_2;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;

import java.util.Map;

public final class SharedAdapter implements Interpolator, Function, g_2.a_2, com.applovin.exoplayer2.e.l, LibraryVersionComponent.VersionExtractor, IInvocationCallbackInvoker {

    /**
     * The six constants differ only in name, and any of them serves every interface.
     */
    public static final SharedAdapter INTERPOLATOR = new SharedAdapter();
    public static final SharedAdapter INSERT_FUNCTION = new SharedAdapter();
    public static final SharedAdapter BUNDLE_CREATOR = new SharedAdapter();
    public static final SharedAdapter EXTRACTORS_FACTORY = new SharedAdapter();
    public static final SharedAdapter VERSION_EXTRACTOR = new SharedAdapter();
    public static final SharedAdapter CALLBACK_INVOKER = new SharedAdapter();

    public static void putKeyValue(String str, int value, String str2) {
        // The value is appended to str, so "size" and 3 give "size3", and that result is passed
        // together with str2 to y.a.
        com.mbridge.msdk.foundation.tools.y.a(str2, str + value);
    }

    public static String concatTwo(StringBuilder sb, String str, String str2) {
        // Appends to whatever the builder already holds and returns its whole content, not just
        // the two strings.
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    @Override // com.applovin.exoplayer2.e.l
    public h_2[] a(Uri uri, Map map) {
        // Passes itself to ExtractorsFactoryDefaults along with the URI and the map.
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }

    @Override // androidx.arch.core.util.Function
    public Object apply(Object obj) {
        // Runs the bound insert and boxes the row ID that executeInsert returns, which is -1 when
        // the insert fails.
        return Long.valueOf(((SupportSQLiteStatement) obj).executeInsert());
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public float getInterpolation(float fraction) {
        // Looks up the standard easing curve by name on every call. The fraction goes in and the
        // eased double is narrowed to float.
        return (float) Easing.getInterpolator("standard").get(fraction);
    }

    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public String extract(Object obj) {
        // The Context arrives as Object and is cast before the call.
        return FirebaseCommonRegistrar.a((Context) obj);
    }

    @Override // com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker
    public void invokeCallback(Invocation invocation) {
        SharedInstances.a(invocation);
    }

    @Override // com.applovin.exoplayer2.g_2.a_2
    public g_2 fromBundle(Bundle bundle) {
        return com.applovin.exoplayer2.b.d.b(bundle);
    }

    @Override // com.applovin.exoplayer2.e.l
    public h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.i.e.b();
    }
}
