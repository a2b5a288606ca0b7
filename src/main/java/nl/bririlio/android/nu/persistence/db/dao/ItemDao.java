/*
 * Reads the item table, with upsert inherited from AbstractUpsertDao. cleanup deletes items whose
 * lastInsert is more than seven days old, the same cutoff used for articles.
 */
package nl.bririlio.android.nu.persistence.db.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import io.reactivex.Single;

import java.util.Calendar;
import java.util.Date;

import nl.bririlio.android.nu.persistence.db.entities.ItemAndSection;
import nl.bririlio.android.nu.persistence.db.entities.ItemEntity;

@Dao
public abstract class ItemDao extends AbstractUpsertDao<ItemEntity> {


    @Query("SELECT COUNT(*) from item")
    public abstract int sum();


    @Transaction
    @Query("SELECT * FROM item WHERE id = :articleId")
    public abstract Single<ItemAndSection> getItemAndSection(String articleId);

    /**
     * Room's Single signals EmptyResultSetException when no row matches, instead of emitting null.
     */
    @Query("SELECT * from item WHERE id = :articleId")
    public abstract Single<ItemEntity> getItem(String articleId);

    public void cleanup() {
        Calendar cal = Calendar.getInstance();
        // The calendar moves back seven days, and that instant becomes the cleanUp cutoff.
        cal.add(Calendar.WEEK_OF_MONTH, -1);
        cleanUp(cal.getTime());
    }

    @Query("DELETE FROM item WHERE lastInsert < :skipUntil")
    protected abstract void cleanUp(Date skipUntil);
}
