package be.pellatix.advertising.banner.omsdk.model

import be.pellatix.advertising.banner.base.AdConfigModel
import be.pellatix.advertising.banner.base.model.AdPerformance
import be.pellatix.advertising.banner.base.model.AdType
import be.pellatix.advertising.banner.base.model.AdUx

/**
 * Configuration of an Open Measurement ad.
 *
 * @param creativeUrl The url of the creative.
 * @param adUx Specifies the ad UX.
 * @param adPerformance Specifies the ad performance settings.
 * @param adType Specifies the ad type.
 * @param enableTestMode Whether or not the ad should run in test mode.
 */
data class OpenMeasurementAdConfig(
    val creativeUrl: String,
    override val adUx: AdUx,
    override val adPerformance: AdPerformance,
    override val adType: AdType,
    val enableTestMode: Boolean = false,
) : AdConfigModel
