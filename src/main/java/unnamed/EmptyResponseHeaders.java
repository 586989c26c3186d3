/*
 * Static helper that ignores its data source argument and always returns an immutable empty header
 * map.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * 返回空的响应头
 */
public final class EmptyResponseHeaders {
    public static Map getHeaders(com.applovin.exoplayer2.k.i dataSource) {
        return Collections.emptyMap();
    }
}
