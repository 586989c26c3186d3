/*
 * Room DAO for the space and workspace tables. The constructor builds one adapter or shared
 * statement per fixed SQL text, all tied to the one database in __db. The write methods borrow
 * these, bind arguments in placeholder order and run the statement between beginTransaction and
 * endTransaction, which commits only if setTransactionSuccessful was reached first. Deletes that
 * take a list build their SQL per call, with one placeholder per element. Reads return either
 * LiveData, which re-runs its query when a watched table changes, or a Single, which runs the
 * query when subscribed.
 */
package app.database.workspace;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Write methods do nothing until the returned Completable or Single is subscribed. Each write then
 * runs in its own transaction.
 */
public final class WorkspaceDao_Impl implements WorkspaceDao {
    /**
     * Shared by every adapter, statement and query below; all transactions in this class begin and
     * end on it.
     */
    public final RoomDatabase __db;

    /**
     * Insert adapters: createQuery gives the SQL, and bind fills its placeholders from the entity
     * in column order.
     */
    public final EntityInsertionAdapter<Workspace> __insertionAdapterOfWorkspace;
    public final EntityInsertionAdapter<Space> __insertionAdapterOfSpace;
    /**
     * Update adapters write every column and find the row by the entity's id; the delete adapter
     * uses only the id.
     */
    public final EntityDeletionOrUpdateAdapter<Workspace> __updateAdapterOfWorkspace;
    public final EntityDeletionOrUpdateAdapter<Space> __updateAdapterOfSpace;
    public final EntityDeletionOrUpdateAdapter<Space> __deletionAdapterOfSpace;
    /**
     * Statements with a fixed number of arguments, taken with acquire and handed back with release
     * so they can be reused.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteWorkspace;
    public final SharedSQLiteStatement __preparedStmtOfUpdateWorkspacePath;
    public final SharedSQLiteStatement __preparedStmtOfDeleteSpace;

    public WorkspaceDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        // Used by both addWorkspace and addWorkspaces.
        this.__insertionAdapterOfWorkspace = new EntityInsertionAdapter<Workspace>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns id 0 into NULL, so SQLite assigns a fresh id.
                return "INSERT OR ABORT INTO `workspace` (`id`,`path`,`space_id`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Workspace value) {
                stmt.bindLong(1, value.id);
                // bindString does not take null, so a null path is bound as NULL explicitly.
                if (value.path == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.path);
                }
                stmt.bindLong(3, value.spaceId);
            }
        };
        // Used only by addSpace, through insertAndReturnId.
        this.__insertionAdapterOfSpace = new EntityInsertionAdapter<Space>(__db) {
            @Override
            public String createQuery() {
                // Bind indexes 1 to 6 follow this column list; order and default are backquoted
                // because both are SQL keywords.
                return "INSERT OR ABORT INTO `space` (`id`,`order`,`name`,`color`,`default`,`create_at`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Space value) {
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.order);
                if (value.name == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.name);
                }
                if (value.color == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.color);
                }
                // The boolean is stored as 1 or 0; getSpaces and getSpace read it back with != 0.
                stmt.bindLong(5, value.isDefault ? 1 : 0);
                stmt.bindLong(6, value.createAt);
            }
        };
        this.__updateAdapterOfWorkspace = new EntityDeletionOrUpdateAdapter<Workspace>(__db) {
            @Override
            public String createQuery() {
                // The id is written back unchanged as index 1, so the row keeps its key.
                return "UPDATE OR ABORT `workspace` SET `id` = ?,`path` = ?,`space_id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Workspace value) {
                stmt.bindLong(1, value.id);
                if (value.path == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.path);
                }
                stmt.bindLong(3, value.spaceId);
                // The same id again as the WHERE key, so a Workspace whose id matches no row
                // updates nothing and raises no error.
                stmt.bindLong(4, value.id);
            }
        };
        this.__updateAdapterOfSpace = new EntityDeletionOrUpdateAdapter<Space>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `space` SET `id` = ?,`order` = ?,`name` = ?,`color` = ?,`default` = ?,`create_at` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Space value) {
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.order);
                if (value.name == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.name);
                }
                if (value.color == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.color);
                }
                stmt.bindLong(5, value.isDefault ? 1 : 0);
                stmt.bindLong(6, value.createAt);
                // The WHERE key is the entity's own id, so an id of 0 or an unknown id changes no
                // row.
                stmt.bindLong(7, value.id);
            }
        };
        this.__deletionAdapterOfSpace = new EntityDeletionOrUpdateAdapter<Space>(__db) {
            @Override
            public String createQuery() {
                // Only value.id is read; the other Space fields have no effect on which row is
                // removed.
                return "DELETE FROM `space` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Space value) {
                stmt.bindLong(1, value.id);
            }
        };
        this.__preparedStmtOfDeleteWorkspace = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes one path from one space; the same path in other spaces stays.
                return "DELETE FROM workspace WHERE path=? AND space_id=?";
            }
        };
        this.__preparedStmtOfUpdateWorkspacePath = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Renames the path in every space at once, since the WHERE clause has no space_id
                // term.
                return "UPDATE workspace SET path=? WHERE path=?   ";
            }
        };
        this.__preparedStmtOfDeleteSpace = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same effect as the Space delete adapter given one entity, but it takes only the
                // id.
                return "DELETE FROM space WHERE id = ?";
            }
        };
    }

    @Override
    public LiveData<List<Space>> getSpaces() {
        // Highest id first.
        final String _sql = "SELECT * FROM space ORDER BY id DESC";
        // 0 is the number of bind arguments; this query has none.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The LiveData runs call() again whenever a write touches the space table, so observers
        // get the whole list after each change; false means the query is not wrapped in a
        // transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"space"}, false, new Callable<List<Space>>() {
            @Override
            public List<Space> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are found by name, so a schema that lacks one of them throws here
                    // rather than reading the wrong column.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "default");
                    final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
                    // Sized from the row count; an empty table gives an empty list, not null.
                    final List<Space> _result = new ArrayList<Space>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Space _item;
                        _item = new Space();
                        _item.id = _cursor.getLong(_cursorIndexOfId);
                        _item.order = _cursor.getInt(_cursorIndexOfOrder);
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _item.name = null;
                        } else {
                            _item.name = _cursor.getString(_cursorIndexOfName);
                        }
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            _item.color = null;
                        } else {
                            _item.color = _cursor.getString(_cursorIndexOfColor);
                        }
                        _item.isDefault = _cursor.getInt(_cursorIndexOfIsDefault) != 0;
                        _item.createAt = _cursor.getLong(_cursorIndexOfCreateAt);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally, so the cursor is freed even when reading a row throws.
                    _cursor.close();
                }
            }

            // Hands the pooled query back once the callable is collected; it is acquired once per
            // getSpaces call and shared by every re-run.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<WorkspaceWithAlias>> getWorkspaces() {
        // GROUP BY path folds all rows of one path into one item. With path /a in spaces 2 and 5,
        // space_ids holds 2 and 5 joined by a comma, while id and space_id come from just one of
        // the grouped rows, as SQLite does for bare columns in an aggregate query.
        final String _sql = "SELECT id, space_id, path, GROUP_CONCAT(space_id, \",\") AS space_ids FROM workspace GROUP BY path";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Watches only the workspace table, so a change to space alone does not re-run this query.
        return __db.getInvalidationTracker().createLiveData(new String[]{"workspace"}, false, new Callable<List<WorkspaceWithAlias>>() {
            @Override
            public List<WorkspaceWithAlias> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // The columns come in the order of the SELECT list.
                    final int _cursorIndexOfId = 0;
                    final int _cursorIndexOfSpaceId = 1;
                    final int _cursorIndexOfPath = 2;
                    final int _cursorIndexOfSpaceIds = 3;
                    final List<WorkspaceWithAlias> _result = new ArrayList<WorkspaceWithAlias>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final WorkspaceWithAlias _item = new WorkspaceWithAlias();
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        _item.spaceId = _cursor.getLong(_cursorIndexOfSpaceId);
                        if (_cursor.isNull(_cursorIndexOfPath)) {
                            _item.path = null;
                        } else {
                            _item.path = _cursor.getString(_cursorIndexOfPath);
                        }
                        // space_ids stays a single comma-joined string here.
                        if (_cursor.isNull(_cursorIndexOfSpaceIds)) {
                            _item.spaceIds = null;
                        } else {
                            _item.spaceIds = _cursor.getString(_cursorIndexOfSpaceIds);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Completable addWorkspace(final Workspace data) {
        // INSERT OR ABORT: a constraint failure throws out of insert, so setTransactionSuccessful
        // is skipped, endTransaction rolls back, and the Completable ends in onError.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfWorkspace.insert(data);
                    // Marks the commit only after insert has returned; without this call
                    // endTransaction would roll the insert back.
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable addWorkspaces(final List<Workspace> data) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    // All rows go in one transaction, so if one row fails, the rows inserted
                    // before it are rolled back too.
                    __insertionAdapterOfWorkspace.insert(data);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable deleteWorkspace(final String path, final int spaceId) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWorkspace.acquire();
                // A null path binds NULL, and path=NULL never matches in SQL, so the call then
                // deletes nothing.
                if (path == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, path);
                }
                // The int spaceId is widened to long for the space_id column.
                _stmt.bindLong(2, spaceId);
                // Arguments are bound before the transaction opens; only the execute runs inside
                // it.
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    // Released in finally so the next call can reuse the shared statement, even
                    // after a failure.
                    __preparedStmtOfDeleteWorkspace.release(_stmt);
                }
            }
        });
    }

    @Override
    public Completable deleteWorkspacesByPath(final List<String> listPath) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // One ? per list element: three paths give DELETE FROM workspace WHERE path IN
                // (?,?,?). Because the text depends on the list size, the statement is compiled on
                // each call instead of shared.
                final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                _stringBuilder.append("DELETE FROM workspace WHERE path IN (");
                StringUtil.appendPlaceholders(_stringBuilder, listPath.size());
                _stringBuilder.append(")");
                final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
                // SQLite argument indexes start at 1.
                int _argIndex = 1;
                for (String _item : listPath) {
                    // A null element binds NULL and, as with =, matches no row.
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindString(_argIndex, _item);
                    }
                    _argIndex++;
                }
                __db.beginTransaction();
                try {
                    // Removes the listed paths from every space.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable deleteWorkspaces(final List<Long> spaceIdsForDelete) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                // Deletes all rows of the listed spaces, whatever their path.
                _stringBuilder.append("DELETE FROM workspace WHERE space_id IN (");
                StringUtil.appendPlaceholders(_stringBuilder, spaceIdsForDelete.size());
                _stringBuilder.append(")");
                final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
                int _argIndex = 1;
                for (Long _item : spaceIdsForDelete) {
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindLong(_argIndex, _item);
                    }
                    _argIndex++;
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable deleteWorkspaces(final List<String> listPath, final List<Long> spaceIdsForDelete) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                // Ids get their placeholders first and paths second, and the binding loops below
                // must keep that order. With ids [4, 7] and paths ["/a"] the SQL ends space_id IN
                // (?,?) AND path IN (?): the ids bind to 1 and 2 and the path to 3.
                _stringBuilder.append("DELETE FROM workspace WHERE space_id IN (");
                StringUtil.appendPlaceholders(_stringBuilder, spaceIdsForDelete.size());
                // AND removes a row only when its space is in the first list and its path in the
                // second, so each listed path goes from each listed space.
                _stringBuilder.append(") AND path IN (");
                StringUtil.appendPlaceholders(_stringBuilder, listPath.size());
                _stringBuilder.append(")");
                final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
                // _argIndex carries on from the id loop into the path loop.
                int _argIndex = 1;
                for (Long _item : spaceIdsForDelete) {
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindLong(_argIndex, _item);
                    }
                    _argIndex++;
                }
                for (String _item : listPath) {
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
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable updateWorkspace(final Workspace workspace) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    // handle runs the UPDATE keyed by workspace.id; the count of changed rows it
                    // returns is not used.
                    __updateAdapterOfWorkspace.handle(workspace);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable updateWorkspacePath(final String oldPath, final String newPath) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // newPath binds to the SET placeholder (1) and oldPath to the WHERE placeholder
                // (2), the reverse of the parameter order.
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateWorkspacePath.acquire();
                if (newPath == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, newPath);
                }
                // A null oldPath matches no row, so nothing is renamed.
                if (oldPath == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindString(2, oldPath);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUpdateWorkspacePath.release(_stmt);
                }
            }
        });
    }

    @Override
    public Single<Long> addSpace(final Space space) {
        // A Single, so the result carries a value; a constraint failure throws instead, and the
        // Single errors with nothing committed.
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    // The row id SQLite gave the new space.
                    final long _result = __insertionAdapterOfSpace.insertAndReturnId(space);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable updateSpace(final Space space) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    // Finds the row by space.id and overwrites every column, id included, with the
                    // entity's values.
                    __updateAdapterOfSpace.handle(space);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable updateSpaces(final List<Space> spaces) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    // All spaces are updated in one transaction, so one failure rolls back the
                    // rest.
                    __updateAdapterOfSpace.handleMultiple(spaces);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable deleteSpaces(final List<Space> spaces) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    // Deletes each entity by its id, all in one transaction.
                    __deletionAdapterOfSpace.handleMultiple(spaces);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable deleteSpace(final long spaceId) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSpace.acquire();
                // spaceId binds to the only placeholder.
                _stmt.bindLong(1, spaceId);
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteSpace.release(_stmt);
                }
            }
        });
    }

    @Override
    public Completable deleteSpacesById(final List<Long> spaceIdsForDelete) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                // Built per call like deleteWorkspacesByPath, here from space ids.
                _stringBuilder.append("DELETE FROM space WHERE id IN (");
                StringUtil.appendPlaceholders(_stringBuilder, spaceIdsForDelete.size());
                _stringBuilder.append(")");
                final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
                int _argIndex = 1;
                for (Long _item : spaceIdsForDelete) {
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindLong(_argIndex, _item);
                    }
                    _argIndex++;
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Single<Space> getSpace(final String name) {
        final String _sql = "SELECT * FROM space WHERE name=?";
        // Bound now, when getSpace is called, not at subscription, so the name is fixed when the
        // Single is returned.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null name binds NULL, and name=NULL matches nothing, so the Single then fails with
        // EmptyResultSetException.
        if (name == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, name);
        }
        // createSingle runs call() when the Single is subscribed; unlike the LiveData reads, it
        // does not watch the table afterwards.
        return RxRoom.createSingle(new Callable<Space>() {
            @Override
            public Space call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "default");
                    final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
                    final Space _result;
                    // Only the first row is read; if several spaces share the name, the query has
                    // no ORDER BY to decide which comes first.
                    if (_cursor.moveToFirst()) {
                        _result = new Space();
                        _result.id = _cursor.getLong(_cursorIndexOfId);
                        _result.order = _cursor.getInt(_cursorIndexOfOrder);
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _result.name = null;
                        } else {
                            _result.name = _cursor.getString(_cursorIndexOfName);
                        }
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            _result.color = null;
                        } else {
                            _result.color = _cursor.getString(_cursorIndexOfColor);
                        }
                        _result.isDefault = _cursor.getInt(_cursorIndexOfIsDefault) != 0;
                        _result.createAt = _cursor.getLong(_cursorIndexOfCreateAt);
                    } else {
                        _result = null;
                    }
                    // An empty result reaches subscribers as onError, not as a null value.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Hands the pooled query back once the callable is collected.
                _statement.release();
            }
        });
    }

    /**
     * Empty because every mapped field is a long, int, String or boolean, types Room stores
     * without a converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
