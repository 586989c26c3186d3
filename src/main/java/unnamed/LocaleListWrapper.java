/*
 * Wraps a platform LocaleList (API 24 and later) behind the LocaleList2 interface and delegates
 * each query to it. unwrap hands back the wrapped list, and equals relies on that to compare two
 * wrappers.
 */
package unnamed;

import android.os.LocaleList;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.Locale;

@RequiresApi(24)
public final class LocaleListWrapper implements LocaleList2 {

    public final LocaleList localeList;

    public LocaleListWrapper(Object obj) {
        // The constructor takes Object and casts it, so an argument that is not a LocaleList
        // throws ClassCastException.
        this.localeList = (LocaleList) obj;
    }

    @Override // unnamed.LocaleList2
    @Nullable
    public Locale findLocale(@NonNull String[] strArr) {
        // Delegates to getFirstMatch, which picks from this list the best match for the given
        // language tags.
        return this.localeList.getFirstMatch(strArr);
    }

    @Override // unnamed.LocaleList2
    public Locale get(int i) {
        return this.localeList.get(i);
    }

    @Override // unnamed.LocaleList2
    public boolean isEmpty() {
        return this.localeList.isEmpty();
    }

    @Override // unnamed.LocaleList2
    public int size() {
        return this.localeList.size();
    }

    @Override // unnamed.LocaleList2
    public String toString() {
        return this.localeList.toString();
    }

    @Override // unnamed.LocaleList2
    public Object unwrap() {
        return this.localeList;
    }

    @Override // unnamed.LocaleList2
    public int indexOf(Locale locale) {
        return this.localeList.indexOf(locale);
    }

    @Override // unnamed.LocaleList2
    public String toLanguageTags() {
        return this.localeList.toLanguageTags();
    }

    @Override // unnamed.LocaleList2
    public boolean equals(Object obj) {
        // Two wrappers are equal when the LocaleLists they unwrap are equal. The argument is cast
        // to LocaleList2 first.
        return this.localeList.equals(((LocaleList2) obj).unwrap());
    }

    @Override // unnamed.LocaleList2
    public int hashCode() {
        // Hashes the wrapped list so that the hash agrees with equals.
        return this.localeList.hashCode();
    }
}
