/*
 * Holds the UI state of a content screen: the stack of screens to show, including a paginated
 * swipelane, plus the toolbar and bottom bar state. The Activity reads it from StateFlow and
 * LiveData fields and pushes changes through setter methods. Screens accumulate in one ordered set
 * that addScreen republishes. loadNewPaginatedScreens extends that set from the repository using a
 * cursor that each loaded page replaces. Toolbar clicks go to a click handler that must be
 * attached through applyClickHandler before the first click.
 */
package nl.nu.android.bff.presentation.content

import android.app.Activity
import android.content.Context

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.lang.ref.WeakReference

import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import nl.nu.android.bff.domain.models.NavigationBarItem
import nl.nu.android.bff.domain.models.SwipelaneModel
import nl.nu.android.bff.domain.models.actions.Action
import nl.nu.android.bff.domain.models.actions.BffPresentationMode
import nl.nu.android.bff.domain.models.screen.ScreenLoadingType
import nl.nu.android.bff.domain.repositories.NextPageRepository
import nl.nu.android.bff.domain.use_cases.bottombar.BottomBarItemData
import nl.nu.android.bff.domain.use_cases.consent.CheckSsoUseCase
import nl.nu.android.bff.domain.use_cases.consent.RefreshConsentUseCase
import nl.nu.android.bff.domain.use_cases.consent.ResurfaceConsentUseCase
import nl.nu.android.bff.domain.use_cases.tracking.ProcessTrackingEventsUseCase
import nl.nu.android.bff.presentation.actionbar.NavigationBarClickHandler
import nl.nu.android.bff.presentation.actionbar.ToolbarInterface
import nl.nu.android.configurations.firebase.RemoteConfigData
import nl.nu.android.configurations.firebase.RemoteConfigValue
import nl.nu.android.theme.compose.whiteThree
import nl.nu.android.tracking.engine.sdks.lorrovia.LorroviaSettings
import nl.nu.android.ui.conversion.BffColorConverter
import nl.nu.performance.api.client.interfaces.TrackingEvent
import nl.nu.performance.api.client.objects.ColorTheme

/**
 * The swipelane model, the loading type and the presentation mode are passed in at creation
 * through the Factory below; the other dependencies are injected.
 */
