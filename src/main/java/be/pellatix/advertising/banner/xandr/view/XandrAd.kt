/*
 * Wraps a BannerAdView in a FrameLayout, forwards host lifecycle events to it, and turns native ad
 * responses into native ad views added as children. The listener built in init passes native
 * responses back to onNativeAdResponse, which picks a template through TemplateManager. A product
 * name ending in "!" takes a coroutine path that fetches creative enrichment, may apply feed
 * enrichment and may resolve a leadform template, then switches to the main dispatcher to add the
 * view. Failures go to the tracking manager or to the AdResponseListener. onDestroy unregisters
 * tracking, destroys the banner, clears its listener and stops observing the lifecycle.
 */
package be.pellatix.advertising.banner.xandr.view

import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import be.pellatix.advertising.banner.base.AdResponse
import be.pellatix.advertising.banner.base.AdResponseListener
import be.pellatix.advertising.banner.base.log
import be.pellatix.advertising.banner.base.coroutine.Dispatchers
import be.pellatix.advertising.banner.base.model.ConditionValueProvider
import be.pellatix.advertising.banner.base.performance.PerformanceTracker
import be.pellatix.advertising.banner.base.tracking.AdvertisingTrackingEvent
import be.pellatix.advertising.banner.base.tracking.LeadformErrorReason
import be.pellatix.advertising.banner.base.tracking.TrackingEventsManager
import be.pellatix.advertising.banner.base.util.SdkVersionProvider
import be.pellatix.advertising.banner.base.util.cleanScope
import be.pellatix.advertising.banner.enrichments.models.CreativeEnrichmentModel
import be.pellatix.advertising.banner.enrichments.models.FeedEnrichment
import be.pellatix.advertising.banner.enrichments.models.Leadgen
import be.pellatix.advertising.banner.enrichments.service.CreativeEnrichmentService
import be.pellatix.advertising.banner.enrichments.service.FeedEnrichmentService
import be.pellatix.advertising.banner.xandr.TemplateManager
import be.pellatix.advertising.banner.xandr.XandrAdListener
import be.pellatix.advertising.banner.xandr.XandrAdLoadedHandler
import be.pellatix.advertising.banner.xandr.XandrNativeAdHandler
import be.pellatix.advertising.banner.xandr.model.NativeAdModel
import be.pellatix.advertising.banner.xandr.model.NativeAdResponseModel
import be.pellatix.advertising.banner.xandr.model.NativeTemplate
import be.pellatix.advertising.banner.xandr.model.XandrAdConfig
import be.pellatix.advertising.banner.xandr.util.NativeAdResponseHelper
import com.appnexus.opensdk.BannerAdView
import com.appnexus.opensdk.NativeAdResponse
import com.appnexus.opensdk.NativeAdSDK
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject

/**
 * The service factories, dispatchers and scope have defaults and can be injected; scope defaults
 * to one derived from the given lifecycle, and every enrichment coroutine is launched in it.
 */
