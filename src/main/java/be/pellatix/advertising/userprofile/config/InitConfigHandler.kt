/*
 * Builds a UserProfileSDK from an init config chosen among a fetched, a cached and a shipped copy.
 * Construction launches a coroutine that may clear the cache. It then either creates the SDK at
 * once from the shipped config, or waits for the process's first start, fetches the config with a
 * timeout, caches it and then creates the SDK. usedInitConfig and userProfileSDK are lazy and
 * fixed on first read, so fetchedInitConfig must be set before either is read. Each construction
 * overwrites the companion's INSTANCE.
 */
package be.pellatix.advertising.userprofile.config

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import be.pellatix.advertising.userprofile.UserProfileSDK
import be.pellatix.advertising.userprofile.base.coroutine.Dispatchers
import be.pellatix.advertising.userprofile.base.model.UserProfileConfig
import be.pellatix.advertising.userprofile.base.model.UserProfileSdkEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class InitConfigHandler(
    private val context: Context,
    private val platform: Platform,
    private val environment: Environment,
    private val onEvent: ((UserProfileSdkEvent) -> Unit)? = null,
    private val initialisationOptions: List<InitialisationOption>,
    private val initConfigConnectionManager: InitConfigConnectionManager = InitConfigConnectionManager.create(),
    private val initConfigTimeout: Long = DEFAULT_TIMEOUT_MS,
    internal val dispatchers: Dispatchers = Dispatchers,
    internal val scope: CoroutineScope = MainScope(),
    private val initConfigCache: InitConfigCache = InitConfigCache(context, platform),
    private val featureFlagFactory: FeatureFlags.Factory = FeatureFlags.Factory,
    private val userProfileSDKFactory: UserProfileSDK.Factory = UserProfileSDK.Factory,

    internal val processLifecycle: Lifecycle = ProcessLifecycleOwner.get().lifecycle,
) {
    private var fetchedInitConfig: InitConfig? = null

    private val shippedInitConfig: InitConfig? by lazy { initConfigCache.readShippedConfig() }

    private val cachedInitConfig: InitConfig? by lazy { initConfigCache.readFromCache() }

    /**
     * With SHIPPED only the shipped copy counts; otherwise the first non-null of fetched, cached
     * and shipped wins. The choice freezes at first access, so a fetch that finishes after that is
     * ignored.
     */
    private val usedInitConfig: InitConfig? by lazy {
        if (initialisationOptions.contains(InitialisationOption.SHIPPED)) {
            shippedInitConfig
        } else {
            fetchedInitConfig ?: cachedInitConfig ?: shippedInitConfig
        }
    }

    /**
     * Reading this property is what creates the SDK, and the factory runs at most once per
     * handler.
     */
    val userProfileSDK: UserProfileSDK by lazy {
        userProfileSDKFactory.create(
            context,
            userProfileConfigs(usedInitConfig),
            onEvent
        )
    }

    init {
        scope.launch(dispatchers.io) {
            if (initialisationOptions.contains(InitialisationOption.CLEAR_CACHE)) {
                initConfigCache.clearCache(context)
            }
            // Creates the SDK once the config to use is known
            val initConfigCallback: () -> Unit = { userProfileSDK }
            if (initialisationOptions.contains(InitialisationOption.SHIPPED)) {
                initConfigCallback()
            } else {
                registerOnStartApp(initConfigCallback)
            }
        }
        // INSTANCE is assigned synchronously during construction, independent of when the launched
        // block runs.
        INSTANCE = this
    }

    /**
     * Adds at most one Cxense and one InHouseData entry, each only when its feature flag is on and
     * the config holds that section. A null config yields an empty list. Site group ids are mapped
     * by type into sets, so duplicate ids collapse, and if two entries share a type the later one
     * wins.
     */
    private fun userProfileConfigs(initConfig: InitConfig?): List<UserProfileConfig> {
        val userProfileConfigs = mutableListOf<UserProfileConfig>()
        val featureFlags = featureFlagFactory.create(initConfig)
        if (featureFlags.cxenseEnabled && initConfig != null) {
            initConfig.cxense?.let { cxense ->
                userProfileConfigs.add(
                    UserProfileConfig.Cxense(
                        username = cxense.username,
                        apiKey = cxense.apiKey,
                        mapOf(),
                        cxense.siteGroupIds.associate { it.type to it.siteGroupIds.toSet() }
                    )
                )
            }
        }
        if (featureFlags.inHouseDataEnabled && initConfig != null) {
            initConfig.inHouseData?.let { inhouseData ->
                userProfileConfigs.add(
                    UserProfileConfig.InHouseData(
                        environment = environment.name,
                        apiKey = inhouseData.dmoiApiKey,
                        rotatingFrequencyInDays = inhouseData.rdmoiRotatingFrequencyInDays
                    )
                )
            }
        }
        return userProfileConfigs
    }


    private fun registerOnStartApp(onConfigFetched: () -> Unit) {
        scope.launch(dispatchers.main) {
            // The observer is added on the main dispatcher, where Lifecycle expects observer
            // changes. If the process has already started, the observer is brought up to the
            // current state, so onStart still fires.
            processLifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    // Removing itself first makes the fetch happen only on the first start, not on
                    // every return to the foreground.
                    processLifecycle.removeObserver(this)
                    scope.launch(dispatchers.io) {
                        fetchConfig { onConfigFetched() }
                    }
                }
            })
        }
    }

    internal suspend fun fetchConfig(onConfigFetched: () -> Unit) {
        // If the fetch exceeds initConfigTimeout (5000 ms by default), the result is null. Nothing
        // is then cached, and the cached or shipped config is used.
        val fetchedConfig = withTimeoutOrNull(initConfigTimeout) {
            initConfigConnectionManager.fetchConfig(context, platform, environment)
        }
        fetchedInitConfig = fetchedConfig?.initConfig
        if (fetchedConfig != null) {
            initConfigCache.putInCache(context, fetchedConfig)
        }
        // Runs whether or not the fetch succeeded, so the SDK is created in either case using the
        // fallback order.
        onConfigFetched()
    }

    companion object {
        lateinit var INSTANCE: InitConfigHandler
        private const val DEFAULT_TIMEOUT_MS = 5000L
    }
}
