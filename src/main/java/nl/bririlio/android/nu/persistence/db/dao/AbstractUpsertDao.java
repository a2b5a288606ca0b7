/*
 * Builds upsert for Room DAOs from the insert, update and insertAll methods they inherit: an
 * insert is tried first, and a constraint violation falls back to an update.
 */
package nl.bririlio.android.nu.persistence.db.dao;

import android.database.sqlite.SQLiteConstraintException;

import java.util.List;

public abstract class AbstractUpsertDao<T> implements UpsertDao<T> {


    @Override
    public void upsert(T entity) {
        try {
            insert(entity);
        } catch (SQLiteConstraintException e) {
            // Only SQLiteConstraintException, such as an existing primary key, leads to update.
            // Any other exception propagates to the caller.
            update(entity);
        }
    }

    /**
     * A single constraint violation sends each entity of the list to upsert.
     */
    @Override
    public void upsertAll(List<T> entitites) {
        try {
            insertAll(entitites);
        } catch (SQLiteConstraintException e) {
            for (T entity : entitites) {
                upsert(entity);
            }
        }
    }
}
