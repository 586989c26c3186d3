/*
 * Stores and reads two SQLite tables through the Room library: `library`, whose rows of id,
 * integer type and path become FileEntity objects, and `archive_options`, whose rows become
 * ArchivingOptions profiles matched by `_name`. The constructor builds every insert, delete,
 * update and shared statement once against the same RoomDatabase. Each blocking write binds its
 * arguments and runs inside a begin, mark-successful, end transaction, so a failure mid-way rolls
 * the change back. Each read binds a pooled RoomSQLiteQuery, copies cursor columns by name into
 * new objects, and closes the cursor and releases the query in `finally`. The two `insertEntityRX`
 * overloads do the same insert lazily, inside an RxJava Completable.
 */
package app.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All state is final and set in the constructor, so one instance can serve repeated calls against
 * the database it was built with.
 */
public final class DAO_Impl implements DAO {
  /**
   * Supplies the statements, runs the queries and owns every transaction begun here.
   */
  private final RoomDatabase __db;

  /**
   * Writes `library` rows with INSERT OR REPLACE, so a row that clashes on a unique or key column
   * replaces the stored row instead of failing the insert.
   */
  private final EntityInsertionAdapter<FileEntity> __insertionAdapterOfFileEntity;

  /**
   * Writes `archive_options` rows with INSERT OR REPLACE, so saving a profile whose key already
   * exists overwrites the stored row.
   */
  private final EntityInsertionAdapter<ArchivingOptions> __insertionAdapterOfArchivingOptions;

  /**
   * Deletes `library` rows by matching only the entity's `id` against `_id`.
   */
  private final EntityDeletionOrUpdateAdapter<FileEntity> __deletionAdapterOfFileEntity;

  /**
   * Deletes `archive_options` rows by matching only `profileName` against `_name`.
   */
  private final EntityDeletionOrUpdateAdapter<ArchivingOptions> __deletionAdapterOfArchivingOptions;

  /**
   * Rewrites all 17 columns of the `archive_options` row whose `_name` equals the profile's name.
   */
  private final EntityDeletionOrUpdateAdapter<ArchivingOptions> __updateAdapterOfArchivingOptions;

