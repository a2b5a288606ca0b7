/*
 * Routes clicks on a native ad view from the AppNexus SDK to the right action and forwards the
 * SDK's ad events to the AdResponseListener. registerTracking binds mainView to the SDK. Its
 * listener turns impressions, leave-app and click events into AdResponse events. A carousel slide
 * calls clickHandler, which stores the slide index and then clicks mainView. When the SDK reports
 * a click with URLs, the interaction mode picks the leadform or a URL, and openUrl either launches
 * a browser or reports the click as unhandled.
 */
package be.pellatix.advertising.banner.xandr.view

import android.content.Context
import android.view.View

import be.pellatix.advertising.banner.base.AdResponse
import be.pellatix.advertising.banner.base.AdResponseListener
import be.pellatix.advertising.banner.base.BrowserLauncher
import be.pellatix.advertising.banner.base.warn
import be.pellatix.advertising.banner.base.model.OpenAdBehavior
import be.pellatix.advertising.banner.enrichments.LeadformState
import be.pellatix.advertising.banner.xandr.CarouselEventListener
import be.pellatix.advertising.banner.xandr.model.NativeAdResponseModel
import be.pellatix.advertising.banner.xandr.model.XandrAdConfig

import com.appnexus.opensdk.NativeAdEventListener
import com.appnexus.opensdk.NativeAdSDK

import java.net.URI
import java.net.URISyntaxException

