// Stand-in for the Xandr (AppNexus) Mobile SDK, which the registry does not serve: the classes and members the advertising SDK calls; ad services are not rebuilt.
package com.appnexus.opensdk

interface AdListener {
    fun onAdLoaded(adView: AdView)
    fun onAdLoaded(nativeAdResponse: NativeAdResponse)
    fun onAdRequestFailed(adView: AdView, resultCode: ResultCode)
    fun onAdExpanded(adView: AdView)
    fun onAdCollapsed(adView: AdView)
    fun onAdClicked(adView: AdView)
    fun onAdClicked(adView: AdView, url: String)
    fun onAdImpression(adView: AdView)
    fun onLazyAdLoaded(adView: AdView)
}
