/*
 * Shared singletons, told apart only by kind, that implement several unrelated callback
 * interfaces. Kind matters only in apply; every other method ignores it and delegates to a static
 * helper or to ExtractorFactories.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.g_2;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.util.Map;

public final class MultiFunctor implements Function, g_2.a_2, com.applovin.exoplayer2.e.l, com.applovin.exoplayer2.g.e.g.a_2, com.applovin.exoplayer2.l.p.a_2, LibraryVersionComponent.VersionExtractor {
    public static final MultiFunctor INSTANCE_0 = new MultiFunctor(0);
    public static final MultiFunctor INSTANCE_1 = new MultiFunctor(1);
    public static final MultiFunctor INSTANCE_2 = new MultiFunctor(2);
    public static final MultiFunctor INSTANCE_3 = new MultiFunctor(3);
    public static final MultiFunctor INSTANCE_4 = new MultiFunctor(4);
    public static final MultiFunctor INSTANCE_5 = new MultiFunctor(5);
    public static final MultiFunctor INSTANCE_6 = new MultiFunctor(6);
    public final int kind;
    public MultiFunctor(final int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object t) {
        // Kind 0 returns null; every other kind runs the statement with simpleQueryForString,
        // which returns the first column of the first result row as a string.
        switch (kind) {
            case 0:
                SupportSQLiteDatabase database = (SupportSQLiteDatabase) t;
                return null;
            default:
                SupportSQLiteStatement statement = (SupportSQLiteStatement) t;
                return statement.simpleQueryForString();
        }
    }

    @Override
    public h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.i.c.b();
    }

    @Override
    public h_2[] a(Uri uri, Map map) {
        // Passes this instance along with the uri and map.
        return ExtractorFactories.createExtractors(this, uri, map);
    }

    @Override
    public final boolean evaluate(int first, int second, int third, int fourth, int fifth) {
        return com.applovin.exoplayer2.g.e.g.c(first, second, third, fourth, fifth);
    }

    @Override
    public final String extract(Object context) {
        // The argument must be a Context, or the cast throws.
        return FirebaseCommonRegistrar.d((Context)context);
    }

    /**
     * Casts each argument to the listener type and calls its b; any other type throws.
     */
    @Override
    public void invoke(Object o) {
        ((com.applovin.exoplayer2.an.b_2) o).b();
    }

    @Override
    public g_2 fromBundle(Bundle bundle) {
        return com.applovin.exoplayer2.az.c(bundle);
    }
}
