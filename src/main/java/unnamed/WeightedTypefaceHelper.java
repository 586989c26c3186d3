/*
 * Builds weight and italic variants of a typeface and caches them per base font.
 * createWeightTypeface reads the base font's native instance by reflection and checks a two-level
 * cache under one lock. On a miss it asks createFromBestFontFile for the closest font file in the
 * family known to TypefaceRegistry, and otherwise falls back to a synthetic bold or italic style.
 * New file-based typefaces are registered back so they can later serve as base fonts.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.collection.LongSparseArray;
import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.graphics.TypefaceCompat;

import java.lang.reflect.Field;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class WeightedTypefaceHelper {

    /**
     * Maps a base font's native instance to a map from the packed weight-and-italic key to the
     * typeface.
     */
    @GuardedBy("sWeightCacheLock")
    public static final LongSparseArray<SparseArray<Typeface>> weightCache = new LongSparseArray<>(3);

    /**
     * Null when the field lookup failed, which makes every createWeightTypeface call return null.
     */
    public static final Field NATIVE_INSTANCE_FIELD;
    public static final Object weightCacheLock = new Object();

    static {
        Field field = null;
        try {
            field = Typeface.class.getDeclaredField("native_instance");
            field.setAccessible(true);
        } catch (Exception e) {
            Log.e("WeightTypeface", e.getClass().getName(), e);
        }
        NATIVE_INSTANCE_FIELD = field;
    }

    /**
     * Create a weight variant of the specified base font.
     *
     * @param context     The context to retrieve resources from
     * @param baseFont    A Typeface object to be used to create weight variant.
     * @param weight      The desired weight to be drawn.
     * @param italic      True if italic is needed, False if not.
     * @return A weight styled Typeface object. Returns null if it fails to create weight variant.
     */
    @Nullable
    public static Typeface createWeightTypeface(
        @NonNull TypefaceRegistry typefaceRegistry,
        @NonNull Context context,
        @NonNull Typeface baseFont,
        int weight,
        boolean italic) {
        if (NATIVE_INSTANCE_FIELD == null) {
            // The native instance field could not be found.
            return null;
        }

        // The cache key packs the weight with the italic flag in the lowest bit.
        final int key = weight << 1 | (italic ? 1 : 0);
        synchronized (weightCacheLock) {
            final long baseFontKey;
            try {
                // The native handle is read through Number, so both an int field and a long field
                // yield the long key.
                baseFontKey = ((Number) NATIVE_INSTANCE_FIELD.get(baseFont)).longValue();
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }

            // A base font seen for the first time gets a new, empty inner cache, so the inner
            // lookup is skipped.
            SparseArray<Typeface> innerCache = weightCache.get(baseFontKey);
            if (innerCache == null) {
                innerCache = new SparseArray<>(4);
                weightCache.put(baseFontKey, innerCache);
            } else {
                final Typeface typeface = innerCache.get(key);
                if (typeface != null) {
                    return typeface;
                }
            }

            Typeface typeface = createFromBestFontFile(typefaceRegistry, context, baseFont, weight, italic);
            if (typeface == null) {
                // This synthetic fallback runs when no font file fits. Weight 600 or more counts
                // as bold, e.g. 700 italic gives BOLD_ITALIC and 500 upright gives NORMAL.
                final boolean bold = weight >= 600;
                final int typefaceStyle;
                if (bold && italic) {
                    typefaceStyle = Typeface.BOLD_ITALIC;
                } else if (bold) {
                    typefaceStyle = Typeface.BOLD;
                } else if (italic) {
                    typefaceStyle = Typeface.ITALIC;
                } else {
                    typefaceStyle = Typeface.NORMAL;
                }
                typeface = Typeface.create(baseFont, typefaceStyle);
            }
            // File-based and fallback results are both cached, so a repeat call with the same base
            // font and key returns this object without another file lookup.
            innerCache.put(key, typeface);
            return typeface;
        }
    }

    @Nullable
    public static Typeface createFromBestFontFile(
        @NonNull TypefaceRegistry typefaceRegistry,
        @NonNull Context context,
        @NonNull Typeface baseFont,
        int weight,
        boolean italic) {
        final FontResourcesParserCompat.FontFamilyFilesResourceEntry familyEntry =
            typefaceRegistry.findFamilyEntry(baseFont);
        if (familyEntry == null) {
            return null;
        }
        final Resources res = context.getResources();
        final FontResourcesParserCompat.FontFileResourceEntry[] entries = familyEntry.getEntries();
        FontResourcesParserCompat.FontFileResourceEntry bestEntry = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontResourcesParserCompat.FontFileResourceEntry entry : entries) {
            // Weight distance counts double and an italic mismatch adds 1, so weight decides
            // first. For 500 italic, a 500 upright entry scores 1 and a 400 italic entry scores
            // 200. The strict comparison keeps the earliest entry on ties.
            final int score = Math.abs(entry.getWeight() - weight) * 2
                + (entry.isItalic() == italic ? 0 : 1);
            if (bestEntry == null || bestScore > score) {
                bestEntry = entry;
                bestScore = score;
            }
        }
        // Reached only when the family has no entries.
        if (bestEntry == null) {
            return null;
        }
        final Typeface typeface = TypefaceCompat.createFromResourcesFontFile(context, res,
            bestEntry.getResourceId(), bestEntry.getFileName(), 0, 0);

        // Registers the new typeface's native instance with the same family, so a later variant
        // request based on it finds the family. A handle of 0 is not stored.
        final long nativeInstance = TypefaceRegistry.nativeInstanceOf(typeface);
        if (nativeInstance != 0) {
            typefaceRegistry.entriesByNative.put(nativeInstance, familyEntry);
        }
        return typeface;
    }

}
