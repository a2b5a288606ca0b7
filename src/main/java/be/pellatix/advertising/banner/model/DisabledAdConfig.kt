/*
 * Holds an ad configuration with only the UX, performance and type values that AdConfigModel
 * requires, and no other settings.
 */
package be.pellatix.advertising.banner.model

import be.pellatix.advertising.banner.base.AdConfigModel
import be.pellatix.advertising.banner.base.model.AdPerformance
import be.pellatix.advertising.banner.base.model.AdType
import be.pellatix.advertising.banner.base.model.AdUx

data class DisabledAdConfig(
    override val adUx: AdUx,
    override val adPerformance: AdPerformance,
    override val adType: AdType
) : AdConfigModel
