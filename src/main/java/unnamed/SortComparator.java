/*
 * Comparator with three shared instances chosen by id: 0 compares Integers through j.c.c, 1
 * compares Files through CrashlyticsReportPersistence.a, and any other id orders Strings naturally
 * with compareTo.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.util.Comparator;

public final class SortComparator implements Comparator {
    public static final SortComparator INTEGER_ORDER = new SortComparator(0);
    public static final SortComparator FILE_ORDER = new SortComparator(1);
    public static final SortComparator STRING_ORDER = new SortComparator(2);

    public final int id;

    public SortComparator(int i) {
        this.id = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                return com.applovin.exoplayer2.j.c.c((Integer) obj, (Integer) obj2);
            case 1:
                return CrashlyticsReportPersistence.a((File) obj, (File) obj2);
            default:
                // Case-sensitive: "B" sorts before "a", and a null element throws
                // NullPointerException.
                return ((String) obj).compareTo((String) obj2);
        }
    }
}
