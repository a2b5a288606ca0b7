/*
 * Wraps ad requests in a container view and loads the ad into it through one of three backend
 * managers, chosen by the subtype of AdConfig. On load, a container is built and decorated, and a
 * multi listener is created so that responses reach both the container's own listener and the
 * caller's. Loading runs inside a memory check from the performance analyzer and, when lazy
 * loading is on, waits for a viewport observer. It then checks the feature flag, waits for SDK
 * initialisation, asks the matching manager for a view and adds that view to the container. The
 * managers are created lazily from the mutable config fields, and the on*Changed methods replace
 * those fields and push the new values to managers that already exist.
 */
package be.pellatix.advertising.banner

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import be.pellatix.advertising.banner.base.AdContainerViewDecorator
import be.pellatix.advertising.banner.base.AdManager
import be.pellatix.advertising.banner.base.AdResponse
import be.pellatix.advertising.banner.base.AdResponseListener
import be.pellatix.advertising.banner.base.ImageLoader
import be.pellatix.advertising.banner.base.ViewDecorator
import be.pellatix.advertising.banner.base.domain.ConsentsManager
import be.pellatix.advertising.banner.base.listener.AdContainerAdResponseListener
import be.pellatix.advertising.banner.base.listener.MultiAdResponseListener
import be.pellatix.advertising.banner.base.model.ConditionValueProviderImpl
import be.pellatix.advertising.banner.base.performance.PerformanceEvent
import be.pellatix.advertising.banner.base.performance.PerformanceTracker
import be.pellatix.advertising.banner.base.tracking.TrackingEventsManager
import be.pellatix.advertising.banner.base.view.AdContainer
import be.pellatix.advertising.banner.config.DfpInitialisationConfig
import be.pellatix.advertising.banner.config.FeatureFlags
import be.pellatix.advertising.banner.config.SDKsInitializer
import be.pellatix.advertising.banner.config.XandrInitialisationConfig
import be.pellatix.advertising.banner.dfp.DfpAdvertisingManager
import be.pellatix.advertising.banner.features.AdPerformanceAnalyzer
import be.pellatix.advertising.banner.features.AdViewportObserver
import be.pellatix.advertising.banner.model.AdConfig
import be.pellatix.advertising.banner.xandr.TemplateManager
import be.pellatix.advertising.banner.xandr.XandrAdvertisingManager

/**
 * The factories and decorator are injected so each collaborator can be replaced. The var fields
 * hold the current configuration, which the on*Changed methods overwrite and the lazily created
 * managers read when they are first built.
 */
