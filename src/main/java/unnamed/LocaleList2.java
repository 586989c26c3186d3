/*
 * Interface over a list of locales, with index lookup, size, language-tag output and matching
 * against supported locale strings; unwrap returns an underlying object.
 */
package unnamed;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

public interface LocaleList2 {
    Object unwrap();

    /**
     * -1 is the smallest value allowed here.
     */
    @IntRange(from = -1L)
    int indexOf(Locale locale);

    boolean isEmpty();

    @IntRange(from = 0L)
    int size();

    Locale get(int index);

    String toLanguageTags();

    @Nullable
    Locale findLocale(@NonNull String[] supportedLocales);
}
