/*
 * One static helper that returns the result of calling b() on the given player.
 */
package unnamed;

public final class PlaybackHelper {
    public static com.applovin.exoplayer2.ak getSourceInfo(com.applovin.exoplayer2.q player) {
        return player.b();
    }
}
