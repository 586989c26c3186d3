/*
 * Room data-access interface for the space and workspace tables. Reads return LiveData that
 * re-emits when the tables change. Writes return an RxJava Completable or Single, which runs the
 * statement only when subscribed. Workspace rows carry a path and a space_id, and one path can
 * appear in several rows, once per space.
 */
package app.database.workspace;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface WorkspaceDao {
    // ----------------------------------- WORKSPACE TABLE ---------------------------------//

    @Query("SELECT * FROM space ORDER BY id DESC")
    LiveData<List<Space>> getSpaces();

    /**
     * Returns one result per path. space_ids joins every space_id for that path with commas, for
     * example "3,7". The id and space_id columns come from an arbitrary row of each group.
     */
    @Query("SELECT id, space_id, path, GROUP_CONCAT(space_id, \",\") AS space_ids FROM workspace GROUP BY path")
    LiveData<List<WorkspaceWithAlias>> getWorkspaces();

    /**
     * With ABORT, a constraint clash makes the Completable fail with an error instead of replacing
     * the row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    Completable addWorkspace(Workspace data);

    /**
     * Uses Room's default conflict strategy, which also aborts.
     */
    @Insert
    Completable addWorkspaces(List<Workspace> data);

    @Query("DELETE FROM workspace WHERE path=:path AND space_id=:spaceId")
    Completable deleteWorkspace(String path, int spaceId);

    @Query("DELETE FROM workspace WHERE path IN (:listPath)")
    Completable deleteWorkspacesByPath(List<String> listPath);

    @Query("DELETE FROM workspace WHERE space_id IN (:spaceIdsForDelete)")
    Completable deleteWorkspaces(List<Long> spaceIdsForDelete);

    /**
     * Deletes only rows that match both lists, that is, those paths within those spaces.
     */
    @Query("DELETE FROM workspace WHERE space_id IN (:spaceIdsForDelete) AND path IN (:listPath)")

    Completable deleteWorkspaces(List<String> listPath, List<Long> spaceIdsForDelete);

    @Update
    Completable updateWorkspace(Workspace workspace);

    /**
     * Moves every row of oldPath, in all of its spaces, to newPath.
     */
    @Query("UPDATE workspace SET path=:newPath WHERE path=:oldPath   ")
    Completable updateWorkspacePath(String oldPath, String newPath);

    //----------------------------------- SPACE TABLE ---------------------------------//
    @Insert(onConflict = OnConflictStrategy.ABORT)
    Single<Long> addSpace(Space space);

    @Update
    Completable updateSpace(Space space);

    @Update
    Completable updateSpaces(List<Space> spaces);

    /**
     * Matches rows by each Space's primary key.
     */
    @Delete
    Completable deleteSpaces(List<Space> spaces);


    @Query("DELETE FROM space WHERE id = :spaceId")
    Completable deleteSpace(long spaceId);

    @Query("DELETE FROM space WHERE id IN (:spaceIdsForDelete)")
    Completable deleteSpacesById(List<Long> spaceIdsForDelete);

    /**
     * The comparison uses the column's NOCASE collation, so "home" finds "Home". With no match,
     * the Single fails with an error rather than emitting null.
     */
    @Query("SELECT * FROM space WHERE name=:name")
    Single<Space> getSpace(String name);
}
