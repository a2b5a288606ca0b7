/*
 * Fetches a section cache-first: fetchSection checks the database on IO, and only when nothing is
 * stored calls the api and reports the outcome through callbacks on Main. dailyCleanup removes
 * stored sections using a cutoff one day back.
 */
package nl.bririlio.android.nu.section

import java.io.IOException
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.bririlio.android.core.block.api2.services.SectionService
import nl.bririlio.android.core.block.models.Section
import nl.bririlio.android.nu.persistence.db.repository.SectionDaoWrapper
import retrofit2.HttpException
import timber.log.Timber

class SectionRepository @Inject constructor(
    private val sectionDaoWrapper: SectionDaoWrapper,
    private val sectionService: SectionService
) {
    fun fetchSection(slug: String, onSuccess: (Section) -> Unit, onError: (Throwable) -> Unit) {
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                sectionDaoWrapper.getById(slug)?.toSection()
            }?.let {
                Timber.v("section found: $it")
                onSuccess(it)
                // Leaves the coroutine, so the api is not called when the database already had the
                // section.
                return@launch
            } ?: Timber.v("no section found for slug $slug, calling api...")

            // On this path, the API is called on the IO dispatcher and the callbacks run on Main.
            withContext(Dispatchers.IO) {
                try {
                    when (val section = sectionService.getSectionNoRx(slug).section()) {
                        // A response without a section counts as an error, not as an empty
                        // success.
                        null -> withContext(Dispatchers.Main) { onError(Throwable("section from api was null")) }
                        else -> {
                            Timber.v("api returned section $section")
                            // This upsert launches its own coroutine, so onSuccess can run before
                            // the section is stored.
                            sectionDaoWrapper.upsert(section)
                            withContext(Dispatchers.Main) { onSuccess(section) }
                        }
                    }
                } catch (exception: HttpException) {
                    // Only HttpException and IOException reach onError; other exceptions are not
                    // caught here.
                    withContext(Dispatchers.Main) { onError(exception) }
                } catch (exception: IOException) {
                    withContext(Dispatchers.Main) { onError(exception) }
                }
            }
        }
    }

    /**
     * Cleans up the stored sections, with the moment one day ago as cutoff.
     */
    fun dailyCleanup() {
        GlobalScope.launch(Dispatchers.IO) {
            sectionDaoWrapper.dailyCleanup(Calendar.getInstance().let {
                // Calendar rolls the month back as needed: run at 10:00 on March 1, the cutoff
                // becomes 10:00 on the last day of February.
                it.add(Calendar.DAY_OF_MONTH, -1)
                it.time
            })
        }
    }
}
