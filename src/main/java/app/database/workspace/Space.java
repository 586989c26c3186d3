/*
 * Room entity for the space table. Each row is a named, colored group with an order, a default
 * flag and a creation time, and names are unique without regard to case. Equality and hashCode use
 * only id, name and color, so order, default flag, time and the transient selection flag do not
 * affect set or map lookups. createSpace makes a shallow copy, and SortSpace orders spaces by
 * ascending id.
 */
package app.database.workspace;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Objects;

@Entity(tableName = "space", indices = {@Index(value = {"name"}, unique = true)})
public class Space implements Serializable, Cloneable {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public long id;
    @ColumnInfo(name = "order")
    public int order;
    // The NOCASE collation together with the unique index on name means names that differ only in
    // ASCII case, such as "Home" and "home", clash on insert.
    @ColumnInfo(name = "name", collate = ColumnInfo.NOCASE)
    public String name;
    @ColumnInfo(name = "color")
    public String color = SpaceType.Color.CUSTOM_ORANGE;
    @ColumnInfo(name = "default")
    public boolean isDefault;
    @ColumnInfo(name = "create_at")
    public long createAt = System.currentTimeMillis();
    // @Ignore keeps this UI selection state out of the table, so every loaded row starts with it
    // set to false.
    @Ignore
    public boolean selected = false;

    public Space() {
    }

    // Copies through clone. If clone fails and space2 stays null, the fields are copied by hand
    // instead. That fallback leaves selected false rather than copying it. Strings are shared,
    // which is harmless because they are immutable.
    public static Space createSpace(Space space) {
        Space space2 = null;
        try {
            space2 = (Space) space.clone();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (space2 == null) {
            space2 = new Space();
            space2.setId(space.getId());
            space2.setName(space.getName());
            space2.setColor(space.getColor());
            space2.createAt = space.createAt;
            space2.setDefault(space.isDefault());
            space2.setOrder(space.getOrder());
        }
        return space2;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public Space setNameDebug(String name) {
        // Returns this so the call can be chained.
        this.name = name;
        return this;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }


    public boolean isSelect() {
        return selected;
    }

    public void setSelect(boolean select) {
        selected = select;
    }

    public void setColor(String color) {
        this.color = color;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, which keeps the two consistent.
        return Objects.hash(id, name, color);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        Space space = (Space) obj;
        return id == space.id &&
                Objects.equals(name, space.name) &&
                Objects.equals(color, space.color);
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public static class SortSpace implements Comparator<Space> {
        @Override
        public int compare(Space s1, Space s2) {
            // Long.compare avoids the overflow that subtracting two long ids and narrowing the
            // result to int could cause.
            return Long.compare(s1.getId(), s2.getId());
        }
    }
}
