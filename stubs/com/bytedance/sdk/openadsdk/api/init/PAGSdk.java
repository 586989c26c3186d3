// Stand-in for the Pangle SDK (not served): ads never fill.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class PAGSdk {
    private PAGSdk() {
    }

    // The SDK starts; only its ad requests go unfilled.
    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) callback.success();
        });
    }

    public interface PAGInitCallback {
        void success();

        void fail(int code, String message);
    }
}
