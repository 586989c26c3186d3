/*
 * A Glide request-manager tree node with no descendants, bundled with static player listener
 * callbacks whose bodies are all empty.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Collections;
import java.util.Set;

public final class EmptyRequestManagerTreeNode implements RequestManagerTreeNode {
    /**
     * None of these static callbacks uses its listener, index, period id or extra argument. A null
     * period id is accepted, and calling any of them has no effect.
     */
    public static void onMediaPeriodCreated(com.applovin.exoplayer2.d.g listener, int i, @Nullable com.applovin.exoplayer2.h.p.a_2 periodId) {
    }

    public static void onDownstreamFormatChanged(com.applovin.exoplayer2.d.g listener, int i, @Nullable com.applovin.exoplayer2.h.p.a_2 periodId, int value) {
    }

    public static void onLoadError(com.applovin.exoplayer2.d.g listener, int i, @Nullable com.applovin.exoplayer2.h.p.a_2 periodId, Exception e) {
    }

    public static void onLoadCanceled(com.applovin.exoplayer2.d.g listener, int i, @Nullable com.applovin.exoplayer2.h.p.a_2 periodId) {
    }

    public static void onLoadCompleted(com.applovin.exoplayer2.d.g listener, int i, @Nullable com.applovin.exoplayer2.h.p.a_2 periodId) {
    }

    public static void onMediaPeriodReleased(com.applovin.exoplayer2.d.g listener, int i, @Nullable com.applovin.exoplayer2.h.p.a_2 periodId) {
    }

    @Deprecated
    public static void onReadingStarted(com.applovin.exoplayer2.d.g listener, int i, @Nullable com.applovin.exoplayer2.h.p.a_2 periodId) {
    }

    @Override // com.bumptech.glide.manager.RequestManagerTreeNode
    @NonNull
    public Set getDescendants() {
        // Returns the shared immutable empty set, so callers always see zero descendants and
        // cannot add to it.
        return Collections.emptySet();
    }
}
