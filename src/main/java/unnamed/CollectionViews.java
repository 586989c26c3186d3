/*
 * Two static helpers that return the given source's b() result, typed as a Set or as a SortedSet.
 */
package unnamed;

import java.util.Set;
import java.util.SortedSet;

public final class CollectionViews<E> {
    public static Set asSet(com.applovin.exoplayer2.common.a.at source) {
        return source.b();
    }

    public static SortedSet asSortedSet(com.applovin.exoplayer2.common.a.at source) {
        return source.b();
    }
}
