/*
 * Contract for building an AdConfig.Xandr from a static config of a chosen type, plus consents,
 * client targeting and user ids.
 */
package be.pellatix.advertising.banner.builder.xandr

import be.pellatix.advertising.banner.base.model.Consents
import be.pellatix.advertising.banner.model.AdConfig

interface XandrAdConfigBuilder<StaticConfigType> {

    fun build(
        staticConfig: StaticConfigType,
        consents: Consents?,
        clientTargeting: Map<String, String>,
        userIds: Map<String, String>
    ): AdConfig.Xandr

}
