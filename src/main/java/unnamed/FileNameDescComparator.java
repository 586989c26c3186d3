/*
 * Orders File objects by name descending by swapping the arguments, so "b.txt" comes before
 * "a.txt".
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

public final class FileNameDescComparator implements Comparator {
    @Override
    public final int compare(Object obj1, Object obj2) {
        return ((File)obj2).getName().compareTo(((File)obj1).getName());
    }
}
