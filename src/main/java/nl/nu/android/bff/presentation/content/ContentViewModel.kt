/*
 * Keeps one screen's presentation state in LiveData and connects it to a presenter and a screen
 * interactor. The presenter is built with `_viewState::postValue` as its output, and the
 * interactor is built from that presenter and `viewModelScope`, so the presenter must be
 * initialised first. Screen events go to the interactor. Each processed UI event is removed from
 * the current state, and a completed event's action and success flag are also sent back to the
 * interactor. A single forever-observer on a swipelane LiveData is stored with its source so it
 * can be detached on re-observe and in `onCleared`.
 */
package nl.nu.android.bff.presentation.content

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import nl.nu.android.bff.domain.ScreenInteractor
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.domain.models.UIActionResult
import nl.nu.android.bff.domain.use_cases.bottombar.BottomBarItemData
import nl.nu.android.bff.presentation.models.ScreenPresentationModel
import nl.nu.android.bff.presentation.models.UIEvent
import nl.nu.android.bff.presentation.models.UIEventResult

open class ContentViewModel @Inject constructor(
    screenPresenterFactory: ScreenPresenterImpl.ScreenPresenterFactory,
    screenInteractorFactory: ScreenInteractor.ScreenInteractorFactory,
) : ViewModel() {

    private val _viewState = MutableLiveData<ScreenPresentationModel>()
    val viewState: LiveData<ScreenPresentationModel>
        get() = _viewState

    private val _bottomBarItems = MutableLiveData<List<BottomBarItemData>>()
    val bottomBarItems: LiveData<List<BottomBarItemData>>
        get() = _bottomBarItems

    private var swipelaneObserver: Observer<ContentActivityViewModel.SwipelaneEvent>? = null
    private var observedSwipelaneLiveData: LiveData<ContentActivityViewModel.SwipelaneEvent>? = null

    /**
     * `postValue` lets the presenter publish state from any thread, with the newest value winning
     * if several arrive before the main thread runs.
     */
    private val presenter = screenPresenterFactory.create(_viewState::postValue)
    protected val screenInteractor = screenInteractorFactory.create(presenter, viewModelScope)

    fun onScreenEvent(event: ScreenEvent) {
        screenInteractor.onScreenEvent(event)
    }

    fun onUIEventProcessed(result: UIEventResult<*>) {
        // Removal runs in a coroutine because `removeProcessedEvent` suspends, and the `when`
        // below does not wait for it to finish.
        viewModelScope.launch {
            removeProcessedEvent(result.event)
        }

        // A `Fired` result only drops the event from the state, while a `Completed` result also
        // reports the event's action and `isSuccessful` to the interactor.
        when (result) {
            is UIEventResult.Fired -> Unit
            is UIEventResult.Completed -> screenInteractor.onUIActionResult(
                UIActionResult(
                    result.event.action, result.isSuccessful
                )
            )
        }
    }

    fun observeSwipelaneEventLiveData(
        swipelanePosition: Int,
        swipelaneLiveData: LiveData<ContentActivityViewModel.SwipelaneEvent>,
        onSwipelaneEventListener: (oldPagePosition: Int, newPagePosition: Int) -> Unit
    ) {
        // Only one swipelane observer is kept, so a new call detaches the previous one before
        // attaching another.
        removeSwipelaneObserver()
        val observer = Observer<ContentActivityViewModel.SwipelaneEvent> { event ->
            if (event.oldPagePosition == swipelanePosition) {
                onSwipelaneEventListener(event.oldPagePosition, event.newPagePosition)
            }
        }
        swipelaneObserver = observer
        observedSwipelaneLiveData = swipelaneLiveData
        // `observeForever` is not tied to a lifecycle, so the observer stays attached until
        // `removeSwipelaneObserver` runs.
        swipelaneLiveData.observeForever(observer)
    }

    private fun removeSwipelaneObserver() {
        swipelaneObserver?.let { observedSwipelaneLiveData?.removeObserver(it) }
        swipelaneObserver = null
        observedSwipelaneLiveData = null
    }

    override fun onCleared() {
        removeSwipelaneObserver()
        super.onCleared()
    }

    /**
     * Observes the relative short dates to be updated every ten seconds on the UI
     */
    fun observeRelativeShortDateUpdate(updateRelativeShortDate: () -> Unit) {
        // The loop ends only when `viewModelScope` is cancelled on clear, and each call starts its
        // own loop.
        viewModelScope.launch {
            while (true) {
                updateRelativeShortDate.invoke()
                delay(10000)
            }
        }
    }

    fun updateBottomBar(list: List<BottomBarItemData>) {
        // `setValue` must be called on the main thread.
        _bottomBarItems.value = list
    }

    private suspend fun removeProcessedEvent(event: UIEvent) {
        // Every event whose id equals the processed event's id is filtered out of the copied
        // state.
        presenter.adjustCurrentViewStateTo { val viewState = this
            viewState.copy(events = viewState.events.filterNot { it.id == event.id })
        }
    }

}
