/*
 * Implements CloudAccountDao over a RoomDatabase. The constructor builds an insert, a delete and
 * an update adapter plus a reusable delete-by-email statement, all bound to the same database.
 * Each write wraps its adapter or statement in a Completable that opens a transaction on
 * subscription. The transaction is marked successful only if the statement did not throw, and it
 * is ended in finally, so a failure rolls back. Reads acquire a RoomSQLiteQuery, bind arguments up
 * front, and map cursor columns to CloudAccount fields by name.
 */
package app.database.cloud;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class CloudAccountDao_Impl implements CloudAccountDao {
    /**
     * Every adapter and query shares this database, and all transactions below begin and end on
     * it.
     */
    public final RoomDatabase __db;

    public final InsertAdapter insertAdapter;

    public final DeleteAdapter deleteAdapter;
    public final UpdateAdapter updateAdapter;
    /**
     * Prepared statement reused by deleteAccount(email, type). It is acquired and released around
     * each call.
     */
    public final DeleteAccountStatement deleteAccountStatement;

    public CloudAccountDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.insertAdapter = new InsertAdapter(__db);
        this.deleteAdapter = new DeleteAdapter(__db);
        this.updateAdapter = new UpdateAdapter(__db);
        this.deleteAccountStatement = new DeleteAccountStatement(__db);
    }

    @Override
    public Completable addAccount(CloudAccount account) {
        // Nothing touches the database until subscription, and each subscriber runs its own insert
        // transaction.
        return Completable.fromCallable(() -> {
            __db.beginTransaction();
            try {
                // INSERT OR REPLACE lets an account whose _id already exists overwrite that row.
                insertAdapter.insert(account);
                __db.setTransactionSuccessful();
                return null;
            } finally {
                __db.endTransaction();
            }
        });
    }

    @Override
    public Completable deleteAccount(CloudAccount account) {
        return Completable.fromCallable(() -> {
            __db.beginTransaction();
            try {
                // Deletes by _id only, so the other fields of the passed account make no
                // difference.
                deleteAdapter.handle(account);
                __db.setTransactionSuccessful();
                return null;
            } finally {
                __db.endTransaction();
            }
        });
    }


    @Override
    public Completable updateAccount(CloudAccount account) {
        return Completable.fromCallable(() -> {
            __db.beginTransaction();
            try {
                // Matches on _id. If no row has that id, nothing changes and no error is raised.
                updateAdapter.handle(account);
                __db.setTransactionSuccessful();
                return null;
            } finally {
                __db.endTransaction();
            }
        });
    }

    @Override
    public LiveData<List<CloudAccount>> getListAccountLiveData() {
        final String _sql = "SELECT * FROM cloud_account ORDER BY _id DESC";
        // The query has no arguments, and the same statement is re-executed on every invalidation.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The tracker watches cloud_account and re-runs call() after any change to that table.
        // Passing false runs the query outside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"cloud_account"}, false, new Callable<List<CloudAccount>>() {
            @Override
            public List<CloudAccount> call() throws Exception {
                // No cancellation signal is used, and the cursor is not copied.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name, so the mapping does not depend on the column
                    // order of SELECT *. A missing column throws.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_name");
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    // The list is pre-sized to the row count. An empty table yields an empty list,
                    // not null.
                    final List<CloudAccount> _result = new ArrayList<CloudAccount>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CloudAccount _item;
                        _item = new CloudAccount();
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        // The text columns may be NULL and are copied as null. _id and type are
                        // read with getInt without a null check.
                        if (_cursor.isNull(_cursorIndexOfAccountName)) {
                            _item.accountName = null;
                        } else {
                            _item.accountName = _cursor.getString(_cursorIndexOfAccountName);
                        }
                        if (_cursor.isNull(_cursorIndexOfEmail)) {
                            _item.email = null;
                        } else {
                            _item.email = _cursor.getString(_cursorIndexOfEmail);
                        }
                        if (_cursor.isNull(_cursorIndexOfAvatar)) {
                            _item.avatar = null;
                        } else {
                            _item.avatar = _cursor.getString(_cursorIndexOfAvatar);
                        }
                        _item.type = _cursor.getInt(_cursorIndexOfType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement is released only when this callback is finalized, because the LiveData
            // keeps reusing it for every re-query.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }


    @Override
    public Single<CloudAccount> getCloudAccount(String email, int type) {
        final String _sql = "SELECT * FROM cloud_account WHERE email=? AND type=?";
        // Two placeholders: email at index 1 and type at index 2. They are bound now, so every
        // subscription uses the values captured at this call.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null email binds SQL NULL. email=NULL never matches, so the lookup then fails with
        // EmptyResultSetException.
        if (email == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, email);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, type);
        // createSingle runs call() on subscription and emits either its result or its exception.
        return RxRoom.createSingle(new Callable<CloudAccount>() {
            @Override
            public CloudAccount call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_name");
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final CloudAccount _result;
                    // Only the first row is read. If several accounts share the same email and
                    // type, which one returns depends on SQLite's row order, since the query has
                    // no ORDER BY.
                    if (_cursor.moveToFirst()) {
                        _result = new CloudAccount();
                        _result.id = _cursor.getInt(_cursorIndexOfId);
                        if (_cursor.isNull(_cursorIndexOfAccountName)) {
                            _result.accountName = null;
                        } else {
                            _result.accountName = _cursor.getString(_cursorIndexOfAccountName);
                        }
                        if (_cursor.isNull(_cursorIndexOfEmail)) {
                            _result.email = null;
                        } else {
                            _result.email = _cursor.getString(_cursorIndexOfEmail);
                        }
                        if (_cursor.isNull(_cursorIndexOfAvatar)) {
                            _result.avatar = null;
                        } else {
                            _result.avatar = _cursor.getString(_cursorIndexOfAvatar);
                        }
                        _result.type = _cursor.getInt(_cursorIndexOfType);
                    } else {
                        _result = null;
                    }
                    // An empty result is turned into an error because a Single cannot emit null.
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
                _statement.release();
            }
        });
    }

    @Override
    public Completable deleteAccount(String email, int type) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The release in finally hands the shared statement back even when the delete
                // throws.
                final SupportSQLiteStatement _stmt = deleteAccountStatement.acquire();
                int _argIndex = 1;
                // A null email binds SQL NULL, which matches no row, so nothing is deleted.
                if (email == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, email);
                }
                _argIndex = 2;
                _stmt.bindLong(_argIndex, type);
                // Arguments are bound before the transaction begins, and only the execution runs
                // inside it.
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    deleteAccountStatement.release(_stmt);
                }
            }
        });
    }


    @Override
    public Single<Integer> getNumberOfAccounts() {
        final String _sql = "SELECT COUNT(*) FROM cloud_account";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    // COUNT(*) yields exactly one row: 3 for three accounts, 0 for an empty table.
                    // So an empty table emits 0, not an error.
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getInt(0);
                        }
                    } else {
                        _result = null;
                    }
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
                _statement.release();
            }
        });
    }

    /**
     * No type converters are needed because every column is an int or text.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
