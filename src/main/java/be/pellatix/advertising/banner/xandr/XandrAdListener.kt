/*
 * Translates the ad SDK's AdListener callbacks into AdResponse events and failures for one
 * AdResponseListener, and optionally records timing events with a PerformanceTracker under the
 * given identifier. Banner loads, whether lazy or normal, share one path. That path reports the
 * load, passes the creative size to XandrAdLoadedHandler and, when the first child is a WebView
 * that supports visual state callbacks, records when the content is drawn. Native loads are
 * reported and then handed to XandrNativeAdHandler. Depending on the configured open behaviour, a
 * click's URL is either opened through BrowserLauncher or handed back to the listener.
 */
package be.pellatix.advertising.banner.xandr

import android.webkit.WebView
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import be.pellatix.advertising.banner.base.AdResponse
import be.pellatix.advertising.banner.base.AdResponseListener
import be.pellatix.advertising.banner.base.BrowserLauncher
import be.pellatix.advertising.banner.base.model.OpenAdBehavior
import be.pellatix.advertising.banner.base.performance.PerformanceEvent
import be.pellatix.advertising.banner.base.performance.PerformanceTracker
import be.pellatix.advertising.banner.xandr.model.XandrAdConfig
import com.appnexus.opensdk.AdListener
import com.appnexus.opensdk.AdView
import com.appnexus.opensdk.BannerAdView
import com.appnexus.opensdk.NativeAdResponse
import com.appnexus.opensdk.ResultCode

/* ktlint-disable */
class XandrAdListener(
    private val listener: AdResponseListener,
    private val adConfig: XandrAdConfig,
    private val xandrAdLoadedHandler: XandrAdLoadedHandler,
    private val xandrNativeAdHandler: XandrNativeAdHandler,
    private val performanceTracker: PerformanceTracker?,
    private val identifier: String?,
    private val browserLauncher: BrowserLauncher
) : AdListener {
    companion object Factory {
        /**
         * Request id passed to postVisualStateCallback; the callback below ignores its argument,
         * so every load of every instance uses this same value.
         */
        const val requestId = 123L

        /**
         * browserLauncher defaults to a new BrowserLauncher, so callers pass one only to
         * substitute their own.
         */
        fun create(
            listener: AdResponseListener,
            adConfig: XandrAdConfig,
            xandrAdLoadedHandler: XandrAdLoadedHandler,
            xandrNativeAdHandler: XandrNativeAdHandler,
            performanceTracker: PerformanceTracker?,
            identifier: String?,
            browserLauncher: BrowserLauncher = BrowserLauncher()
        ) = XandrAdListener(
            listener,
            adConfig,
            xandrAdLoadedHandler,
            xandrNativeAdHandler,
            performanceTracker,
            identifier,
            browserLauncher
        )
    }

    override fun onAdClicked(adView: AdView) {
        listener.onAdResponse(AdResponse.Event.AdClicked)
    }

    /**
     * The click event is always reported first; only then does the configured behaviour decide
     * whether the URL is opened here or returned to the listener.
     */
    override fun onAdClicked(adView: AdView, url: String) {
        listener.onAdResponse(AdResponse.Event.AdClicked)
        when (adConfig.adUx.openAdBehavior) {
            // SDK and external browser behaviours both go to the same BrowserLauncher call, so
            // they are not told apart here.
            OpenAdBehavior.openSDKBrowser, OpenAdBehavior.openExternalBrowser -> {
                browserLauncher.openUrl(adView.context, url)
            }
            // Nothing is opened here; the URL is handed back in UnhandledAdClick for the listener
            // to open.
            OpenAdBehavior.openPlatformBrowser -> listener.onAdResponse(AdResponse.Event.UnhandledAdClick(url))
        }
    }

    override fun onAdImpression(adView: AdView) {
        // With a null tracker only the listener is notified.
        performanceTracker?.track(PerformanceEvent.AdPerformanceEvent.AdImpression(identifier))
        listener.onAdResponse(AdResponse.Event.AdImpression)
    }

    override fun onAdExpanded(adView: AdView) {
        listener.onAdResponse(AdResponse.Event.AdOpened)
    }

    override fun onAdRequestFailed(adView: AdView, resultCode: ResultCode) {
        // Known result codes map to typed failures; any other code becomes Generic, with its
        // numeric code in the message.
        val failure = when (resultCode.code) {
            ResultCode.INTERNAL_ERROR -> AdResponse.Failure.InternalError
            ResultCode.INVALID_REQUEST -> AdResponse.Failure.InvalidRequest
            ResultCode.NETWORK_ERROR -> AdResponse.Failure.NetworkError
            ResultCode.UNABLE_TO_FILL -> AdResponse.Failure.NoFill
            else -> AdResponse.Failure.Generic(
                "Some unknown failure happened while loading the ad. The error code is: ${resultCode.code}"
            )
        }
        listener.onAdResponse(failure)
    }

    /**
     * Collapse produces no event, unlike expansion, which reports AdOpened.
     */
    override fun onAdCollapsed(adView: AdView) {}

    override fun onLazyAdLoaded(adView: AdView) {
        adLoaded(adView)
    }

    override fun onAdLoaded(adView: AdView) {
        adLoaded(adView)
    }

    /**
     * The native path passes true as the second AdLoaded argument, where the banner path leaves
     * the default. The native handler is called only after the listener has seen AdLoaded.
     */
    override fun onAdLoaded(nativeAdResponse: NativeAdResponse) {
        performanceTracker?.track(PerformanceEvent.AdPerformanceEvent.AdLoaded(identifier))
        listener.onAdResponse(
            AdResponse.Event.AdLoaded(
                nativeAdResponse.adResponseInfo.creativeId,
                true,
            )
        )
        xandrNativeAdHandler.onNativeAdResponse(nativeAdResponse)
    }

    /**
     * AdLoaded is emitted before the size check. A 1x1 creative therefore yields AdLoaded followed
     * by a BrandSafety failure from XandrAdLoadedHandler, while any other size yields
     * AdChangedSize.
     */
    private fun adLoaded(adView: AdView) {
        performanceTracker?.track(PerformanceEvent.AdPerformanceEvent.AdLoaded(identifier))
        listener.onAdResponse(
            AdResponse.Event.AdLoaded(
                adView.adResponseInfo.creativeId,
            )
        )
        // AdViews that are not banners stop after AdLoaded, with no visibility or size handling
        // and no draw timing.
        if (adView is BannerAdView) {
            xandrAdLoadedHandler.handleAdLoaded(adView, listener, adView.creativeWidth, adView.creativeHeight)

            // Draw timing is registered only when there is a tracker, the first child is a WebView
            // and VISUAL_STATE_CALLBACK is supported; otherwise AdWebViewLoaded is never tracked.
            performanceTracker?.let { tracker ->
                // There is part of the view hierarchy that is 'transparent' because its a container/frame element
                // So get the view from the runtime structure
                (adView.getChildAt(0) as? WebView)?.let { webView ->
                    if (WebViewFeature.isFeatureSupported(WebViewFeature.VISUAL_STATE_CALLBACK)) {
                        // Track exactly when things are shown on screen (uses post-draw :-/ )
                        WebViewCompat.postVisualStateCallback(webView, requestId) {
                            // Invoked later by the WebView, so AdWebViewLoaded always comes after
                            // the AdLoaded event tracked above.
                            tracker.track(PerformanceEvent.AdPerformanceEvent.AdWebViewLoaded(identifier))
                        }
                    }
                }
            }
        }
    }
}
