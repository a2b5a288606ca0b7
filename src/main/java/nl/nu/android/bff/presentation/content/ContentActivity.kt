/*
 * Hosts a pager of content screens inside a Compose screen with a top bar and bottom bar, driven
 * by ContentActivityViewModel. Intent extras carry a list of screen loading types, optional
 * swipelane data and a presentation mode. The companion builders write these extras, the private
 * getters read them back, and the view model is created from what they return. After Compose
 * inflates the view-binding layout, the swipelane setup, the first screens and the audio player
 * binding each run once, in that order. Bottom bar actions either load a screen or swap the pager
 * for a notification-center fragment, and back presses return to the first tab before leaving.
 */
package nl.nu.android.bff.presentation.content

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.core.view.doOnPreDraw
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import java.io.Serializable
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import nl.nu.android.bff.domain.models.SwipelaneModel
import nl.nu.android.bff.domain.models.actions.BffPresentationMode
import nl.nu.android.bff.domain.models.actions.NavigationAction
import nl.nu.android.bff.domain.models.screen.ScreenLoadingType
import nl.nu.android.bff.presentation.actionbar.NavigationBarClickHandler
import nl.nu.android.bff.presentation.actionbar.ToolbarInterface
import nl.nu.android.bff.presentation.content.swipelane.SwipelaneAdapter
import nl.nu.android.bff.presentation.content.swipelane.reduceDragSensitivity
import nl.nu.android.bff.presentation.databinding.ActivityContentBinding
import nl.nu.android.bff.presentation.navigation.StatefulActivity
import nl.nu.android.configurations.firebase.RemoteConfig
import nl.nu.android.push.PushNotificationService
import nl.nu.android.utility.extensions.isLauncherIntent
import nl.nu.android.utility.images.ImageLoader
import nl.nu.android.utility.ui.OrientationConfiguration
import nl.nu.android.utility.ui.getDpInPx
import nl.nu.performance.api.client.enums.ScreenEntryPoint
import nl.bririlio.android.notificationcenter.NotificationCenterFragment
import nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterBottomBarViewModel
import nl.bririlio.android.player.manager.AudioPlayerManager
import timber.log.Timber

@AndroidEntryPoint
class ContentActivity : Hilt_ContentActivity(), ToolbarInterface, StatefulActivity {
    /**
     * Hilt fills these fields during super.onCreate, so onCreate reads them only after that call,
     * and the rest of the class reads them later still.
     */
    @Inject
    lateinit var swipelaneAdapterFactory: SwipelaneAdapter.SwipelaneAdapterFactory

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var orientationConfiguration: OrientationConfiguration

    @Inject
    @Named("io")
    lateinit var backgroundDispatcher: CoroutineDispatcher

    @Inject
    lateinit var pushNotificationService: PushNotificationService

