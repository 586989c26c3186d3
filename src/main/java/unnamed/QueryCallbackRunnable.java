/*
 * Holds a query and its bind arguments and, when run, passes both to onQuery on the owner's c
 * field.
 */
package unnamed;

import java.util.List;

public final class QueryCallbackRunnable implements Runnable {
    /**
     * The list is kept by reference, so changes made to it before run() show up in the callback.
     */
    public final List bindArgs;
    public final androidx.room.b_2 owner;
    public final String query;

    public QueryCallbackRunnable(androidx.room.b_2 owner, String query, List bindArgs) {
        this.owner = owner;
        this.query = query;
        this.bindArgs = bindArgs;
    }

    @Override // java.lang.Runnable
    public final void run() {
        androidx.room.b_2 owner = this.owner;
        String query = this.query;
        List bindArgs = this.bindArgs;
        owner.c.onQuery(query, bindArgs);
    }
}
