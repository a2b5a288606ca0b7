/*
 * Gates screen loads and refreshes behind an on/off flag. fetch reads the flag; when it is off,
 * fetch returns ScreenServiceResponse.Ignored without touching the handler or the repository. When
 * it is on, fetch runs the handler, calls loadScreen or refresh by args type and wraps the
 * ScreenEntity in Result. enable and disable write the flag and log the new state; reads and
 * writes share one single-permit semaphore.
 */
package nl.nu.android.bff.domain.services

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.Semaphore

import nl.nu.android.bff.domain.models.ScreenServiceResponse
import nl.nu.android.bff.domain.repositories.ScreenRepository
import nl.nu.android.bff.domain.use_cases.fetch_screen.FetchScreenArgs
import nl.nu.android.utility.thread.executeThreadSafe

import timber.log.Timber

class ScreenFetcher @Inject constructor(
    private val repository: ScreenRepository,
    @Named("io") private val backgroundDispatcher: CoroutineDispatcher,
) {

    // We need the semaphore to keep the access to the isEnabled property threadsafe
    private val modificationSemaphore = Semaphore(1)

    /**
     * Starts true, so fetches go through until disable() is called; it is read and written only
     * inside modificationSemaphore.
     */
    private var isEnabled = true

    private fun setEnabled(value: Boolean) {
        isEnabled = value
        afterStateChange(value)
    }

    suspend fun disable() {
        setState(false)
    }

    suspend fun enable() {
        setState(true)
    }

    private suspend fun setState(enabled: Boolean) {
        executeThreadSafe(modificationSemaphore) {
            setEnabled(enabled)
        }
    }

    private suspend fun isEnabled(): Boolean {
        return executeThreadSafe(modificationSemaphore) {
            isEnabled
        }
    }

    private fun afterStateChange(value: Boolean) {
        if (!value) {
            Timber.d("Screen fetching is disabled")
        } else {
            Timber.d("Screen fetching is enabled")
        }
    }

    suspend fun fetch(
        args: FetchScreenArgs,
        fetchInitiatedHandler: suspend () -> Unit,
    ): ScreenServiceResponse {
        return executeWhenEnabled {
            // The handler runs before the repository call and only when enabled, so an ignored
            // request never reaches it.
            fetchInitiatedHandler.invoke()
            val response = when (args) {
                is FetchScreenArgs.LoadScreenArgs -> repository.loadScreen(screenLoadingType = args.screenLoadingType)
                is FetchScreenArgs.RefreshScreenArgs -> repository.refresh(token = args.refreshToken)
            }
            ScreenServiceResponse.Result(response)
        }
    }

    /**
     * The flag is read under the lock, but block runs after the lock is released, so a disable()
     * during a fetch does not stop that fetch.
     */
    private suspend fun executeWhenEnabled(block: suspend () -> ScreenServiceResponse) = when (isEnabled()) {
        false -> {
            Timber.d("Ignoring fetch request as the fetching mechanism is disabled")
            ScreenServiceResponse.Ignored
        }
        true -> {
            block.invoke()
        }
    }
}
