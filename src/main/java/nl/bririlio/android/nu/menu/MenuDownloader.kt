/*
 * Fetches the menu for a slug on the IO dispatcher and stores its sections through
 * SectionDaoWrapper. It then reports the response or the failure on the main thread. Each call
 * starts its own coroutine, and nothing is returned to cancel it.
 */
package nl.bririlio.android.nu.menu

import java.io.IOException
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import nl.bririlio.android.nu.api2.model.menu.MenuResponse
import nl.bririlio.android.nu.api2.services.MenuService
import nl.bririlio.android.nu.persistence.db.repository.SectionDaoWrapper

import retrofit2.HttpException

import timber.log.Timber

class MenuDownloader @Inject constructor(
    private val menuService: MenuService,
    private val sectionDaoWrapper: SectionDaoWrapper
) {
    fun fetchMenu(slug: String, onSuccess: (MenuResponse) -> Unit, onError: (Throwable) -> Unit) {
        // GlobalScope is not tied to the caller's lifecycle, so the callbacks can run after the
        // caller has gone away.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val response = menuService.getMenu(slug)
                Timber.v("api returned menu $response")
                // Sections are upserted before onSuccess runs, so the database holds them by the
                // time the callback fires. When sections() is null, nothing is stored.
                response.sections()?.let { sectionDaoWrapper.upsertAll(it) }
                withContext(Dispatchers.Main) {
                    onSuccess(response)
                }
            } catch (e: HttpException) {
                withContext(Dispatchers.Main) {
                    onError(e)
                }
            } catch (e: IOException) {
                withContext(Dispatchers.Main) {
                    onError(e)
                }
            }
        }
    }
}
