/*
 * Sets the Xandr SDK's global flags and builds banner views for ad requests. The constructor and
 * onXandrConfigChanged both push test-mode, do-not-track and DSA settings into the SDK, and config
 * changes also replace the member id, brand domain and keyword processor used by later loads. load
 * applies consent-dependent user ids, per-view settings and video-player settings on the calling
 * thread. It then starts a lifecycle-bound coroutine that runs keyword processing on the IO
 * dispatcher and loads the ad on the main dispatcher. The XandrAd wrapping the view is returned at
 * once, before that coroutine finishes.
 */
package be.pellatix.advertising.banner.xandr

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import be.pellatix.advertising.banner.base.AdManager
import be.pellatix.advertising.banner.base.AdResponse
import be.pellatix.advertising.banner.base.AdResponseListener
import be.pellatix.advertising.banner.base.coroutine.Dispatchers
import be.pellatix.advertising.banner.base.coroutine.ScopeProvider
import be.pellatix.advertising.banner.base.domain.ConsentsManager
import be.pellatix.advertising.banner.base.model.ConditionValueProvider
import be.pellatix.advertising.banner.base.performance.PerformanceEvent.AdPerformanceEvent
import be.pellatix.advertising.banner.base.performance.PerformanceTracker
import be.pellatix.advertising.banner.base.tracking.TrackingEventsManager
import be.pellatix.advertising.banner.xandr.enhancer.XandrRequestEnhancer
import be.pellatix.advertising.banner.xandr.model.DSAConfig
import be.pellatix.advertising.banner.xandr.model.XandrAdConfig
import be.pellatix.advertising.banner.xandr.view.XandrAd

import com.appnexus.opensdk.ANClickThroughAction
import com.appnexus.opensdk.ANDSASettings
import com.appnexus.opensdk.ANDSATransparencyInfo
import com.appnexus.opensdk.ANUserId
import com.appnexus.opensdk.ANVideoPlayerSettings
import com.appnexus.opensdk.AdSize
import com.appnexus.opensdk.SDKSettings

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

