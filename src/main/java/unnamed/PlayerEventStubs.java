/*
 * Static no-op methods taking a target, one of them also a boolean flag; none reads its arguments.
 */
package unnamed;

public final class PlayerEventStubs {
    public static void updateFlag(
            com.applovin.exoplayer2.j.d target, boolean flag) {
    }

    public static void onStart(com.applovin.exoplayer2.j.d target) {
    }

    public static void onStop(com.applovin.exoplayer2.j.d target) {
    }
}
