/*
 * Declares a builder that turns a static configuration into an Open Measurement ad config.
 */
package be.pellatix.advertising.banner.builder.omsdk

import be.pellatix.advertising.banner.model.AdConfig

interface OpenMeasurementAdConfigBuilder<StaticConfigType> {

    fun build(staticConfig: StaticConfigType): AdConfig.OpenMeasurement
}
