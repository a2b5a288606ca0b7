/*
 * Wraps the Criteo SDK for header bidding. initialise must run first to build the shared instance
 * with one ad unit per name and size pair. After that, enrichAdObjectWithBid requests one bid per
 * size in turn and attaches the highest-priced bid to the ad object. Before initialisation,
 * fetches resume with nothing added and enrichment is skipped.
 */
package be.pellatix.advertising.banner.headerbidding

import android.app.Application
import be.pellatix.advertising.banner.base.Size
import be.pellatix.advertising.banner.base.log
import com.criteo.publisher.Bid
import com.criteo.publisher.BidResponseListener
import com.criteo.publisher.Criteo
import com.criteo.publisher.model.AdSize
import com.criteo.publisher.model.BannerAdUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object CriteoSDK {
    /**
     * Stays null until initialise runs, and every use goes through a safe call.
     */
    private var instance: Criteo? = null

    fun initialise(
        application: Application,
        partnerKey: String,
        adUnitToSizesMap: Map<String, List<Size>>,
        criteoBuilderFactory: Builder.Factory = Builder.Factory
    ) {
        val builder = criteoBuilderFactory.create(application, partnerKey)

        // Flattens the map into one BannerAdUnit per size, e.g. {"top": [320x50, 300x250]} yields
        // two units named "top".
        instance =
            builder.adUnits(adUnitToSizesMap.flatMap { (adUnit, listOfSizes) ->
                listOfSizes.map {
                    BannerAdUnit(adUnit, AdSize(it.width, it.height))
                }
            }).init()
        log("Criteo: warmed up bids for: $adUnitToSizesMap")
    }

    suspend fun enrichAdObjectWithBid(adObject: Any?, adUnit: String, sizes: List<Size>) {
        val bidList = mutableListOf<Bid?>()
        // Sizes are fetched one after another, each suspending until its response arrives; null
        // bids are kept here and dropped later.
        sizes.forEach { size ->
            fetchBids(adUnit, bidList, size)
        }
        enrichWithHighestBid(bidList, adObject)
    }

    private fun enrichWithHighestBid(bidList: List<Bid?>, adObject: Any?) {
        // Picks the highest price among non-null bids; if none exist, null is handed to Criteo.
        val bid = bidList
            .filterNotNull()
            .maxByOrNull { it.price }
        instance?.enrichAdObjectWithBid(adObject, bid)
    }

    // Resumes with the list right away when Criteo has not been initialised
    private suspend fun fetchBids(adUnit: String, bidList: MutableList<Bid?>, size: Size) =
        suspendCoroutine<List<Bid?>> {
            val adUnit = BannerAdUnit(adUnit, AdSize(size.width, size.height))
            instance?.loadBid(
                adUnit,
                object : BidResponseListener {
                    override fun onResponse(bid: Bid?) {
                        bidList.add(bid)
                        it.resume(bidList)
                    }
                })
                ?: it.resume(bidList)
        }

    class Builder {
        companion object Factory {
            /**
             * Default builder source used by initialise.
             */
            fun create(application: Application, partnerKey: String): Criteo.Builder =
                Criteo.Builder(application, partnerKey)
        }
    }
}
