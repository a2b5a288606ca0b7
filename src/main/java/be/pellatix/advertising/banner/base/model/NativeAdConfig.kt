/*
 * Optional native-ad settings; every field defaults to null, so callers supply only what they use.
 */
package be.pellatix.advertising.banner.base.model

data class NativeAdConfig(
    val callToActionCharacterFilter: String? = null,
    val callToActionDefaultText: String? = null,
    val rendererId: Int? = null,
    val fallbackProduct: String? = null,
    val feedContext: Map<String, String>? = null
)