internal class AdManagerHandler(
    private var featureFlags: FeatureFlags,
    private val sdksInitializer: SDKsInitializer,
    private val consentsManager: ConsentsManager,
    private var dfpInitialisation: DfpInitialisationConfig = DfpInitialisationConfig(),
    private var xandrInitialisation: XandrInitialisationConfig = XandrInitialisationConfig(),
    private val imageLoader: ImageLoader? = null,
    private var trackingEventsManager: TrackingEventsManager? = null,
    private var performanceTracker: PerformanceTracker? = null,
    private val disabledAdvertisingManagerFactory: DisabledAdvertisingManager.Factory,
    private val dfpAdvertisingManagerFactory: DfpAdvertisingManager.Factory,
    private val xandrAdvertisingManagerFactory: XandrAdvertisingManager.Factory,
    private val adContainerFactory: AdContainer.Factory,
    private val adViewportObserverFactory: AdViewportObserver.Factory,
    private val adPerformanceAnalyzerFactory: AdPerformanceAnalyzer.Factory,
    private val adContainerAdResponseListenerFactory: AdContainerAdResponseListener.Factory,
    private val multiAdResponseListenerFactory: MultiAdResponseListener.Factory,
    private val adContainerViewDecorator: ViewDecorator<AdContainer>,
    private val templateManager: TemplateManager
) : AdManager<AdConfig, ViewGroup>() {

    /**
     * Fills every factory with the companion Factory objects and builds the TemplateManager from
     * the products and templates of the xandrInitialisation passed here.
     */
    constructor(
        featureFlags: FeatureFlags,
        sdksInitializer: SDKsInitializer,
        consentsManager: ConsentsManager,
        dfpInitialisation: DfpInitialisationConfig = DfpInitialisationConfig(),
        xandrInitialisation: XandrInitialisationConfig = XandrInitialisationConfig(),
        imageLoader: ImageLoader? = null,
        trackingEventsManager: TrackingEventsManager?,
        performanceTracker: PerformanceTracker?
    ) : this(
        featureFlags = featureFlags,
        sdksInitializer = sdksInitializer,
        consentsManager = consentsManager,
        dfpInitialisation = dfpInitialisation,
        xandrInitialisation = xandrInitialisation,
        imageLoader = imageLoader,
        trackingEventsManager = trackingEventsManager,
        performanceTracker = performanceTracker,
        disabledAdvertisingManagerFactory = DisabledAdvertisingManager.Factory,
        dfpAdvertisingManagerFactory = DfpAdvertisingManager.Factory,
        xandrAdvertisingManagerFactory = XandrAdvertisingManager.Factory,
        adContainerFactory = AdContainer.Factory,
        adViewportObserverFactory = AdViewportObserver.Factory,
        adPerformanceAnalyzerFactory = AdPerformanceAnalyzer.Factory,
        adContainerAdResponseListenerFactory = AdContainerAdResponseListener.Factory,
        multiAdResponseListenerFactory = MultiAdResponseListener.Factory,
        adContainerViewDecorator = AdContainerViewDecorator(),
        templateManager = TemplateManager(
            products = xandrInitialisation.products,
            templates = xandrInitialisation.templates
        )
    )

    /**
     * Evaluated on every read and throws IllegalStateException when the current Xandr config has
     * no member id. It is read when the Xandr manager is created and in onXandrConfigChanged.
     */
    private val memberId
        get() = xandrInitialisation.memberId
            ?: error("You did not provide a Xandr member id. Please provide one to ensure that Xandr works.")

    /**
     * Created on the first load with an AdConfig.Disabled config.
     */
    private val disabledAdvertisingManager: DisabledAdvertisingManager by lazy {
        disabledAdvertisingManagerFactory.create(
        )
    }

    /**
     * Built on first access from the current field values, so bidders or a tracker set before that
     * access are used. onDfpConfigChanged and onPerformanceTrackerChanged also force creation.
     */
    private val dfpAdvertisingManager by lazy {
        dfpAdvertisingManagerFactory.create(
            dfpInitialisation.headerBidders,
            consentsManager,
            performanceTracker
        )
    }

    /**
     * Kept as a Lazy object rather than only a delegate so the change handlers can call
     * isInitialized() without creating the manager, which would throw when memberId is missing. If
     * the initializer throws, the Lazy stays uninitialized and tries again on the next access.
     */
    private val xandrAdvertisingManagerLazy = lazy {
        xandrAdvertisingManagerFactory.create(
            xandrInitialisation.brandDomain,
            memberId,
            consentsManager,
            xandrInitialisation.getRequestEnhancers(),
            xandrInitialisation.enableTestMode,
            templateManager,
            trackingEventsManager,
            performanceTracker,
            dsa = xandrInitialisation.dsa,
            enableDoNotTrack = xandrInitialisation.enableDoNotTrack
        )
    }
    private val xandrAdvertisingManager by xandrAdvertisingManagerLazy

    /**
     * Returns the container at once. The ad view is added later, from callbacks, once the memory
     * check, the optional viewport wait and SDK initialisation have passed.
     */
    override fun load(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        config: AdConfig,
        listener: AdResponseListener,
        identifier: String?
    ): ViewGroup {
        // The container and its decoration are both derived from config.adUx.
        val adContainer = adContainerFactory.create(
            context = context,
            adUx = config.adUx
        )
        adContainerViewDecorator.decorate(adContainer, config.adUx)
        // The container's listener is added before the caller's, and this multi listener is what
        // reaches the backend manager and the failure paths.
        val multiAdResponseListener = multiAdResponseListenerFactory.create().also {
            it.addListener(
                listener = adContainerAdResponseListenerFactory.create(
                    adContainer,
                    adContainerViewDecorator,
                    config.adUx
                )
            )
            it.addListener(listener = listener)
        }

        // All loading work sits in the adLoading lambda, so whether and when it runs is up to the
        // analyzer built from config.adPerformance.
        adPerformanceAnalyzerFactory.create(config.adPerformance).ensureMemoryAvailabilityBeforeLoad(
            multiAdResponseListener,
            adLoading = {
                adViewportObserverFactory.create(adContainer, 0, 0, lifecycleOwner.lifecycle) {
                    // This observer uses zero thresholds and calls the caller's listener directly
                    // instead of the multi listener, so the container's listener never receives
                    // AdInViewport.
                    listener.onAdResponse(AdResponse.Event.AdInViewport)
                }
                fun loadAd() {
                    // A local function, so that the lazy and immediate branches share one call
                    // with the same arguments.
                    addAdViewToContainer(
                        context,
                        lifecycleOwner,
                        config,
                        multiAdResponseListener,
                        adContainer,
                        identifier
                    )
                }
                if (config.adUx.lazyLoadingEnabled) {
                    // The ad is requested only when the observer built with the lazy-loading
                    // thresholds invokes its callback.
                    adViewportObserverFactory.create(
                        adContainer,
                        config.adUx.lazyLoadingThreshold,
                        config.adUx.lazyLoadingThresholdUp,
                        lifecycleOwner.lifecycle
                    ) { loadAd() }
                } else {
                    loadAd()
                }
            }
        )

        return adContainer
    }

    /**
     * Converts the config with toAdConfigModel and delegates to the matching manager, which may
     * return null. The when has no else branch, so adding an AdConfig subtype breaks compilation
     * here and in isTechnologyEnabled until it is handled.
     */
    private fun createAdView(
        activity: Context,
        lifecycleOwner: LifecycleOwner,
        adConfig: AdConfig,
        multiAdResponseListener: MultiAdResponseListener,
        analyticsPageName: String?,
    ): View? {
        return when (adConfig) {
            is AdConfig.Disabled -> disabledAdvertisingManager.load(
                activity,
                lifecycleOwner,
                adConfig.toAdConfigModel(),
                multiAdResponseListener,
                analyticsPageName
            )
            is AdConfig.Dfp -> dfpAdvertisingManager.load(
                activity,
                lifecycleOwner,
                adConfig.toAdConfigModel(),
                multiAdResponseListener,
                analyticsPageName
            )
            is AdConfig.Xandr -> xandrAdvertisingManager.load(
                activity,
                lifecycleOwner,
                adConfig.toAdConfigModel(),
                multiAdResponseListener,
                analyticsPageName
            )
        }
    }

    private fun addAdViewToContainer(
        activity: Context,
        lifecycleOwner: LifecycleOwner,
        adConfig: AdConfig,
        multiAdResponseListener: MultiAdResponseListener,
        adContainer: AdContainer,
        analyticsPageName: String?
    ) {
        // Flags are read when loading starts, not when load was called, so onFeatureFlagsChanged
        // affects every load that has not reached this point yet.
        if (!isTechnologyEnabled(adConfig)) {
            multiAdResponseListener.onAdResponse(AdResponse.Failure.TechnologyDisabled)
            return
        }

        // Nothing below runs until the initializer invokes this callback, and the callback is
        // registered against the given lifecycle owner.
        sdksInitializer.addTechnologyIsInitialisedListener(lifecycleOwner) { isInitialised ->
            if (!isInitialised) {
                multiAdResponseListener.onAdResponse(AdResponse.Failure.TechnologyIsNotInitialized)
                return@addTechnologyIsInitialisedListener
            }

            // The tracker field is read when the callback fires, so a tracker swapped in after
            // load was called is the one used; null skips tracking.
            performanceTracker?.track(PerformanceEvent.AdPerformanceEvent.AdDidStartLoading(analyticsPageName))
            if (adConfig is AdConfig.Xandr) {
                // The provider is set on the single shared Xandr manager just before each Xandr
                // load, so each load replaces the provider set by the previous one. This access
                // creates the manager if needed and throws when memberId is missing.
                xandrAdvertisingManager.setConditionValueProvider(
                    ConditionValueProviderImpl(adContainer)
                )
            }

            val adView = createAdView(
                activity,
                lifecycleOwner,
                adConfig,
                multiAdResponseListener,
                analyticsPageName
            )

            // With a null view, no AdLoading event is sent and nothing is added. Otherwise
            // AdLoading is sent before the view is placed in the container.
            adView?.let {
                multiAdResponseListener.onAdResponse(AdResponse.Event.AdLoading)
                adContainer.addAd(adView)
            }
        }
    }

    /**
     * Disabled configs bypass the flags, so they are never answered with TechnologyDisabled.
     */
    private fun isTechnologyEnabled(adConfig: AdConfig) = when (adConfig) {
        is AdConfig.Disabled -> true
        is AdConfig.Dfp -> featureFlags.dfpEnabled
        is AdConfig.Xandr -> featureFlags.xandrEnabled
    }

    internal fun onFeatureFlagsChanged(featureFlags: FeatureFlags) {
        // Takes effect only on later isTechnologyEnabled checks; ads already past that check are
        // unaffected.
        this.featureFlags = featureFlags
    }

    internal fun onDfpConfigChanged(dfpInitialisation: DfpInitialisationConfig) {
        // Assigned first so that, if the next line creates the DFP manager, it is built from the
        // new bidders and then updated with the same ones.
        this.dfpInitialisation = dfpInitialisation

        dfpAdvertisingManager.onDfpConfigChanged(
            requestEnhancers = dfpInitialisation.headerBidders
        )
    }

    internal fun onXandrConfigChanged(xandrInitialisation: XandrInitialisationConfig) {
        this.xandrInitialisation = xandrInitialisation
        // Skipping an uncreated manager avoids reading memberId, which would throw for a config
        // without one. The manager reads the stored field when it is eventually created.
        if (!xandrAdvertisingManagerLazy.isInitialized()) return
        xandrAdvertisingManager.onXandrConfigChanged(
            brandDomain = xandrInitialisation.brandDomain,
            memberId = memberId,
            requestEnhancers = xandrInitialisation.getRequestEnhancers(),
            enableTestMode = xandrInitialisation.enableTestMode,
            enableDoNotTrack = xandrInitialisation.enableDoNotTrack,
            dsa = xandrInitialisation.dsa,
        )
    }

    /**
     * This touches the DFP manager, creating it if needed. The Xandr manager is only updated once
     * it exists; when created later it reads the tracker from the field.
     */
    internal fun onPerformanceTrackerChanged(performanceTracker: PerformanceTracker?) {
        // Assigned before the DFP manager is touched, so a manager created by the next call is
        // built with this tracker.
        this.performanceTracker = performanceTracker

        dfpAdvertisingManager.onPerformanceTrackerChanged(
            performanceTracker = performanceTracker
        )
        if (!xandrAdvertisingManagerLazy.isInitialized()) return
        xandrAdvertisingManager.onPerformanceTrackerChanged(
            performanceTracker = performanceTracker
        )
    }

    internal fun onTrackingEventsManagerChanged(trackingEventsManager: TrackingEventsManager?) {
        this.trackingEventsManager = trackingEventsManager
        // Only the Xandr manager receives tracking events; one not created yet reads the field
        // when it is.
        if (!xandrAdvertisingManagerLazy.isInitialized()) return
        xandrAdvertisingManager.onTrackingEventsManagerChanged(trackingEventsManager)
    }
}
