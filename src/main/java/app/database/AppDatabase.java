/*
 * Room database for five entity tables at schema version 2, reached through one lazily built
 * singleton. getInstance builds it with a migration from version 1 and a create callback. Both the
 * create callback and MIGRATION_1_2 seed the default spaces through dumpDefaultWorkspaceData,
 * which reads the singleton. Seeding therefore depends on instance being assigned before Room
 * first opens the database. Room's build does not open the file; that happens on the first DAO
 * query, after getInstance has stored the result.
 */
package app.database;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.database.cloud.CloudAccount;
import app.database.cloud.CloudAccountDao;
import app.database.workspace.Space;
import app.database.workspace.Workspace;
import app.database.workspace.WorkspaceDao;
import app.database.workspace.WorkspaceDataUtil;

import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.List;

@Database(entities = {FileEntity.class, ArchivingOptions.class, CloudAccount.class, Space.class, Workspace.class}, version = 2, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // Shared singleton, written only inside the synchronized getInstance; dumpDefaultWorkspaceData
    // also reads it.
    private static AppDatabase instance;

    public AppDatabase() {
    }

    public abstract DAO queryDB();

    public abstract CloudAccountDao getCloudAccountDao();

    public abstract WorkspaceDao getWorkspaceDao();

    // Synchronized so two threads calling at the same time cannot each build a separate database
    // object over the same file.
    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            // The file is named "ZipRar". allowMainThreadQueries lets callers query on the UI
            // thread, and MIGRATION_1_2 upgrades version-1 files instead of failing on them.
            instance = Room.databaseBuilder(new WeakReference<>(context).get(), AppDatabase.class, "ZipRar")
                    .allowMainThreadQueries()
                    .addMigrations(MIGRATION_1_2)
                    .addCallback(new Callback() {
                        @Override
                        public void onCreate(@NonNull SupportSQLiteDatabase db) {
                            super.onCreate(db);
                            // If the database is not open, seeding is skipped.
                            if (!db.isOpen()) return;
                            // Runs only when the database file is first created, not on later
                            // opens, so the default spaces are inserted once per fresh install.
                            dumpDefaultWorkspaceData();
                        }
                    })
                    .build();
        }
        return instance;
    }

    // Upgrades a version-1 file by adding the three tables that version 2 added. The SQL must
    // match the CREATE statements and the onValidateSchema checks in AppDatabase_Impl exactly, or
    // opening the migrated file fails schema validation.
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `cloud_account` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `account_name` TEXT, `email` TEXT, `avatar` TEXT, `type` INTEGER NOT NULL)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `space` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT COLLATE NOCASE, `color` TEXT, `create_at` INTEGER NOT NULL, `default` INTEGER NOT NULL, `order` INTEGER NOT NULL)");
            // The index is unique and name uses NOCASE collation, so "Docs" and "docs" collide,
            // and the second insert of either fails.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_space_name` ON `space` (`name`)");
            // ON DELETE CASCADE removes a space's workspace rows when the space is deleted. This
            // works only because AppDatabase_Impl turns on foreign_keys when the database opens.
            database.execSQL("CREATE TABLE IF NOT EXISTS `workspace` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT, `space_id` INTEGER NOT NULL, FOREIGN KEY(`space_id`) REFERENCES `space`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_workspace_space_id` ON `workspace` (`space_id`)");
            // Seeds after the tables exist. The inserts go through the DAO rather than the
            // migration's database handle.
            dumpDefaultWorkspaceData();
        }
    };


    // Inserts one default Space per name from WorkspaceDataUtil and pairs each name with the
    // colour at the same index. The colour list must be at least as long as the name list, or
    // get(i) throws IndexOutOfBoundsException. Each insert is subscribed on its own new thread and
    // is not awaited, so this method returns before the rows are written.
    private static void dumpDefaultWorkspaceData() {
        // Reads the static instance, so it must not run before getInstance has assigned it.
        WorkspaceDao workspaceDao = instance.getWorkspaceDao();
        List<String> defaultSpacesForDump = WorkspaceDataUtil.getDefaultSpacesForDump();
        List<String> defaultSpacesColor = WorkspaceDataUtil.getDefaultSpacesColor();
        for (int i = 0; i < defaultSpacesForDump.size(); i++) {
            String name = defaultSpacesForDump.get(i);
            Space space = new Space();
            space.setName(name);
            space.setColor(defaultSpacesColor.get(i));
            space.setDefault(true);
            // Order is 1-based: three default names get orders 1, 2 and 3.
            space.setOrder(i + 1);
            workspaceDao.addSpace(space).subscribeOn(Schedulers.newThread()).subscribe();
        }
    }

}
