/*
 * Prepared DELETE reused by CloudAccountDao_Impl.deleteAccount(email, type), which binds email at
 * index 1 and type at index 2 before each run.
 */
package app.database.cloud;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAccountStatement extends SharedSQLiteStatement {
    public DeleteAccountStatement(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM cloud_account WHERE email = ? AND type = ?";
    }
}
