package nl.bririlio.android.bannerads.appnexus

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.appnexus.opensdk.ANClickThroughAction
import com.appnexus.opensdk.AdListener
import com.appnexus.opensdk.AdView
import com.appnexus.opensdk.NativeAdResponse
import com.appnexus.opensdk.ResultCode
import com.appnexus.opensdk.SDKSettings
import com.fenravo.android.core.R
import com.fenravo.android.core.performance.TraceManager

import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider
import nl.nu.android.utility.intent.IntentUtility
import nl.bririlio.android.bannerads.Type
import nl.bririlio.android.bannerads.callbacks.AdViewCallbacks
import nl.bririlio.android.bannerads.controllers.AdController
import nl.bririlio.android.bannerads.controllers.AdMetaData
import nl.bririlio.android.bannerads.providers.AdProvider
import nl.bririlio.android.bannerads.views.BannerAdWrapperView

import timber.log.Timber

/**
 *
 * @param openSmarticleCallback triggered whenever a smarticle is clicked, to open a native article for displaying it
 */
internal class AppNexusAdProvider @JvmOverloads constructor(
    private val context: Context,
    private val adMetaData: AdMetaData,
    currentPlacement: AdController.Placement,
    private val trackingBlockProvider: TrackingBlockProvider? = null,
    private val openSmarticleCallback: OpenSmarticleCallback,
    val consentDataPrivacyGateProvider: ConsentDataPrivacyGateProvider
) : AdProvider {
    // limit the number of decimal digits of the location passed along with ad requests.
    init {
        // This is an SDK-wide setting, so every new provider sets it again.
        SDKSettings.setLocationDecimalDigits(AppNexusConfig.LOCATION_PRECISION)
    }

    override var placement: AdController.Placement = currentPlacement

    val traceManager = TraceManager()
    /**
     * Read once per provider; it picks both the inventory code and the ad sizes.
     */
    private val device = if(context.resources.getBoolean(R.bool.isTablet)) AppNexusConfig.Device.TABLET else AppNexusConfig.Device.PHONE

    override fun inflateBanner(parent: ViewGroup, adapterPosition: Int, bannerSlot: Int, isLast: Boolean): BannerAdWrapperView {
        // get the spot by placement and banner slot
        val spot: BannerPool.Spot? = BannerPool.PAGES[placement]?.get(bannerSlot)

        // Not attached here; the parent only supplies layout params, and the caller adds the view.
        val bannerAdWrapperView = LayoutInflater.from(context).inflate(nl.bririlio.android.bannerads.R.layout.banner_ad_wrapper_view, parent, false) as BannerAdWrapperView

        // create the callback to wrap updating the layout and have the show() method called.
        val callback = object : AdViewCallbacks {
            override fun onBannerAdLoaded() {
                Timber.v("onBannerAdLoaded()")
                // Tracking gets the zone before the view is shown; a null spot passes a null zone.
                trackingBlockProvider?.provideInformationForTrackingBlock(adapterPosition, spot?.zoneId)
                bannerAdWrapperView.apply {
                    // Only spots that allow it resize; with no spot the layout stays as inflated
                    // but the view is still shown.
                    spot?.let { if(spot.canUpdateLayout)
                        updateLayout()
                    }
                }.also {
                    it.show()
                }
            }

            override fun onNativeAdLoaded(view: View) {
                Timber.v("onNativeAdLoaded()")
                trackingBlockProvider?.provideInformationForTrackingBlock(adapterPosition, spot?.zoneId)
                bannerAdWrapperView.apply {
                    updateBannerAdView(view)
                }.also {
                    it.show()
                }
            }

            // A failed request hides the whole wrapper, so no empty slot stays visible.
            override fun onAdFailed(reason: String) {
                Timber.v("onAdFailed($reason)")
                bannerAdWrapperView.apply {
                    hide()
                }
            }

            override fun onAdClicked(url: String?) {
                Timber.v("onAdClicked($url)")
                // The smarticle callback gets first pick; only when it returns false is the url
                // opened outside the app.
                url?.also {
                    if(!openSmarticleCallback.onSmarticleClicked(it)) {
                        startExternal(bannerAdWrapperView.context, it)
                    }
                } ?: {
                    Timber.e(Exception("onAdClicked() with null for url!"))
                }()
            }
        }

        // update the view with what is created.
        bannerAdWrapperView.updateBannerAdView((spot?.type ?: Type.RECTANGLE).let {
            // A slot with no spot falls back to RECTANGLE and gets a regular banner view.
            if(it == Type.SMARTICLE) {
                // get the native view
                createNativeBanner(bannerSlot, isLast, callback)
            }  else {
                // regular view.
                createBannerAdView(bannerSlot, isLast, callback)
            }
        })

        return bannerAdWrapperView
    }

    /**
     * Creates a banner ad to display in a band. The size of the ad is defined by the given placement and placement slot combination.
     *
     * @param slot is the index of a banner within the current page when multiple banners are displayed.
     */
    private fun createBannerAdView(slot: Int, isLast: Boolean = false, callbacks: AdViewCallbacks): View {
        val bannerAdView = InterceptableBannerAdView(context).apply {
            // Any failure during setup or load is only logged; the view is still returned,
            // unloaded.
            try {
                // determine the size from the pages and assign an inventory accordingly.
                BannerPool.PAGES[this@AppNexusAdProvider.placement]?.get(slot)?.also {
                    // generate the inventory code with the placement slug.
                    setInventoryCodeAndMemberID(AppNexusConfig.MEMBER_ID, it.generateInventoryCode(adMetaData.placementSlug, device))

                    // start a trace
                    traceManager.startBannerTrace(inventoryCode, slot)

                    // determine and set the adSizes
                    setAdSizes(it.getAdSizes(device))

                    // set other values
                    setResizeAdToFitContainer(true)
                    setAutoRefreshInterval(0)  // disable autorefresh
                    // The SDK hands the click url to the listener instead of opening it, so
                    // onAdClicked decides where it goes.
                    setClickThroughAction(ANClickThroughAction.RETURN_URL)

                    // configure keywords
                    val keywords = adMetaData.generateCustomKeywordList(this@apply.context, consentDataPrivacyGateProvider)
                    Timber.v("custom keyword map\n:$keywords")
                    // Keywords are appended one by one to whatever the view already holds.
                    for (pair in keywords) {
                        customKeywords.add(pair)
                    }

                    // who can we display?
                    setAllowNativeDemand(it.isSupportingNative)
                    setAllowVideoDemand(it.isSupportingVideo)

                    // set the listener
                    setAdListener(object : AdListener {
                        override fun onAdLoaded(nativeResponse: NativeAdResponse?) {
                            // Native demand served into a banner view is rendered through the
                            // native wrapper.
                            traceManager.stopBannerTrace(inventoryCode, slot)
                            callbacks.onNativeAdLoaded(AppNexusNativeBannerWrapper(this@apply.context, this@AppNexusAdProvider.placement, slot, isLast, callbacks, consentDataPrivacyGateProvider).createNativeView(nativeResponse))
                        }

                        override fun onAdLoaded(adView: AdView?) {
                            // Every finishing outcome stops the trace started above; a lazy load
                            // does not.
                            traceManager.stopBannerTrace(inventoryCode, slot)
                            callbacks.onBannerAdLoaded()
                        }

                        override fun onLazyAdLoaded(adView: AdView?) {
                            Timber.v("onLazyAdLoaded")
                        }

                        override fun onAdRequestFailed(adView:AdView?, errorCode: ResultCode?) {
                            Timber.e("onAdRequestFailed(${errorCode ?.message ?: "null"})")
                            Timber.e(Exception("onAdRequestFailed($errorCode"))
                            traceManager.stopBannerTrace(inventoryCode, slot)
                            // A null error code still reports a reason string.
                            callbacks.onAdFailed(errorCode?.toString() ?: "reason was null")
                        }

                        override fun onAdClicked(adView:AdView?) {
                            Timber.v("onAdClicked")
                        }

                        override fun onAdClicked(adView:AdView?, clickUrl: String?) {
                            Timber.v("onAdClicked($clickUrl)")
                            callbacks.onAdClicked(clickUrl)
                        }

                        override fun onAdCollapsed(adView: AdView?) {}
                        override fun onAdExpanded(adView: AdView?) {}
                        override fun onAdImpression(adView: AdView?) {}
                    })
                }

                // actually load
                loadAd()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        return bannerAdView
    }

    override fun createNativeBanner(slot: Int, isLast: Boolean, callbacks: AdViewCallbacks): View {
        val ad = AppNexusNativeBannerWrapper(context, placement, slot, isLast, callbacks, consentDataPrivacyGateProvider).loadAd(traceManager, adMetaData, device)
        return ad.viewDataBinding.root
    }


    override fun availableBannerCount(): Int {
        // A placement without a page pool offers no banners.
        return BannerPool.PAGES[placement]?.size ?: 0
    }

    override fun populatePlacementPositions(placementPositions: SparseArray<BannerPool.Spot>, adapterPositions: List<Int>?) {
        // An unknown placement leaves the map untouched.
        val pagePool = BannerPool.PAGES[placement] ?: return

        adapterPositions?.forEach {
            // Spots are handed out in order by the map's current size: starting empty, positions
            // [3, 9] get spot 0 and spot 1.
            placementPositions.put(it, pagePool[placementPositions.size()])
        }
    }

    /**
     * Starts a new activity with an intent configured to open the given url.
     */
    fun startExternal(context: Context, url: String) {
        IntentUtility.createExternalIntent(url).let {
            IntentUtility.Java.startIntent(context, it, true)
        }
    }
}
