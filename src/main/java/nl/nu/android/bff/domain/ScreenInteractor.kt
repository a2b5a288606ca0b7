/*
 * Routes screen events, UI results and actions from one presenter into screen use cases, launching
 * each on the supplied coroutine scope. Actions all funnel into processAction, which runs the
 * action's activation tracking, dispatches on its type and, once it completes, chains to its
 * success or failure follow-up. Use cases get ::processAction as a callback, so actions they
 * produce re-enter the same pipeline. The only mutable state is attachJob, which lets a resume
 * wait for attach handling.
 */
package nl.nu.android.bff.domain

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nl.nu.android.bff.domain.managers.FormElementBlockInputManager
import nl.nu.android.bff.domain.models.IntentResult
import nl.nu.android.bff.domain.models.RetryOperation
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.domain.models.UIActionResult
import nl.nu.android.bff.domain.models.actions.Action
import nl.nu.android.bff.domain.models.actions.NavigationAction
import nl.nu.android.bff.domain.models.actions.RemoteAction
import nl.nu.android.bff.domain.models.actions.RequestPermissionAction
import nl.nu.android.bff.domain.models.actions.TrackedAction
import nl.nu.android.bff.domain.models.actions.UIAction
import nl.nu.android.bff.domain.models.screen.ScreenLoadingType
import nl.nu.android.bff.domain.repositories.HyperlinkRepository
import nl.nu.android.bff.domain.use_cases.ScreenUseCases
import nl.nu.android.bff.domain.use_cases.fetch_screen.FetchScreenArgs
import nl.nu.android.bff.domain.use_cases.paging.Pager
import nl.nu.android.bff.domain.use_cases.screen_visibility.ScreenVisibilityEventHandler
import timber.log.Timber

/**
 * Presenter and scope come per instance through the factory; every launch here uses that scope, so
 * cancelling it also stops queued and chained work.
 */
