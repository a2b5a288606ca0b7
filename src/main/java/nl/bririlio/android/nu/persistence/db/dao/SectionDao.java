/*
 * Stores sections and their pinned state. Section models become SectionEntity rows stamped with
 * the current time and are saved through the inherited upsert and upsertAll. Pinning is read and
 * reset through the is_pinned column, while pin and unpin insert or delete SectionPinnedEntity
 * rows. cleanUp deletes every section not marked as pinned.
 */
package nl.bririlio.android.nu.persistence.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import nl.bririlio.android.core.block.models.Section;
import nl.bririlio.android.nu.persistence.db.entities.SectionEntity;
import nl.bririlio.android.nu.persistence.db.entities.SectionPinnedEntity;

@Dao
public abstract class SectionDao extends AbstractUpsertDao<SectionEntity> {

    /**
     * This is a blocking call that returns null when no section has this id.
     */
    @Query("SELECT * FROM section WHERE id = :id")
    public abstract SectionEntity getById(String id);

    public void upsert(Section newSection) {
        SectionEntity entity = createSectionEntity(newSection);
        // insertedAt is set to now on every upsert, including when an existing row is updated.
        upsert(entity);
    }

    /**
     * @param insertedSections sections to insert, or to update when already stored.
     */
    public void upsertAllSections(List<Section> insertedSections) {
        // All entities are built before saving, so upsertAll sees them in the same order as
        // insertedSections.
        List<SectionEntity> entities = new ArrayList<>();
        for (Section section : insertedSections) {
            entities.add(createSectionEntity(section));
        }
        upsertAll(entities);
    }

    /**
     * The LiveData emits again whenever the section table changes, always holding the ids whose
     * is_pinned is 1.
     */
    @Query("SELECT id from section WHERE is_pinned = 1")
    public abstract LiveData<List<String>> getLiveSectionsIds();

    @Query("SELECT is_pinned from section WHERE section.id = :sectionId")
    public abstract Single<Integer> isPinned(String sectionId);

    @Query("SELECT COUNT(*) from section")
    public abstract int sum();

    /**
     * ABORT makes a conflicting pin throw SQLiteConstraintException. The return value is the new
     * row id, and the list form returns one id per entity in order.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    public abstract long pin(SectionPinnedEntity entities);
    @Insert(onConflict = OnConflictStrategy.ABORT)
    public abstract long[] pin(List<SectionPinnedEntity> entities);

    /**
     * Returns the number of rows deleted, which is 0 when the entity was not pinned.
     */
    @Delete
    public abstract int unpin(SectionPinnedEntity entities);

    /**
     * Resets the flag on every section row but deletes none of them.
     */
    @Query("UPDATE section SET is_pinned = 0")
    public abstract void clearPinnedSections();



    @Query("DELETE FROM section")
    public abstract void clearAll();

    /**
     * NULL is treated as unpinned, so only rows with a non-zero is_pinned survive. Returns the
     * number of rows deleted.
     */
    @Query("DELETE FROM section WHERE is_pinned IS NULL OR is_pinned = 0")
    public abstract int cleanUp(Date skipUntil);



    private SectionEntity createSectionEntity(Section section) {
        SectionEntity sectionEntity = new SectionEntity();
        sectionEntity.setId(section.id());
        sectionEntity.setName(section.name());
        // The parent slug and top section id are stored as sectionParent and sectionTop.
        sectionEntity.setSectionParent(section.parentSlug());
        sectionEntity.setSectionTop(section.topSectionId());
        sectionEntity.setLabel(section.label());
        sectionEntity.setPinningData(section.pinningData());
        sectionEntity.setFlags(section.flags());
        // With no style, theme is stored as null rather than dereferenced.
        sectionEntity.setTheme(section.style() != null ? section.style().theme() : null);
        sectionEntity.setPartner(section.partner());
        sectionEntity.setInsertedAt(new Date());
        return sectionEntity;
    }
}
