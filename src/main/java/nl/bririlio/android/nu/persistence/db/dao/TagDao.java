/*
 * Room DAO for the tags table, built on the upsert methods of AbstractUpsertDao, plus the
 * tags_last_seen table of sighting times. Reads of chosen tags or of all tags come back as a
 * Maybe. The recommendation query returns a Flowable, which Room emits again when its tables
 * change.
 */
package nl.bririlio.android.nu.persistence.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;
import java.util.Set;

import nl.bririlio.android.nu.persistence.db.entities.RecommendedTags;
import nl.bririlio.android.nu.persistence.db.entities.TagEntity;
import nl.bririlio.android.nu.persistence.db.entities.TagLastSeenEntity;

/**
 * Stored tags (followed or not) and the times each was last seen.
 */
@Dao
public abstract class TagDao extends AbstractUpsertDao<TagEntity> {

    /**
     * Matches on slug; an empty set gives an empty IN list and so no rows.
     */
    @Query("SELECT * FROM tags WHERE slug IN (:slugs)")
    public abstract Maybe<List<TagEntity>> getTagsBySlugs(Set<String> slugs);

    @Query("SELECT * FROM tags WHERE subscribed = :subscribed")
    public abstract Maybe<List<TagEntity>> getTags(boolean subscribed);

    /**
     * Deletes every followed tag or every unfollowed tag, depending on the flag, and leaves the
     * other group.
     */
    @Query("DELETE FROM tags WHERE subscribed = :subscribed")
    public abstract void clearTags(boolean subscribed);

    @Query("SELECT * FROM tags_last_seen")
    public abstract Maybe<List<TagLastSeenEntity>> getLastSeenTags();

    /**
     * REPLACE overwrites a row that clashes on a unique key instead of failing, unlike the ABORT
     * inserts that the upsert path uses.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAllLastSeenTags(List<TagLastSeenEntity> lastSeenTags);

    /**
     * The tags not followed that were seen most often since the given time, most seen first.
     */
    @Query("SELECT tags.name, tags.slug, COUNT(tags_last_seen.timestamp) AS popularity FROM tags "
            + "INNER JOIN tags_last_seen ON tags.slug = tags_last_seen.slug "
            + "WHERE tags.subscribed = 0 AND tags_last_seen.timestamp >= :since "
            + "GROUP BY tags.slug ORDER BY popularity DESC LIMIT :limit")
    public abstract Flowable<List<RecommendedTags>> getRecommendedTags(int limit, long since);
}
