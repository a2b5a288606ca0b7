package be.pellatix.advertising.banner.model

import be.pellatix.advertising.banner.base.AdConfigModel
import be.pellatix.advertising.banner.base.model.AdPerformance
import be.pellatix.advertising.banner.base.model.AdType
import be.pellatix.advertising.banner.base.model.AdUx

/**
 * Carries only UX, performance and type; all three are required, non-null.
 */
data class DisabledAdConfig(
    val adUx: AdUx,
    val adPerformance: AdPerformance,
    val adType: AdType
) : AdConfigModel
