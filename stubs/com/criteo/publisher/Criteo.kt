// Stand-in for the Criteo Publisher SDK, which the registry does not serve: the members the header bidding calls; bidding is not rebuilt, so no bid is returned.
package com.criteo.publisher

import android.app.Application
import com.criteo.publisher.model.AdUnit

class Bid(val price: Double)

fun interface BidResponseListener {
    fun onResponse(bid: Bid?)
}

class Criteo private constructor(val adUnits: List<AdUnit>) {
    /** Answers without a bid. */
    fun loadBid(adUnit: AdUnit, listener: BidResponseListener) {
        listener.onResponse(null)
    }

    fun enrichAdObjectWithBid(adObject: Any?, bid: Bid?) {}

    class Builder(private val application: Application, private val partnerKey: String) {
        private var adUnits: List<AdUnit> = emptyList()
        fun adUnits(units: List<AdUnit>) = apply { adUnits = units }
        fun init() = Criteo(adUnits)
    }
}
