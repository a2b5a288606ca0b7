/*
 * Keeps one current screen entity behind a single-permit semaphore, so reads and modifications run
 * one at a time on the background dispatcher. Subclasses decide where the screen lives through the
 * two abstract storage hooks. When nothing is stored yet, an empty default screen is built and
 * saved before use. A modification reads the current screen, applies the caller's block, runs the
 * result through the transformer and stores that.
 */
package nl.nu.android.bff.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import nl.nu.android.bff.domain.data_integrity.ScreenTransformer
import nl.nu.android.bff.domain.models.ScreenHeaderType
import nl.nu.android.bff.domain.models.screen.ScreenEntity
import nl.nu.android.bff.domain.models.screen.ScreenEntityContentType
import nl.nu.android.bff.domain.models.screen.ScreenLoadingType
import nl.nu.android.utility.thread.executeThreadSafe

abstract class CurrentScreenDataStore(
    private val backgroundDispatcher: CoroutineDispatcher,
    internal val screenTransformer: ScreenTransformer,
) {
    /**
     * Lateinit: reading this before a subclass or caller assigns it throws instead of returning a
     * default.
     */
    lateinit var screenLoadingType: ScreenLoadingType

    /**
     * One permit makes getScreen and modify exclude each other, so a read never sees a
     * half-applied modification.
     */
    private val modificationSemaphore = Semaphore(permits = 1)
    suspend fun getScreen(): ScreenEntity = withContext(backgroundDispatcher) {
        executeThreadSafe(modificationSemaphore) {
            getCurrentScreen()
        }
    }

    suspend fun modify(modificationBlock: (ScreenEntity) -> ScreenEntity) {
        withContext(backgroundDispatcher) {
            executeThreadSafe(modificationSemaphore) {
                val currentScreen = getCurrentScreen()
                val modifiedScreen = modificationBlock(currentScreen)
                // Transform screen via the transformer when we store the screen
                val transformedScreen = screenTransformer.transform(modifiedScreen)
                // Only the transformed screen is stored, and getScreen returns it as stored
                // without transforming again.
                setStoredScreen(transformedScreen)
            }
        }
    }

    /**
     * The fallback screen is stored directly, so it skips the transformer that modify applies.
     */
    private suspend fun getCurrentScreen(): ScreenEntity = getStoredScreen() ?: createInitialScreen().also {
        setStoredScreen(it)
    }

    private fun createInitialScreen() = ScreenEntity(
        id = "",
        type = ScreenEntityContentType.Default,
        headerType = ScreenHeaderType.None,
        blocks = emptyList(),
        scrollToBlock = null,
    )

    protected abstract suspend fun getStoredScreen(): ScreenEntity?
    protected abstract suspend fun setStoredScreen(screen: ScreenEntity?)

}
