/*
 * Caches, per exception class, the Throwable-to-Throwable function that ExceptionsConstructorKt
 * creates for that class, on behalf of kotlinx.coroutines. get first looks in the shared
 * WeakHashMap under the read lock. On a miss it takes the write lock, looks again and creates and
 * stores the function. The weak keys mean a cached entry does not keep its class reachable.
 */
package unnamed;

import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.CtorCache;
import kotlinx.coroutines.internal.ExceptionsConstructorKt;

import org.jetbrains.annotations.NotNull;

public final class ExceptionConstructorCache extends CtorCache {
    @NotNull
    public static final ExceptionConstructorCache INSTANCE = new ExceptionConstructorCache();
    @NotNull
    public static final ReentrantReadWriteLock cacheLock = new ReentrantReadWriteLock();
    /**
     * Weak keys, so an entry does not keep its exception class reachable; every read and write
     * goes through cacheLock.
     */
    @NotNull
    public static final WeakHashMap<Class<? extends Throwable>, Function1<Throwable, Throwable>> constructorCache = new WeakHashMap<>();

    @Override // kotlinx.coroutines.internal.CtorCache
    @NotNull
    public final Function1<Throwable, Throwable> get(@NotNull Class<? extends Throwable> cls) {
        ReentrantReadWriteLock reentrantReadWriteLock = cacheLock;
        ReentrantReadWriteLock.ReadLock readLock = reentrantReadWriteLock.readLock();
        readLock.lock();
        Function1<Throwable, Throwable> function1;
        try {
            function1 = constructorCache.get(cls);
        } finally {
            readLock.unlock();
        }
        // Fast path: a hit is returned while only the read lock was held.
        if (function1 != null) {
            return function1;
        }
        ReentrantReadWriteLock.ReadLock readLock2 = reentrantReadWriteLock.readLock();
        int i = 0;
        int readHoldCount;
        // Counts this thread's read holds only when it holds no write lock, because a thread that
        // already holds the write lock can take it again reentrantly.
        if (reentrantReadWriteLock.getWriteHoldCount() == 0) {
            readHoldCount = reentrantReadWriteLock.getReadHoldCount();
        } else {
            readHoldCount = 0;
        }
        // Read holds have to be released before the write lock can be taken
        for (int i2 = 0; i2 < readHoldCount; i2++) {
            readLock2.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = reentrantReadWriteLock.writeLock();
        writeLock.lock();
        try {
            WeakHashMap<Class<? extends Throwable>, Function1<Throwable, Throwable>> weakHashMap = constructorCache;
            // Checked again because another thread may have filled the entry between the read
            // lock's release and the write lock.
            Function1<Throwable, Throwable> function12 = weakHashMap.get(cls);
            if (function12 != null) {
                return function12;
            }
            Function1<Throwable, Throwable> _access$createConstructor = ExceptionsConstructorKt._access$createConstructor(cls);
            weakHashMap.put(cls, _access$createConstructor);
            return _access$createConstructor;
        } finally {
            // Takes back the same number of read holds before releasing the write lock, so the
            // caller's lock state is as it was on entry.
            while (i < readHoldCount) {
                readLock2.lock();
                i++;
            }
            writeLock.unlock();
        }
    }
}
