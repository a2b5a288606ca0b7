package nl.nu.android.bff.domain.use_cases.screen_visibility

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Semaphore

import nl.nu.android.bff.domain.ScreenPresenter
import nl.nu.android.bff.domain.models.actions.Action
import nl.nu.android.utility.thread.executeThreadSafe

/**
 * A thread-safe implementation of the [ScreenVisibilityEventHandler] interface for handling screen visibility events.
 * The callback methods simply invoke the respective Use Cases.
 *
 * @param showScreenUseCase The [ShowScreenUseCase] for handling screen show events.
 * @param hideScreenUseCase The [HideScreenUseCase] for handling screen hide events.
 * @param swipelaneUseCase The [SwipelaneUseCase] for handling screen swipe events.
 * @param backgroundDispatcher The [CoroutineDispatcher] used for executing operations in the background.
 */
internal class ScreenVisibilityEventHandlerImpl @Inject constructor(
    private val showScreenUseCase: Provider<ShowScreenUseCase>,
    private val hideScreenUseCase: Provider<HideScreenUseCase>,
    private val swipelaneUseCase: Provider<SwipelaneUseCase>,
    @param:Named("io") private val backgroundDispatcher: CoroutineDispatcher
) : ScreenVisibilityEventHandler {

    /**
     * One permit shared by show, hide and onSwipelaneSwipe, so all three calls contend for the
     * same lock rather than each having its own.
     */
    private val semaphore = Semaphore(1)

    /**
     * Suspends the caller until the use case finishes on the io dispatcher.
     */
    override suspend fun show(
        presenter: ScreenPresenter,
        intentProcessor: (action: Action) -> Unit
    ): Unit = withContext(backgroundDispatcher) {
        executeThreadSafe(semaphore) {
            // The Provider is resolved on each call, inside the lock, rather than once at
            // construction.
            showScreenUseCase.get().invoke(presenter, intentProcessor)
        }
    }

    override suspend fun hide(
        presenter: ScreenPresenter,
        intentProcessor: (action: Action) -> Unit,
        additionalSafelyExecutedBlock: (suspend () -> Unit)?
    ): Unit = withContext(backgroundDispatcher) {
        executeThreadSafe(semaphore) {
            hideScreenUseCase.get().invoke(presenter, intentProcessor)
            // Runs after the hide use case and inside the same guarded block, so it shares that
            // block's lock. Passing null runs nothing extra.
            additionalSafelyExecutedBlock?.invoke()
        }
    }

    override suspend fun onSwipelaneSwipe(
        oldPagePosition: Int,
        newPagePosition: Int,
        presenter: ScreenPresenter
    ): Unit = withContext(backgroundDispatcher) {
        executeThreadSafe(semaphore) {
            swipelaneUseCase.get().invoke(oldPagePosition, newPagePosition, presenter)
        }
    }
}
