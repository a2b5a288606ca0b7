package be.pellatix.advertising.banner.base

import be.pellatix.advertising.banner.base.model.AdPerformance
import be.pellatix.advertising.banner.base.model.AdType
import be.pellatix.advertising.banner.base.model.AdUx

/**
 * The config of one ad slot, for the ad manager of its technology.
 */
interface AdConfigModel {
    val adUx: AdUx
    val adPerformance: AdPerformance
    val adType: AdType
        get() = AdType()
}
