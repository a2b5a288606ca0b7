/*
 * Contract for turning a disabled static ad config of a given subtype into a disabled runtime
 * AdConfig.
 */
package be.pellatix.advertising.banner.builder.disabled

import be.pellatix.advertising.banner.model.AdConfig
import be.pellatix.advertising.banner.model.ConfigServiceAdConfig

interface DisabledAdConfigBuilder<StaticConfigType : ConfigServiceAdConfig.Disabled> {

    fun build(staticConfig: StaticConfigType): AdConfig.Disabled
}
