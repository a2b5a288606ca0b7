/*
 * Runs a one-time migration of locally stored tags to the backend's new tag ids, guarded by a
 * boolean in the injected SharedPreferences. createCompletable reads the flag, and migrate starts
 * two stages: first the tags registered in DPNS are re-registered with their migrated ids, and
 * only after that succeeds are the last-seen rows cached, the followed and not-followed tags
 * rewritten in the DAO, and the last-seen rows relinked. tempLastSeenList is state shared across
 * these stages: storeLastSeenTags writes it, repopulateLastSeenTagsInDb reads it, and saveSuccess
 * clears it once the flag is set.
 */
package nl.bririlio.android.nu.tag

import android.content.SharedPreferences
import android.text.TextUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.welvelin.dpns.client.android.DPNS
import com.fenravo.android.core.util.BaseUtil
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.exceptions.CompositeException
import nl.bririlio.android.core.block.api2.model.article.Tag
import nl.bririlio.android.nu.api2.model.tag.TagRequestBody
import nl.bririlio.android.nu.api2.model.tag.TagsResponse
import nl.bririlio.android.nu.api2.services.TagService
import nl.bririlio.android.nu.manager.NUSettingsManager
import nl.bririlio.android.nu.persistence.db.dao.TagDao
import nl.bririlio.android.nu.persistence.db.entities.TagEntity
import nl.bririlio.android.nu.persistence.db.entities.TagLastSeenEntity
import nl.bririlio.android.nu.util.SchedulerProvider
import timber.log.Timber
import javax.inject.Inject

