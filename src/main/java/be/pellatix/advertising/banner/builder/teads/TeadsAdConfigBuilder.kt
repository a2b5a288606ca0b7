/*
 * Declares a builder that turns some static input into a Teads ad config.
 */
package be.pellatix.advertising.banner.builder.teads

import be.pellatix.advertising.banner.model.AdConfig

interface TeadsAdConfigBuilder<Input> {
    fun build(staticConfig: Input): AdConfig.Teads
}
