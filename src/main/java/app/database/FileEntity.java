/*
 * Room entity for library rows, each pairing a path with an integer type. The unique index on
 * (_type, _path) lets the same path appear once per type. getFileItem turns a row into a ListItem
 * for display.
 */
package app.database;

import android.text.TextUtils;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import azip.master.jni.ListItem;

import org.jetbrains.annotations.NotNull;

@Entity(tableName = "library",indices = @Index(value = {"_type","_path"},unique = true))
public class FileEntity {
    // Room ignores this constructor and builds rows with the two-argument one. Starting path as ""
    // keeps the non-null column from holding null.
    @Ignore
    public FileEntity(){
        path ="";
    }
    public FileEntity(int subcribeType, @NotNull String path) {
        this.path = path;
        this.subcribeType = subcribeType;
    }

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    public int id;

    @ColumnInfo(name = "_type")
    public int subcribeType;

    @ColumnInfo(name = "_path")
    @NotNull
    public String path;


  // Returns null for an empty path, or when the file does not exist or reports size 0. Otherwise
  // it returns a ListItem tagged with this row's type.
  public ListItem getFileItem(){
        if (TextUtils.isEmpty(path)){
            return null;
        }
        ListItem item = new ListItem(path);
        if (item.exists() && item.getSize() != 0){
            item.setType(subcribeType);
            item.setNormalView(true);
            return item;
        }
        return null;

  }
}
