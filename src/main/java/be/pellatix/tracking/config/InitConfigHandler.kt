package be.pellatix.tracking.config

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import be.pellatix.tracking.AdvertisingIdProvider
import be.pellatix.tracking.TrackingResponseListener
import be.pellatix.tracking.TrackingSDK
import be.pellatix.tracking.base.annotation.DocumentedCode
import be.pellatix.tracking.base.annotation.InDocumentation
import be.pellatix.tracking.base.coroutine.Dispatchers
import be.pellatix.tracking.base.model.TrackingConsent
import be.pellatix.tracking.consent.ConsentManager
import be.pellatix.tracking.util.AppSetIdProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import net.pellatix.privacy.privacygate.consentprovider.ConsentProvider

/**
 * Handler that fetches the init config and triggers starting up the tracking SDK with various settings.
 */
@InDocumentation(DocumentedCode.CLASS_NAME, DocumentedCode.CONSTRUCTOR)
class InitConfigHandler(
    /**
     * The [android.app.Application].
     */
    private val context: Context,

    /**
     * The platform. See [Platform] for a list of available platforms.
     */
    private val platform: Platform,

    /**
     * The [be.pellatix.tracking.config.Environment] this app is in.
     */
    private val environment: Environment,

    /**
     * A [TrackingResponseListener] that provides information about the status of tracking related things.
     * Providing one is highly recommended as it will help you understand when tracking is enabled.
     */
    internal val responseListener: TrackingResponseListener? = null,

    /**
     * Options for the initialisation, such as always using the shipped init config or clearing the
     * init config cache.
     */
    private val initialisationOptions: List<InitialisationOption>,

    /**
     * An implementation of [be.pellatix.tracking.AdvertisingIdProvider] which will be used to fetch
     * the Google Advertising Id.
     */
    private val advertisingIdProvider: AdvertisingIdProvider? = null,

    /**
     * The manager responsible for fetching the init config. A custom implementation can be added for testing.
     */
    private val initConfigConnectionManager: InitConfigConnectionManager = InitConfigConnectionManager.create(json),

    /**
     * The time in milliseconds after which fetching the init config times out.
     */
    private val initConfigTimeout: Long = DEFAULT_TIMEOUT_MS,

    /**
     * A class containing various dispatchers that are used. It can be replaced by a custom implementation for testing.
     */
    internal val dispatchers: Dispatchers = Dispatchers,

    /**
     * The scope used by this class. Will launch coroutines on the Main and IO dispatchers, this can be replaced by a
     * custom implementation for testing.
     */
    internal val scope: CoroutineScope = MainScope(),

    /**
     * The cache in which the init config is stored.
     */
    private val initConfigCache: InitConfigCache = InitConfigCache(
        context,
        platform,
        responseListener,
        json,
    ),

    /**
     * Used to create the [FeatureFlags] which tell which tracking features are enabled/disabled.
     */
    private val featureFlagFactory: FeatureFlags.Factory = FeatureFlags,

    /**
     * Used to create the [TrackingSDK].
     */
    private val trackingSDKFactory: TrackingSDK.Factory = TrackingSDK,

    /**
     * The process [Lifecycle].
     */
    internal val processLifecycle: Lifecycle = ProcessLifecycleOwner.get().lifecycle,

    /**
     * An AppSetIdProvider for obtaining GMS AppSets-ID.
     */
    private val appSetIdProvider: AppSetIdProvider = AppSetIdProvider(context),

    /**
     * Consent manager to keep track and provide access to consent.
     */
    private val consentManager: ConsentManager = ConsentManager(responseListener = responseListener),
) {
    /**
     * The apiKey argument is accepted but not passed on; every other argument is forwarded
     * unchanged.
     */
    @Deprecated("Deprecated, please use the InitConfigHandler constructor without the apiKey.")
    constructor(
        context: Context,
        platform: Platform,
        environment: Environment,
        apiKey: String,
        responseListener: TrackingResponseListener? = null,
        initialisationOptions: List<InitialisationOption>,
        advertisingIdProvider: AdvertisingIdProvider? = null,
        initConfigConnectionManager: InitConfigConnectionManager = InitConfigConnectionManager.create(json),
        initConfigTimeout: Long = DEFAULT_TIMEOUT_MS,
        dispatchers: Dispatchers = Dispatchers,
        scope: CoroutineScope = MainScope(),
        initConfigCache: InitConfigCache = InitConfigCache(
            context,
            platform,
            responseListener,
            json,
        ),
        featureFlagFactory: FeatureFlags.Factory = FeatureFlags,
        trackingSDKFactory: TrackingSDK.Factory = TrackingSDK,
        processLifecycle: Lifecycle = ProcessLifecycleOwner.get().lifecycle,
        appSetIdProvider: AppSetIdProvider = AppSetIdProvider(context),
        consentManager: ConsentManager = ConsentManager(responseListener = responseListener),
    ) : this(
        context = context,
        platform = platform,
        environment = environment,
        responseListener = responseListener,
        initialisationOptions = initialisationOptions,
        advertisingIdProvider = advertisingIdProvider,
        initConfigConnectionManager = initConfigConnectionManager,
        initConfigTimeout = initConfigTimeout,
        dispatchers = dispatchers,
        scope = scope,
        initConfigCache = initConfigCache,
        featureFlagFactory = featureFlagFactory,
        trackingSDKFactory = trackingSDKFactory,
        processLifecycle = processLifecycle,
        appSetIdProvider = appSetIdProvider,
        consentManager = consentManager,
    )

    /**
     * Overwritten by every fetch, and set to null when a fetch times out. It only affects
     * usedInitConfig if written before that is first read.
     */
    private var fetchedInitConfig: InitConfig? = null

    private val shippedInitConfig: InitConfig by lazy {
        initConfigCache.readShippedConfig()
    }

    private val cachedInitConfig: InitConfig? by lazy {
        initConfigCache.readFromCache()
    }

    /**
     * The [InitConfig] used by this class. This can be a shipped in file if using shipped in is active
     * or the latest config fetched from the remote source / cache.
     */
    internal val usedInitConfig: InitConfig by lazy {
        // Priority is SHIPPED option, then this launch's fetch, then the disk cache, then the
        // shipped file. The shipped branch is never null, so the result is never null.
        when {
            initialisationOptions.contains(InitialisationOption.SHIPPED) -> shippedInitConfig
            fetchedInitConfig != null -> fetchedInitConfig

            cachedInitConfig != null -> cachedInitConfig

            else -> shippedInitConfig
        }!!
        // Using !! is code smell, but inspections can't infer it's safe in this case.
    }

    internal val trackingSDK: TrackingSDK by lazy {
        trackingSDKFactory.create(
            applicationContext = context,
            trackingConfigs = createTrackingConfigs(usedInitConfig),
            advertisingIdProvider = advertisingIdProvider,
            responseListener = responseListener,
            appSetIdProvider = appSetIdProvider,
            consentReader = consentManager,
        )
    }

    /**
     * Sets the consent that has been received.
     */
    fun setConsent(trackingConsent: TrackingConsent) {
        consentManager.setConsent(trackingConsent)
    }

    /**
     * Sets the provider from which the consent is read.
     */
    fun setConsent(consentProvider: ConsentProvider) {
        consentManager.setProvider(consentProvider)
    }

    /**
     * Creates a [TrackingConfig] based on enabled features.
     * Currently, Snowplow is the only tracker used, in case we want to add more trackers,
     * this is the place to enable/disable them.
     */
    private fun createTrackingConfigs(initConfig: InitConfig?): List<TrackingConfig> {
        val features = featureFlagFactory.create(initConfig)

        // Empty when Snowplow is disabled or the config has no Snowplow section, so the SDK is
        // then created without trackers.
        return buildList {
            if (features.snowplowEnabled) {
                initConfig?.snowplow?.let { snowplowInitConfig ->
                    add(TrackingConfig.Snowplow(snowplowInitConfig))
                }
            }
        }
    }

    init {
        scope.launch(dispatchers.io) {
            // Cleared before anything reads the cache, so a cleared cache cannot feed
            // usedInitConfig.
            if (initialisationOptions.contains(InitialisationOption.CLEAR_CACHE)) {
                initConfigCache.clearCache()
            }

            // Runs again after each later fetch. The lazy values are already built by then, so the
            // SDK is created only once. Both launches touch usedInitConfig, and the default
            // synchronized lazy makes the later one wait for the first to finish.
            val doAfterFetchingConfig = {
                scope.launch(dispatchers.io) {
                    // Reads the init config off the main thread.
                    usedInitConfig
                }
                scope.launch(dispatchers.main) {
                    trackingSDK
                }
            }

            when {
                // With SHIPPED, no network fetch is done and the SDK starts immediately from the
                // bundled file.
                initialisationOptions.contains(InitialisationOption.SHIPPED) -> doAfterFetchingConfig()
                else -> registerOnStartApp { doAfterFetchingConfig() }
            }
        }
        // The latest created handler is kept as the instance.
        INSTANCE = this
    }

    /**
     * Fetches the init config each time the app process starts and calls [callback] afterwards.
     */
    private fun registerOnStartApp(callback: () -> Unit) {
        // Lifecycle observers must be added on the main thread. If the process is already started,
        // the observer gets onStart right away.
        scope.launch(dispatchers.main) {
            // The observer is never removed, so every process start triggers a new fetch and
            // callback.
            processLifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    scope.launch(dispatchers.io) {
                        fetchConfig { callback() }
                    }
                }
            })
        }
    }

    /**
     * Fetches a fresh init config and writes it to the cache if one was received before the timeout.
     * [callback] is called afterwards, also when no config was received.
     */
    internal suspend fun fetchConfig(callback: () -> Unit) {
        // Returns null when the fetch takes longer than initConfigTimeout ms (5000 by default).
        // The callback still runs, and usedInitConfig falls back to the cache or the shipped file.
        val result = withTimeoutOrNull(initConfigTimeout) {
            initConfigConnectionManager.fetchConfig(context, platform, environment)
        }

        // This is safe since this method is called from a single thread only
        // once at a time, as it is called from onStart which can only happen once at a time.
        fetchedInitConfig = result?.initConfig

        // Only successful results reach the cache; a timeout leaves the previous cached config
        // intact.
        if (result != null) {
            initConfigCache.putInCache(context, result)
        }

        callback()
    }

    companion object {
        private const val DEFAULT_TIMEOUT_MS: Long = 5000

        // A single lenient json is used for this class both when saving and writing to disk as when doing requests.
        // So this should be the only place where Json is created in the Init config classes.
        val json = Json {
            // Unknown keys are skipped, so fields added to the remote config do not break parsing
            // of older app versions.
            ignoreUnknownKeys = true
            // Also accepts non-strict JSON such as unquoted strings, for both network responses
            // and cached files.
            isLenient = true
        }

        /**
         * Holds only the most recently constructed handler; earlier ones keep running but are no
         * longer reachable here.
         */
        var INSTANCE: InitConfigHandler? = null
    }
}