    /**
     * The factory gets the swipelane model, current loading type and presentation mode as read
     * from the intent. The viewModels delegate keeps the instance across recreation, so these
     * arguments only count when the model is first created.
     */
    private val viewModel: ContentActivityViewModel by viewModels(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<ContentActivityViewModel.Factory> { factory ->
            factory.create(swipelaneModel, currentScreenLoadingType, presentationMode)
        }
    })

    /**
     * Holds notification-center state. It is told when the center opens, refreshed on each resume,
     * and its connection is stopped on destroy.
     */
    private val notificationCenterViewModel: NotificationCenterBottomBarViewModel by viewModels()

    /**
     * Assigned only inside the Compose update callback in ContentAndroidViewBinding, so code that
     * can run before the first composition must check isInitialized first, as onResume does.
     */
    lateinit var binding: ActivityContentBinding

    /**
     * Lazy, so the injected factory is read only on first use in setupSwipelane; it is handed the
     * fragment manager and this activity's lifecycle.
     */
    val adapter by lazy {
        swipelaneAdapterFactory.create(
            supportFragmentManager,
            this.lifecycle
        )
    }

    /**
     * Lazy, so a single observer instance exists; it forwards pager events to
     * viewModel.publishSwipeEvent.
     */
    private val swipeLaneObserver by lazy {
        SwipelaneObserver(viewModel::publishSwipeEvent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Draw behind the system bars with transparent scrims
        enableEdgeToEdge(
            statusBarStyle =
                SystemBarStyle.auto(
                    lightScrim = Color.TRANSPARENT,
                    darkScrim = Color.TRANSPARENT
                ),
            navigationBarStyle =
                SystemBarStyle.auto(
                    lightScrim = Color.TRANSPARENT,
                    darkScrim = Color.TRANSPARENT
                )
        )

        // The theme is set before super.onCreate and before any view or Compose content exists, so
        // everything inflated later picks it up.
        setTheme(nl.nu.android.theme.R.style.Theme_NUnl)

        super.onCreate(savedInstanceState)

        // Runs after super.onCreate because orientationConfiguration is only injected by then.
        orientationConfiguration.applyTo(this)

        setComposableScreen()

        // Both calls get the activity itself; they run on every creation, recreation included.
        viewModel.refreshConsent(this)
        viewModel.checkSso(this)

        loadRemoteConfig()
    }

    private fun setComposableScreen() {
        setContent {
            // Each collectAsState subscribes to a view model flow, so a new title, colour, item
            // list or index recomposes the screen.
            val toolbarTitle by viewModel.toolbarTitle.collectAsState()

            val toolbarColor by viewModel.toolbarColor.collectAsState()

            val toolbarItems by viewModel.toolbarItems.collectAsState()

            val bottomBarItems by viewModel.bottomBarItems.collectAsState()

            val selectedIndex by viewModel.selectedBottomBarIndex.collectAsState()

            val onBackPressedDispatcher = onBackPressedDispatcher

            // remember keyed on the dispatcher or view model hands the composable the same
            // function objects on each recomposition, instead of new bound references every time.
            val onBackPressed =
                remember(onBackPressedDispatcher) { onBackPressedDispatcher::onBackPressed }
            val onToolbarItemClick = remember(viewModel) { viewModel::processToolbarItemClick }
            val setBottomBarHeight = remember(viewModel) { viewModel::setBottomBarHeight }

            // An intent without a presentation mode is shown as PUSH.
            val presentationMode = viewModel.presentationMode ?: BffPresentationMode.PUSH
            ContentActivityScreenComposable(
                onBackClicked = onBackPressed,
                onItemClicked = onToolbarItemClick,
                title = toolbarTitle,
                titleColor = toolbarColor,
                items = toolbarItems,
                bottomBarItemData = bottomBarItems,
                bottomBarSelectedIndex = selectedIndex,
                bottomBarOnSelectedIndexChange = { viewModel.setSelectedBottomBarIndex(it) },
                bottomBarNavigationAction = {
                    if (it is NavigationAction.BFFNavigationAction.ToScreenByLoadingType) {
                        // A tab that loads a screen first removes any open notification center and
                        // shows the pager again; then the view model loads that tab's loading type
                        // with its tracking events.
                        clearNotificationCenterFragment()

                        viewModel.processBottomBarClicked(it.loadingType, it.trackingEvents)
                    } else if (it is NavigationAction.LegacyNavigationAction.OpenNotificationCenter) {
                        // The notification-center tab leaves the screen list alone; it only hides
                        // the pager and shows the fragment.
                        showNotificationCenterFragment()
                    } else {
                        Timber.w("Unhandled BottomBar NavigationAction")
                    }
                },
                bottomBarHeight = setBottomBarHeight,
                content = { innerPadding -> ContentAndroidViewBinding(innerPadding) },
                imageLoader = imageLoader,
                presentationMode = presentationMode
            )
        }
    }

    private fun showNotificationCenterFragment() {
        // The pager is hidden so that the fragment put into contentLayout is what the user sees.
        binding.activityContentViewPager.visibility = View.GONE
        val notificationCenterFragment = NotificationCenterFragment.newInstance()
        // replace with a fixed tag means a second tap swaps in a new instance rather than adding
        // another. The tag must match the lookup in clearNotificationCenterFragment.
        supportFragmentManager
            .beginTransaction()
            .replace(binding.contentLayout.id, notificationCenterFragment, "notificationCenterFragmentTag")
            .commit()

        val notificationCentreTitle =
            resources.getString(nl.bririlio.android.notificationcenter.R.string.notification_topbar_title)
        // The toolbar title is set here directly, so leaving the center depends on the next screen
        // load to set a new title.
        viewModel.setToolbarTitle(notificationCentreTitle)

        notificationCenterViewModel.updateNotificationCenterOpened()
    }

    private fun clearNotificationCenterFragment() {
        // If no fragment has the tag, nothing is removed and only the pager visibility reset below
        // runs.
        supportFragmentManager.findFragmentByTag("notificationCenterFragmentTag")?.let { notificationCenterFragment ->
            supportFragmentManager
                .beginTransaction().remove(notificationCenterFragment).commit()
        }
        binding.activityContentViewPager.visibility = View.VISIBLE // reset any visibility changes
    }

    @Composable
    private fun ContentAndroidViewBinding(values: PaddingValues) {
        // Remembered so the setup block runs only on the first update call. update runs again on
        // later recompositions, and without this guard the adapter, observers and initial screens
        // would be registered again each time.
        val bindingState = remember { mutableStateOf<ActivityContentBinding?>(null) }

        AndroidViewBinding(
            ActivityContentBinding::inflate,
            update = {
                if (bindingState.value == null) {
                    bindingState.value = this
                    // give back access to the member variable
                    binding = this

                    // properly set the swipelane
                    setupSwipelane()

                    // and lets open the first screen for this swipelane
                    pushInitialFragment()

                    // finally bind the audio player
                    bindAudioPlayer(values)
                }
            },
            // The content starts below the top bar; the lists keep their own room for the bottom bar.
            modifier = Modifier.fillMaxHeight().padding(top = values.calculateTopPadding())
        )
    }

    private fun setupSwipelane() {
        // The adapter is attached before pagination and the screens observer are registered, since
        // both go through it.
        binding.activityContentViewPager.adapter = adapter
        binding.activityContentViewPager.reduceDragSensitivity(2)
        // The callback only asks the view model for more screens; the new pages reach the adapter
        // through the screens observer below.
        adapter.registerForPagination(binding.activityContentViewPager) {
            // this should trigger the edge of screen!
            viewModel.loadNewPaginatedScreens()
        }

        // if it changes, submit new list
        viewModel.screens.observe(this) {
            // toList passes the adapter its own list copy of the current screens, not the object
            // held by the LiveData.
            adapter.submitList(it.toList())
        }

        setSwipelanePosition()
        // Without a swipelane, user swiping is disabled and no swipe events are published. The
        // pager can still change page through code.
        val needsSwipelane = viewModel.needsSwipelane
        binding.activityContentViewPager.isUserInputEnabled = needsSwipelane
        if (needsSwipelane) {
            binding.activityContentViewPager.registerOnPageChangeCallback(
                swipeLaneObserver
            )
        }
    }

    /**
     * finds this on the screens
     */
    private fun setSwipelanePosition() {
        // Only ById screens are matched. For example, if the intent's first loading type is ById
        // with an id found at index 3 of screens, the pager jumps to page 3 without animation. Any
        // other loading type, a null screen list or no match (-1) leaves the current page
        // unchanged.
        currentScreenLoadingType?.let { screen ->
            viewModel.screens.value?.toList()?.let { screens ->
                if (screen is ScreenLoadingType.ById) {
                    screens.indexOfFirst { it is ScreenLoadingType.ById && it.id == screen.id }.let { index ->
                        if (index != -1) {
                            // doOnPreDraw puts off the jump until the pager is about to draw,
                            // after the adapter has been attached.
                            binding.activityContentViewPager.doOnPreDraw {
                                binding.activityContentViewPager.setCurrentItem(index, false)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun bindAudioPlayer(innerPadding: PaddingValues) {
        // Re-runs on each bottom bar height update. With bottom bar items, the reported height is
        // used as the bottom padding as it is. Without items, the scaffold's bottom inner padding
        // is converted from dp with getDpInPx. That padding is the value captured at the first
        // setup, because this method runs once.
        viewModel.bottomBarHeight.observe(this) {
            if (viewModel.hasBottombarItems()) {
                binding.contentAudioPlayer.setContentPadding(0, 0, 0, it)
            } else {
                // Check if the content of the pager has a bottom padding:
                // if it does, make sure the audioPlayer reflects this
                binding.contentAudioPlayer.setContentPadding(
                    0,
                    0,
                    0,
                    getDpInPx(innerPadding.calculateBottomPadding().value)
                )
            }
        }
        // Binds once at setup; onResume binds again on later resumes.
        AudioPlayerManager.bindAudioPlayerToView(binding.contentAudioPlayer)
    }

    override fun onResume() {
        super.onResume()

        // On a first start, onResume may run before Compose has inflated the layout. In that case
        // the binding in bindAudioPlayer is the one that takes effect.
        if (::binding.isInitialized) {
            AudioPlayerManager.bindAudioPlayerToView(binding.contentAudioPlayer)
        }

        notificationCenterViewModel.updateUser()

        // Pinged on every resume, not only the first.
        pushNotificationService.ping()
    }

    /**
     * The swipelane data, can be passed along to a content activity. This is set when you open
     * articles from a rubric, to make sure the swipelane from the original rubric works.
     * This is Nullable.
     */
    private val swipelaneModel: SwipelaneModel?
        get() =
            intent?.extras?.let { extras ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // API 33 and up use the type-checked getParcelable overload; older versions
                    // fall back to the untyped one. A missing extra or missing bundle gives null.
                    extras.getParcelable(EXTRA_SWIPELANE_DATA, SwipelaneModel::class.java)
                } else {
                    extras.getParcelable(EXTRA_SWIPELANE_DATA)
                }
            }

    /**
     * This should give back the current screen that is opened, that needs to be in the swipelane.
     * It can be passed as an extra to this activity, but in case of a launcher intent it has to be
     * created from the intent context.
     */
    private val currentScreenLoadingType: ScreenLoadingType?
        get() = intent.extras?.getScreenLoadingType() ?: getEntryPointLoadingType(intent)

    /**
     * Returns only the first entry of the loading-type list. For example, an intent built with [A,
     * B] gives A. A missing or empty list gives null, and the getter then falls back to the
     * launcher check.
     */
    private fun Bundle.getScreenLoadingType(): ScreenLoadingType? {
        val screens = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelableArrayList(EXTRA_LOADING_TYPES, ScreenLoadingType::class.java)
        } else {
            @Suppress("DEPRECATION") // Deprecated for third party Parcelables
            getParcelableArrayList(EXTRA_LOADING_TYPES)
        }
        return screens?.firstOrNull()
    }

    private fun getEntryPointLoadingType(entryIntent: Intent): ScreenLoadingType? {
        // A launcher start is treated as opening the FRONTPAGE entry point; any other intent that
        // reaches this check gives null.
        return if (intent.isLauncherIntent()) {
            ScreenLoadingType.ByEntryPoint(ScreenEntryPoint.FRONTPAGE)
        } else {
            null
        }
    }

    /**
     * Hand over what is happening with this activity. The default being that it is pushed on top of the current activity stack.
     * And also if it is a sheet or another fancy presentation mode.
     * Nullable.
     */
    val presentationMode: BffPresentationMode?
        get() =
            intent?.extras?.let { extras ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Same version split as the swipelane getter; an intent without this extra
                    // gives null, which the Compose screen then shows as PUSH.
                    extras.getParcelable(EXTRA_PRESENTATION_MODE, BffPresentationMode::class.java)
                } else {
                    extras.getParcelable(EXTRA_PRESENTATION_MODE)
                }
            }

    private fun pushInitialFragment() {
        // A recreated activity (theme change, logout) keeps its view model and the screens that it shows
        if (viewModel.screens.value != null) return
        // With a launcher intent, the front page is added first and any screens from the extras
        // follow it, so the front page sits at index 0.
        val shouldAddFrontPage = intent != null && intent.isLauncherIntent()
        addScreen(intent, shouldAddFrontPage)
    }

    private fun addScreen(
        intent: Intent,
        shouldAddFrontPage: Boolean
    ) {
        if (shouldAddFrontPage) {
            viewModel.addScreen(ScreenLoadingType.ByEntryPoint(ScreenEntryPoint.FRONTPAGE))
        }
        // Each listed loading type is passed to the view model in order, duplicates included. A
        // null list adds nothing.
        if (intent.hasExtra(EXTRA_LOADING_TYPES)) {
            intent.extras?.let { bundle ->
                @Suppress("DEPRECATION") // Deprecated for third party Parcelables
                val screens = bundle.getParcelableArrayList<ScreenLoadingType>(EXTRA_LOADING_TYPES)
                screens?.forEach { screenLoadingType ->
                    viewModel.addScreen(screenLoadingType)
                }
            }
        }
    }

    private fun loadRemoteConfig() {
        // The observer is bound to this activity's lifecycle, and every config it emits is passed
        // on to the view model.
        remoteConfig.config.observe(this) { config ->
            viewModel.onReceivedConfig(config)
        }
    }

    override fun onDestroy() {
        if (isFinishing) {
            // Only stop playback when the activity is really finishing (not being recreated)
            // and it was started from the launcher.
            if (intent.isLauncherIntent()) {
                // Stop playback immediately
                AudioPlayerManager.stopPlayback()
            }
        }
        // Runs on every destroy, recreation included, unlike the playback stop above.
        notificationCenterViewModel.stopConnection()
        super.onDestroy()
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // Example: on tab 2 with bottom bar items, the first back press closes the notification
        // center, reloads the front page and selects tab 0 without leaving. A second press, now on
        // tab 0, takes the default back behaviour.
        if (viewModel.hasBottombarItems() && viewModel.selectedBottomBarIndex.value != 0) {
            clearNotificationCenterFragment()

            viewModel.addScreen(ScreenLoadingType.ByEntryPoint(ScreenEntryPoint.FRONTPAGE), true)

            viewModel.setSelectedBottomBarIndex(0)
        } else {
            super.onBackPressed()
        }
    }

    override fun applyClickHandler(clickHandler: NavigationBarClickHandler) {
        // Click handling is handed on unchanged to the view model.
        viewModel.applyClickHandler(clickHandler)
    }

    /**
     * Encodes the whole current screen list as the loading-types extra, or an empty list when
     * there are no screens. Swipelane data and presentation mode are left null.
     */
    override fun createIntentForCurrentState(): Intent {
        val screens = viewModel.screens.value?.toList() ?: emptyList()
        return createIntentForLoadingType(
            context = this,
            loadingTypes = screens
        )
    }

    companion object {
        /**
         * Readers and builders both use this constant; the key text it holds is not the same as
         * its name.
         */
        private const val EXTRA_LOADING_TYPES = "EXTRA_REPOSITORY_INFO"
        private const val EXTRA_SWIPELANE_DATA = "EXTRA_SWIPELANE_DATA"
        const val EXTRA_PRESENTATION_MODE = "EXTRA_PRESENTATION_MODE"

        /**
         * Entry points and slugs are each wrapped as a single loading type and passed through the
         * list builder.
         */
        fun createIntentForEntryPoint(context: Context, entryPoint: ScreenEntryPoint): Intent {
            return createIntentForLoadingType(context, ScreenLoadingType.ByEntryPoint(entryPoint))
        }

        fun createIntentForSlug(context: Context, slug: String): Intent {
            return createIntentForLoadingType(context, ScreenLoadingType.BySlug(slug))
        }

        /**
         * The single-type builder wraps its argument in a one-element list, so screens are always
         * read as a list, even when there is just one.
         */
        fun createIntentForLoadingType(
            context: Context,
            loadingType: ScreenLoadingType,
            swipelaneData: SwipelaneModel? = null,
            presentationMode: BffPresentationMode? = null
        ): Intent {
            return createIntentForLoadingType(
                context = context,
                loadingTypes = listOf(loadingType),
                swipelaneData = swipelaneData,
                presentationMode = presentationMode
            )
        }

        private fun createIntentForLoadingType(
            context: Context,
            loadingTypes: List<ScreenLoadingType>,
            swipelaneData: SwipelaneModel? = null,
            presentationMode: BffPresentationMode? = null
        ): Intent {
            // The loading-type list is always written, so hasExtra for it is true for any intent
            // built here. Swipelane data and presentation mode are put even when null, and the
            // Serializable cast picks which putExtra overload stores the mode.
            return Intent(context, ContentActivity::class.java)
                .putParcelableArrayListExtra(
                    EXTRA_LOADING_TYPES,
                    ArrayList(loadingTypes)
                )
                .putExtra(EXTRA_SWIPELANE_DATA, swipelaneData)
                .putExtra(EXTRA_PRESENTATION_MODE, presentationMode as Serializable?)
        }
    }
}
