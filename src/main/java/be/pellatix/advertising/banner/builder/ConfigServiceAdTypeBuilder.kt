package be.pellatix.advertising.banner.builder

import be.pellatix.advertising.banner.base.model.AdType
import be.pellatix.advertising.banner.model.AdTypeConfig

/**
 * @suppress
 */
class ConfigServiceAdTypeBuilder
    : Builder<AdTypeConfig, AdType> {

    override fun build(input: AdTypeConfig?): AdType {

        // With no config the result is banner only: banner defaults on, native and video default
        // off.
        val banner: Boolean = input?.banner ?: true
        val native: Boolean = input?.native ?: false
        val video: Boolean = input?.video ?: false

        return AdType(
            banner = banner,
            native = native,
            video = video
        )
    }
}
