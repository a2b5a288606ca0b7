/*
 * Loads the advertising SDK's init configuration from three sources (a shipped copy, an on-disk
 * cache and a remote fetch), picks the one in effect, and then sets up logging, performance and
 * event tracking, fonts, header bidding and the third-party SDKs from it. Assigning any source
 * property recomputes the used config, and a new used config is pushed to the AdManager once that
 * manager exists. Construction starts loading on an IO coroutine. The shipped and cached configs
 * are read first. Setup then runs at once under the SHIPPED option; otherwise the code waits for
 * the app process to start, fetches, caches the result and runs setup. initConfigType shows which
 * source won.
 */
package be.pellatix.advertising.banner.config

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import be.pellatix.advertising.banner.AdManager
import be.pellatix.advertising.banner.base.ImageLoader
import be.pellatix.advertising.banner.base.annotation.DocumentedCode
import be.pellatix.advertising.banner.base.annotation.InDocumentation
import be.pellatix.advertising.banner.base.coroutine.Dispatchers
import be.pellatix.advertising.banner.base.domain.ConsentsManager
import be.pellatix.advertising.banner.base.model.Condition
import be.pellatix.advertising.banner.base.model.Tracking
import be.pellatix.advertising.banner.base.performance.PerformanceEvent
import be.pellatix.advertising.banner.base.performance.PerformanceTracker
import be.pellatix.advertising.banner.base.isLogEnabled
import be.pellatix.advertising.banner.base.tracking.AdvertisingTrackingEvent
import be.pellatix.advertising.banner.base.tracking.TrackingEventsManager
import be.pellatix.advertising.banner.xandr.model.NativeAdModel
import be.pellatix.advertising.banner.xandr.model.Product
import be.pellatix.advertising.banner.xandr.util.FontHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import net.pellatix.privacy.privacygate.consentprovider.ConsentProvider
import kotlin.properties.Delegates

/**
 * Most collaborators have defaults, so only context, platform, environment, options and image
 * loader are required; initConfigFetchTimeout reaches only the default connection manager and has
 * no effect when one is passed in.
 */
