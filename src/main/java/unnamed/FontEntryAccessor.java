/*
 * Lets TypefaceStyleHelper read italic and weight from FontFileResourceEntry objects; both methods
 * cast their Object argument, so any other type throws ClassCastException.
 */
package unnamed;

import androidx.core.content.res.FontResourcesParserCompat;

public final class FontEntryAccessor implements TypefaceStyleHelper.FontPropertyAccessor {
    @Override // unnamed.TypefaceStyleHelper.FontPropertyAccessor
    public final boolean isItalic(Object obj) {
        return ((FontResourcesParserCompat.FontFileResourceEntry) obj).isItalic();
    }

    @Override // unnamed.TypefaceStyleHelper.FontPropertyAccessor
    public final int getWeight(Object obj) {
        return ((FontResourcesParserCompat.FontFileResourceEntry) obj).getWeight();
    }
}
