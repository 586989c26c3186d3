/*
 * Orders Space objects by ascending id with Long.compare, which avoids subtraction overflow.
 * Arguments that are not Space throw ClassCastException.
 */
package unnamed;

import app.database.workspace.Space;

import java.util.Comparator;

public final class SpaceIdComparator implements Comparator {
    public static final SpaceIdComparator INSTANCE = new SpaceIdComparator();

    @Override
    public final int compare(Object first, Object second) {
        return Long.compare(((Space) first).getId(), ((Space) second).getId());
    }
}
