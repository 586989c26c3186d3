/*
 * Row type for the grouped workspace query: one path together with the comma-joined ids of every
 * space it belongs to. getSpaceIds turns that string into numbers.
 */
package app.database.workspace;

import android.text.TextUtils;

import androidx.room.ColumnInfo;
import androidx.room.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

public class WorkspaceWithAlias {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public int id;


    @ColumnInfo(name = "space_id")
    public long spaceId;

    @ColumnInfo(name = "path")
    public String path;

    @ColumnInfo(name = "space_ids")
    public String spaceIds;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getSpaceId() {
        return spaceId;
    }

    public void setSpaceId(long spaceId) {
        this.spaceId = spaceId;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /**
     * Splits on commas and parses each trimmed part, so "3, 7" gives [3, 7]. A null or empty
     * string gives an empty list. A part that is not a number throws NumberFormatException. Each
     * call builds a new list, so callers may sort it.
     */
    public List<Long> getSpaceIds() {
        if (TextUtils.isEmpty(spaceIds)) return new ArrayList<>();
        List<Long> list = new ArrayList<>();
        String[] ids = spaceIds.split(",");
        for (String id : ids) {
            list.add(Long.parseLong(id.trim()));
        }
        return list;
    }

}
