/*
 * Static DRM hooks for a media source. Both getters always return null and releaseDrm does nothing
 * with its arguments.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class DrmUtil {

	@Nullable
	public static byte[] getSessionKey(com.applovin.exoplayer2.g.a_2.a_3 mediaSource) {
        return null;
    }

	@Nullable
	public static com.applovin.exoplayer2.v getDrmInitData(com.applovin.exoplayer2.g.a_2.a_3 mediaSource) {
		return null;
	}

	public static void releaseDrm(com.applovin.exoplayer2.g.a_2.a_3 mediaSource, com.applovin.exoplayer2.ac.a_2 drmSession) {

	}
}