public class XandrAdvertisingManager internal constructor(
    private var brandDomain: String?,
    private var memberId: Int,
    internal val consentsManager: ConsentsManager,
    requestEnhancers: List<XandrRequestEnhancer>,
    enableTestMode: Boolean,
    enableDoNotTrack: Boolean,
    dsa: DSAConfig?,
    private val templateManager: TemplateManager,
    private var trackingEventsManager: TrackingEventsManager?,
    internal var performanceTracker: PerformanceTracker?,
    private val bannerAdViewFactory: BannerAdViewFactory = BannerAdViewFactory,
    private var xandrCustomKeyWordsProcessor: XandrCustomKeyWordsProcessor = DefaultXandrCustomKeyWordsProcessor(
        requestEnhancers = requestEnhancers,
    ),
    private val scopeProvider: ScopeProvider = ScopeProvider,
    private val dispatchers: Dispatchers = Dispatchers,
    private val videoPlayerSettings: ANVideoPlayerSettings = ANVideoPlayerSettings.getVideoPlayerSettings(),
) : AdManager<XandrAdConfig, XandrAd>() {

    /**
     * Runs during construction, so the SDK flags are set before the first load; since SDKSettings
     * is global, the most recent manager or config change wins.
     */
    init {
        setupXandrSDK(enableTestMode, enableDoNotTrack, dsa)
    }

    /**
     * Null until setConditionValueProvider is called; load passes the current value into each
     * XandrAd, so a provider set later does not reach ads already returned.
     */
    private var conditionValueProvider: ConditionValueProvider? = null

    private fun setupXandrSDK(
        enableTestMode: Boolean,
        enableDoNotTrack: Boolean,
        dsa: DSAConfig?,
    ) {
        SDKSettings.enableTestMode(enableTestMode)
        SDKSettings.setDoNotTrack(enableDoNotTrack)

        // When dsa is null the DSA settings from an earlier call are left in the SDK as they were,
        // not cleared.
        dsa?.let {
            ANDSASettings.setDSARequired(dsa.required)
            ANDSASettings.setPubRender(dsa.pubRender.value)
            ANDSASettings.setDataToPub(dsa.dataToPub.value)
            ANDSASettings.setTransparencyList(
                ArrayList(
                    dsa.transparencyList.map {
                        ANDSATransparencyInfo(
                            it.domain,
                            it.dsaParams,
                        )
                    }
                )
            )
        }
    }

    /**
     * Only later load calls see the new brand domain and member id; XandrAd instances already
     * returned keep the brandDomain they were built with.
     */
    public fun onXandrConfigChanged(
        brandDomain: String?,
        memberId: Int,
        requestEnhancers: List<XandrRequestEnhancer>,
        enableTestMode: Boolean,
        enableDoNotTrack: Boolean,
        dsa: DSAConfig?,
    ) {
        setupXandrSDK(enableTestMode, enableDoNotTrack, dsa)
        this.brandDomain = brandDomain
        this.memberId = memberId
        xandrCustomKeyWordsProcessor = DefaultXandrCustomKeyWordsProcessor(
            requestEnhancers = requestEnhancers,
        )
    }

    public fun onTrackingEventsManagerChanged(trackingEventsManager: TrackingEventsManager?) {
        this.trackingEventsManager = trackingEventsManager
    }

    /**
     * The load coroutine reads this field when it runs, so a change can reach a request already in
     * flight, while the returned XandrAd keeps the tracker it was given.
     */
    public fun onPerformanceTrackerChanged(performanceTracker: PerformanceTracker?) {
        this.performanceTracker = performanceTracker
    }

    public fun setConditionValueProvider(provider: ConditionValueProvider) {
        this.conditionValueProvider = provider
    }

    @Suppress("LongParameterList")
    override fun load(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        config: XandrAdConfig,
        listener: AdResponseListener,
        identifier: String?,
    ): XandrAd {
        // Consents from the config are pushed into consentsManager first, so the
        // isTargetedAdsEnabled check below and the later adFree check reflect this request.
        config.consents?.let { consentsManager.updateConsent(it) }
        val view = bannerAdViewFactory.create(context)

        if (consentsManager.isTargetedAdsEnabled) {
            // Takes the first preferred key that has a value; with preferredPublisherId [a, b] and
            // userIds holding only b, b's value is used, and with neither it is null.
            val publisherUserId = config.preferredPublisherId.firstNotNullOfOrNull { config.userIds[it] }
            // Each external id keeps its source and gets the value of its first preferred key
            // present in config.userIds, or null if none match.
            val userIds = config.externalUserIds.map { externalUserId ->
                ANUserId(
                    externalUserId.userIdSource,
                    externalUserId.preferredUserId.firstNotNullOfOrNull { config.userIds[it] }
                )
            }

            SDKSettings.setUserIds(userIds)
            SDKSettings.setPublisherUserId(publisherUserId)
        } else {
            // User ids are global SDK state, so without targeted-ads consent they are cleared;
            // otherwise ids from an earlier consented request would remain.
            SDKSettings.setUserIds(emptyList())
            SDKSettings.setPublisherUserId("")
        }
        // The flag is inverted: aaid = false gives disableAAIDUsage(true).
        SDKSettings.disableAAIDUsage(config.automaticallyAddedDeviceIds.aaid.not())

        // A member id in the config overrides the manager's own memberId.
        view.setInventoryCodeAndMemberID(
            config.memberId ?: memberId,
            config.inventoryCode,
        )
        // Clicks return the URL to the app instead of the SDK opening it, and an interval of 0
        // turns off automatic refresh.
        view.clickThroughAction = ANClickThroughAction.RETURN_URL
        view.autoRefreshInterval = 0
        config.nativeAdConfig.rendererId?.let { view.rendererId = it }
        view.setAllowBannerDemand(config.adType.banner)
        view.setAllowNativeDemand(config.adType.native)
        view.setAllowVideoDemand(config.adType.video)
        config.sizes.map { AdSize(it.width, it.height) }.let { view.setAdSizes(it as ArrayList<AdSize>) }

        // These values go to the settings object given to the constructor, not to this view, so
        // each load overwrites what a previous load set.
        videoPlayerSettings.shouldShowTopBar(config.adUx.showVideoTopBar)
        videoPlayerSettings.shouldShowAdText(config.adUx.showVideoAdText)
        videoPlayerSettings.setAdText(config.adUx.videoAdText)
        videoPlayerSettings.shouldShowFullScreenControl(config.adUx.showVideoFullScreenControl)
        videoPlayerSettings.shouldShowClickThroughControl(config.adUx.showVideoLearnMoreControl)
        videoPlayerSettings.setClickThroughText(config.adUx.videoLearnMoreText)
        videoPlayerSettings.shouldShowVolumeControl(config.adUx.showVideoVolumeControl)

        config.forceCreativeId?.let { view.setForceCreativeId(it) }

        // Keyword processing may suspend, so it runs on the IO dispatcher inside the
        // lifecycle-bound scope, bracketed by the header-bidding start and finish events.
        scopeProvider.provideScope(lifecycleOwner).launch(dispatchers.io) {
            performanceTracker?.track(AdPerformanceEvent.AdHeaderBiddingStarted(identifier))
            xandrCustomKeyWordsProcessor.process(view, config, consentsManager)
            performanceTracker?.track(AdPerformanceEvent.AdHeaderBiddingFinished(identifier))

            // The ad request is sent on the main dispatcher. When consentsManager.adFree is set,
            // no request is made and the listener gets AdFree instead.
            withContext(dispatchers.main) {
                try {
                    if (!consentsManager.adFree) {
                        view.loadAd()
                        performanceTracker?.track(AdPerformanceEvent.AdRequestSent(identifier))
                    } else {
                        listener.onAdResponse(AdResponse.Event.AdFree)
                    }
                } catch (_: OutOfMemoryError) {
                    listener.onAdResponse(AdResponse.Failure.LowMemoryError)
                }
            }
        }

        // Returned synchronously while the load is still pending. The handler gets
        // config.adUx.shouldCollapse as its shouldCollapseOnFailure flag.
        return XandrAd(
            conditionValueProvider = conditionValueProvider,
            brandDomain = brandDomain,
            bannerAdView = view,
            lifecycle = lifecycleOwner.lifecycle,
            listener = listener,
            xandrAdLoadedHandler = XandrAdLoadedHandler(shouldCollapseOnFailure = config.adUx.shouldCollapse),
            templateManager = templateManager,
            adConfig = config,

            trackingEventsManager = trackingEventsManager,
            performanceTracker = performanceTracker,
            identifier = identifier,
        )
    }

    internal companion object Factory {

        /**
         * Uses the constructor's defaults for the view factory, keyword processor, scope,
         * dispatchers and video settings; enableDoNotTrack is false unless given.
         */
        @Suppress("LongParameterList")
        fun create(
            brandDomain: String?,
            memberId: Int,
            consentsManager: ConsentsManager,
            requestEnhancers: List<XandrRequestEnhancer>,
            enableTestMode: Boolean,
            templateManager: TemplateManager,
            trackingEventsManager: TrackingEventsManager?,
            performanceTracker: PerformanceTracker?,
            dsa: DSAConfig?,
            enableDoNotTrack: Boolean = false,
        ): XandrAdvertisingManager {
            return XandrAdvertisingManager(
                brandDomain = brandDomain,
                memberId = memberId,
                consentsManager = consentsManager,
                requestEnhancers = requestEnhancers,
                enableTestMode = enableTestMode,
                enableDoNotTrack = enableDoNotTrack,
                dsa = dsa,
                templateManager = templateManager,
                trackingEventsManager = trackingEventsManager,
                performanceTracker = performanceTracker,
            )
        }
    }
}
