/*
 * Compares values in one of three ways chosen by type: by numeric AppPromo priority, by a
 * delegated string comparison, or by a string comparison that ignores the first four characters.
 */
package unnamed;

import com.prirara.ad.adoption.cos.AppPromo;

import java.util.Comparator;
import java.util.LinkedHashMap;

import okhttp3.CipherSuite;

public final class SortComparator2 implements Comparator {
   public static final SortComparator2 NAME_COMPARATOR = new SortComparator2(0);

   public static final SortComparator2 PRIORITY_COMPARATOR = new SortComparator2(1);
   /**
    * Type 2 has no case of its own, so it uses the default branch.
    */
   public static final SortComparator2 SUFFIX_COMPARATOR = new SortComparator2(2);
   public final int type;

   public SortComparator2(int type) {
        this.type = type;
   }

    @Override
    public final int compare(Object first, Object second) {
        switch (type) {
            default: {
                String left = (String)first;
                String right = (String)second;
                int leftLength = left.length();
                int rightLength = right.length();
                // the first four characters are skipped
                int index = 4;

                int limit;
                // Characters compare by UTF-16 code. For example, "TLS_A" and "SSL_B" first differ
                // at index 4, where 'A' < 'B' gives -1, and strings of four characters or fewer
                // skip the loop.
                for(limit = Math.min(leftLength, rightLength); index < limit; ++index) {
                    char leftChar = left.charAt(index);
                    char rightChar = right.charAt(index);
                    if (leftChar != rightChar) {
                        if (leftChar < rightChar) {
                            return -1;
                        }

                        return 1;
                    }
                }

                leftLength = left.length();
                rightLength = right.length();
                // When the compared part matches, the shorter string sorts first, so "TLS_A"
                // precedes "SSL_AB". Equal lengths give 0 even if the first four characters
                // differ.
                if (leftLength == rightLength) {
                    return 0;
                } else {
                    return leftLength < rightLength ? -1 : 1;
                }
            }
            case 1: {
                return Integer.compare(((AppPromo)first).getPriority(), ((AppPromo)second).getPriority());
            }
            case 0: {
                return com.applovin.impl.sdk.utils.w.d((String)first, (String)second);
            }
        }
    }
}
