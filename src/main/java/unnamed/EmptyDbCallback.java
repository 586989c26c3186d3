/*
 * Database open-helper callback that records a schema version but does nothing on create or
 * upgrade. The tables and data are left exactly as found.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class EmptyDbCallback extends SupportSQLiteOpenHelper.Callback {
    public EmptyDbCallback(int version) {
        // The version is passed to the base class, which compares it with the stored version to
        // decide whether onUpgrade runs.
        super(version);
    }

    @Override
    public final void onCreate(@NonNull SupportSQLiteDatabase db) {
    }

    @Override
    public final void onUpgrade(@NonNull SupportSQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