class XandrAd @JvmOverloads constructor(
    private val conditionValueProvider: ConditionValueProvider?,
    private val brandDomain: String?,
    bannerAdView: BannerAdView,
    private val lifecycle: Lifecycle,
    private val listener: AdResponseListener,
    private val xandrAdLoadedHandler: XandrAdLoadedHandler,
    private val templateManager: TemplateManager,
    private val adConfig: XandrAdConfig,
    private val xandrNativeAdFactory: XandrNativeAd.Factory = XandrNativeAd.Factory,
    private val nativeAdResponseModelFactory: NativeAdResponseModel.Factory = NativeAdResponseModel.Factory,
    private val trackingEventsManager: TrackingEventsManager?,
    private val creativeEnrichmentServiceFactory: CreativeEnrichmentService.Factory = CreativeEnrichmentService.Factory,
    private val feedEnrichmentServiceFactory: FeedEnrichmentService.Factory = FeedEnrichmentService.Factory,
    internal val dispatchers: Dispatchers = Dispatchers,
    private val scope: CoroutineScope = lifecycle.cleanScope(),

    performanceTracker: PerformanceTracker?,
    identifier: String?,
    xandrAdListenerFactory: XandrAdListener.Factory = XandrAdListener.Factory,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(bannerAdView.context, attrs, defStyleAttr), DefaultLifecycleObserver,
    XandrNativeAdHandler {

    /**
     * The banner is read only through this weak reference via adView, so each use below is written
     * null-safe.
     */
    private val bannerAdWeakRef: WeakReference<BannerAdView> = WeakReference(bannerAdView)
    /**
     * Captured once from the banner at construction and handed to every native ad view that is
     * created.
     */
    private val mContext = bannerAdView.context

    /**
     * Lazy, so the factory runs only the first time the leadgen path fetches an enrichment; a
     * plain native ad never creates this service.
     */
    private val creativeEnrichmentService: CreativeEnrichmentService by lazy {
        creativeEnrichmentServiceFactory.create()
    }

    /**
     * Also lazy, so it is created only when a creative enrichment carries a feed.
     */
    private val feedEnrichmentService: FeedEnrichmentService by lazy {
        feedEnrichmentServiceFactory.create()
    }

    private val adView: BannerAdView?
        get() = bannerAdWeakRef.get()

    /**
     * Rebuilt on each access, so a changed container width is seen by the next template lookup;
     * containerWidth is null when no provider was given.
     */
    private val conditionValues: Map<String, Any?>
        get() = mapOf(
            "slot" to adConfig.slotName,
            "containerWidth" to conditionValueProvider?.containerWidth
        )

    /**
     * The adListener is created with this view as the native handler, which is how native
     * responses reach onNativeAdResponse.
     */
    init {
        bannerAdView.contentDescription = "Ad View"
        setContentDescription("XandrAd")
        addView(bannerAdView)
        lifecycle.addObserver(this)
        bannerAdView.adListener = xandrAdListenerFactory.create(
            listener = listener,
            adConfig = adConfig,
            xandrAdLoadedHandler = xandrAdLoadedHandler,
            xandrNativeAdHandler = this,
            performanceTracker = performanceTracker,
            identifier = identifier,
        )
    }

    /**
     * Sets the banner visible again on every layout pass, after the children have been laid out.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        adView?.visibility = View.VISIBLE
    }

    override fun onResume(owner: LifecycleOwner) {
        log("Xandr Ad resumed")
        adView?.activityOnResume()
    }

    override fun onPause(owner: LifecycleOwner) {
        log("Xandr Ad paused")
        adView?.activityOnPause()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        log("Xandr Ad Stopped")
        adView?.exitFullscreenVideo()
    }

    /**
     * The banner is destroyed and its adListener set to null, so no later callback reaches this
     * view; the observer is removed last.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        log("Xandr Ad Destroyed")
        NativeAdSDK.unRegisterTracking(adView)
        adView?.run {
            destroy()
            adListener = null
        }
        lifecycle.removeObserver(this)
    }

    /**
     * Builds the response model, chooses a template, then either adds the ad at once or defers it
     * to a coroutine when leadgen enrichment is needed.
     */
    override fun onNativeAdResponse(nativeAdResponse: NativeAdResponse) {
        var nativeAdResponseModel =
            nativeAdResponseModelFactory.create(nativeAdResponse, adConfig.nativeAdConfig)

        // Example: productName "Car!" gives true, "Car" gives false, and a null productName gives
        // false.
        val hasLeadgen = nativeAdResponseModel.productName?.endsWith("!") ?: false
        // The configured fallback product is passed along; when no template results, a
        // NativeAdNoFallbackProduct failure is reported and no view is added.
        val template = templateManager.getTemplate(
            conditionValues,
            nativeAdResponseModel.productName,
            adConfig.nativeAdConfig.fallbackProduct
        ) ?: let {
            listener.onAdResponse(AdResponse.Failure.NativeAdNoFallbackProduct)
            return
        }
        val nativeAdModel = template.template
        when {
            // Network fetches run on the io dispatcher; the view is only added after switching to
            // main.
            hasLeadgen -> scope.launch(dispatchers.io) {
                val creativeId = NativeAdResponseHelper.getCreativeId(nativeAdResponseModel)
                val auctionId = NativeAdResponseHelper.getAuctionId(nativeAdResponseModel)
                val creativeEnrichment = getCreativeEnrichment(creativeId)
                // A null enrichment is tracked as a network error but does not stop the flow: the
                // feed step then returns the model unchanged and no leadform template is found, so
                // a plain native ad is still added.
                if (creativeEnrichment == null) {
                    trackEnrichmentError(
                        AdvertisingTrackingEvent.LeadformError(
                            reason = LeadformErrorReason.DANS_NETWORK_ERROR.value,
                            creativeId = creativeId,
                            adAuctionId = auctionId,
                            adTemplate = template.name,
                            sdkVersion = SdkVersionProvider.version
                        )
                    )
                }

                // A null result means the feed fetch failed and a failure was already sent to the
                // listener, so the coroutine ends without adding any ad.
                nativeAdResponseModel = validateAndApplyFeedEnrichmentModel(
                    creativeEnrichment,
                    nativeAdResponseModel
                ) ?: return@launch


                val leadformTemplate = validateAndRetrieveLeadformTemplate(
                    creativeEnrichment,
                    creativeId,
                    auctionId,
                    template
                )

                withContext(dispatchers.main) {
                    // Both values must be present to add the leadgen variant; otherwise the plain
                    // ad is shown with the possibly feed-enriched model.
                    if (creativeEnrichment?.leadgen == null || leadformTemplate == null) {
                        addNativeAdvertisement(
                            nativeAdResponseModel = nativeAdResponseModel,
                            template = nativeAdModel,
                        )
                    } else {
                        addNativeAdvertisement(
                            nativeAdResponseModel = nativeAdResponseModel,
                            template = nativeAdModel,
                            leadgen = creativeEnrichment.leadgen,
                            leadgenTemplate = leadformTemplate
                        )
                    }
                }
            }

            else -> addNativeAdvertisement(
                nativeAdResponseModel = nativeAdResponseModel,
                template = nativeAdModel,
            )
        }
    }

    /**
     * Returns the input model unchanged when there is no enrichment or no feed, and the enriched
     * model when the feed fetch yields a JSON object. Otherwise it reports FeedEnrichmentError on
     * the main dispatcher and returns null.
     */
    @VisibleForTesting
    internal suspend fun validateAndApplyFeedEnrichmentModel(
        creativeEnrichment: CreativeEnrichmentModel?,
        nativeAdResponseModel: NativeAdResponseModel
    ): NativeAdResponseModel? {
        creativeEnrichment ?: return nativeAdResponseModel
        val feedEnrichment = creativeEnrichment.feed ?: return nativeAdResponseModel
        getFeedNativeAdObject(feedEnrichment)?.let { feedJsonObject ->
            return nativeAdResponseModel.applyFeedEnrichment(feedJsonObject)
        }
        withContext(Dispatchers.main) {
            listener.onAdResponse(AdResponse.Failure.FeedEnrichmentError)
        }
        return null
    }

    /**
     * Returns null without tracking when the enrichment has no leadgen. A missing template is
     * tracked as MISSING_TEMPLATE, and a template that is not a Leadform or has no nativeAdModels
     * is tracked as TEMPLATE_ERROR. Either tracked case also returns null; only a valid leadform
     * template is returned.
     */
    @VisibleForTesting
    internal fun validateAndRetrieveLeadformTemplate(
        creativeEnrichment: CreativeEnrichmentModel?,
        creativeId: String?,
        auctionId: String?,
        nativeTemplate: NativeTemplate
    ): NativeAdModel? {
        val leadgen = creativeEnrichment?.leadgen ?: return null

        val leadFormProduct = leadgen.productName
        // Unlike the main lookup in onNativeAdResponse, no fallback product is passed here, so an
        // unknown leadgen product yields MISSING_TEMPLATE.
        val leadgenTemplate = templateManager.getTemplate(conditionValues, leadFormProduct)
            ?.template
        val leadError = if (leadgenTemplate == null) LeadformErrorReason.MISSING_TEMPLATE
        else if (leadgenTemplate !is NativeAdModel.Leadform || leadgenTemplate.nativeAdModels.isEmpty()) LeadformErrorReason.TEMPLATE_ERROR
        else null
        if (leadError != null) {
            // Null ids are sent as empty strings, while the network-error event in
            // onNativeAdResponse passes creativeId as is.
            trackEnrichmentError(
                AdvertisingTrackingEvent.LeadformError(
                    reason = leadError.value,
                    creativeId = creativeId.orEmpty(),
                    adAuctionId = auctionId.orEmpty(),
                    adTemplate = nativeTemplate.name,
                    sdkVersion = SdkVersionProvider.version
                )
            )
            return null
        }
        return leadgenTemplate
    }

    /**
     * Does nothing when no tracking manager was given.
     */
    @VisibleForTesting
    internal fun trackEnrichmentError(errorToLog: AdvertisingTrackingEvent.LeadformError) =
        trackingEventsManager?.track(errorToLog)

    @VisibleForTesting
    internal suspend fun getCreativeEnrichment(creativeId: String?) =
        creativeEnrichmentService.fetch(creativeId)

    /**
     * Uses the feed context from the native ad config together with the enrichment to fetch the
     * feed data.
     */
    private suspend fun getFeedNativeAdObject(enrichment: FeedEnrichment): JsonObject? =
        feedEnrichmentService.fetch(enrichment, adConfig.nativeAdConfig.feedContext)

    /**
     * Creates the native ad view through the factory and adds it as a child above the banner. It
     * touches the view hierarchy, which is why the leadgen path calls it inside withContext on the
     * main dispatcher. leadgen and leadgenTemplate stay null for a plain ad.
     */
    @VisibleForTesting
    internal fun addNativeAdvertisement(
        nativeAdResponseModel: NativeAdResponseModel,
        template: NativeAdModel,
        leadgen: Leadgen? = null,
        leadgenTemplate: NativeAdModel? = null,
    ) {
        val xandrNativeAdvertisement = xandrNativeAdFactory.create(
            brandDomain = brandDomain,
            context = mContext,
            nativeAdResponseModel = nativeAdResponseModel,
            adConfig = adConfig,
            xandrAdLoadedHandler = xandrAdLoadedHandler,
            trackingEventsManager = trackingEventsManager,
            adResponseListener = listener,
            template = template,
            leadgen = leadgen,
            leadgenTemplate = leadgenTemplate,
            lifecycle = lifecycle
        )
        addView(xandrNativeAdvertisement)
    }
}
