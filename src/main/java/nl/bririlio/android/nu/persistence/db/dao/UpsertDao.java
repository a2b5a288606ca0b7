package nl.bririlio.android.nu.persistence.db.dao;

import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import java.util.List;

/**
 * A DAO that can insert, update or upsert entities of one type. Inserts abort on a constraint
 * violation, which is what lets AbstractUpsertDao fall back to an update.
 */
public interface UpsertDao<T> {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    long insert(T entity);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertAll(List<T> entities);

    @Update
    int update(T entity);

    @Update
    void updateAll(List<T> entities);

    void upsert(T entity);

    void upsertAll(List<T> entities);
}
