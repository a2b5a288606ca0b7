/*
 * Maps a config-service Open Measurement entry onto AdConfig.OpenMeasurement. The creative URL is
 * copied as is, and the ux, performance and ad type sections each go to their own config-service
 * builder. Those three builders are constructor parameters with defaults, so tests can pass
 * replacements while normal use gets fresh default instances.
 */
package be.pellatix.advertising.banner.builder.omsdk

import androidx.annotation.VisibleForTesting
import be.pellatix.advertising.banner.builder.ConfigServiceAdPerformanceBuilder
import be.pellatix.advertising.banner.builder.ConfigServiceAdTypeBuilder
import be.pellatix.advertising.banner.builder.ConfigServiceAdUxBuilder
import be.pellatix.advertising.banner.model.AdConfig
import be.pellatix.advertising.banner.model.ConfigServiceAdConfig

class OpenMeasurementConfigServiceAdConfigBuilder @VisibleForTesting internal constructor(
    private val configServiceAdUxBuilder: ConfigServiceAdUxBuilder = ConfigServiceAdUxBuilder(),
    private val configServiceAdPerformanceBuilder: ConfigServiceAdPerformanceBuilder = ConfigServiceAdPerformanceBuilder(),
    private val configServiceAdTypeBuilder: ConfigServiceAdTypeBuilder = ConfigServiceAdTypeBuilder()
) : OpenMeasurementAdConfigBuilder<ConfigServiceAdConfig.OmSdk> {
    override fun build(staticConfig: ConfigServiceAdConfig.OmSdk): AdConfig.OpenMeasurement = AdConfig.OpenMeasurement(
        creativeUrl = staticConfig.creativeUrl,
        ux = configServiceAdUxBuilder.build(staticConfig.ux),
        adPerformance = configServiceAdPerformanceBuilder.build(staticConfig.performance),
        adType = configServiceAdTypeBuilder.build(staticConfig.adType)
    )
}
