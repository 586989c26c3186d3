/*
 * Static helpers that ignore all their arguments: acquireSession always returns the shared
 * constant b, and the other two methods do nothing.
 */
package unnamed;

import android.os.Looper;

import androidx.annotation.Nullable;

public final class DrmSessionHelper {
    /**
     * The looper, the nullable dispatcher and the format are never read, so any values, including
     * null, give the same result.
     */
    public static com.applovin.exoplayer2.d.h.a_2 acquireSession(com.applovin.exoplayer2.d.h drmSessionManager,
            Looper playbackLooper,
            @Nullable com.applovin.exoplayer2.d.g.a_2 eventDispatcher,
            com.applovin.exoplayer2.v format) {
        return com.applovin.exoplayer2.d.h.a_2.b;
    }

    public static void prepareSession(com.applovin.exoplayer2.d.h drmSessionManager) {
        return;
    }

    public static void releaseSession(com.applovin.exoplayer2.d.h drmSessionManager) {
        return;
    }

}
