/*
 * Concrete Room implementation of AppDatabase for schema version 2. createOpenHelper wires a
 * RoomOpenHelper delegate that creates, drops and validates the five tables: library,
 * archive_options, cloud_account, space and workspace. It also forwards create and open events to
 * the callbacks registered through the builder, which is how AppDatabase's seeding callback runs.
 * createInvalidationTracker tells Room which tables to watch for change notifications, and
 * clearAllTables empties them all in one transaction. The three DAO accessors build their
 * implementations lazily, once per database object, with double-checked locking over volatile
 * fields.
 */
package app.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.cloud.CloudAccountDao;
import app.database.cloud.CloudAccountDao_Impl;
import app.database.workspace.WorkspaceDao;
import app.database.workspace.WorkspaceDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached DAO implementation. It is volatile so a value set inside the synchronized block is seen
   * by threads reading it on the unlocked fast path.
   */
  private volatile DAO _dAO;

  private volatile CloudAccountDao _cloudAccountDao;

  private volatile WorkspaceDao _workspaceDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version passed to the delegate must equal the @Database version in AppDatabase, here 2.
    // Room compares it with the file's stored version to decide between create, migrate or open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `library` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_type` INTEGER NOT NULL, `_path` TEXT NOT NULL)");
        // The index is unique over the pair, so one path may appear with two different _type
        // values, but each (_type, _path) combination appears only once.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_library__type__path` ON `library` (`_type`, `_path`)");
        // archive_options is keyed by the text _name, so saving options under an existing name
        // targets the same row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `archive_options` (`_name` TEXT NOT NULL, `_format` INTEGER NOT NULL, `_arcMask` TEXT, `_blake2` INTEGER NOT NULL, `_method` INTEGER NOT NULL, `_selFiles` INTEGER NOT NULL, `_dictSize` INTEGER NOT NULL, `_genName` INTEGER NOT NULL, `_rar4` INTEGER NOT NULL, `_recVolNum` INTEGER NOT NULL, `_recSize` INTEGER NOT NULL, `_sepArc` INTEGER NOT NULL, `_showTime` INTEGER NOT NULL, `_solid` INTEGER NOT NULL, `_testArc` INTEGER NOT NULL, `_volPause` INTEGER NOT NULL, `_volSize` INTEGER NOT NULL, PRIMARY KEY(`_name`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cloud_account` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `account_name` TEXT, `email` TEXT, `avatar` TEXT, `type` INTEGER NOT NULL)");
        // NOCASE collation on name carries into index_space_name, so space names are unique
        // regardless of letter case.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `space` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT COLLATE NOCASE, `color` TEXT, `create_at` INTEGER NOT NULL, `default` INTEGER NOT NULL, `order` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_space_name` ON `space` (`name`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `workspace` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT, `space_id` INTEGER NOT NULL, FOREIGN KEY(`space_id`) REFERENCES `space`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_workspace_space_id` ON `workspace` (`space_id`)");
        // Room's bookkeeping table. Its single row, with id 42, stores the schema identity hash,
        // which is the same string passed as the first hash to RoomOpenHelper below. On later
        // opens the stored hash is compared with the expected one to detect a schema mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '08d902733411a348771afaa9327b1341')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `library`");
        _db.execSQL("DROP TABLE IF EXISTS `archive_options`");
        _db.execSQL("DROP TABLE IF EXISTS `cloud_account`");
        _db.execSQL("DROP TABLE IF EXISTS `space`");
        _db.execSQL("DROP TABLE IF EXISTS `workspace`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the handle before anything else so base-class methods that use mDatabase work
        // during the remaining open steps and the callbacks.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares change tracking for the tables listed in createInvalidationTracker. It runs
        // before the open callbacks so that work done in them is tracked.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsLibrary = new HashMap<String, TableInfo.Column>(3);
        // Primary-key position 1 marks _id as the sole key column.
        _columnsLibrary.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibrary.put("_type", new TableInfo.Column("_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibrary.put("_path", new TableInfo.Column("_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLibrary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLibrary = new HashSet<TableInfo.Index>(1);
        // The expected index must be unique and list _type before _path, matching the CREATE
        // UNIQUE INDEX statement; column order counts in the comparison.
        _indicesLibrary.add(new TableInfo.Index("index_library__type__path", true, Arrays.asList("_type","_path")));
        final TableInfo _infoLibrary = new TableInfo("library", _columnsLibrary, _foreignKeysLibrary, _indicesLibrary);
        final TableInfo _existingLibrary = TableInfo.read(_db, "library");
        if (! _infoLibrary.equals(_existingLibrary)) {
          return new RoomOpenHelper.ValidationResult(false, "library(app.database.FileEntity).\n"
                  + " Expected:\n" + _infoLibrary + "\n"
                  + " Found:\n" + _existingLibrary);
        }
        final HashMap<String, TableInfo.Column> _columnsArchiveOptions = new HashMap<String, TableInfo.Column>(17);
        _columnsArchiveOptions.put("_name", new TableInfo.Column("_name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchiveOptions.put("_format", new TableInfo.Column("_format", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // _arcMask is the only nullable column in archive_options, matching its declaration
        // without NOT NULL.
        _columnsArchiveOptions.put("_arcMask", new TableInfo.Column("_arcMask", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchiveOptions.put("_blake2", new TableInfo.Column("_blake2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchiveOptions.put("_method", new TableInfo.Column("_method", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchiveOptions.put("_selFiles", new TableInfo.Column("_selFiles", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchiveOptions.put("_dictSize", new TableInfo.Column("_dictSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchiveOptions.put("_genName", new TableInfo.Column("_genName", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchiveOptions.put("_rar4", new TableInfo.Column("_rar4", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchiveOptions.put("_recVolNum", new TableInfo.Column("_recVolNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchiveOptions.put("_recSize", new TableInfo.Column("_recSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchiveOptions.put("_sepArc", new TableInfo.Column("_sepArc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchiveOptions.put("_showTime", new TableInfo.Column("_showTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchiveOptions.put("_solid", new TableInfo.Column("_solid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchiveOptions.put("_testArc", new TableInfo.Column("_testArc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchiveOptions.put("_volPause", new TableInfo.Column("_volPause", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchiveOptions.put("_volSize", new TableInfo.Column("_volSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArchiveOptions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArchiveOptions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArchiveOptions = new TableInfo("archive_options", _columnsArchiveOptions, _foreignKeysArchiveOptions, _indicesArchiveOptions);
        final TableInfo _existingArchiveOptions = TableInfo.read(_db, "archive_options");
        // A failed result here makes Room refuse to open the file, for example when a migration
        // left out a column or used a different type.
        if (! _infoArchiveOptions.equals(_existingArchiveOptions)) {
          return new RoomOpenHelper.ValidationResult(false, "archive_options(app.database.ArchivingOptions).\n"
                  + " Expected:\n" + _infoArchiveOptions + "\n"
                  + " Found:\n" + _existingArchiveOptions);
        }
        final HashMap<String, TableInfo.Column> _columnsCloudAccount = new HashMap<String, TableInfo.Column>(5);
        _columnsCloudAccount.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // account_name, email and avatar are nullable text, while type is declared INTEGER NOT
        // NULL.
        _columnsCloudAccount.put("account_name", new TableInfo.Column("account_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAccount.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAccount.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudAccount.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCloudAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCloudAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCloudAccount = new TableInfo("cloud_account", _columnsCloudAccount, _foreignKeysCloudAccount, _indicesCloudAccount);
        final TableInfo _existingCloudAccount = TableInfo.read(_db, "cloud_account");
        if (! _infoCloudAccount.equals(_existingCloudAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "cloud_account(app.database.cloud.CloudAccount).\n"
                  + " Expected:\n" + _infoCloudAccount + "\n"
                  + " Found:\n" + _existingCloudAccount);
        }
        final HashMap<String, TableInfo.Column> _columnsSpace = new HashMap<String, TableInfo.Column>(6);
        _columnsSpace.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // name is nullable even though it carries a unique index; SQLite treats NULLs as distinct,
        // so several spaces without a name would not conflict.
        _columnsSpace.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpace.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpace.put("create_at", new TableInfo.Column("create_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // default and order are SQL keywords, which is why the CREATE statements quote them with
        // backticks.
        _columnsSpace.put("default", new TableInfo.Column("default", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpace.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpace = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpace = new HashSet<TableInfo.Index>(1);
        _indicesSpace.add(new TableInfo.Index("index_space_name", true, Arrays.asList("name")));
        final TableInfo _infoSpace = new TableInfo("space", _columnsSpace, _foreignKeysSpace, _indicesSpace);
        final TableInfo _existingSpace = TableInfo.read(_db, "space");
        if (! _infoSpace.equals(_existingSpace)) {
          return new RoomOpenHelper.ValidationResult(false, "space(app.database.workspace.Space).\n"
                  + " Expected:\n" + _infoSpace + "\n"
                  + " Found:\n" + _existingSpace);
        }
        final HashMap<String, TableInfo.Column> _columnsWorkspace = new HashMap<String, TableInfo.Column>(3);
        _columnsWorkspace.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkspace.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkspace.put("space_id", new TableInfo.Column("space_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkspace = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are the referenced table, the ON DELETE action (CASCADE), the ON UPDATE
        // action (NO ACTION), the local column and the referenced column. They must mirror the
        // FOREIGN KEY clause in the workspace CREATE statement.
        _foreignKeysWorkspace.add(new TableInfo.ForeignKey("space", "CASCADE", "NO ACTION", Arrays.asList("space_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesWorkspace = new HashSet<TableInfo.Index>(1);
        // A plain, non-unique index on space_id, so many workspace rows can share one space.
        _indicesWorkspace.add(new TableInfo.Index("index_workspace_space_id", false, Arrays.asList("space_id")));
        final TableInfo _infoWorkspace = new TableInfo("workspace", _columnsWorkspace, _foreignKeysWorkspace, _indicesWorkspace);
        final TableInfo _existingWorkspace = TableInfo.read(_db, "workspace");
        if (! _infoWorkspace.equals(_existingWorkspace)) {
          return new RoomOpenHelper.ValidationResult(false, "workspace(app.database.workspace.Workspace).\n"
                  + " Expected:\n" + _infoWorkspace + "\n"
                  + " Found:\n" + _existingWorkspace);
        }
        // Reached only when all five tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "08d902733411a348771afaa9327b1341", "ab4520db47b7a50ab4f284e17c13ed18");
    // Passes the file name from the builder configuration ("ZipRar" in AppDatabase) and the open
    // callback above to whatever helper factory the configuration supplies.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Watches all five tables, so observers of any of them are notified after writes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "library","archive_options","cloud_account","space","workspace");
  }

  @Override
  public void clearAllTables() {
    // Fails fast when called on the main thread, even though AppDatabase allows main-thread
    // queries for ordinary DAO calls.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Defers foreign-key checks until commit. space is emptied before workspace, so without this
      // a workspace row could briefly reference a missing space within the transaction.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `library`");
      _db.execSQL("DELETE FROM `archive_options`");
      _db.execSQL("DELETE FROM `cloud_account`");
      _db.execSQL("DELETE FROM `space`");
      _db.execSQL("DELETE FROM `workspace`");
      // If any DELETE throws, this is skipped and endTransaction rolls every table back, so the
      // tables are either all cleared or all left unchanged.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, even after a failed delete. A full WAL checkpoint writes pending pages
      // back into the main file before space is reclaimed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call is nested inside
      // an outer transaction that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converters its implementation declares, which Room
    // checks against the converters provided to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DAO.class, DAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CloudAccountDao.class, CloudAccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorkspaceDao.class, WorkspaceDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public CloudAccountDao getCloudAccountDao() {
    if (_cloudAccountDao != null) {
      return _cloudAccountDao;
    } else {
      synchronized(this) {
        if(_cloudAccountDao == null) {
          _cloudAccountDao = new CloudAccountDao_Impl(this);
        }
        return _cloudAccountDao;
      }
    }
  }

  @Override
  public WorkspaceDao getWorkspaceDao() {
    if (_workspaceDao != null) {
      return _workspaceDao;
    } else {
      synchronized(this) {
        if(_workspaceDao == null) {
          _workspaceDao = new WorkspaceDao_Impl(this);
        }
        return _workspaceDao;
      }
    }
  }

  @Override
  public DAO queryDB() {
    if (_dAO != null) {
      return _dAO;
    } else {
      synchronized(this) {
        if(_dAO == null) {
          _dAO = new DAO_Impl(this);
        }
        return _dAO;
      }
    }
  }
}
