/*
 * A shared supplier whose get() builds a new Utf8Old.Cache on every call, so no two callers
 * receive the same cache.
 */
package unnamed;

import androidx.emoji2.text.flatbuffer.Utf8Old;

import java.util.function.Supplier;

public final class Utf8BufferSupplier implements Supplier {
    public static final Utf8BufferSupplier INSTANCE = new Utf8BufferSupplier();

    @Override // java.util.function.Supplier
    public final Object get() {
        ThreadLocal<Utf8Old.Cache> threadLocal = Utf8Old.CACHE;
        return new Utf8Old.Cache();
    }
}
