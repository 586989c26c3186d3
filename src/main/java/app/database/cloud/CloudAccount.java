package app.database.cloud;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.jetbrains.annotations.NotNull;

@Entity(tableName = "cloud_account")
public class CloudAccount {
    /**
     * Stays 0 for a new account. InsertAdapter binds it through nullif(?, 0), so SQLite assigns a
     * fresh id.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    public int id;

    @ColumnInfo(name = "account_name")
    public String accountName;

    @ColumnInfo(name = "email")
    public String email;

    @ColumnInfo(name = "avatar")
    public String avatar;

    @ColumnInfo(name = "type")
    public int type;


    /**
     * The avatar is left out of this text.
     */
    @Override
    @NotNull
    public String toString() {
        return "CloudAccount{" +
                "id=" + id +
                ", accountName='" + accountName + '\'' +
                ", email='" + email + '\'' +
                ", type=" + type +
                '}';
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getEmail() {
        return email;
    }

    public int getType() {
        return type;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setType(int type) {
        this.type = type;
    }
}