class TagMigrator @Inject constructor(
    val tagDao: TagDao,
    val tagService: TagService,
    val sharedPreferences: SharedPreferences,
    val dpns: DPNS,
    val schedulerProvider: SchedulerProvider) {

    /**
     * Holds the last-seen rows between storeLastSeenTags and repopulateLastSeenTagsInDb; it is
     * reassigned rather than mutated, and saveSuccess resets it to an empty list.
     */
    private var tempLastSeenList: List<TagLastSeenEntity> = mutableListOf()

    /**
     * Migrates tags from old style to new.
     */
    fun migrateTags(previousVersionCode: Int) {
        // Created here so its stack trace records the caller of migrateTags; the async error is
        // later paired with it in a CompositeException.
        val exception = Exception()
        createCompletable(previousVersionCode)
            .doOnError { throwable ->
                val cause = CompositeException(throwable, exception)
                Timber.e(cause)
                // Rethrowing inside doOnError sends a combined error to the error consumer below,
                // so the failure is logged twice.
                throw cause
            }
            .subscribe({
                Timber.v("migrateTags($previousVersionCode) success")
            }, {
                Timber.e(it)
            })
    }

    /**
     * Migrates once if a previous version was installed; otherwise only marks the migration as done.
     */
    fun createCompletable(previousVersionCode: Int): Completable {
        return Completable.fromRunnable {
            // A missing flag reads as false, so any install without a recorded migration takes
            // this branch.
            if (!sharedPreferences.getBoolean(PREFERENCES_TAGS_MIGRATED, false)) {

                when {
                    // A previous version code of 0 or less means a fresh install with no old tags,
                    // so the flag is simply set.
                    previousVersionCode > 0 -> {
                        Timber.v("Migration required for $previousVersionCode")
                        // migrate subscribes its own chains and returns at once, so this
                        // Completable, and the success log in migrateTags, complete before the
                        // migration work has finished.
                        migrate()
                    }
                    else -> {
                        Timber.v("Migration not required. There is no previous version.")
                        saveSuccess()
                    }
                }
            } else {
                Timber.v("Migration not required. Tags already migrated.")
            }
        }.subscribeOn(schedulerProvider.io())
    }

    private fun migrate() {
        // Below we do the following steps for migration:
        // 1. Re-register old tags in DPNS with the new tags from the migration API (migrateDPNSTags)
        // 2. Store last seen tags in a temporary list
        // 3. Migrate the followed and not followed tags to the database, delete old preference
        val exception = Exception()
        // The database steps are subscribed only after the DPNS step completes; if it fails, the
        // flag stays unset and the migration runs again on the next call.
        migrateDPNSTags()
            .subscribeOn(schedulerProvider.io())
            .doOnError { throwable ->
                val cause = CompositeException(throwable, exception)
                Timber.e(cause)
                throw cause
            }
            .subscribe({
                storeLastSeenTags()
                    .mergeWith(migrateFollowedTags())
                    .mergeWith(migrateNotFollowedTags())
                    .subscribeOn(schedulerProvider.io())
                    .subscribe({
                        // The flag is set only when all three merged completables complete; any
                        // error skips it.
                        saveSuccess()
                    }, {
                        Timber.e(it)
                    })

            }, {
                Timber.e(it)
            })
    }

    /**
     * Looks up the stored tags of the slugs registered in DPNS, migrates them with the backend
     * and re-registers the new tags in DPNS.
     */
    internal fun migrateDPNSTags(): Completable {
        // dpns.tags holds slugs, which are mapped to stored entities and then to their names; an
        // empty name list finishes without a network call.
        return tagDao.getTagsBySlugs(dpns.tags)
            .map { getTagNames(it) }
            .flatMapCompletable { tagNames ->
                if (tagNames.isEmpty()) {
                    Completable.complete()
                } else {

                    tagService.migrateTags(TagRequestBody(tagNames))
                        .flatMapCompletable { reregisterTagsInDPNS(it) }
                }
            }
    }

    internal fun migrateNotFollowedTags(): Completable {
        Timber.v("Migrate not followed tags")
        // false selects the not-followed rows; the migration call and DB rewrite are done in
        // getCompletableSource.
        return tagDao.getTags(false)
            .map { getTagNames(it) }
            .flatMapCompletable { getCompletableSource(it, false) }
    }

    internal fun migrateFollowedTags(): Completable {
        Timber.v("Migrate followed tags")
        return tagDao.getTags(true)
            .map { getTagNames(it) }
            .flatMapCompletable { getCompletableSource(it, true) }
    }

    private fun getCompletableSource(tagNames: List<String>, followed: Boolean): CompletableSource {
        return if (tagNames.isEmpty()) {
            Timber.v("Tag names are empty")
            Completable.complete()
        } else {
            Timber.v("Tag names for migration: $tagNames")
            tagService.migrateTags(TagRequestBody(tagNames))
                .flatMapCompletable { tagsResponse ->
                    Timber.v("Tags response: $tagsResponse")
                    // Null entries in the response are dropped before the rows are rebuilt.
                    updateTagsInDb(tagNames, tagsResponse.tags.filterNotNull(), followed)
                }
        }
    }

    /**
     * Keeps the last seen tags in memory so they can be linked to the new tag ids.
     */
    private fun storeLastSeenTags(): Completable {
        // defaultIfEmpty makes an empty source still emit an empty list, so the field is always
        // reassigned and the completable completes.
        return tagDao.getLastSeenTags()
            .defaultIfEmpty(emptyList())
            .flatMapCompletable { lastSeenList ->
                Timber.v("Last seen tags: $lastSeenList")
                Completable.fromAction {
                    tempLastSeenList = lastSeenList
                }
            }
    }

    /**
     * Entities with a null name are skipped.
     */
    private fun getTagNames(tags: Collection<TagEntity>) = tags.mapNotNull { it.name }

    private fun logMigrationResult(originalTags: List<String>, updatedTags: List<Tag>) {
        Timber.d("---- Tag migration successful -----")
        Timber.d("Original tags: %s", TextUtils.join(",", originalTags))
        Timber.d("New tags: %s", TextUtils.join("\n", updatedTags))
        Timber.d("---- End of tag migration ----")
    }

    private fun updateTagsInDb(tagNames: List<String>, tags: List<Tag>, followed: Boolean): Completable {
        return Completable.fromAction {
            // Every row with this followed state is deleted before the insert, so old rows are
            // replaced rather than merged; an empty response leaves no rows for that state.
            tagDao.clearTags(followed)

            val tagEntities = mutableListOf<TagEntity>()
            for (tag in tags) {
                tagEntities.add(TagEntity.convertFromTag(tag, followed))
            }
            tagDao.upsertAll(tagEntities)
            repopulateLastSeenTagsInDb(tags)
            // The legacy tags key is removed from the settings manager's preferences, a separate
            // store from the injected sharedPreferences.
            NUSettingsManager.getSharedPreferences().edit().remove(PREFERENCE_KEY).apply()
            logMigrationResult(tagNames, tags)
        }.doOnError {
            // Records a separate exception naming the tags; doOnError does not consume the error,
            // so it still reaches the subscriber.
            FirebaseCrashlytics.getInstance().recordException(Exception("Failed to migrate tags: ${tagNames.joinToString()}"))
        }
    }

    /**
     * Sets new tag ids in cached lastSeen tags based on tag name.
     */
    private fun repopulateLastSeenTagsInDb(tags: List<Tag>) {
        val lastSeenTagForUpdinsert = mutableListOf<TagLastSeenEntity>()

        tags.forEach { tag ->
            val lastSeenTagForUpdate = tempLastSeenList
                .filter { tagLastSeen ->
                    tagLastSeen.slug == BaseUtil.normalize(tag.name ?: "")
                }
                .map { it.apply { slug = tag.id } }

            lastSeenTagForUpdinsert.addAll(lastSeenTagForUpdate)
        }

        // Only rows that matched some returned tag are written back.
        tagDao.insertAllLastSeenTags(lastSeenTagForUpdinsert)
    }

    /**
     * Reregisters tags from [tagsFromAPI] response into DPNS.
     */
    private fun reregisterTagsInDPNS(tagsFromAPI: TagsResponse): Completable {
        val tags = tagsFromAPI.tags
        return if (tags != null && tags.isNotEmpty()) {

            // The new set keeps the current team_ and breaking_ registrations and then receives
            // the migrated ids, so with DPNS tags {"team_x", "old"} and an API id "123" the result
            // is {"team_x", "123"}.
            val newTags = hashSetOf<String>()
            newTags.apply {
                addScoreboardAndBreakingTags(dpns.tags, this)
            }

            // The editor is obtained when the Completable is built, but tags are set and committed
            // only on subscription.
            val registrationEditor = dpns.editRegistration()
            Completable.fromAction {
                tagsFromAPI.tags.filterNotNull().forEach { newTags.add(it.id) }
                registrationEditor.setTags(newTags)
                registrationEditor.commit()
            }
        } else {
            Completable.complete()
        }
    }

    /**
     * Adds scoreboard and breaking news tags from old tags to [newTags].
     */
    private fun addScoreboardAndBreakingTags(allTags: Set<String>, newTags: MutableSet<String>) {
        allTags
            .filter {
                // These prefixes are kept as-is because they are not sent to the migration API.
                it.startsWith("team_") || it.startsWith("breaking_")
            }
            .forEach { newTags.add(it) }
    }

    private fun saveSuccess() {
        // apply writes asynchronously; clearing the list afterwards releases the cached rows.
        sharedPreferences.edit().putBoolean(PREFERENCES_TAGS_MIGRATED, true).apply()
        tempLastSeenList = emptyList()
    }

    companion object {
        /** V2 tag migration flag */
        val PREFERENCES_TAGS_MIGRATED = "pref_tags_migrated"

        /** Preference key of the legacy tags */
        private const val PREFERENCE_KEY = "tags"
    }
}
