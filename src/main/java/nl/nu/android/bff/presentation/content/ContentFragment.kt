/*
 * Hosts one server-driven screen: it inflates a content container, renders each view state the
 * view model emits, and forwards user, lifecycle, swipelane and navigation-bar events back to that
 * view model. Toolbar, bottom bar and swipelane data go through an activity-scoped view model
 * shared with the host activity. The first pending event of each state goes to the injected event
 * processor, which drives the container and snackbars through the members this class supplies.
 * Arguments must be set before attach, because onAttach already reads the loading type.
 */
package nl.nu.android.bff.presentation.content

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.domain.models.ScreenHeaderType
import nl.nu.android.bff.domain.models.SwipelaneModel
import nl.nu.android.bff.domain.models.actions.Action
import nl.nu.android.bff.domain.models.actions.BffPresentationMode
import nl.nu.android.bff.domain.models.screen.ScreenLoadingType
import nl.nu.android.bff.domain.use_cases.bottombar.BottomBarItemData
import nl.nu.android.bff.presentation.actionbar.NavigationBarClickHandler
import nl.nu.android.bff.presentation.actionbar.ToolbarInterface
import nl.nu.android.bff.presentation.databinding.FragmentContentBinding
import nl.nu.android.bff.presentation.models.ScreenContentPresentationModel
import nl.nu.android.bff.presentation.models.ScreenPresentationModel
import nl.nu.android.bff.presentation.navigation.Navigator
import nl.nu.android.bff.presentation.views.screen.ScreenContentContainerView
import nl.nu.android.bff.presentation.views.screen.ScreenEventHandler

/**
 * Base fragment that renders the screen state of its [ContentViewModel].
 */
abstract class ContentFragment<T : ContentViewModel> : Fragment(), NavigationBarClickHandler, EventProcessor.EventProcessingContext {

    abstract override val contentViewModel: T
    abstract override val navigator: Navigator

