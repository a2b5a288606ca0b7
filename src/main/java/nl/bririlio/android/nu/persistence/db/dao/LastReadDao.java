/*
 * Declares Room access to the last_read table, where an entry is looked up by its id together with
 * its type.
 */
package nl.bririlio.android.nu.persistence.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Maybe;

import java.util.Date;

import nl.bririlio.android.nu.persistence.db.entities.LastReadEntity;

@Dao
public interface LastReadDao {


    @Query("SELECT * FROM last_read WHERE id = :articleId AND type = :type")
    Maybe<LastReadEntity> getLastRead(String articleId, String type);

    /**
     * REPLACE deletes any row that conflicts on a key and writes the new one, so recording the
     * same entry again overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertLastReads(LastReadEntity... lastReadEntities);

    @Query("SELECT COUNT(*) from last_read")
    int sum();


    /**
     * Rows whose last_read is NULL never satisfy the comparison and are kept.
     */
    @Query("DELETE FROM last_read WHERE last_read < :skipUntil")
    void cleanUp(Date skipUntil);
}
