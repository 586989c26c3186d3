/*
 * Deletes a cloud_account row by primary key. The single placeholder takes the account's id, so
 * nothing but the id affects which row goes.
 */
package app.database.cloud;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteAdapter extends EntityDeletionOrUpdateAdapter<CloudAccount> {
    public DeleteAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `cloud_account` WHERE `_id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, CloudAccount value) {
        stmt.bindLong(1, value.id);
    }
}
