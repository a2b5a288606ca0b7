/*
 * Builds the disabled AdConfig for config-service static configs. The static config's contents are
 * never read; the result only wraps the UX that ConfigServiceAdUxBuilder produces when given null.
 */
package be.pellatix.advertising.banner.builder.disabled

import be.pellatix.advertising.banner.builder.ConfigServiceAdUxBuilder
import be.pellatix.advertising.banner.model.AdConfig
import be.pellatix.advertising.banner.model.ConfigServiceAdConfig

internal class DisabledConfigServiceAdConfigBuilder(
    private val configServiceAdUxBuilder: ConfigServiceAdUxBuilder = ConfigServiceAdUxBuilder()
) : DisabledAdConfigBuilder<ConfigServiceAdConfig.Disabled> {

    override fun build(staticConfig: ConfigServiceAdConfig.Disabled): AdConfig.Disabled {
        val ux = configServiceAdUxBuilder.build(null)
        return AdConfig.Disabled(ux)
    }
}
