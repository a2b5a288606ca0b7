// Stand-in for Google Mobile Ads (play-services-ads), which the registry does not serve: the classes and members the advertising SDK calls; ad services are not rebuilt.
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdClicked() {}
    open fun onAdClosed() {}
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
    open fun onAdImpression() {}
    open fun onAdLoaded() {}
    open fun onAdOpened() {}
}