  /**
   * Each shared statement compiles its SQL once and lends it out through `acquire`. Callers must
   * `release` it in `finally` so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEntity;

  private final SharedSQLiteStatement __preparedStmtOfRemoveQucikAccess;

  private final SharedSQLiteStatement __preparedStmtOfDeleteProfileByName;

  public DAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFileEntity = new EntityInsertionAdapter<FileEntity>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns an id of 0 into NULL, so an entity that was never saved inserts
        // NULL rather than 0 for `_id`. An id of 5 is stored as 5.
        return "INSERT OR REPLACE INTO `library` (`_id`,`_type`,`_path`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileEntity value) {
        // Bind indexes follow the column order in `createQuery`: 1 is `_id`, 2 is `_type`, 3 is
        // `_path`.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.subcribeType);
        // `bindString` does not accept null, so a null path must go through `bindNull`, which
        // stores SQL NULL.
        if (value.path == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.path);
        }
      }
    };
    this.__insertionAdapterOfArchivingOptions = new EntityInsertionAdapter<ArchivingOptions>(__db) {
      @Override
      public String createQuery() {
        // The 17 placeholders map in order to the 17 bind calls below, so adding or moving a
        // column means changing both places.
        return "INSERT OR REPLACE INTO `archive_options` (`_name`,`_format`,`_arcMask`,`_blake2`,`_method`,`_selFiles`,`_dictSize`,`_genName`,`_rar4`,`_recVolNum`,`_recSize`,`_sepArc`,`_showTime`,`_solid`,`_testArc`,`_volPause`,`_volSize`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArchivingOptions value) {
        // A null profile name is stored as SQL NULL, not as an empty string.
        if (value.profileName == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.profileName);
        }
        stmt.bindLong(2, value.arcFormat);
        if (value.arcNameMask == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.arcNameMask);
        }
        // SQLite has no boolean type, so each flag is stored as 1 or 0. The query methods read it
        // back as `!= 0`.
        final int _tmp;
        _tmp = value.blake2 ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.compMethod);
        final int _tmp_1;
        _tmp_1 = value.delFiles ? 1 : 0;
        // `delFiles` is written to the `_selFiles` column, and the query methods read it back from
        // that column, so both sides must change together.
        stmt.bindLong(6, _tmp_1);
        stmt.bindLong(7, value.dictSize);
        final int _tmp_2;
        _tmp_2 = value.genArcName ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.rar4 ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        stmt.bindLong(10, value.recVolNum);
        stmt.bindLong(11, value.recoverySize);
        final int _tmp_4;
        _tmp_4 = value.separateArc ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.showTime ? 1 : 0;
        stmt.bindLong(13, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.solid ? 1 : 0;
        stmt.bindLong(14, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.testArchived ? 1 : 0;
        stmt.bindLong(15, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.volPause ? 1 : 0;
        stmt.bindLong(16, _tmp_8);
        // `volSize` is bound as a long, and the read paths use `getLong`, so large sizes keep
        // their full range.
        stmt.bindLong(17, value.volSize);
      }
    };
    this.__deletionAdapterOfFileEntity = new EntityDeletionOrUpdateAdapter<FileEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `library` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileEntity value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__deletionAdapterOfArchivingOptions = new EntityDeletionOrUpdateAdapter<ArchivingOptions>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `archive_options` WHERE `_name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArchivingOptions value) {
        if (value.profileName == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.profileName);
        }
      }
    };
    this.__updateAdapterOfArchivingOptions = new EntityDeletionOrUpdateAdapter<ArchivingOptions>(__db) {
      @Override
      public String createQuery() {
        // `_name` appears twice: parameter 1 sets it, and parameter 18 selects the row. Both come
        // from `profileName`, so updating profile "fast" rewrites the row named "fast" and keeps
        // that name. With no matching row, nothing changes.
        return "UPDATE OR ABORT `archive_options` SET `_name` = ?,`_format` = ?,`_arcMask` = ?,`_blake2` = ?,`_method` = ?,`_selFiles` = ?,`_dictSize` = ?,`_genName` = ?,`_rar4` = ?,`_recVolNum` = ?,`_recSize` = ?,`_sepArc` = ?,`_showTime` = ?,`_solid` = ?,`_testArc` = ?,`_volPause` = ?,`_volSize` = ? WHERE `_name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArchivingOptions value) {
        // Indexes 1 to 17 repeat the insert adapter's binding order exactly, so the two adapters
        // must be kept in step.
        if (value.profileName == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.profileName);
        }
        stmt.bindLong(2, value.arcFormat);
        if (value.arcNameMask == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.arcNameMask);
        }
        final int _tmp;
        _tmp = value.blake2 ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.compMethod);
        final int _tmp_1;
        _tmp_1 = value.delFiles ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        stmt.bindLong(7, value.dictSize);
        final int _tmp_2;
        _tmp_2 = value.genArcName ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.rar4 ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        stmt.bindLong(10, value.recVolNum);
        stmt.bindLong(11, value.recoverySize);
        final int _tmp_4;
        _tmp_4 = value.separateArc ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.showTime ? 1 : 0;
        stmt.bindLong(13, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.solid ? 1 : 0;
        stmt.bindLong(14, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.testArchived ? 1 : 0;
        stmt.bindLong(15, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.volPause ? 1 : 0;
        stmt.bindLong(16, _tmp_8);
        stmt.bindLong(17, value.volSize);
        // The WHERE argument is bound last, at index 18, after all SET values.
        if (value.profileName == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.profileName);
        }
      }
    };
    this.__preparedStmtOfUpdateEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The new path is parameter 1 and the path to match is parameter 2, which `updateEntity`
        // binds in that order.
        final String _query = "UPDATE library SET _path=? WHERE _path=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM library WHERE _path =?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveQucikAccess = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only rows with the given path whose `_type` is 17. Rows with the same path but
        // another type stay.
        final String _query = "DELETE  FROM library WHERE _path =? AND _type = 17";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteProfileByName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by name string, so callers need no ArchivingOptions object, unlike
        // `deleteProfile`.
        final String _query = "DELETE FROM archive_options WHERE _name =?";
        return _query;
      }
    };
  }

  @Override
  public void insertEntity(final FileEntity entity) {
    // Room's guard that throws if this blocking call overlaps a suspending transaction the
    // caller's thread does not own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFileEntity.insert(entity);
      // `endTransaction` commits only if this line was reached. If `insert` throws, it is skipped
      // and the insert is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertEntity(final List<FileEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in under one transaction, so either the whole list is stored or none of it
      // is.
      __insertionAdapterOfFileEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable insertEntityRX(final FileEntity entity) {
    // Nothing touches the database until the Completable is subscribed. The work then runs on
    // whatever scheduler the subscriber picks, and exceptions go to `onError`.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFileEntity.insert(entity);
          __db.setTransactionSuccessful();
          // A `Callable<Void>` must return something, so `null` stands for plain completion.
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertEntityRX(final List<FileEntity> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction, as in the blocking list overload.
          __insertionAdapterOfFileEntity.insert(entities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void insertProfile(final ArchivingOptions option) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfArchivingOptions.insert(option);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEntity(final FileEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handle` returns the number of deleted rows. It is ignored here, so deleting an entity
      // whose id is not stored passes silently.
      __deletionAdapterOfFileEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEntites(final List<FileEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity in the list is deleted by id inside this single transaction.
      __deletionAdapterOfFileEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteProfile(final ArchivingOptions option) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfArchivingOptions.handle(option);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateProfile(final ArchivingOptions option) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches on `profileName`, so a profile whose name is not stored changes no row and raises
      // no error.
      __updateAdapterOfArchivingOptions.handle(option);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEntity(final String path) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and handed back only after
    // `endTransaction`, in `finally`, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEntity.acquire();
    int _argIndex = 1;
    // A null path binds NULL. Since `_path = NULL` is never true in SQL, that call deletes
    // nothing.
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteEntity.release(_stmt);
    }
  }

  @Override
  public void deleteLibraryItemsByPath(final List<String> paths) {
    __db.assertNotSuspendingTransaction();
    // The SQL is rebuilt for each call, because the number of placeholders depends on the list
    // size. Three paths give `_path IN(?,?,?)`.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE  FROM library WHERE _path IN(");
    final int _inputSize = paths.size();
    // An empty list gives `IN()`, which SQLite accepts and which matches no row. A null list
    // throws at `paths.size()` before anything is compiled.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // This statement is compiled fresh for each call and is not pooled, because its SQL text
    // varies.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Bind indexes run from 1 in list order, one per placeholder.
    for (String _item : paths) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateEntity(final String currentPath, final String path) {
    __db.assertNotSuspendingTransaction();
    // For `updateEntity("/a", "/b")`, "/b" is bound first as the new value and "/a" second as the
    // match. Only rows whose path is exactly "/a" change.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEntity.acquire();
    int _argIndex = 1;
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    _argIndex = 2;
    if (currentPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, currentPath);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateEntity.release(_stmt);
    }
  }

  @Override
  public List<FileEntity> getEntyties(final int... subcribeType) {
    // Builds one placeholder per requested type. `getEntyties(3, 17)` gives `_type IN(?,?)`, and
    // no arguments give `IN()`, which returns an empty list.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM library WHERE _type IN(");
    final int _inputSize = subcribeType.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Pooled queries are reused by argument count. `_inputSize + 0` means there are no arguments
    // beyond the type values.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    for (int _item : subcribeType) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // `false` asks for the cursor as returned rather than a copied one, and `null` means there is
    // no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looks columns up by name, so column order in `SELECT *` does not matter. A missing column
      // throws instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfSubcribeType = CursorUtil.getColumnIndexOrThrow(_cursor, "_type");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "_path");
      // Pre-sizes the list to the row count. An empty table yields an empty list, never null.
      final List<FileEntity> _result = new ArrayList<FileEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FileEntity _item_1;
        final int _tmpSubcribeType;
        _tmpSubcribeType = _cursor.getInt(_cursorIndexOfSubcribeType);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        // The constructor takes only type and path, so the id is set on the field afterwards.
        _item_1 = new FileEntity(_tmpSubcribeType,_tmpPath);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.id=_tmpId;
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FileEntity> getEntyties(final String parrentPath) {
    // Matches every path that starts with the argument: "/sdcard/Docs" matches "/sdcard/Docs" and
    // "/sdcard/Docs/a.txt". A null argument makes the pattern NULL, so no rows match.
    final String _sql = "SELECT * FROM library WHERE _path LIKE ? || '%' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parrentPath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parrentPath);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfSubcribeType = CursorUtil.getColumnIndexOrThrow(_cursor, "_type");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "_path");
      final List<FileEntity> _result = new ArrayList<FileEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FileEntity _item;
        final int _tmpSubcribeType;
        _tmpSubcribeType = _cursor.getInt(_cursorIndexOfSubcribeType);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item = new FileEntity(_tmpSubcribeType,_tmpPath);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id=_tmpId;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean isExistEntity(final String path) {
    // EXISTS always returns exactly one row holding 1 or 0. The `moveToFirst` fallback to false
    // covers an empty cursor anyway.
    final String _sql = "SELECT EXISTS (SELECT * FROM library WHERE _path =?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // The single result column is read by position 0, because the expression has no column
        // name to look up.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FileEntity> getRecentBookmark() {
    // Returns at most five rows whose `_type` is 17, newest first by `_id`. Fewer stored rows give
    // a shorter list.
    final String _sql = "SELECT * FROM library WHERE _type = 17 ORDER BY _id DESC LIMIT 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfSubcribeType = CursorUtil.getColumnIndexOrThrow(_cursor, "_type");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "_path");
      final List<FileEntity> _result = new ArrayList<FileEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FileEntity _item;
        final int _tmpSubcribeType;
        _tmpSubcribeType = _cursor.getInt(_cursorIndexOfSubcribeType);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item = new FileEntity(_tmpSubcribeType,_tmpPath);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id=_tmpId;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void removeQucikAccess(final String paths) {
    __db.assertNotSuspendingTransaction();
    // Follows the same acquire, bind, transaction, release order as `deleteEntity(String)`, but
    // also requires `_type` 17.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveQucikAccess.acquire();
    int _argIndex = 1;
    if (paths == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, paths);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveQucikAccess.release(_stmt);
    }
  }

  @Override
  public void removeQucikAccess(final List<String> paths) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE  FROM library WHERE _path IN(");
    final int _inputSize = paths.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The type filter goes after the closing bracket. Two paths give `... _path IN(?,?) AND _type
    // = 17`.
    _stringBuilder.append(") AND _type = 17");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Only path values are bound, because 17 is part of the SQL text rather than a parameter.
    for (String _item : paths) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ArchivingOptions getProfileByName(final String profileName) {
    // `LIMIT 1` stops after the first match, and the method returns null when no profile has that
    // name.
    final String _sql = "SELECT * FROM archive_options WHERE _name=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (profileName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each profile column is looked up by name once, before reading the row.
      final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "_name");
      final int _cursorIndexOfArcFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "_format");
      final int _cursorIndexOfArcNameMask = CursorUtil.getColumnIndexOrThrow(_cursor, "_arcMask");
      final int _cursorIndexOfBlake2 = CursorUtil.getColumnIndexOrThrow(_cursor, "_blake2");
      final int _cursorIndexOfCompMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "_method");
      final int _cursorIndexOfDelFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "_selFiles");
      final int _cursorIndexOfDictSize = CursorUtil.getColumnIndexOrThrow(_cursor, "_dictSize");
      final int _cursorIndexOfGenArcName = CursorUtil.getColumnIndexOrThrow(_cursor, "_genName");
      final int _cursorIndexOfRar4 = CursorUtil.getColumnIndexOrThrow(_cursor, "_rar4");
      final int _cursorIndexOfRecVolNum = CursorUtil.getColumnIndexOrThrow(_cursor, "_recVolNum");
      final int _cursorIndexOfRecoverySize = CursorUtil.getColumnIndexOrThrow(_cursor, "_recSize");
      final int _cursorIndexOfSeparateArc = CursorUtil.getColumnIndexOrThrow(_cursor, "_sepArc");
      final int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_showTime");
      final int _cursorIndexOfSolid = CursorUtil.getColumnIndexOrThrow(_cursor, "_solid");
      final int _cursorIndexOfTestArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "_testArc");
      final int _cursorIndexOfVolPause = CursorUtil.getColumnIndexOrThrow(_cursor, "_volPause");
      final int _cursorIndexOfVolSize = CursorUtil.getColumnIndexOrThrow(_cursor, "_volSize");
      final ArchivingOptions _result;
      // Only the first row is read. Every field, including `delFiles` from `_selFiles`, is copied
      // with the same 1/0-to-boolean conversion used on write.
      if (_cursor.moveToFirst()) {
        _result = new ArchivingOptions();
        if (_cursor.isNull(_cursorIndexOfProfileName)) {
          _result.profileName = null;
        } else {
          _result.profileName = _cursor.getString(_cursorIndexOfProfileName);
        }
        _result.arcFormat = _cursor.getInt(_cursorIndexOfArcFormat);
        if (_cursor.isNull(_cursorIndexOfArcNameMask)) {
          _result.arcNameMask = null;
        } else {
          _result.arcNameMask = _cursor.getString(_cursorIndexOfArcNameMask);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfBlake2);
        _result.blake2 = _tmp != 0;
        _result.compMethod = _cursor.getInt(_cursorIndexOfCompMethod);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDelFiles);
        _result.delFiles = _tmp_1 != 0;
        _result.dictSize = _cursor.getInt(_cursorIndexOfDictSize);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfGenArcName);
        _result.genArcName = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfRar4);
        _result.rar4 = _tmp_3 != 0;
        _result.recVolNum = _cursor.getInt(_cursorIndexOfRecVolNum);
        _result.recoverySize = _cursor.getInt(_cursorIndexOfRecoverySize);
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSeparateArc);
        _result.separateArc = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfShowTime);
        _result.showTime = _tmp_5 != 0;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfSolid);
        _result.solid = _tmp_6 != 0;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfTestArchived);
        _result.testArchived = _tmp_7 != 0;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfVolPause);
        _result.volPause = _tmp_8 != 0;
        // `volSize` is read with `getLong`, matching the `bindLong` used on write.
        _result.volSize = _cursor.getLong(_cursorIndexOfVolSize);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ArchivingOptions> getAllArcProfile() {
    // Reads every profile with no filter or ordering, so the list follows whatever order SQLite
    // returns.
    final String _sql = "SELECT * FROM archive_options";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "_name");
      final int _cursorIndexOfArcFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "_format");
      final int _cursorIndexOfArcNameMask = CursorUtil.getColumnIndexOrThrow(_cursor, "_arcMask");
      final int _cursorIndexOfBlake2 = CursorUtil.getColumnIndexOrThrow(_cursor, "_blake2");
      final int _cursorIndexOfCompMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "_method");
      final int _cursorIndexOfDelFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "_selFiles");
      final int _cursorIndexOfDictSize = CursorUtil.getColumnIndexOrThrow(_cursor, "_dictSize");
      final int _cursorIndexOfGenArcName = CursorUtil.getColumnIndexOrThrow(_cursor, "_genName");
      final int _cursorIndexOfRar4 = CursorUtil.getColumnIndexOrThrow(_cursor, "_rar4");
      final int _cursorIndexOfRecVolNum = CursorUtil.getColumnIndexOrThrow(_cursor, "_recVolNum");
      final int _cursorIndexOfRecoverySize = CursorUtil.getColumnIndexOrThrow(_cursor, "_recSize");
      final int _cursorIndexOfSeparateArc = CursorUtil.getColumnIndexOrThrow(_cursor, "_sepArc");
      final int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_showTime");
      final int _cursorIndexOfSolid = CursorUtil.getColumnIndexOrThrow(_cursor, "_solid");
      final int _cursorIndexOfTestArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "_testArc");
      final int _cursorIndexOfVolPause = CursorUtil.getColumnIndexOrThrow(_cursor, "_volPause");
      final int _cursorIndexOfVolSize = CursorUtil.getColumnIndexOrThrow(_cursor, "_volSize");
      // Pre-sized from the row count. An empty table gives an empty list.
      final List<ArchivingOptions> _result = new ArrayList<ArchivingOptions>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ArchivingOptions _item;
        _item = new ArchivingOptions();
        if (_cursor.isNull(_cursorIndexOfProfileName)) {
          _item.profileName = null;
        } else {
          _item.profileName = _cursor.getString(_cursorIndexOfProfileName);
        }
        _item.arcFormat = _cursor.getInt(_cursorIndexOfArcFormat);
        if (_cursor.isNull(_cursorIndexOfArcNameMask)) {
          _item.arcNameMask = null;
        } else {
          _item.arcNameMask = _cursor.getString(_cursorIndexOfArcNameMask);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfBlake2);
        _item.blake2 = _tmp != 0;
        _item.compMethod = _cursor.getInt(_cursorIndexOfCompMethod);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDelFiles);
        _item.delFiles = _tmp_1 != 0;
        _item.dictSize = _cursor.getInt(_cursorIndexOfDictSize);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfGenArcName);
        _item.genArcName = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfRar4);
        _item.rar4 = _tmp_3 != 0;
        _item.recVolNum = _cursor.getInt(_cursorIndexOfRecVolNum);
        _item.recoverySize = _cursor.getInt(_cursorIndexOfRecoverySize);
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSeparateArc);
        _item.separateArc = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfShowTime);
        _item.showTime = _tmp_5 != 0;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfSolid);
        _item.solid = _tmp_6 != 0;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfTestArchived);
        _item.testArchived = _tmp_7 != 0;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfVolPause);
        _item.volPause = _tmp_8 != 0;
        // Uses `getLong` for `volSize` here as well, so profiles from both read paths agree.
        _item.volSize = _cursor.getLong(_cursorIndexOfVolSize);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getAllArchiveName() {
    // Selects only `_name`, so each row has one column, read by index 0.
    final String _sql = "SELECT (_name) FROM archive_options";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // A profile stored with a NULL name appears in the list as a null entry.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteProfileByName(final String name) {
    __db.assertNotSuspendingTransaction();
    // Shared-statement delete keyed only by name, released in `finally` after the transaction
    // ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProfileByName.acquire();
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteProfileByName.release(_stmt);
    }
  }

  /**
   * No type converters are needed: every stored field is a string, integer, long or 1/0 flag.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
