// Stand-in for the Xandr (AppNexus) Mobile SDK, which the registry does not serve: the classes and members the advertising SDK calls; ad services are not rebuilt.
// A load answers with the creative that [BannerAdView.standInCreative] holds (a plain ad, shown in a WebView),
// or with no fill when it holds none.
package com.appnexus.opensdk

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.WebView

open class BannerAdView @JvmOverloads constructor(context: Context, attrs: android.util.AttributeSet? = null, defStyle: Int = 0) : AdView(context) {
    var memberId: Int = 0; private set
    var inventoryCode: String? = null; private set
    var clickThroughAction: ANClickThroughAction = ANClickThroughAction.OPEN_SDK_BROWSER
    var autoRefreshInterval: Int = 30_000
    var rendererId: Int = 0
    var allowBannerDemand = true; private set
    var allowNativeDemand = false; private set
    var allowVideoDemand = false; private set
    var adSizes: List<AdSize> = emptyList(); private set
    var forceCreativeId: Int = 0; private set
    var resizeAdToFitContainer = false; private set
    val customKeywords = mutableListOf<Pair<String, String>>()
    var creativeWidth: Int = 0; private set
    var creativeHeight: Int = 0; private set

    fun setInventoryCodeAndMemberID(memberId: Int, inventoryCode: String?) {
        this.memberId = memberId
        this.inventoryCode = inventoryCode
    }

    fun setAllowBannerDemand(allow: Boolean) { allowBannerDemand = allow }
    fun setAllowNativeDemand(allow: Boolean) { allowNativeDemand = allow }
    fun setAllowVideoDemand(allow: Boolean) { allowVideoDemand = allow }
    fun setAdSizes(sizes: ArrayList<AdSize>) { adSizes = sizes }
    fun setForceCreativeId(creativeId: Int) { forceCreativeId = creativeId }
    fun setResizeAdToFitContainer(resize: Boolean) { resizeAdToFitContainer = resize }

    fun addCustomKeywords(key: String, value: String) {
        customKeywords += key to value
    }

    fun exitFullscreenVideo() {}

    fun loadAd(): Boolean {
        lastLoaded = this
        val creative = standInCreative
        Handler(Looper.getMainLooper()).post {
            if (creative == null) {
                adListener?.onAdRequestFailed(this, ResultCode.getNewInstance(ResultCode.UNABLE_TO_FILL))
            } else {
                val size = adSizes.firstOrNull() ?: AdSize(320, 50)
                creativeWidth = size.width
                creativeHeight = size.height
                adResponseInfo = ANAdResponseInfo(creativeId = creative.creativeId)
                removeAllViews()
                addView(WebView(context).apply { loadData(creative.html, "text/html", "utf-8") })
                adListener?.onAdLoaded(this)
            }
        }
        return true
    }

    /** The plain ad a load answers with. */
    class Creative(val creativeId: String, val html: String)

    companion object {
        /** The ad every load answers with; null answers no fill. */
        @JvmStatic
        var standInCreative: Creative? = null

        /** The view that loaded last, for a look at its request. */
        @JvmStatic
        var lastLoaded: BannerAdView? = null
    }
}
