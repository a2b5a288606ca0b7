/*
 * Sealed set of parsed advanced ad settings; its one variant carries an optional interscroller
 * pixel offset.
 */
package be.pellatix.advertising.banner.config

import be.pellatix.advertising.banner.model.AdvanceAdConfigModel
import be.pellatix.advertising.banner.model.AdvanceAdType

sealed class AdvancedAdConfig : AdvanceAdConfigModel {
    data class InterscrollerConfig(
        val pxOffset: Int?,
    ) : AdvancedAdConfig() {
        override fun type() = AdvanceAdType.INTERSCROLLER
    }
}
