package be.pellatix.advertising.banner

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import be.pellatix.advertising.banner.base.AdResponse
import be.pellatix.advertising.banner.base.AdResponseListener
import be.pellatix.advertising.banner.base.coroutine.ScopeProvider
import be.pellatix.advertising.banner.base.model.ConditionValueProvider
import be.pellatix.advertising.banner.base.performance.PerformanceEvent
import be.pellatix.advertising.banner.base.performance.PerformanceTracker
import be.pellatix.advertising.banner.base.util.ChangeAwareInstance
import be.pellatix.advertising.banner.config.FeatureFlags
import be.pellatix.advertising.banner.config.InitConfig
import be.pellatix.advertising.banner.config.SDKsInitializer
import be.pellatix.advertising.banner.dfp.DfpAdvertisingManager
import be.pellatix.advertising.banner.model.AdConfig
import be.pellatix.advertising.banner.xandr.XandrAdvertisingManager
import be.pellatix.advertising.optout.OptOutAdvertisingManager
import kotlin.coroutines.resume
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * This class will request the ads based on the [AdConfig] that was provided.
 * When the ad isn't requested successfully, the listeners will receive a failure response and no
 * view is returned.
 * When the ad request was successful, the [View] that should be displayed to the user is returned.
 */
class AdDispatcher internal constructor(
    private val xandrAdvertisingManager: XandrAdvertisingManager?,
    private val optOutAdvertisingManager: OptOutAdvertisingManager?,
    private val dfpAdvertisingManager: DfpAdvertisingManager?,
    private val disabledAdvertisingManager: DisabledAdvertisingManager,
    private val scopeProvider: ScopeProvider = ScopeProvider,
    private val adStrategyFactory: AdStrategy.Factory = AdStrategy.Factory,
    private val stateManagerFactory: AdDispatcherStateManager.Factory = AdDispatcherStateManager.Factory,
    private val listenerFactory: AdDispatcherResponseListener.Factory = AdDispatcherResponseListener.Factory
) {

    /**
     * Requests the ad based on an specific configuration.
     * @param [config] This is the configuration for the ad.
     * @param [context] This will be used to create a view out of this context.
     * @param [lifecycleOwner] The lifecycle owner used while loading the ads of the providers.
     * @param [multiAdResponseListener] This is the listener that will be used
     * through the whole SDK.
     * @param [adContainerListener] A default listener that will be used
     * by the AdContainer that will inflate the [android.view.View].
     */
    @Suppress("LongParameterList")
    suspend fun requestAdView(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        config: AdConfig,
        multiAdResponseListener: AdResponseListener,
        identifier: String,
        adContainerListener: AdResponseListener,
        sdksInitializer: SDKsInitializer,
        performanceTracker: ChangeAwareInstance<InitConfig, PerformanceTracker?>,
        featureFlags: ChangeAwareInstance<InitConfig, FeatureFlags?>,
        conditionValueProvider: () -> ConditionValueProvider,
        updateDebugInfoProvider: (view: View?, adConfig: AdConfig?) -> Unit,
    ) = coroutineScope {
        // Tracking and the AdLoading event happen before any provider starts, so listeners see
        // loading first.
        performanceTracker.get()?.track(PerformanceEvent.AdPerformanceEvent.AdDidStartLoading(identifier))
        multiAdResponseListener.onAdResponse(AdResponse.Event.AdLoading)

        // The strategy depends on the AlternativeConfigStrategy of the config.
        val stateManager = stateManagerFactory.create(
            scope = scopeProvider.provideScope(lifecycleOwner),
            initStrategy = adStrategyFactory.create(config.alternativeConfigStrategy)
        )

        // Start the process of requesting ads in parallel for all ad providers.
        determineProviders(config).map { provider ->
            async {
                // Every provider gets its own response listener.
                val listener = listenerFactory.create()

                // At first it is needed to wait for the technology to be initialized. This will ensure
                // that we don't request an ad before the technology is initialized.
                val view: View? = suspendCancellableCoroutine { continuation ->
                    if (!featureFlags.get().isTechnologyEnabled(provider.config)) {
                        // The provider still reaches the state manager, with a null view and this
                        // failure on its listener.
                        listener.onAdResponse(AdResponse.Failure.TechnologyDisabled)
                        // Each branch resumes the continuation once, so the async block always
                        // continues to addDispatchedAd.
                        continuation.resume(null)
                    } else {
                        // The listener is tied to lifecycleOwner, and the coroutine stays
                        // suspended until it reports.
                        sdksInitializer.addTechnologyIsInitialisedListener(
                            provider.config,
                            lifecycleOwner
                        ) { isInitialised ->
                            // It is not possible to request the ad when the technology is not yet set up.
                            if (!isInitialised) {
                                // No ad request is made for a technology that failed to
                                // initialise.
                                listener.onAdResponse(AdResponse.Failure.TechnologyIsNotInitialized)
                                continuation.resume(null)
                            } else {
                                // Returns null when the matching manager is absent. That manager's
                                // load is never called then, so nothing is reported on the
                                // listener.
                                val adView = requestAdFromProviderConfig(
                                    context = context,
                                    lifecycleOwner = lifecycleOwner,
                                    adConfig = provider.config,
                                    listener = listener,
                                    identifier = identifier
                                )

                                // Hand the condition values to Xandr when the requested config is a Xandr config.
                                if (config is AdConfig.Xandr) {
                                    xandrAdvertisingManager?.setConditionValueProvider(conditionValueProvider())
                                }

                                // Only the main provider updates debug info while loading, so
                                // alternatives do not overwrite it.
                                if (provider.main) updateDebugInfoProvider(adView, provider.config)
                                continuation.resume(adView)
                            }
                        }
                    }
                }

                // The view is added to the manager.
                // There is a possibility the view property is null, when an error occurred with the
                // initialization or loading process.
                stateManager.addDispatchedAd(provider, view, listener)
            }
        }.awaitAll()

        // Every provider has called addDispatchedAd by this point, because of awaitAll.
        // runCatching turns any throwable from waitForAd into null, cancellation included, so that
        // path notifies no listener.
        when (val response = runCatching { stateManager.waitForAd() }.getOrNull()) {
            is AdStrategyResult.Success -> {
                val defaultAd = response.dispatchedAd

                // Debug info may already show the main provider from loading. It is overwritten
                // here with whichever provider the strategy chose.
                updateDebugInfoProvider(defaultAd.view, defaultAd.provider.config)
                // The two listeners are attached only after the ad was loaded. Responses the
                // chosen provider already recorded are therefore replayed to them below.
                defaultAd.listener.addListener(adContainerListener)
                defaultAd.listener.addListener(multiAdResponseListener)
                // Responses already recorded by the chosen provider, replayed to both listeners.
                processAdResponses(
                    defaultAd.listener.response.value,
                    multiAdResponseListener,
                    adContainerListener
                )

                defaultAd.view
            }

            is AdStrategyResult.Failure -> {
                // The strategy reports a single error, sent to both listeners.
                processAdResponses(
                    listOf(response.error),
                    multiAdResponseListener,
                    adContainerListener
                )
                null
            }

            is AdStrategyResult.AdFree -> {
                // AdFree reaches listeners as an event, not a failure, and no view is returned.
                processAdResponses(
                    listOf(AdResponse.Event.AdFree),
                    multiAdResponseListener,
                    adContainerListener
                )
                null
            }

            null -> {
                // Waiting for the ad failed, so no adView is returned.
                null
            }
        }
    }

    private fun processAdResponses(
        responses: List<AdResponse>,
        vararg listeners: AdResponseListener
    ) {
        // Listener order is kept: the first listener receives every response before the second
        // receives any.
        listeners.forEach { adResponseListener ->
            responses.forEach { adResponse ->
                adResponseListener.onAdResponse(adResponse)
            }
        }
    }

    /**
     * Sometimes it is needed to make an view with multiple configs.
     * The main config is the first item in the list, followed by the alternative configs.
     */
    private fun determineProviders(config: AdConfig): List<AdProvider> {
        // The main config gets priority 1. Alternatives follow from 2 in list order, so two
        // alternatives give 1, 2, 3.
        return buildList {
            add(
                AdProvider(
                    main = true,
                    priority = 1,
                    config = config
                )
            )

            // A null alternativeConfigs list leaves only the main provider.
            config.alternativeConfigs?.forEachIndexed { index, alternativeConfig ->
                add(
                    AdProvider(
                        main = false,
                        priority = index + 2, // An additional +1 is needed to get the correct order based on the list
                        config = alternativeConfig
                    )
                )
            }
        }.sortedBy { it.priority }
    }

    internal fun requestAdFromProviderConfig(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        adConfig: AdConfig,
        listener: AdResponseListener,
        identifier: String,
    ): View? {
        // Dfp, Xandr and OptOut managers are nullable and yield null when missing. The Disabled
        // manager is always present.
        return when (adConfig) {
            is AdConfig.Disabled -> {
                disabledAdvertisingManager.load(
                    context = context,
                    lifeCycleOwner = lifecycleOwner,
                    adConfig = adConfig.toAdConfigModel(),
                    adResponseListener = listener,
                    identifier = identifier,
                )
            }

            is AdConfig.Dfp -> {
                dfpAdvertisingManager?.load(
                    context = context,
                    lifeCycleOwner = lifecycleOwner,
                    adConfig = adConfig.toAdConfigModel(),
                    adResponseListener = listener,
                    identifier = identifier,
                )
            }

            is AdConfig.Xandr -> {
                xandrAdvertisingManager?.load(
                    context = context,
                    lifeCycleOwner = lifecycleOwner,
                    adConfig = adConfig.toAdConfigModel(),
                    adResponseListener = listener,
                    identifier = identifier,
                )
            }

            is AdConfig.OptOut -> {
                optOutAdvertisingManager?.load(
                    context = context,
                    lifecycleOwner = lifecycleOwner,
                    adConfig = adConfig.toAdConfigModel(),
                    adResponseListener = listener,
                    identifier = identifier,
                )
            }
        }
    }

    /**
     * The main flag marks the requested config, and priority gives the order among providers.
     */
    data class AdProvider(
        val main: Boolean = false,
        val priority: Int,
        val config: AdConfig
    )

    /**
     * With null flags, only Disabled counts as enabled, so all other technologies fail with
     * TechnologyDisabled.
     */
    private fun FeatureFlags?.isTechnologyEnabled(config: AdConfig) = when (config) {
        is AdConfig.Disabled -> true
        is AdConfig.Dfp -> this?.dfpEnabled == true
        is AdConfig.Xandr -> this?.xandrEnabled == true
        is AdConfig.OptOut -> this?.optOutEnabled == true
    }

    /**
     * The constructor is internal, so outside callers build instances through this factory with
     * the same defaults.
     */
    companion object Factory {
        @Suppress("LongParameterList")
        fun create(
            xandrAdvertisingManager: XandrAdvertisingManager?,
            optOutAdvertisingManager: OptOutAdvertisingManager?,
            dfpAdvertisingManager: DfpAdvertisingManager?,
            disabledAdvertisingManager: DisabledAdvertisingManager,
            scopeProvider: ScopeProvider = ScopeProvider,
            adStrategyFactory: AdStrategy.Factory = AdStrategy.Factory,
            stateManagerFactory: AdDispatcherStateManager.Factory = AdDispatcherStateManager.Factory,
            listenerFactory: AdDispatcherResponseListener.Factory = AdDispatcherResponseListener.Factory
        ) = AdDispatcher(
            xandrAdvertisingManager = xandrAdvertisingManager,
            optOutAdvertisingManager = optOutAdvertisingManager,
            dfpAdvertisingManager = dfpAdvertisingManager,
            disabledAdvertisingManager = disabledAdvertisingManager,
            scopeProvider = scopeProvider,
            adStrategyFactory = adStrategyFactory,
            stateManagerFactory = stateManagerFactory,
            listenerFactory = listenerFactory
        )
    }
}
