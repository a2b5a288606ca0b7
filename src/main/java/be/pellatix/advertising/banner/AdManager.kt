/*
 * Keeps one AdManagerHandler that does the ad loading and feeds it the collaborators derived from
 * an InitConfig. At construction the initial config, which may be null, becomes feature flags, DFP
 * and Xandr initialisation configs and an optional performance tracker and tracking events
 * manager. onConfigChanged derives the same pieces from a new config and pushes them into the
 * existing handler instead of replacing it. load only delegates, so ads always go through
 * whichever settings the handler last received.
 */
package be.pellatix.advertising.banner

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import be.pellatix.advertising.banner.base.AdResponseListener
import be.pellatix.advertising.banner.base.ImageLoader
import be.pellatix.advertising.banner.base.annotation.DocumentedCode
import be.pellatix.advertising.banner.base.annotation.InDocumentation
import be.pellatix.advertising.banner.base.domain.ConsentsManager
import be.pellatix.advertising.banner.base.performance.PerformanceTracker
import be.pellatix.advertising.banner.base.tracking.TrackingEventsManager
import be.pellatix.advertising.banner.builder.dfp.DfpInitialisationConfigBuilder
import be.pellatix.advertising.banner.builder.xandr.XandrInitialisationConfigBuilder
import be.pellatix.advertising.banner.config.FeatureFlags
import be.pellatix.advertising.banner.config.InitConfig
import be.pellatix.advertising.banner.config.InitialisationOption
import be.pellatix.advertising.banner.config.SDKsInitializer
import be.pellatix.advertising.banner.model.AdConfig
import be.pellatix.advertising.banner.model.ConfigChangeListener
import be.pellatix.advertising.banner.base.AdManager as BaseAdManager

class AdManager(
    initialConfig: InitConfig?,
    private val initialisationOptions: List<InitialisationOption>,
    private val imageLoader: ImageLoader?,
    private val featureFlagFactory: FeatureFlags.Factory,
    private val performanceTracker: PerformanceTracker,
    private val trackingEventsManager: TrackingEventsManager,
    private val sdksInitializer: SDKsInitializer,
    private val consentsManager: ConsentsManager,
    private val xandrInitialisationConfigBuilder: XandrInitialisationConfigBuilder = XandrInitialisationConfigBuilder(),
    private val dfpInitialisationConfigBuilder: DfpInitialisationConfigBuilder = DfpInitialisationConfigBuilder()
) : BaseAdManager<AdConfig, ViewGroup>(), ConfigChangeListener {

    /**
     * Created once while the object is built, after the constructor properties it reads are
     * assigned; later config changes update this same instance.
     */
    private val adManagerHandler: AdManagerHandler = createAdManagerHandler(initialConfig)

    @InDocumentation(
        value = [DocumentedCode.METHOD_NAME,
            DocumentedCode.METHOD_PARAMETERS]
    )
    override fun load(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        config: AdConfig,
        listener: AdResponseListener,
        identifier: String?
    ): ViewGroup {
        // The returned ViewGroup comes straight from the handler; no config is applied here.
        return adManagerHandler.load(context, lifecycleOwner, config, listener, identifier)
    }

    override fun onConfigChanged(config: InitConfig) {
        adManagerHandler.run {
            // Flags are created first because both initialisation builders take them, so the
            // handler and the builders see the same flag instance.
            val featureFlags = featureFlagFactory.create(config)
            onFeatureFlagsChanged(featureFlags)
            onDfpConfigChanged(dfpInitialisationConfigBuilder.build(config, featureFlags))
            onXandrConfigChanged(
                xandrInitialisationConfigBuilder.build(
                    config,
                    featureFlags,
                    initialisationOptions
                )
            )
            // Passing null switches performance tracking off: the tracker is handed over only when
            // logEvents is exactly true, so a missing performance block or false gives null.
            onPerformanceTrackerChanged(
                performanceTracker.takeIf { config.performance?.logEvents == true }
            )
            onTrackingEventsManagerChanged(
                trackingEventsManager.takeIf {
                    // An empty list counts as off: with enabledEvents empty or tracking missing
                    // the check is false and null is passed, while one or more events passes the
                    // manager.
                    config.tracking?.enabledEvents?.isNotEmpty() == true
                }
            )
        }
    }

    /**
     * Mirrors onConfigChanged but accepts a null config, in which case both optional collaborators
     * become null; the builders still receive the null config.
     */
    private fun createAdManagerHandler(config: InitConfig?): AdManagerHandler {
        val featureFlags = featureFlagFactory.create(config)
        return AdManagerHandler(
            featureFlags = featureFlags,
            sdksInitializer = sdksInitializer,
            consentsManager = consentsManager,
            dfpInitialisation = dfpInitialisationConfigBuilder.build(config, featureFlags),
            xandrInitialisation = xandrInitialisationConfigBuilder.build(
                config,
                featureFlags,
                initialisationOptions
            ),
            imageLoader = imageLoader,
            trackingEventsManager = trackingEventsManager.takeIf {
                config?.tracking?.enabledEvents?.isNotEmpty() == true
            },
            performanceTracker = performanceTracker.takeIf { config?.performance?.logEvents== true }
        )
    }
}
