// Stand-in for the Xandr (AppNexus) Mobile SDK, which the registry does not serve: the classes and members the advertising SDK calls; ad services are not rebuilt.
// A native load answers with no fill, as there is no ad service behind it.
package com.appnexus.opensdk

import android.content.Context
import android.os.Handler
import android.os.Looper

class NativeAdRequest(val context: Context, val inventoryCode: String?, val memberId: Int) {
    var clickThroughAction: ANClickThroughAction = ANClickThroughAction.OPEN_SDK_BROWSER
    val customKeywords = mutableListOf<Pair<String, String?>>()
    private var listener: NativeAdRequestListener? = null

    fun setListener(listener: NativeAdRequestListener?) { this.listener = listener }

    fun addCustomKeywords(key: String, value: String?) {
        customKeywords += key to value
    }

    fun loadAd(): Boolean {
        Handler(Looper.getMainLooper()).post {
            listener?.onAdFailed(ResultCode.getNewInstance(ResultCode.UNABLE_TO_FILL), ANAdResponseInfo())
        }
        return true
    }
}

interface NativeAdRequestListener {
    fun onAdLoaded(nativeAdResponse: NativeAdResponse?)
    fun onAdFailed(resultCode: ResultCode?, adResponseInfo: ANAdResponseInfo?)
}
