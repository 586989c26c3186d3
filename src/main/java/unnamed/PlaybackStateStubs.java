/*
 * Static methods that accept a target and a flag and do nothing.
 */
package unnamed;

public final class PlaybackStateStubs {
    public static void setActive(com.applovin.exoplayer2.q.a_2 target, boolean value) {
    }

    public static void setMuted(com.applovin.exoplayer2.q.a_2 target, boolean value) {
    }
}
