package unnamed;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Static hook that takes a Room auto-migration spec and the database being migrated; its body is
 * empty, so neither argument is touched.
 */
public final class AutoMigrationHelper {
    public static void onAutoMigrate(AutoMigrationSpec callback,
                                     @NonNull final SupportSQLiteDatabase database) {
        // Default implementation does nothing.
    }
}
