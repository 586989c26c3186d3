/*
 * Declares Room access to two tables: library rows (FileEntity), keyed by path and an integer
 * type, and archive_options rows (ArchivingOptions), keyed by profile name. Most methods block the
 * calling thread. Only the two insertEntityRX overloads return a Completable, which does its work
 * when subscribed. Every insert here uses REPLACE, so a row that clashes on a unique key is
 * overwritten instead of failing.
 */
package app.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.Completable;

import java.util.List;

@Dao
public interface DAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertEntity(FileEntity item);
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertEntity(List<FileEntity> items);
    @Delete
    void deleteEntity(FileEntity fileItem);
    @Query("DELETE FROM library WHERE _path =:path")
    void deleteEntity(String path);
    @Delete
    void deleteEntites(List<FileEntity> items);
    /**
     * The parent path has '%' appended, so this is a prefix match. It also returns entries whose
     * path merely starts with the same characters: '/a/b' matches '/a/bc'. Any % or _ inside the
     * path also acts as a wildcard.
     */
    @Query("SELECT * FROM library WHERE _path LIKE :parrentPath || '%' ")
    List<FileEntity> getEntyties(String parrentPath);

    /**
     * Rows are matched by exact path. If a row with the new path and the same type already exists,
     * the unique (_type, _path) index rejects the change.
     */
    @Query("UPDATE library SET _path=:path WHERE _path=:currentPath")
    void updateEntity(String path,  String currentPath);

    @Query("SELECT EXISTS (SELECT * FROM library WHERE _path =:path)")
    boolean isExistEntity(String path);

    @Query("SELECT * FROM library WHERE _type IN(:subcribeType)")
    List<FileEntity> getEntyties(int ... subcribeType);

    /**
     * Reads rows of type 17, the type the quick-access removals below delete, and keeps the five
     * with the highest _id.
     */
    @Query("SELECT * FROM library WHERE _type = 17 ORDER BY _id DESC LIMIT 5")
    List<FileEntity> getRecentBookmark();

    @Query("DELETE  FROM library WHERE _path =:paths AND _type = 17")
    void removeQucikAccess(String paths);

    @Query("DELETE  FROM library WHERE _path IN(:paths) AND _type = 17")
    void removeQucikAccess(List<String> paths);


    @Query("DELETE  FROM library WHERE _path IN(:paths)")
    void deleteLibraryItemsByPath(List<String> paths);


    /**
     * REPLACE on the _name primary key overwrites any profile already saved under that name.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertProfile(ArchivingOptions profile);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertEntityRX(FileEntity fileEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertEntityRX(List<FileEntity> items);

    @Delete
    void deleteProfile(ArchivingOptions profile);

    @Update()
    void updateProfile(ArchivingOptions profile);

    @Query("SELECT * FROM archive_options")
    List<ArchivingOptions> getAllArcProfile();

    @Query("SELECT (_name) FROM archive_options")
    List<String> getAllArchiveName();

    @Query("SELECT * FROM archive_options WHERE _name=:name LIMIT 1")
    ArchivingOptions getProfileByName(String name);

    @Query("DELETE FROM archive_options WHERE _name =:name")
    void deleteProfileByName(String name);


}