class ContentActivityViewModel @AssistedInject constructor(
    private val refreshConsentUseCase: RefreshConsentUseCase,
    private val resurfaceConsentUseCase: ResurfaceConsentUseCase,
    private val checkSsoUseCase: CheckSsoUseCase,
    private val loadNextPageRepository: NextPageRepository,
    private val processTrackingEventsUseCase: ProcessTrackingEventsUseCase,
    private val lorroviaSettings: LorroviaSettings,
    @Named("main") private val mainDispatcher: CoroutineDispatcher,
    @Named("io") private val backgroundDispatcher: CoroutineDispatcher,
    @Assisted swipelaneModel: SwipelaneModel?,
    @Assisted currentScreenLoadingType: ScreenLoadingType?,
    @Assisted val presentationMode: BffPresentationMode?
) : ViewModel(), ToolbarInterface {

    /**
     * Stays uninitialized until applyClickHandler runs, so a toolbar click before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var clickHandler: WeakReference<NavigationBarClickHandler>

    private val _toolbarTitle = MutableStateFlow("")
    val toolbarTitle: StateFlow<String> get() = _toolbarTitle

    private val _toolbarColor = MutableStateFlow(whiteThree)
    val toolbarColor: StateFlow<Color> get() = _toolbarColor

    private val _toolbarItems = MutableStateFlow<List<NavigationBarItem>>(emptyList())
    val toolbarItems: StateFlow<List<NavigationBarItem>> get() = _toolbarItems

    private val _bottomBarItems = MutableStateFlow<List<BottomBarItemData>>(emptyList())
    val bottomBarItems: StateFlow<List<BottomBarItemData>> get() = _bottomBarItems

    private val _bottomBarHeight = MutableLiveData(0)
    val bottomBarHeight: LiveData<Int> get() = _bottomBarHeight

    private val _selectedBottomBarIndex = MutableStateFlow(0)
    val selectedBottomBarIndex: StateFlow<Int> get() = _selectedBottomBarIndex

    /**
     * Has no value until the first addScreen call, so observers get nothing before then.
     */
    private val _screens = MutableLiveData<Set<ScreenLoadingType>>()
    private var swipelaneScreenId: String? = null
    /**
     * Replaced by the cursor of each loaded page; pagination stops once it is null or empty.
     */
    internal var swipelaneNextPageCursor: String? = null
    var needsSwipelane = false

    private val _swipelaneEvent = MutableLiveData<SwipelaneEvent>()

    /**
     * Swipelane screens are added only when the opening screen is itself one of the swipelane ids,
     * and they keep the model's order.
     */
    init {
        if (swipelaneModel != null) {
            swipelaneScreenId = swipelaneModel.screenId
            swipelaneNextPageCursor = swipelaneModel.nextPageCursor
            needsSwipelane = needsSwipelane(swipelaneModel, currentScreenLoadingType)
            if (needsSwipelane) {
                for (swipelaneId in swipelaneModel.swipelaneIds) {
                    addScreen(ScreenLoadingType.ById(swipelaneId))
                }
            }
        }
    }

    val screens: LiveData<Set<ScreenLoadingType>>
        get() {
            return _screens
        }

    /**
     * Copies the current set into a fresh LinkedHashSet so observers receive a new instance. A
     * duplicate is not published: for {A, B}, adding B changes nothing. With clearScreenStack the
     * result is just the new entry, e.g. {C}. LiveData.setValue requires the main thread.
     */
    fun addScreen(loadingType: ScreenLoadingType, clearScreenStack: Boolean = false) {
        val screens = linkedSetOf<ScreenLoadingType>().apply {
            if (clearScreenStack.not()) {
                addAll(_screens.value ?: setOf())
            }
        }
        if (screens.add(loadingType)) {
            _screens.value = screens
        }
    }

    val swipelaneEvent: LiveData<SwipelaneEvent>
        get() {
            return _swipelaneEvent
        }

    /**
     * Publishes the positions of a page change as one event for the swipelane's observers.
     */
    fun publishSwipeEvent(oldPagePosition: Int, newPagePosition: Int) {
        _swipelaneEvent.value = SwipelaneEvent(
            oldPagePosition,
            newPagePosition
        )
    }

    /**
     * Any loading type other than ById leaves the id null, so the contains check is made against
     * null.
     */
    private fun needsSwipelane(
        swipelaneModel: SwipelaneModel,
        currentScreenLoadingType: ScreenLoadingType?
    ): Boolean {
        var currentScreenId: String? = null
        if (currentScreenLoadingType is ScreenLoadingType.ById) {
            currentScreenId = currentScreenLoadingType.id
        }
        return swipelaneModel.swipelaneIds.contains(currentScreenId)
    }

    /**
     * Does nothing unless the swipelane is active and both the screen id and the cursor are known.
     */
    fun loadNewPaginatedScreens() {
        if (needsSwipelane) {
            swipelaneScreenId?.let { screenId ->
                swipelaneNextPageCursor?.let { nextPageCursor ->
                    loadNewPaginatedScreens(screenId, nextPageCursor)
                }
            }
        }
    }

    private fun loadNewPaginatedScreens(
        screenId: String,
        nextPageCursor: String
    ) {
        // The empty exception handler swallows load failures, so the cursor stays unchanged and a
        // later call retries the same page.
        viewModelScope.launch(backgroundDispatcher + CoroutineExceptionHandler { _, _ -> }) {
            val model = loadNextPageRepository.loadNextPage(screenId, nextPageCursor)
            swipelaneNextPageCursor = model.nextPageCursor

            // Switches to the main dispatcher because addScreen sets LiveData values.
            withContext(mainDispatcher) {
                model.swipelaneIds?.forEach {
                    addScreen(ScreenLoadingType.ById(it))
                }
                // A page with an empty id list but a non-empty cursor triggers the next load at
                // once, and this repeats for each empty page. A null id list does not retry.
                if (model.swipelaneIds?.size == 0) {
                    swipelaneNextPageCursor?.let {
                        if (it.isNotEmpty()) {
                            // if we got an empty next page, try again
                            loadNewPaginatedScreens()
                        }
                    }
                }
            }
        }
    }

    /**
     * A blank campaign id value is ignored, so the setting keeps its previous ids.
     */
    fun onReceivedConfig(remoteConfigData: RemoteConfigData) {
        val lorroviaCampaignIds = remoteConfigData.asString(RemoteConfigValue.LORROVIA_CAMPAIGN_IDS)
        if (lorroviaCampaignIds.isNotEmpty()) {
            lorroviaSettings.setLorroviaCampaignIds(lorroviaCampaignIds)
        }
    }

    /**
     * Each consent and SSO method forwards the Activity to its use case without changing any state
     * here.
     */
    fun checkSso(activity: Activity) {
        checkSsoUseCase.invoke(activity)
    }

    fun refreshConsent(activity: Activity) {
        refreshConsentUseCase.invoke(activity)
    }

    fun resurfaceConsent(activity: Activity) {
        resurfaceConsentUseCase.invoke(activity)
    }

    fun setToolbarTitle(title: String) {
        _toolbarTitle.value = title
    }

    /**
     * If the theme cannot be converted, the previous color stays.
     */
    fun setToolbarColor(context: Context, colorTheme: ColorTheme) {
        BffColorConverter.convertBffColorToCompose(context, colorTheme)?.let {
            _toolbarColor.value = it
        }
    }

    fun setToolbarItems(items: List<NavigationBarItem>) {
        _toolbarItems.value = items
    }

    /**
     * The handler is held weakly, so clicks are dropped once it has been garbage-collected.
     */
    fun processToolbarItemClick(action: Action?) {
        clickHandler.get()?.onNavigationBarClicked(action)
    }

    /**
     * A bottom bar tab replaces the whole screen stack with its screen. Its tracking events are
     * processed on the background dispatcher.
     */
    fun processBottomBarClicked(screenLoadingType: ScreenLoadingType, trackingEvents: List<TrackingEvent>) {
        addScreen(screenLoadingType, clearScreenStack = true)
        viewModelScope.launch(backgroundDispatcher) {
            processTrackingEventsUseCase.invoke(trackingEvents, null)
        }
    }

    fun setBottomBarItems(bottomBarItems: List<BottomBarItemData>) {
        // The selected tab stays selected when items come or go (the notification centre's, with the login state).
        val selected = _bottomBarItems.value.getOrNull(_selectedBottomBarIndex.value)?.name
        _bottomBarItems.value = bottomBarItems
        // For old items [Home, Alerts] with index 1 selected, the name is Alerts; with new items
        // [Home, Login, Alerts] the index becomes 2. If the name is missing, the index is left as
        // it was.
        bottomBarItems.indexOfFirst { it.name == selected }.takeIf { it >= 0 }?.let { _selectedBottomBarIndex.value = it }
    }

    fun setBottomBarHeight(height: Int) {
        _bottomBarHeight.value = height
    }

    fun setSelectedBottomBarIndex(index: Int) {
        _selectedBottomBarIndex.value = index
    }

    /**
     * Reads the current StateFlow value, so this is true only after setBottomBarItems has received
     * a non-empty list.
     */
    fun hasBottombarItems(): Boolean {
        return bottomBarItems.value.isNotEmpty()
    }

    /**
     * A weak reference keeps this ViewModel from holding on to the handler after it is gone.
     */
    override fun applyClickHandler(clickHandler: NavigationBarClickHandler) {
        this.clickHandler = WeakReference(clickHandler)
    }

    /**
     * Dagger generates this factory to supply the assisted constructor arguments.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            swipelaneModel: SwipelaneModel?,
            currentScreenLoadingType: ScreenLoadingType?,
            presentationMode: BffPresentationMode?,
        ): ContentActivityViewModel
    }

    /**
     * Old and new page positions from a single swipe.
     */
    data class SwipelaneEvent(val oldPagePosition: Int, val newPagePosition: Int)

}
