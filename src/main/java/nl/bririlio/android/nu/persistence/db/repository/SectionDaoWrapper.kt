/*
 * Thin layer over SectionDao where most calls forward directly, run synchronously on the caller's
 * thread and return the DAO's result. Only upsert and upsertAll hand work to a GlobalScope
 * coroutine on the IO dispatcher, so they return before the write happens and report nothing back.
 */
package nl.bririlio.android.nu.persistence.db.repository

import androidx.lifecycle.LiveData
import io.reactivex.Single
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import nl.bririlio.android.core.block.models.Section
import nl.bririlio.android.nu.persistence.db.dao.SectionDao
import nl.bririlio.android.nu.persistence.db.entities.SectionEntity
import nl.bririlio.android.nu.persistence.db.entities.SectionPinnedEntity
import timber.log.Timber

class SectionDaoWrapper @Inject constructor(
    private val sectionDao: SectionDao
) {
    fun getLiveSectionsIds(): LiveData<List<String>> = sectionDao.getLiveSectionsIds()

    /**
     * Fire-and-forget: a read through getById right after this call may not yet see the section.
     */
    fun upsert(section: Section) {
        GlobalScope.launch(Dispatchers.IO) {
            sectionDao.upsert(section)
        }
    }

    fun upsertAll(sections: List<Section>) {
        GlobalScope.launch(Dispatchers.IO) {
            sectionDao.upsertAllSections(sections)
        }
    }

    fun getById(id: String): SectionEntity? = sectionDao.getById(id)

    fun isPinned(id: String): Single<Int> = sectionDao.isPinned(id)

    fun cleanup() {
        sectionDao.clearAll()
    }

    /**
     * The DAO's return value is only logged as the number of removed items and is not passed on.
     */
    fun dailyCleanup(skipUntil: Date) {
        sectionDao.cleanUp(skipUntil).apply {
            Timber.d("Section db cleared, %s items removed", this)
        }
    }

    fun cleanupPinnedSections() {
        sectionDao.clearPinnedSections()
    }

    fun pin(entity: SectionPinnedEntity): Long = sectionDao.pin(entity)

    fun pin(entity: List<SectionPinnedEntity>): LongArray = sectionDao.pin(entity)

    fun unpin(entity: SectionPinnedEntity): Int = sectionDao.unpin(entity)
}
