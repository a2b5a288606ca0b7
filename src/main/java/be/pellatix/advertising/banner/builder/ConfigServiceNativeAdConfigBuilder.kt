/*
 * Copies an optional native ad config from the config service into the base-model NativeAdConfig
 * of the same simple name, which is why the output type is fully qualified.
 */
package be.pellatix.advertising.banner.builder

import be.pellatix.advertising.banner.model.NativeAdConfig

class ConfigServiceNativeAdConfigBuilder :
    Builder<NativeAdConfig?, be.pellatix.advertising.banner.base.model.NativeAdConfig> {

    override fun build(input: NativeAdConfig?): be.pellatix.advertising.banner.base.model.NativeAdConfig {
        // Unlike the other builders here, no defaults are applied: a null input yields an object
        // whose fields are all null, and rendererId is only narrowed with toInt().
        return be.pellatix.advertising.banner.base.model.NativeAdConfig(
            callToActionCharacterFilter = input?.callToActionCharacterFilter,
            callToActionDefaultText = input?.callToActionDefaultText,
            rendererId = input?.rendererId?.toInt(),
            fallbackProduct = input?.fallbackProduct,
            feedContext = input?.feedContext
        )
    }
}
