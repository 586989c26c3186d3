/*
 * Room DAO over firebase_message; Room generates the implementation. It inserts a message and
 * returns the new row id. It reads all rows, rows by watched flag or one row by id, and counts
 * rows by watched flag. It updates the flag for one id or every row. It deletes by id, by flag, by
 * object or everything.
 */
package app.messagemanager.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface MessageDAO {
    @Insert
    long addMessage(Message item);

    @Query("SELECT * FROM firebase_message")
    List<Message> getAllMessage();

    @Query("SELECT * FROM firebase_message WHERE watched =:isWatched")
    List<Message> getListMessageByStatus(boolean isWatched);

    @Query("SELECT COUNT(*) FROM firebase_message WHERE watched =:isWatched")
    long getCountMessageByStatus(boolean isWatched);

    /**
     * Room returns null when no row has this id.
     */
    @Query("SELECT * FROM firebase_message WHERE id =:id ")
    Message getMessageById(int id);

    @Query("UPDATE firebase_message SET watched =:isWatched WHERE id =:id ")
    void updateMessageStatusById(int id, boolean isWatched);

    @Query("DELETE FROM firebase_message WHERE id =:id ")
    void deleteMessageById(int id);

    @Query("DELETE FROM firebase_message WHERE watched =:isWatched")
    void deleteAllMessageByStatus(boolean isWatched);

    @Query("DELETE FROM firebase_message")
    void deleteAllMessage();

    /**
     * Matches the row by primary key and writes every stored column, not only watched.
     */
    @Update
    void updateMessageStatus(Message item);

    /**
     * Sets watched on every row to the argument, so passing false marks everything unread.
     */
    @Query("UPDATE firebase_message SET watched = :readAll")
    void markAsRead(boolean readAll);

    @Delete
    void deleteMessageByObject(Message item);

}
