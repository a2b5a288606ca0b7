// Stand-in for Google Mobile Ads (play-services-ads), which the registry does not serve: the classes and members the advertising SDK calls; ad services are not rebuilt.
// A load answers with no fill, or with a plain ad when [AdManagerAdView.standInFill] is set.
package com.google.android.gms.ads.admanager

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError

class AdManagerAdView(context: Context) : FrameLayout(context) {
    var adUnitId: String? = null
    var adListener: AdListener? = null
    var adSizes: List<AdSize> = emptyList(); private set
    var adSize: AdSize? = null; private set
    var lastRequest: AdManagerAdRequest? = null; private set

    fun setAdSizes(vararg sizes: AdSize) { adSizes = sizes.toList() }

    fun loadAd(request: AdManagerAdRequest) {
        lastRequest = request
        lastLoaded = this
        Handler(Looper.getMainLooper()).post {
            if (standInFill) {
                adSize = adSizes.firstOrNull()
                adListener?.onAdLoaded()
            } else {
                adListener?.onAdFailedToLoad(LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill"))
            }
        }
    }

    fun pause() {}
    fun resume() {}
    fun destroy() { removeAllViews() }

    companion object {
        /** Whether loads answer with an ad; no fill when false. */
        @JvmStatic
        var standInFill: Boolean = false

        /** The view that loaded last, for a look at its request. */
        @JvmStatic
        var lastLoaded: AdManagerAdView? = null
    }
}
