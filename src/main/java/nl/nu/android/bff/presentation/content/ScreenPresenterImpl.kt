/*
 * Keeps one screen presentation model and changes it only through adjustCurrentViewStateTo, which
 * applies each present or show call as a transformation and then hands a copy to the state
 * emitter. Screen data replaces the content fields, while one-off actions such as scrolling,
 * snackbars, errors or UI intents are attached as events through withAdditionalEvent. Every change
 * runs on the injected background dispatcher while holding a single-permit semaphore. Because the
 * init block emits once at construction, the emitter gets a loading state before any call arrives.
 */
package nl.nu.android.bff.presentation.content

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Semaphore
import nl.nu.android.bff.domain.ScreenPresenter
import nl.nu.android.bff.domain.models.IntentResult
import nl.nu.android.bff.domain.models.LocalActionResponse
import nl.nu.android.bff.domain.models.ScreenError
import nl.nu.android.bff.domain.models.ScreenHeaderType
import nl.nu.android.bff.domain.models.actions.UIAction
import nl.nu.android.bff.domain.models.screen.ScreenEntity
import nl.nu.android.bff.domain.models.screen.ScreenEntityContentType
import nl.nu.android.bff.domain.models.screen.ScreenLoadingType
import nl.nu.android.bff.domain.use_cases.bottombar.BottomBarItemData
import nl.nu.android.bff.presentation.models.ScreenContentPresentationModel
import nl.nu.android.bff.presentation.models.ScreenPresentationModel
import nl.nu.android.bff.presentation.models.UIEvent
import nl.nu.android.utility.thread.executeThreadSafe
import nl.nu.performance.api.client.enums.MessageBubbleActionResponseStatus

class ScreenPresenterImpl @AssistedInject constructor(
    @Assisted private val stateEmitter: (ScreenPresentationModel) -> Unit,
    private val errorMapper: ScreenErrorMapper,
    @Named("io") private val backgroundDispatcher: CoroutineDispatcher,
) : ScreenPresenter {
    @AssistedFactory
    fun interface ScreenPresenterFactory {
        fun create(stateEmitter: (ScreenPresentationModel) -> Unit): ScreenPresenterImpl
    }

    /**
     * One permit, so at most one adjustment holds it at a time; this keeps the read, transform and
     * write of viewState from interleaving and losing an update.
     */
    private val modificationSemaphore = Semaphore(1)

    /**
     * Never mutated in place: each adjustment replaces it with the new model the lambda returns.
     */
    private var viewState = initialViewState()

    /**
     * This runs after the viewState initializer above because Kotlin runs initializers and init
     * blocks in declaration order; moved above that property, it would emit before viewState is
     * set.
     */
    init {
        emitViewState()
    }

    /**
     * Loading is on and the screen id is null until a screen is presented.
     */
    private fun initialViewState() = ScreenPresentationModel(
        ScreenContentPresentationModel(emptyList(), ScreenEntityContentType.Default),
        ScreenHeaderType.None,
        emptyList(),
        emptyList(),
        isLoading = true,
        showLoadingMessage = false,
        currentScreenId = null,
    )

    /**
     * copy() gives the receiver a separate model instance, but it is shallow: the lists inside are
     * shared with viewState.
     */
    private fun emitViewState() {
        stateEmitter(viewState.copy())
    }

    override suspend fun presentLoadingState(isLoading: Boolean) {
        adjustCurrentViewStateTo {
            copy(isLoading = isLoading)
        }
    }

    override suspend fun presentLoadingMessage(showLoadingMessage: Boolean) {
        adjustCurrentViewStateTo {
            copy(showLoadingMessage = showLoadingMessage)
        }
    }

    override suspend fun presentTopOfScreen() {
        adjustCurrentViewStateTo {
            withAdditionalEvent(UIEvent.FireAndForget.ScrollToTop())
        }
    }

    override suspend fun closeKeyboard() {
        adjustCurrentViewStateTo {
            withAdditionalEvent(UIEvent.FireAndForget.CloseKeyboard())
        }
    }

    override suspend fun dismissSnackBar() {
        adjustCurrentViewStateTo {
            withAdditionalEvent(UIEvent.FireAndForget.DismissSnackBar())
        }
    }

    override suspend fun presentModalSheet(loadingTypes: List<ScreenLoadingType>) {
        adjustCurrentViewStateTo {
            withAdditionalEvent(UIEvent.FireAndForget.OpenModalSheet(loadingTypes))
        }
    }

    override suspend fun presentScreen(screen: ScreenEntity) {
        adjustCurrentViewStateTo {
            adjustedBy(screen = screen)
        }
    }

    /**
     * Replaces content, header, swipelane ids, page cursor and screen id from the entity;
     * isLoading, showLoadingMessage and any pending events carry over unchanged.
     */
    private fun ScreenPresentationModel.adjustedBy(screen: ScreenEntity) = copy(
        content = ScreenContentPresentationModel(
            blocks = screen.blocks,
            type = screen.type,
            screenWidths = screen.screenWidths,
        ),
        header = screen.headerType,
        swipelaneIds = screen.swipelaneIds,
        nextPageCursor = screen.nextPageCursor,
        currentScreenId = screen.id,
    )

    override suspend fun presentError(screenError: ScreenError) {
        adjustCurrentViewStateTo {
            withAdditionalEvent(UIEvent.FireAndForget.DisplayError(errorMapper.map(screenError)))
        }
    }

    override suspend fun presentBottomBar(bottomBarItems: List<BottomBarItemData>) {
        adjustCurrentViewStateTo {
            withAdditionalEvent(
                UIEvent.FireAndForget.bottombarItems(bottomBarItems = bottomBarItems)
            )
        }
    }

    override suspend fun showSnackBar(
        message: String?,
        status: MessageBubbleActionResponseStatus,
        buttonText: String,
        buttonAction: LocalActionResponse.NextIntentResponseLocal?,
    ) {
        adjustCurrentViewStateTo {
            withAdditionalEvent(
                UIEvent.FireAndForget.ShowSnackbar(
                    message = message,
                    status = status,
                    buttonText = buttonText,
                    buttonAction = buttonAction,
                )
            )
        }
    }

    /**
     * Returns AwaitingCompletion as soon as the Completable event has been emitted; it does not
     * wait for the UI to act on it.
     */
    override suspend fun processUIIntent(intent: UIAction): IntentResult {
        adjustCurrentViewStateTo {
            withAdditionalEvent(intent.toUIEvent())
        }
        return IntentResult.AwaitingCompletion
    }

    override suspend fun presentScrollToBlock(blockId: String, animate: Boolean) {
        adjustCurrentViewStateTo {
            withAdditionalEvent(UIEvent.FireAndForget.ScrollToBlock(blockId, animate))
        }
    }

    private fun UIAction.toUIEvent() = UIEvent.Completable(this)

    /**
     * Emission happens inside the semaphore, so the emitter receives states in the same order they
     * were produced and on the background dispatcher's thread, not the caller's. A concurrent
     * caller suspends until the permit is free.
     */
    suspend fun adjustCurrentViewStateTo(adjustment: ScreenPresentationModel.() -> ScreenPresentationModel) {
        withContext(backgroundDispatcher) {
            executeThreadSafe(modificationSemaphore) {
                viewState = viewState.adjustment()
                emitViewState()
            }
        }
    }
}
