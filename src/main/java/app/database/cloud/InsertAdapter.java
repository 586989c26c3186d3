/*
 * Writes a whole CloudAccount as one INSERT OR REPLACE row, binding its five columns in the order
 * listed in the query.
 */
package app.database.cloud;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class InsertAdapter extends EntityInsertionAdapter<CloudAccount> {
    public InsertAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) turns id 0 into NULL, so SQLite assigns the next rowid. A nonzero id
        // replaces the row with that id: id 4 overwrites row 4.
        return "INSERT OR REPLACE INTO `cloud_account` (`_id`,`account_name`,`email`,`avatar`,`type`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, CloudAccount value) {
        stmt.bindLong(1, value.id);
        // Each null string is bound explicitly as SQL NULL, and the non-null ones are bound with
        // bindString.
        if (value.accountName == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.accountName);
        }
        if (value.email == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.email);
        }
        if (value.avatar == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.avatar);
        }
        stmt.bindLong(5, value.type);
    }
}