    /**
     * Must be injected before the first view state arrives, since the observer and scrollToTop use
     * it directly.
     */
    @Inject
    lateinit var eventProcessor: EventProcessor
    /**
     * The extras producer only matters when the activity-scoped instance is first created, so
     * swipelaneModel, the loading type and the presentation mode are read at that first access;
     * later fragments of the same activity reuse that instance.
     */
    private val activityViewModel: ContentActivityViewModel by activityViewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<ContentActivityViewModel.Factory> { factory ->
                factory.create(swipelaneModel, screenLoadingTypeArgument, presentationMode)
            }
        }
    )
    /**
     * Stays null until setSnackbarAnchorView is called, and snackbarAnchorView then reports null.
     */
    private var anchorView: View? = null

    private lateinit var binding: FragmentContentBinding

    /**
     * Built from the current view state only when it has a currentScreenId; a missing state or a
     * null id yields null.
     */
    val swipelaneModel: SwipelaneModel?
        get() {
            val viewState = contentViewModel.viewState.value
            return if (viewState?.currentScreenId != null) {
                SwipelaneModel(viewState.currentScreenId, viewState.nextPageCursor, viewState.swipelaneIds)
            } else {
                null
            }
        }

    companion object {
        const val SCREEN_LOADING_TYPE = "SCREEN_LOADING_TYPE"
        const val POSITION_IN_PAGER = "PAGER_POSITION"
    }

    /**
     * Throws if the fragment has no arguments or the parcelable under SCREEN_LOADING_TYPE is
     * absent.
     */
    protected open val screenLoadingTypeArgument: ScreenLoadingType
        get() {
            // On API 33 and later the typed getParcelable overload is used; older releases fall
            // back to the deprecated untyped call.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getParcelable(SCREEN_LOADING_TYPE, ScreenLoadingType::class.java)!!
            } else {
                @Suppress("DEPRECATION")
                requireArguments().getParcelable(SCREEN_LOADING_TYPE)!!
            }
        }

    /**
     * Null whenever the host activity is not a ContentActivity.
     */
    private val presentationMode: BffPresentationMode?
        get() {
            val activity = requireActivity() as? ContentActivity
            return activity?.presentationMode
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentContentBinding.inflate(inflater, container, false)
        // Runs here rather than in onViewCreated because the container's event handler needs the
        // freshly inflated binding.
        observeUserInteractionEvents()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewState()
        observeSwipelaneEvents()
        // Tied to the view lifecycle, so bottom bar updates stop when the view is destroyed.
        contentViewModel.bottomBarItems.observe(viewLifecycleOwner) { bottomBarItems ->
            setBottomBar(bottomBarItems)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreateView, so the view model gets the loading type before any
        // view exists.
        contentViewModel.onScreenEvent(ScreenEvent.Lifecycle.OnAttach(screenLoadingTypeArgument))
    }

    override fun onResume() {
        super.onResume()
        contentViewModel.onScreenEvent(ScreenEvent.Lifecycle.OnResume)
        // Registered on every resume; its callback touches the binding, so it relies on the view
        // still existing.
        contentViewModel.observeRelativeShortDateUpdate {
            binding.contentContainer.updateRelativeShortDate()
        }
        // Reapplies the last known header to the activity toolbar when resumed, and does nothing
        // if no state has been emitted yet.
        contentViewModel.viewState.value?.let { setComposeHeader(it.header) }
    }

    override fun onPause() {
        super.onPause()
        contentViewModel.onScreenEvent(ScreenEvent.Lifecycle.OnPause)
    }

    override val contentView: ScreenContentContainerView get() = binding.contentContainer
    override val snackbarAnchorView: View? get() = anchorView

    fun scrollToTop() {
        eventProcessor.scrollToTop()
    }

    fun setSnackbarAnchorView(anchorView: View) {
        this.anchorView = anchorView
    }

    /**
     * Only acts while attached to an activity, passing it to the activity view model's
     * resurfaceConsent.
     */
    fun resurfaceContent() {
        this.activity?.let {
            activityViewModel.resurfaceConsent(it)
        }
    }

    private fun observeViewState() {
        val viewState = contentViewModel.viewState
        viewState.observe(viewLifecycleOwner) { state ->
            render(state)
            // Only the first event of each emitted state is processed; a state with an empty list
            // just renders.
            if (state.events.isNotEmpty()) {
                eventProcessor.process(state.events.first())
            }
        }
    }

    private fun observeUserInteractionEvents() {
        binding.contentContainer.eventHandler = ScreenEventHandler { contentViewModel.onScreenEvent(it) }
    }

    private fun observeSwipelaneEvents() {
        // Swipelane observation happens only for fragments given a pager position; its swipes come
        // back as OnSwipelaneSwipe events carrying the from and to indexes.
        if (requireArguments().containsKey(POSITION_IN_PAGER)) {
            val positionInPager = requireArguments().getInt(POSITION_IN_PAGER)
            contentViewModel.observeSwipelaneEventLiveData(positionInPager, activityViewModel.swipelaneEvent) { fromIndex, toIndex ->
                contentViewModel.onScreenEvent(ScreenEvent.OnSwipelaneSwipe(fromIndex, toIndex))
            }
        }
    }

    private fun render(screenPresentationModel: ScreenPresentationModel) {
        setComposeHeader(screenPresentationModel.header)
        renderContent(
            content = screenPresentationModel.content,
            isLoading = screenPresentationModel.isLoading,
            showLoadingMessage = screenPresentationModel.showLoadingMessage,
        )
    }

    private fun setComposeHeader(header: ScreenHeaderType) {
        (activity as? ToolbarInterface)?.applyClickHandler(this@ContentFragment)
        when (header) {
            is ScreenHeaderType.None -> activityViewModel.setToolbarTitle("")
            is ScreenHeaderType.NavigationBar -> {
                activityViewModel.setToolbarTitle(header.title)
                // A NavigationBar header without a tint color throws IllegalArgumentException
                // here.
                val tintColor = requireNotNull(header.tintColor)

                activityViewModel.setToolbarColor(requireContext(), tintColor)
                activityViewModel.setToolbarItems(header.items)
            }
        }
    }

    private fun setBottomBar(items: List<BottomBarItemData>) {
         activityViewModel.setBottomBarItems(bottomBarItems = items)
     }

    private fun renderContent(
        content: ScreenContentPresentationModel<*>,
        isLoading: Boolean,
        showLoadingMessage: Boolean,
    ) {
        // bottomBarHeight falls back to 0 while the activity view model has no height yet.
        binding.contentContainer.bind(
            content = content,
            isLoading = isLoading,
            showLoadingMessage = showLoadingMessage,
            hasBottomBar = activityViewModel.hasBottombarItems(),
            bottomBarHeight = activityViewModel.bottomBarHeight.value ?: 0,
        )
    }

    override fun onNavigationBarClicked(action: Action?) {
        // A null action is ignored; otherwise it is sent as a block action event.
        action?.let { contentViewModel.onScreenEvent(ScreenEvent.BlockEvent.OnAction(it)) }
    }
}
