// Stand-in for the Criteo Publisher SDK, which the registry does not serve: the members the header bidding calls; bidding is not rebuilt, so no bid is returned.
package com.criteo.publisher.model

data class AdSize(val width: Int, val height: Int)

open class AdUnit(val adUnitId: String)

class BannerAdUnit(adUnitId: String, val size: AdSize) : AdUnit(adUnitId)
