/*
 * Declares reactive access to cloud_account. Writes return Completables that run only when
 * subscribed. The account list is a LiveData that re-queries whenever the table changes. Single
 * lookups return Singles.
 */
package app.database.cloud;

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
public interface CloudAccountDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable addAccount(CloudAccount account);
    @Delete
    Completable deleteAccount(CloudAccount account);
    @Update
    Completable updateAccount(CloudAccount account);
    @Query("SELECT * FROM cloud_account ORDER BY _id DESC")
    LiveData<List<CloudAccount>> getListAccountLiveData();
    /**
     * When no row matches the email and type, the Single fails with EmptyResultSetException
     * instead of emitting.
     */
    @Query("SELECT * FROM cloud_account WHERE email=:email AND type=:type")
    Single<CloudAccount> getCloudAccount(String email, int type);
    @Query("DELETE FROM cloud_account WHERE email = :email AND type = :type")
    Completable deleteAccount(String email, int type);
    /**
     * Emits 0 for an empty table.
     */
    @Query("SELECT COUNT(*) FROM cloud_account")
    Single<Integer> getNumberOfAccounts();
    
}
