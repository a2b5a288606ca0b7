/*
 * Holds the settings for one Ad Manager banner: the ad unit, candidate sizes, consent, key-value
 * targeting, optional header bidding, and the UX, performance and type values required by
 * AdConfigModel.
 */
package be.pellatix.advertising.banner.dfp.model

import be.pellatix.advertising.banner.base.AdConfigModel
import be.pellatix.advertising.banner.base.Size
import be.pellatix.advertising.banner.base.model.AdPerformance
import be.pellatix.advertising.banner.base.model.AdType
import be.pellatix.advertising.banner.base.model.AdUx
import be.pellatix.advertising.banner.base.model.Consents
import be.pellatix.advertising.banner.base.model.HeaderBidding

data class DfpAdConfig(
    val adUnit: String,
    val sizes: List<Size>,
    val gdprConsent: String? = null,
    val consents: Consents? = null,
    val targeting: Map<String, String> = emptyMap(),
    val deviceTargetingMappings: Map<String, String> = emptyMap(),
    val headerBidding: HeaderBidding? = null,
    override val adUx: AdUx,
    override val adPerformance: AdPerformance,
    override val adType: AdType
) : AdConfigModel {
    /**
     * Runs on every construction, including copy(), so each instance has at least one size; an
     * empty list throws IllegalStateException.
     */
    init {
        if (sizes.isEmpty()) throw IllegalStateException("You should provide at least one size")
    }
}
