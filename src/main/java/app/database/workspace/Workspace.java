/*
 * Room entity for the workspace table, where each row links one path to one space through
 * space_id. Nothing makes path unique, so one path can have one row per space, and the DAO later
 * groups those rows by path. The index on space_id serves lookups and deletes by space.
 */
package app.database.workspace;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * A path put into a space. Deleting the space deletes its rows.
 */
@Entity(tableName = "workspace",
        foreignKeys = @ForeignKey(entity = Space.class, parentColumns = "id", childColumns = "space_id", onDelete = ForeignKey.CASCADE),
        indices = {@Index(value = {"space_id"})})
public class Workspace {

    // Left at 0 on new rows so the database picks the id on insert.
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public long id;

    @ColumnInfo(name = "path")
    public String path;

    @ColumnInfo(name = "space_id")
    public long spaceId;

    public Workspace() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSpaceId() {
        return spaceId;
    }

    public void setSpaceId(long spaceId) {
        this.spaceId = spaceId;
    }
}