@InDocumentation(value = [DocumentedCode.CLASS_NAME, DocumentedCode.CONSTRUCTOR])
class InitConfigHandler(
    internal val context: Application,
    private val platform: Platform,
    private val environment: Environment,
    private val initialisationOptions: List<InitialisationOption>,
    private val imageLoader: ImageLoader?,
    internal val sdkInitialized: (() -> Unit)? = null,
    performanceCallback: ((PerformanceEvent) -> Unit)? = null,
    trackingCallback: ((AdvertisingTrackingEvent) -> Unit)? = null,
    initConfigFetchTimeout: Long = DEFAULT_FETCH_TIMEOUT,
    private val initConfigConnectionManager: InitConfigConnectionManager = InitConfigConnectionManager.create(
        callTimeout = initConfigFetchTimeout,
        jsonInstance = json,

    ),
    internal val dispatchers: Dispatchers = Dispatchers,
    internal val scope: CoroutineScope = MainScope(),
    private val headerBiddingWarmUp: HeaderBiddingWarmUp = HeaderBiddingWarmUp(),
    private val initConfigCache: InitConfigCache = InitConfigCache(
        context = context,
        platform = platform,
        json = json,
    ),
    private val featureFlagFactory: FeatureFlags.Factory = FeatureFlags.Factory,
    internal val processLifecycle: Lifecycle = ProcessLifecycleOwner.get().lifecycle,
    internal val performanceTracker: PerformanceTracker = PerformanceTracker(performanceCallback),
    private val trackingEventsManager: TrackingEventsManager = TrackingEventsManager(trackingCallback),
    private val fontHelper: FontHelper = FontHelper,
    internal val sdksInitializer: SDKsInitializer = SDKsInitializer(),
    private val consentsManager: ConsentsManager = ConsentsManager(),
) {
    // The observer fires on every assignment, even with an unchanged value, so the three source
    // properties can be set in any order and the final choice is the same.
    private var shippedInitConfig: InitConfig? by Delegates.observable(null) { _, _, _ ->
        usedInitConfig = getUsedConfig()
    }
    private var cachedInitConfig: InitConfig? by Delegates.observable(null) { _, _, _ ->
        usedInitConfig = getUsedConfig()
    }
    private var fetchedInitConfig: InitConfig? by Delegates.observable(null) { _, _, _ ->
        usedInitConfig = getUsedConfig()
    }
    // A null config is never forwarded, so AdManager keeps its last non-null config. The
    // isInitialized check keeps this observer from creating the AdManager; before it exists, the
    // lazy block reads the current value instead.
    private var usedInitConfig: InitConfig? by Delegates.observable(null) { _, _, _ ->
        if (adManagerDelegate.isInitialized() && usedInitConfig != null)
            adManager.onConfigChanged(usedInitConfig!!)
    }

    // Stays null until a source property is first assigned, because only getUsedConfig updates it.
    private val _initConfigType = MutableStateFlow<InitConfigType?>(null)
    val initConfigType: StateFlow<InitConfigType?> = _initConfigType.asStateFlow()

    @InDocumentation(DocumentedCode.FIELD_NAME)
    val adManager: AdManager
        get() = adManagerDelegate.value

    // Built on the first read of adManager with whatever usedInitConfig holds then, which is null
    // if nothing has loaded yet; later changes arrive through onConfigChanged.
    internal val adManagerDelegate: Lazy<AdManager> = lazy {
        AdManager(
            usedInitConfig,
            initialisationOptions,
            imageLoader,
            featureFlagFactory,
            performanceTracker,
            trackingEventsManager,
            sdksInitializer,
            consentsManager,
        )
    }

    // Empty while no config is in use or when the config has no xandr section.
    val products: List<Product>
        get() = usedInitConfig?.xandr?.products ?: emptyList()

    fun setConsent(consentProvider: ConsentProvider) {
        consentsManager.setProvider(consentProvider)
    }

    init {
        performanceTracker.track(PerformanceEvent.InitConfigLoading())
        scope.launch(dispatchers.io) {
            shippedInitConfig = initConfigCache.readShippedConfig()
            // With CLEAR_CACHE the cache is deleted and never read, so cachedInitConfig stays null
            // and the fallback goes from fetched straight to shipped.
            if (!initialisationOptions.contains(InitialisationOption.CLEAR_CACHE))
                cachedInitConfig = initConfigCache.readFromCache()
            else initConfigCache.clearCache(context)
            // Setup reads usedInitConfig when it runs, not when it is defined, so after a fetch it
            // sees the fetched config, or the cached or shipped one if the fetch gave nothing.
            // With no config at all, logging is turned off, SDK initialisation is skipped and
            // sdkInitialized is never called.
            val function: () -> Unit = {
                performanceTracker.track(PerformanceEvent.InitConfigLoaded())
                performanceTracker.track(PerformanceEvent.HeaderBiddingWarmupStarted())
                headerBiddingWarmUp.enableHeaderBidding(context, usedInitConfig?.criteo)
                performanceTracker.track(PerformanceEvent.HeaderBiddingWarmupFinished())
                isLogEnabled = usedInitConfig?.debug ?: false
                performanceTracker.initialise(usedInitConfig?.performance?.logEvents)
                trackingEventsManager.initialise(usedInitConfig?.tracking?.enabledEvents?.let { Tracking(it) })
                fontHelper.initialise(usedInitConfig?.styling?.fontsLocationAndroid)
                performanceTracker.track(PerformanceEvent.SdkDidStartInitializing())
                usedInitConfig?.let { config ->
                    scope.launch(dispatchers.io) {
                        // Receives the scope of the coroutine launched just above.
                        sdksInitializer.init(context, config, this)

                        // sdkInitialized and the final performance event run on the main
                        // dispatcher.
                        withContext(dispatchers.main) {
                            performanceTracker.track(PerformanceEvent.SdkIsInitialised())

                            sdkInitialized?.invoke()
                        }
                    }
                }
            }

            // Under SHIPPED, no fetch or lifecycle observer is used, and setup runs directly on
            // the IO coroutine.
            if (initialisationOptions.contains(InitialisationOption.SHIPPED))
                function()
            else
                registerOnStartApp { function() }
        }
    }

    // Lifecycle observers must be added and removed on the main thread, hence the switch. If the
    // process is already started when the observer is added, the lifecycle delivers onStart right
    // away, so the fetch still happens.
    private suspend fun registerOnStartApp(callback: () -> Unit) {
        withContext(dispatchers.main) {
            val observer = object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    // Removing itself first makes the fetch happen once per handler, not on every
                    // return to the foreground.
                    processLifecycle.removeObserver(this)
                    scope.launch(dispatchers.io) {
                        fetchConfig(callback)
                    }
                }
            }
            processLifecycle.addObserver(observer)
        }
    }

    // A failed fetch (null model) is not cached and sets fetchedInitConfig to null, which keeps
    // the cached or shipped config in effect; onConfigFetched runs either way.
    internal suspend fun fetchConfig(onConfigFetched: () -> Unit) {
        val model = initConfigConnectionManager.fetchConfig(context, platform, environment)
        model?.let { initConfigCache.putInCache(context, it) }
        fetchedInitConfig = model?.initConfig
        onConfigFetched()
    }

    /**
     * Use the shipped [InitConfig] if the SHIPPED option is set.
     * Otherwise, use the fetched [InitConfig] if available.
     * Otherwise, use the cached [InitConfig].
     * Otherwise, use the shipped [InitConfig].
     */
    internal fun getUsedConfig(): InitConfig? =
        if (initialisationOptions.contains(InitialisationOption.SHIPPED)) {
            // Besides choosing the config, each branch records its source in initConfigType, and
            // this runs on every source assignment. The cache is still read under SHIPPED, but its
            // value is ignored here.
            _initConfigType.update { InitConfigType.SHIPPED }
            shippedInitConfig
        } else if (fetchedInitConfig != null) {
            _initConfigType.update { InitConfigType.REMOTE }
            fetchedInitConfig
        }
        else if (cachedInitConfig != null) {
            _initConfigType.update { InitConfigType.CACHED }
            cachedInitConfig
        }
        else {
            // When shipped is also null, the result is null, yet the type is still reported as
            // SHIPPED.
            _initConfigType.update { InitConfigType.SHIPPED }
            shippedInitConfig
        }

    companion object {
        /**
         * Default callTimeout for the remote fetch, used when no connection manager is supplied.
         */
        private const val DEFAULT_FETCH_TIMEOUT = 5000L

        /**
         * One instance serves both the connection manager and the cache, so fetched and cached
         * configs are decoded the same way; ignoreUnknownKeys lets configs with extra fields still
         * parse.
         */
        val json = Json {
            encodeDefaults = true
            ignoreUnknownKeys = true
            useAlternativeNames = false
            isLenient = true
            coerceInputValues = true // Make sure that when the json has a null string value while the kotlin type is not nullable, the default value is used
            serializersModule = SerializersModule {
                with(Condition) { conditionSerializers() }
                with(Condition) { conditionalConfigSerializers() }
                // A NativeAdModel whose type discriminator matches no registered subclass is
                // decoded as NativeAdModel.Default instead of failing.
                polymorphic(NativeAdModel::class) {
                    defaultDeserializer { NativeAdModel.Default.serializer() }
                }
            }
        }
    }
}
