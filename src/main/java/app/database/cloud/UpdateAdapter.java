/*
 * Rewrites every column of the cloud_account row whose _id equals the account's id, binding the
 * same fields as InsertAdapter plus the id again for the WHERE clause.
 */
package app.database.cloud;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UpdateAdapter extends EntityDeletionOrUpdateAdapter<CloudAccount> {
    public UpdateAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        // OR ABORT undoes just this statement and throws on a constraint failure. SET _id = ?
        // writes the same id back, because parameter 6 repeats it for the WHERE clause.
        return "UPDATE OR ABORT `cloud_account` SET `_id` = ?,`account_name` = ?,`email` = ?,`avatar` = ?,`type` = ? WHERE `_id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, CloudAccount value) {
        stmt.bindLong(1, value.id);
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
        // Index 6 is the WHERE key. Binding the same id at 1 and 6 leaves the primary key
        // unchanged, e.g. id 7 updates row 7 and keeps it 7.
        stmt.bindLong(6, value.id);
    }
}
