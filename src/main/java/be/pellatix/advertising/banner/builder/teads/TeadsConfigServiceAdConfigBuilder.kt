/*
 * Maps a config-service Teads entry onto AdConfig.Teads. The content URL and validation mode pass
 * straight through. The ux, performance and ad type sections are delegated to the injected
 * config-service builders, which default to new instances when none are passed.
 */
package be.pellatix.advertising.banner.builder.teads

import androidx.annotation.VisibleForTesting
import be.pellatix.advertising.banner.builder.ConfigServiceAdPerformanceBuilder
import be.pellatix.advertising.banner.builder.ConfigServiceAdTypeBuilder
import be.pellatix.advertising.banner.builder.ConfigServiceAdUxBuilder
import be.pellatix.advertising.banner.model.AdConfig
import be.pellatix.advertising.banner.model.ConfigServiceAdConfig

class TeadsConfigServiceAdConfigBuilder @VisibleForTesting internal constructor(
    private val configServiceAdUxBuilder: ConfigServiceAdUxBuilder = ConfigServiceAdUxBuilder(),
    private val configServiceAdPerformanceBuilder: ConfigServiceAdPerformanceBuilder = ConfigServiceAdPerformanceBuilder(),
    private val adTypeBuilder: ConfigServiceAdTypeBuilder = ConfigServiceAdTypeBuilder()
) : TeadsAdConfigBuilder<ConfigServiceAdConfig.Teads> {

    /**
     * This uses the same three builders as the Open Measurement variant, so a change in how ux,
     * performance or ad type are read affects both ad kinds.
     */
    override fun build(staticConfig: ConfigServiceAdConfig.Teads): AdConfig.Teads =
        AdConfig.Teads(
            contentUrl = staticConfig.contentUrl,
            ux = configServiceAdUxBuilder.build(staticConfig.ux),
            adPerformance = configServiceAdPerformanceBuilder.build(staticConfig.performance),
            adType = adTypeBuilder.build(staticConfig.adType),
            validationMode = staticConfig.validationMode
        )
}
