// Stand-in for the Teads SDK, which the registry does not serve: the members the advertising SDK calls; the ad service is not rebuilt, so a request answers that no ad was received.
package tv.teads.sdk

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import tv.teads.sdk.renderer.InReadAdView

class AdRequestSettings private constructor(val pageSlotUrl: String?, val validationMode: Boolean) {
    class Builder {
        private var pageSlotUrl: String? = null
        private var validationMode = false
        fun pageSlotUrl(url: String?) = apply { pageSlotUrl = url }
        fun enableValidationMode() = apply { validationMode = true }
        fun build() = AdRequestSettings(pageSlotUrl, validationMode)
    }
}

class AdPlacementSettings private constructor(
    val debug: Boolean,
    val browserUrlHidden: Boolean,
    val lightEndScreen: Boolean,
    val toolbarBackgroundColor: Int?,
) {
    class Builder {
        private var debug = false
        private var browserUrlHidden = false
        private var lightEndScreen = false
        private var toolbarBackgroundColor: Int? = null
        fun enableDebug() = apply { debug = true }
        fun hideBrowserUrl() = apply { browserUrlHidden = true }
        fun useLightEndScreen() = apply { lightEndScreen = true }
        fun toolBarBackgroundColor(color: Int) = apply { toolbarBackgroundColor = color }
        fun build() = AdPlacementSettings(debug, browserUrlHidden, lightEndScreen, toolbarBackgroundColor)
    }
}

class AdRatio(private val width: Int, private val height: Int) {
    fun calculateHeight(containerWidth: Int): Int = if (width == 0) 0 else containerWidth * height / width
}

class AdOpportunityTrackerView(context: Context) : View(context)

class InReadAd {
    fun registerLifecycle(lifecycle: Lifecycle) {}
}

interface InReadAdViewListener {
    fun onAdClicked() {}
    fun onAdImpression() {}
    fun onAdRatioUpdate(adRatio: AdRatio)
    fun onFailToReceiveAd(failReason: String)
    fun onAdClosed()
    fun onAdExpandedToFullscreen()
    fun onAdCollapsedFromFullscreen()
    fun onAdReceived(ad: InReadAdView, adRatio: AdRatio)
    fun adOpportunityTrackerView(trackerView: AdOpportunityTrackerView)
    fun onAdError(code: Int, description: String)
}

interface VideoPlaybackListener {
    fun onVideoComplete()
    fun onVideoPause()
    fun onVideoPlay()
}

class InReadAdPlacement internal constructor(val pid: Int, val settings: AdPlacementSettings) {
    /** Answers that no ad was received. */
    fun requestAd(settings: AdRequestSettings, listener: InReadAdViewListener, videoPlaybackListener: VideoPlaybackListener? = null) {
        // This stub never makes a network request: it always posts onFailToReceiveAd to the main
        // looper and ignores the settings, the pid and the playback listener, unlike the Teads
        // SDK, which requests an ad and can answer through onAdReceived.
        Handler(Looper.getMainLooper()).post { listener.onFailToReceiveAd("No ad") }
    }
}

object TeadsSDK {
    @JvmStatic
    fun createInReadPlacement(context: Context, pid: Int, settings: AdPlacementSettings) = InReadAdPlacement(pid, settings)
}
