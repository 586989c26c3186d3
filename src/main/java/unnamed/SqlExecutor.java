package unnamed;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

// Holds either an SQL statement with its bind arguments, or an event time with a format.
public final class SqlExecutor implements Function, com.applovin.exoplayer2.l.p.a_2 {
    public final Object first;
    public final Object second;

    public SqlExecutor(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        ((SupportSQLiteDatabase) obj).execSQL((String) this.first, (Object[]) this.second);
        // Function needs a return value; the statement has none, so null is returned.
        return null;
    }

    /**
     * Works only when built with the a_2 and ak pair; built with an SQL pair, the casts throw
     * ClassCastException.
     */
    @Override // com.applovin.exoplayer2.l.p.a_2
    public final void invoke(Object obj) {
        com.applovin.exoplayer2.a.a_2.g0((com.applovin.exoplayer2.a.b_2.a_2) this.first, (com.applovin.exoplayer2.ak) this.second,
                (com.applovin.exoplayer2.a.b_2) obj);
    }
}
