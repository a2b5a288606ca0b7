/*
 * Fetches a screen and moves a presenter through its loading, error, modal sheet or content
 * states. invoke returns at once once the attempt count passes the cap. Otherwise it shows the
 * loading state and starts a monitor that shows a loading message if loading is still set after
 * five seconds. It then runs the scroll-to-top check and the fetch on the background dispatcher. A
 * failure becomes a FetchScreenError with a retry while attempts remain; a success stores the
 * screen between hide and show visibility events, or presents a modal sheet instead.
 */
package nl.nu.android.bff.domain.use_cases.fetch_screen

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import nl.nu.android.bff.domain.ScreenPresenter
import nl.nu.android.bff.domain.models.RetryOperation
import nl.nu.android.bff.domain.models.ScreenError
import nl.nu.android.bff.domain.models.ScreenServiceResponse
import nl.nu.android.bff.domain.models.actions.Action
import nl.nu.android.bff.domain.models.screen.ScreenEntity
import nl.nu.performance.api.client.objects.Scroll

import timber.log.Timber

open class FetchScreenUseCase @Inject constructor(
    protected val dependencies: FetchScreenDependencies,
) {

    @Suppress("NestedBlockDepth")
    suspend operator fun invoke(
        args: FetchScreenArgs,
        presenter: ScreenPresenter,
        intentProcessor: (Action) -> Unit,
    ) {
        if (!isFetchPermitted(args)) return

        // Atomic because the monitor coroutine reads this flag while the fetch coroutine clears
        // it.
        val loading = AtomicBoolean(true)
        presenter.presentLoadingState(loading.get())

        // parallel monitor for not blocking fetchResult
        val monitor = CoroutineScope(dependencies.backgroundDispatcher).launch {
            // The finally block cancels this wait once the fetch ends, so the message appears only
            // for fetches slower than five seconds.
            delay(5_000)
            if (loading.get()) presenter.presentLoadingMessage(true)
        }

        try { withContext(dependencies.backgroundDispatcher) {
            checkScrollToTop(presenter)
            val result = fetchResult(args, presenter)

            result.exceptionOrNull()?.let { exception ->
                loading.set(false)

                // The retry is null when the attempt count has reached the cap, e.g. attempt 2
                // gets no retry.
                val screenError = ScreenError.FetchScreenError(
                    exception,
                    createRetryOperationOrNullWhenNotPermitted(args),
                )
                presenter.presentError(screenError)
                presenter.presentLoadingMessage(false)
                presenter.presentLoadingState(loading.get())
            } ?: run {
                val screenServiceResponse = result.getOrThrow()

                loading.set(false)

                var nestedScrollToBlock: Scroll? = null

                when (screenServiceResponse) {
                    is ScreenServiceResponse.Ignored -> Timber.i("Fetching ignored")
                    is ScreenServiceResponse.Result -> {
                        // The scroll target is kept and applied only after the loading state is
                        // cleared, so scrolling runs after the new screen has been presented.
                        nestedScrollToBlock = screenServiceResponse.screen.scrollToBlock
                        onFetchSuccessful(screenServiceResponse.screen, presenter, intentProcessor)
                    }
                }

                presenter.presentLoadingMessage(false)
                presenter.presentLoadingState(loading.get())

                nestedScrollToBlock?.let {
                    presenter.presentScrollToBlock(it.blockId, it.animate == true)
                }
            }
        } } finally {
            // Runs on success, failure and cancellation, so a late loading message cannot appear
            // after the fetch ends.
            monitor.cancel()
        }
    }

    /**
     * Passed to the fetcher as its callback; does nothing unless a subclass overrides it.
     */
    protected open suspend fun onFetchInitiated(
        args: FetchScreenArgs,
        presenter: ScreenPresenter,
    ) {
    }

    private fun isFetchPermitted(args: FetchScreenArgs): Boolean {
        // Counts up to and including 2 proceed; 3 returns before any presenter call.
        return args.attemptCount <= MAX_ATTEMPT_COUNT
    }

    private suspend fun fetchResult(
        args: FetchScreenArgs,
        presenter: ScreenPresenter,
    ): Result<ScreenServiceResponse> = try {
        Result.success(
            dependencies.screenFetcher.fetch(args) { onFetchInitiated(args, presenter) },
        )
    } catch (exception: CancellationException) {
        // Rethrown so coroutine cancellation propagates instead of being shown as a fetch error.
        throw exception
    } catch (exception: Exception) {
        Result.failure(exception)
    }

    private suspend fun onFetchSuccessful(
        fetchedScreen: ScreenEntity,
        presenter: ScreenPresenter,
        intentProcessor: (Action) -> Unit,
    ) {
        // A modal sheet is presented without hiding the current screen
        if (fetchedScreen.modalSheetScreenLoadingTypes?.isNotEmpty() == true) {
            // Returns early, so the stored screen and the visibility events stay unchanged.
            presenter.presentModalSheet(fetchedScreen.modalSheetScreenLoadingTypes)
            return
        }

        // Hide runs for the old screen before the store is replaced, and show runs after, so each
        // handler call sees the matching screen.
        dependencies.visibilityEventHandler.hide(presenter, intentProcessor)
        dependencies.dataStore.modify { fetchedScreen }
        dependencies.visibilityEventHandler.show(presenter, intentProcessor)
    }

    private fun createRetryOperationOrNullWhenNotPermitted(args: FetchScreenArgs): RetryOperation.FetchScreen? {
        if (!isLastPermittedAttempt(args)) {
            val nextAttemptArgs = args.copyWithWithAttemptCount(args.attemptCount + 1)
            return RetryOperation.FetchScreen(nextAttemptArgs)
        }
        return null
    }

    private fun isLastPermittedAttempt(args: FetchScreenArgs) = args.attemptCount >= MAX_ATTEMPT_COUNT

    private suspend fun checkScrollToTop(presenter: ScreenPresenter) {
        val current = System.currentTimeMillis()
        // Scrolls to the top at most once per 15 minutes. The first scroll needs 15 minutes since
        // class initialization.
        if (current - lastScrollToTopMillis >= SCROLL_TO_TOP_INTERVAL_MS) {
            presenter.presentTopOfScreen()
            lastScrollToTopMillis = current
        }
    }

    companion object {
        private const val MAX_ATTEMPT_COUNT = 2

        private const val SCROLL_TO_TOP_INTERVAL_MS = 15 * 60 * 1000
        /**
         * The companion is shared by every instance of this use case, so the 15-minute window
         * spans all of them.
         */
        private var lastScrollToTopMillis = System.currentTimeMillis()
    }
}
