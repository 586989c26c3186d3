// Replacement for the native azip engine (libazip.so, not served), written from the callers of
// azip.core.AzipAPI: a Robolectric shadow, registered in robolectric.properties, that skips the
// class's System.loadLibrary("azip") and hands each native on to the pure-Java AzipEngine.
package azip.engine;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import azip.core.AzipAPI;
import azip.core.ExtractCallback;
import azip.core.UpdateCallback;

@Implements(AzipAPI.class)
public class ShadowAzipAPI {

    @Implementation
    protected static void __staticInitializer__() {
        // no native library to load
    }

    @Implementation
    protected static int d(String path) {
        return AzipEngine.d(path);
    }

    @Implementation
    protected static void close() {
        AzipEngine.close();
    }

    @Implementation
    protected static int e(String output, String archive, String overwrite, boolean nameFolder,
                           ExtractCallback callback) {
        return AzipEngine.e(output, archive, overwrite, nameFolder, callback);
    }

    @Implementation
    protected static int e2(String output, String archive, String[] names, int count, String overwrite,
                            boolean nameFolder, ExtractCallback callback) {
        return AzipEngine.e2(output, archive, names, count, overwrite, nameFolder, callback);
    }

    @Implementation
    protected static int l(String archive, ExtractCallback callback) {
        return AzipEngine.l(archive, callback);
    }

    @Implementation
    protected static int t(String archive, ExtractCallback callback) {
        return AzipEngine.t(archive, callback);
    }

    @Implementation
    protected static int c(String archive, String[] inputs, int level, String type, String password,
                           String workDir, boolean remove, UpdateCallback callback) {
        return AzipEngine.c(archive, inputs, level, type, password, workDir, remove, callback);
    }
}