class XandrNativeAdClickHandler internal constructor(
    private val interactionMode: InteractionMode,
    private val brandDomain: String?,
    private val nativeAdResponseModel: NativeAdResponseModel,
    private val mainView: View,
    private val adResponseListener: AdResponseListener,
    private val adConfig: XandrAdConfig,
    private val carouselEventListener: CarouselEventListener,
    private val leadformState: LeadformState,
    private val browserLauncher: BrowserLauncher = BrowserLauncher()
) {

    /**
     * Picks the branch in onAdWasClicked: LEADFORM opens the leadform instead of any URL, CAROUSEL
     * prefers the clicked slide's displayUrl, FEED uses the model's clickUrl, and DEFAULT uses the
     * SDK's click-through URL.
     */
    enum class InteractionMode {
        LEADFORM,
        CAROUSEL,
        FEED,
        DEFAULT
    }

    /**
     * Set by clickHandler and reset to null by getCarouselLink, so a slide index applies to at
     * most one URL click.
     */
    private var currentCarouselSlideClickedIndex: Int? = null

    /**
     * A null position clears any earlier slide index and skips the slide callback, but mainView is
     * still clicked.
     */
    val clickHandler: (Int?) -> Unit = { selectedPosition: Int? ->
        currentCarouselSlideClickedIndex = selectedPosition
        if (selectedPosition != null) {
            carouselEventListener.onSlideClick(selectedPosition)
        }
        // Trigger the NativeAdEventListener so we can track the click.
        mainView.performClick()
    }

    fun registerTracking() {
        // Clears any tracking already on mainView before registering it again; mainView is both
        // the tracked view and the only clickable view passed in.
        NativeAdSDK.unRegisterTracking(mainView)
        NativeAdSDK.registerTracking(
            nativeAdResponseModel.nativeAdResponse,
            mainView,
            listOf(mainView),
            object : NativeAdEventListener {
                override fun onAdWasClicked() {
                    this@XandrNativeAdClickHandler.onAdWasClicked()
                }

                override fun onAdWasClicked(clickThroughUrl: String, fallbackUrl: String?) {
                    this@XandrNativeAdClickHandler.onAdWasClicked(mainView.context, clickThroughUrl, fallbackUrl)
                }

                override fun onAdWillLeaveApplication() {
                    adResponseListener.onAdResponse(AdResponse.Event.AdLeftApplication)
                }

                override fun onAdImpression() {
                    adResponseListener.onAdResponse(AdResponse.Event.AdImpression)
                }

                override fun onAdAboutToExpire() {}

                override fun onAdExpired() {}
            }
        )
    }

    fun onAdWasClicked() {
        adResponseListener.onAdResponse(AdResponse.Event.AdClicked)
    }

    /**
     * AdClicked is reported before the mode is handled. In LEADFORM mode both URLs are ignored and
     * only the leadform's open flag is set.
     */
    internal fun onAdWasClicked(context: Context, clickThroughUrl: String, fallbackUrl: String?) =
        adResponseListener.onAdResponse(AdResponse.Event.AdClicked).also {
            when (interactionMode) {
                InteractionMode.LEADFORM -> leadformState.isOpen.value = true
                InteractionMode.CAROUSEL -> openUrl(context, getCarouselLink(clickThroughUrl), fallbackUrl)
                InteractionMode.FEED -> openUrl(context, nativeAdResponseModel.clickUrl, fallbackUrl)
                InteractionMode.DEFAULT -> openUrl(context, clickThroughUrl, fallbackUrl)
            }
        }

    /**
     * With index 1 and three subItems, item 1's displayUrl is used if it is non-empty. An
     * out-of-range index, a null or empty displayUrl, or no index falls back to clickThroughUrl.
     * The index is cleared in every case.
     */
    private fun getCarouselLink(
        clickThroughUrl: String
    ) = (currentCarouselSlideClickedIndex
        ?.let(nativeAdResponseModel.subItems::getOrNull)
        ?.displayUrl?.takeIf { it.isNotEmpty() }
        ?: clickThroughUrl)
        .also { currentCarouselSlideClickedIndex = null }

    private fun extractDomain(url: String): String? {
        return try {
            val host = URI(url).host ?: return null
            // Keep only the last two labels of the host
            host.split(".").let { parts ->
                if (parts.size > 2) parts.takeLast(2).joinToString(".") else host
            }
        } catch (e: URISyntaxException) {
            warn("Failed to extract domain from URL: $url", e)
            null
        }
    }

    /**
     * openPlatformBrowser opens nothing here and falls through to UnhandledAdClick. For the SDK
     * and external browser modes, browserLauncher opens the link unless its domain matches
     * brandDomain. The fallbackUrl is tried only when opening clickThroughUrl reports failure.
     */
    internal fun openUrl(
        context: Context,
        clickThroughUrl: String,
        fallbackUrl: String?
    ) {
        val openAdBehavior = adConfig.adUx.openAdBehavior
        when (openAdBehavior) {
            OpenAdBehavior.openPlatformBrowser -> {}

            OpenAdBehavior.openSDKBrowser, OpenAdBehavior.openExternalBrowser -> {
                val clickDomain = if (brandDomain != null) {
                    extractDomain(clickThroughUrl)
                } else null
                if (brandDomain == null || clickDomain != brandDomain) {
                    if (!browserLauncher.openUrl(context, clickThroughUrl) && fallbackUrl != null) {
                        browserLauncher.openUrl(context, fallbackUrl)
                    }
                    return
                }
            }
        }
        adResponseListener.onAdResponse(
            AdResponse.Event.UnhandledAdClick(
                clickThroughUrl,
                fallbackUrl
            )
        )
    }

    /**
     * Gives access to construction from outside the module, since the constructor is internal. It
     * always uses the default BrowserLauncher.
     */
    object Factory {

        fun create(
            interactionMode: InteractionMode,
            brandDomain: String?,
            nativeAdResponseModel: NativeAdResponseModel,
            mainView: View,
            adResponseListener: AdResponseListener,
            adConfig: XandrAdConfig,
            carouselEventListener: CarouselEventListener,
            leadformState: LeadformState
        ): XandrNativeAdClickHandler =
            XandrNativeAdClickHandler(
                interactionMode,
                brandDomain,
                nativeAdResponseModel,
                mainView,
                adResponseListener,
                adConfig,
                carouselEventListener,
                leadformState
            )

    }

}
