/*
 * A Runnable that carries three untyped arguments whose types depend on mode. Mode 0 passes a
 * query's SQL text and a binder's bindings to onQuery on field c of the first argument. Every
 * other mode passes all three arguments to the static method c of a_2.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteQuery;

public final class RunnableTask implements Runnable {
    public final int mode;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public RunnableTask(Object arg1, Object arg2, Object arg3, int mode) {
        this.mode = mode;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // Arguments must come in the order database object, query, binder, or the casts
                // throw.
                androidx.room.b_2 database = (androidx.room.b_2) this.arg1;
                SupportSQLiteQuery query = (SupportSQLiteQuery) this.arg2;
                SQLiteProgramBinder binder = (SQLiteProgramBinder) this.arg3;
                database.c.onQuery(query.getSql(), binder.bindings);
                return;
            }
            // Every mode other than 0 takes this branch.
            default:
                com.applovin.exoplayer2.h.q.a_2.c((com.applovin.exoplayer2.h.q.a_2) this.arg1,
                        (com.applovin.exoplayer2.h.q) this.arg2, (com.applovin.exoplayer2.h.m) this.arg3);
        }

    }
}
