/*
 * Identifies one decoded and transformed Glide resource, both in memory and on disk. equals and
 * hashCode use the source key, signature, size, optional transformation, resource class and
 * options. updateDiskCacheKey feeds the same parts into a digest, borrowing a scratch array from
 * the ArrayPool and caching class-name bytes in a shared LRU cache.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class ResourceCacheKey implements Key {
    /**
     * Shared by all keys. It holds the encoded names of up to 50 resource classes so a name is not
     * encoded again on each digest.
     */
    public static final LruCache<Class<?>, byte[]> classNameBytesCache = new LruCache<>(50L);
    public final ArrayPool arrayPool;
    public final Key sourceKey;
    public final Key signature;
    public final int width;
    public final int height;
    public final Transformation<?> transformation;
    public final Class<?> resourceClass;
    public final Options options;

    public ResourceCacheKey(
        ArrayPool arrayPool, Key sourceKey, Key signature, int width, int height, Transformation<?> transformation, Class<?> resourceClass, Options options) {
        this.arrayPool = arrayPool;
        this.sourceKey = sourceKey;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.transformation = transformation;
        this.resourceClass = resourceClass;
        this.options = options;
    }

    @Override
    public final boolean equals(Object o) {
        boolean equals = false;
        if (o instanceof ResourceCacheKey) {
            ResourceCacheKey other = (ResourceCacheKey) o;
            // arrayPool is left out because it only supplies scratch memory. Two keys match on
            // transformation when both are null or when they are equal.
            if (height == other.height
                && width == other.width
                && Util.bothNullOrEqual(transformation, other.transformation)
                && resourceClass.equals(other.resourceClass)
                && sourceKey.equals(other.sourceKey)
                && signature.equals(other.signature)
                && options.equals(other.options)) {
                equals = true;
            }
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        int result = sourceKey.hashCode();
        // Combines the parts with factor 31 in the order source, signature, width, height. For
        // example, source 1, signature 2, width 3 and height 4 give ((1*31+2)*31+3)*31+4 = 31810.
        // A null transformation skips its step, in line with equals.
        int hashCode =
            ((width
                + (result * 31 + signature.hashCode())
                * 31)
                * 31)
                + height;
        Transformation<?> transformation = this.transformation;
        if (transformation != null) {
            hashCode = (hashCode * 31) + transformation.hashCode();
        }
        return ((resourceClass.hashCode() + (hashCode * 31)) * 31) + options.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder a = StringUtil2.newBuilder("ResourceCacheKey{sourceKey=");
        a.append(sourceKey);
        a.append(", signature=");
        a.append(signature);
        a.append(", width=");
        a.append(width);
        a.append(", height=");
        a.append(height);
        a.append(", decodedResourceClass=");
        a.append(resourceClass);
        a.append(", transformation='");
        a.append(transformation);
        a.append('\'');
        a.append(", options=");
        a.append(options);
        a.append('}');
        return a.toString();
    }

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The 8-byte pooled array holds width then height as big-endian ints, e.g. 100 and 200
        // give 00 00 00 64 00 00 00 C8.
        byte[] dimensions = arrayPool.getExact(8, byte[].class);
        ByteBuffer.wrap(dimensions).putInt(width).putInt(height).array();
        // The digest order is signature, source, dimensions, transformation, options, class name,
        // and it defines every disk key. Reordering it makes all existing disk cache entries miss.
        signature.updateDiskCacheKey(messageDigest);
        sourceKey.updateDiskCacheKey(messageDigest);
        messageDigest.update(dimensions);
        Key key = transformation;
        if (key != null) {
            key.updateDiskCacheKey(messageDigest);
        }
        options.updateDiskCacheKey(messageDigest);
        LruCache<Class<?>, byte[]> lruCache = classNameBytesCache;
        byte[] resourceClassBytes = lruCache.get(resourceClass);
        if (resourceClassBytes == null) {
            resourceClassBytes = resourceClass.getName()
                .getBytes(Key.CHARSET);
            lruCache.put(resourceClass, resourceClassBytes);
        }
        messageDigest.update(resourceClassBytes);
        // The array goes back to the pool only after the digest has read it.
        arrayPool.put(dimensions);
    }
}
