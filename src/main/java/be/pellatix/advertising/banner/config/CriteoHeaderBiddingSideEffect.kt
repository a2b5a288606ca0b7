/*
 * Starts the Criteo SDK with a publisher id and the ad units to warm up, as a header-bidding side
 * effect.
 */
package be.pellatix.advertising.banner.config

import android.app.Application
import android.content.Context

import be.pellatix.advertising.banner.base.Size
import be.pellatix.advertising.banner.headerbidding.CriteoSDK

class CriteoHeaderBiddingSideEffect(
    private val criteoSDK: CriteoSDK = CriteoSDK
) : HeaderBiddingSideEffect {

    override fun execute(context: Context, headerBidding: InitConfig.HeaderBidding) {
        // Any other header-bidding kind is ignored, and the SDK is not started.
        if (headerBidding is InitConfig.HeaderBidding.Criteo) {
            // Every warm-up ad unit is warmed up with all configured warm-up sizes
            val warmUpAdUnitsAndSizes = headerBidding.warmUpAdUnitsAndroid.associateWith {
                // For example, units [u1, u2] and sizes [320x50, 300x250] map u1 and u2 each to
                // both sizes.
                headerBidding.warmUpSizes.map { size ->
                    Size(size.width, size.height)
                }
            }.toMap()

            criteoSDK.initialise(
                context.applicationContext as Application,
                headerBidding.publisherId,
                warmUpAdUnitsAndSizes
            )
        }
    }
}
