/*
 * Immutable, de-duplicated list of locales behind the LocaleList2 interface. The constructor
 * copies each distinct locale in order and builds the comma-separated tag string once. indexOf and
 * get read the stored array, and findLocale picks the best entry for a set of supported tags from
 * the scores given by findMatchIndex. The pseudo locales en-XA and ar-XB match only exactly.
 */
package unnamed;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.os.LocaleListCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;

public final class ImmutableLocaleList implements LocaleList2 {
	/**
	 * Every empty instance shares this array, so an empty list allocates none.
	 */
	public static final Locale[] EMPTY_LOCALES = new Locale[0];
	public static final Locale PSEUDO_ARABIC;
	public static final Locale PSEUDO_ENGLISH;
	static {
		LocaleListCompat.a("en-Latn");
		PSEUDO_ENGLISH = new Locale("en", "XA");
		PSEUDO_ARABIC = new Locale("ar", "XB");
	}

	/**
	 * Distinct, non-null locales in first-seen order.
	 */
	public final Locale[] locales;
	@NonNull
	public final String stringRepresentation;

	public ImmutableLocaleList(@NonNull Locale... list) {
		// An empty argument gives an empty list with an empty tag string.
		if (list.length == 0) {
			this.locales = EMPTY_LOCALES;
			this.stringRepresentation = "";
			return;
		}

		ArrayList localeList = new ArrayList();
		HashSet seenLocales = new HashSet();
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < list.length; i++) {
			Locale locale = list[i];
			// A null entry fails the whole construction with a NullPointerException that names its
			// index.
			if (locale == null) {
				throw new NullPointerException(ExtractorAdapter.concat("list[", i, "] is null"));
			} else if (!seenLocales.contains(locale)) {
				// Duplicates are found by equals and skipped, so the first occurrence wins. A
				// clone is stored in place of the caller's object.
				Locale localeClone = (Locale) locale.clone();
				if (!localeList.isEmpty()) {
					sb.append(',');
				}

				localeList.add(localeClone);
				// Each tag is the language plus an optional -COUNTRY, and scripts and variants are
				// left out. For example, Locale("en","US") followed by Locale("fr") gives
				// "en-US,fr".
				sb.append(localeClone.getLanguage());
				String country = localeClone.getCountry();
				if (country != null && !country.isEmpty()) {
					sb.append('-');
					sb.append(localeClone.getCountry());
				}

				seenLocales.add(localeClone);
			}
		}