class ScreenInteractor @AssistedInject constructor(
    @Assisted private val presenter: ScreenPresenter,
    @Assisted private val scope: CoroutineScope,
    private val formInputManager: FormElementBlockInputManager,
    private val useCases: ScreenUseCases,
    private val pager: Pager,
    private val hyperlinkRepository: HyperlinkRepository,
    private val visibilityEventHandler: ScreenVisibilityEventHandler
) {


    /**
     * Instances must be built through this factory, because the presenter and scope are supplied
     * at the call site rather than injected.
     */
    @AssistedFactory
    interface ScreenInteractorFactory {
        fun create(presenter: ScreenPresenter, scope: CoroutineScope): ScreenInteractor
    }


    /**
     * Fire-and-forget: returns before the next screen has been displayed.
     */
    fun onNextScreenAvailable(screenLoadingType: ScreenLoadingType) {
        scope.launch { useCases.displayNextScreenInViewUseCase(screenLoadingType, presenter, ::processAction) }
    }

    /** The attach event's handling, which a resume's waits for: the stored screen is shown before a fetch. */
    private var attachJob: Job? = null

    /**
     * Each event runs in its own coroutine, so a slow event does not block later ones and their
     * completion order is not fixed.
     */
    fun onScreenEvent(event: ScreenEvent) {
        scope.launch {
            when (event) {
                is ScreenEvent.OnSearchInputChange -> search(event)
                is ScreenEvent.Lifecycle -> onLifecycleEvent(event)
                is ScreenEvent.BlockEvent -> onBlockEvent(event)
                is ScreenEvent.OnRetryClicked -> onRetryOperation(event.retryOperation)
                is ScreenEvent.OnPullToRefresh -> useCases.pullToRefreshUseCase(presenter, ::processAction)
                is ScreenEvent.OnSwipelaneSwipe -> onSwipelaneSwipe(event, presenter)
            }
        }.also { if (event is ScreenEvent.Lifecycle.OnAttach) attachJob = it }
    }


    /**
     * A ProcessIntent retry goes through processAction again, so the action's tracking events fire
     * a second time.
     */
    internal suspend fun onRetryOperation(retryOperation: RetryOperation) {
        when (retryOperation) {
            is RetryOperation.FetchScreen -> onFetchScreen(retryOperation.args)
            is RetryOperation.ProcessIntent -> processAction(retryOperation.failedAction)
            RetryOperation.LoadNextPage -> pager.reload(presenter)
        }
    }


    private suspend fun onFetchScreen(args: FetchScreenArgs) {
        useCases.fetchScreenUseCase(args, presenter, this::processAction)
    }


    internal suspend fun search(event: ScreenEvent.OnSearchInputChange) {
        useCases.searchScreenUseCase(presenter, event.searchQuery, ::processAction)
    }


    internal suspend fun onLifecycleEvent(event: ScreenEvent.Lifecycle) {
        when (event) {
            is ScreenEvent.Lifecycle.OnAttach -> useCases.onViewCreatedUseCase(
                presenter,
                event.screenLoadingType
            )

            ScreenEvent.Lifecycle.OnResume -> {
                // With no attach yet the null job skips the wait; an already finished job returns
                // immediately.
                attachJob?.join()
                useCases.onResumeUseCase(presenter, this::processAction)
            }
            // The scope is passed on so the pause use case can launch its own work.
            ScreenEvent.Lifecycle.OnPause -> useCases.onPauseUseCase(scope, presenter, ::processAction)
        }
    }


    /**
     * FormInputChange only records the input and produces no action.
     */
    internal suspend fun onBlockEvent(event: ScreenEvent.BlockEvent) {
        when (event) {
            is ScreenEvent.BlockEvent.FormInputChange -> formInputManager.setInputForBlockId(
                event.blockId,
                event.input
            )

            is ScreenEvent.BlockEvent.VisibilityChange -> useCases.visibilityChangeUseCase(event, presenter)
            is ScreenEvent.BlockEvent.OnAction -> processAction(event.action)
            is ScreenEvent.BlockEvent.OnHyperlinkClicked -> hyperlinkRepository.getIntent(event.blockId, event.hyperLink)
                ?.let { action -> processAction(action) }

            is ScreenEvent.BlockEvent.OnWebViewEvent -> useCases.processWebViewEventUseCase(event, ::processAction)
        }
    }


    /**
     * The presenter parameter is the one the caller passes, which onScreenEvent supplies from the
     * field.
     */
    internal suspend fun onSwipelaneSwipe(event: ScreenEvent.OnSwipelaneSwipe, presenter: ScreenPresenter) {
        visibilityEventHandler.onSwipelaneSwipe(event.oldPagePosition, event.newPagePosition, presenter)
    }


    fun onUIActionResult(result: UIActionResult<*>) {
        scope.launch {
            // A permission result is handled entirely by the permission use case, which then gets
            // no processNext call here.
            if (result.action is RequestPermissionAction) {
                useCases.requestPermissionUseCase.processResult(result.isSuccessful, result.action, ::processAction)
                return@launch
            }
            // For login, success or failure tracking is sent before chaining to the follow-up
            // action.
            if (result.action is NavigationAction.OpenLogin) {
                val trackingEvents = if (result.isSuccessful) {
                    result.action.successTrackingEvents
                } else {
                    result.action.failureTrackingEvents
                }
                useCases.processTrackingEventsUseCase(trackingEvents, presenter)
            }
            processNext(result.action, result.isSuccessful)
        }
    }

    /**
     * Each call launches a new coroutine, so callers never wait for the action or its chain, and
     * chaining does not nest calls on the stack.
     */
    internal fun processAction(action: Action) {
        scope.launch {
            processActivationTrackingEvents(action)
            when (val result = processIntentForResult(action)) {
                is IntentResult.Completed -> processNext(action, result.isSuccessful)
                // The chain pauses here; it resumes only when onUIActionResult later reports this
                // action's outcome.
                IntentResult.AwaitingCompletion -> Timber.d("Awaiting completion for Intent ${action.javaClass.simpleName} ")
            }
        }
    }


    private suspend fun processActivationTrackingEvents(action: Action) {
        if (action is TrackedAction) {
            useCases.processTrackingEventsUseCase(action.trackingEvents, presenter)
        }
    }


    /**
     * Only RemoteAction subtypes, RequestPermissionAction and UIAction are matched; UIActions go
     * to the presenter, which may answer AwaitingCompletion.
     */
    private suspend fun processIntentForResult(action: Action): IntentResult = when (action) {
        is RemoteAction.ContentChangeAction ->
            useCases.liveContentChangeUseCase(action, presenter, ::processAction)
        is RemoteAction.RemoteActionIntent ->
            useCases.remoteActionUseCase(action, presenter, ::processAction)
        is RemoteAction.SubmitFormAction ->
            useCases.submitFormUseCase(action, presenter, ::processAction)
        is RequestPermissionAction ->
            useCases.requestPermissionUseCase(action, presenter)
        is UIAction ->
            presenter.processUIIntent(action)
        is RemoteAction.ProcessActionFromJsonAction ->
            useCases.handleSubmitJsonEventUseCase(action, presenter, ::processAction)
    }


    internal fun processNext(action: Action, isCompletedSuccessfully: Boolean) {
        // For example, a failed action with a failureAction runs that action next, while a
        // successful action with a null successAction ends the chain.
        val nextAction = if (isCompletedSuccessfully) action.successAction else action.failureAction
        nextAction?.let { processAction(it) }
    }

}