		this.locales = (Locale[]) localeList.toArray(new Locale[0]);
		this.stringRepresentation = sb.toString();
	}

	@Override
	public final int indexOf(Locale locale) {
		// Uses exact equals only and returns -1 when the locale is absent, null included.
		for (int i = 0; i < this.locales.length; i++) {
			if (this.locales[i].equals(locale)) {
				return i;
			}
		}

		return -1;
	}
	/**
	 * A one-entry list returns its entry and an empty list returns null, neither parsing the tags.
	 * Otherwise each supported string goes through LocaleListCompat.a and is scored by
	 * findMatchIndex, a score of 0 stops the loop early, and the lowest index wins. With no match
	 * at all, the first entry is returned. Example: list [fr, en-US] with supported ["en","de"]
	 * gives en-US, because "en" has no country and matches index 1.
	 */
	@Override
	public final Locale findLocale(@NonNull String[] list) {
		Collection supportedList = Arrays.asList(list);
		int matchPriority;
		if (this.locales.length == 1) {
			matchPriority = 0;
		} else {
			if (this.locales.length == 0) {
				matchPriority = -1;
			} else {
				matchPriority = Integer.MAX_VALUE;
				Iterator i = supportedList.iterator();
				do {
					if (!i.hasNext()) {
						if (matchPriority != Integer.MAX_VALUE) {
							return matchPriority == -1 ? null : this.locales[matchPriority];
						}

						// nothing matched: fall back to the first locale
						matchPriority = 0;
						break;
					}

					Locale locale = LocaleListCompat.a((String) i.next());
					int tempPriority = findMatchIndex(locale);
					if (tempPriority == 0) {
						matchPriority = 0;
						break;
					} else if (tempPriority < matchPriority) {
						matchPriority = tempPriority;
					}
				} while (true);
			}
		}

		return matchPriority == -1 ? null : this.locales[matchPriority];
	}
	/**
	 * Returns the first index whose entry matches, or Integer.MAX_VALUE so callers can take a
	 * minimum. An entry matches if it is equal, or if the languages agree, neither side is a
	 * pseudo locale, and then either the scripts are equal or, when locale has no script, locale
	 * has no country or the same country.
	 */
	public final int findMatchIndex(Locale locale) {
		for (int i = 0; i < this.locales.length; i++) {
			Locale otherLocale = this.locales[i];
			boolean isMatch = false;
			if (locale.equals(otherLocale)) {
				isMatch = true;
			} else if (locale.getLanguage().equals(otherLocale.getLanguage())
					&& !isPseudoLocale(locale)
					&& !isPseudoLocale(otherLocale)) {
				String script = Api21Impl.getScript(locale);
				if (script.isEmpty()) {
					script = "";
				}

				isMatch = script.isEmpty()
						? locale.getCountry().isEmpty() || locale.getCountry().equals(otherLocale.getCountry())
						: script.equals(Api21Impl.getScript(otherLocale));
			}

			if (isMatch) {
				return i;
			}
		}

		return Integer.MAX_VALUE;
	}

	@Override
	public final boolean equals(Object other) {
		if (other == this) {
			return true;
		} else if (!(other instanceof ImmutableLocaleList)) {
			return false;
		}

		Locale[] otherLocales = ((ImmutableLocaleList) other).locales;
		boolean isEqual = false;
		// Compares element by element in order, so the same locales in another order are not
		// equal.
		if (this.locales.length != otherLocales.length) {
			return false;
		}

		for (int i = 0; i < this.locales.length; i++) {
			if (!this.locales[i].equals(otherLocales[i])) {
				return isEqual;
			}
		}

		isEqual = true;
		return isEqual;
	}
	@Override
	public final int hashCode() {
		// Uses the same 31-multiplier scheme as List.hashCode, so it agrees with the ordered
		// equals.
		int hash = 1;
		for (Locale locale : this.locales) {
			hash = (hash * 31) + locale.hashCode();
		}

		return hash;
	}

	@Override
	@NonNull
	public final String toString() {
		StringBuilder sb = StringUtil2.newBuilder("[");
		for (int i = 0; i < this.locales.length; i++) {
			// Elements use the Locale.toString form, such as en_US, unlike the hyphenated string
			// from toLanguageTags.
			sb.append(this.locales[i]);
			if (i < this.locales.length - 1) {
				sb.append(',');
			}
		}

		sb.append("]");
		return sb.toString();
	}

	@RequiresApi(21)
	public static final class Api21Impl {
		@DoNotInline
		public static String getScript(Locale locale) {
			return locale.getScript();
		}
	}

	/**
	 * findMatchIndex uses this to keep pseudo locales out of language-only matching.
	 */
	public static boolean isPseudoLocale(Locale locale) {
		return PSEUDO_ENGLISH.equals(locale) || PSEUDO_ARABIC.equals(locale);
	}

	@Override
	public final String toLanguageTags() {
		return this.stringRepresentation;
	}

	@Override
	@Nullable
	public final Object unwrap() {
		// Always null, because this list wraps no other object.
		return null;
	}

	@Override
	public final Locale get(int index) {
		// An out-of-range index returns null instead of throwing.
		return index >= 0 && index < this.locales.length ? this.locales[index] : null;
	}

	@Override
	public final boolean isEmpty() {
		return this.locales.length == 0;
	}

	@Override
	public final int size() {
		return this.locales.length;
	}
}
