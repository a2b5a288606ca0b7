/*
 * Carries five consent flags that can be serialized both with kotlinx.serialization and as
 * java.io.Serializable, and turns them into a string-keyed map. The defaults grant every sharing
 * flag and leave adFree false, so a no-argument instance means full consent and ads shown.
 */
package be.pellatix.advertising.banner.base.model

import be.pellatix.advertising.banner.base.annotation.DocumentedCode
import be.pellatix.advertising.banner.base.annotation.InDocumentation
import kotlinx.serialization.Serializable

@InDocumentation(
    DocumentedCode.CLASS_NAME,
    DocumentedCode.CONSTRUCTOR
)
@Serializable
data class PrivacyGateConsents(
    val showGoogleAds: Boolean = true,
    val shareAdTargetingParams: Boolean = true,
    val shareAdDeviceProperties: Boolean = true,
    val shareAdDeviceTargetingParams: Boolean = true,
    val adFree: Boolean = false,
) : java.io.Serializable {

    /**
     * Builds a read-only map keyed by the hyphenated constants below, so renaming a constant
     * changes the keys that readers of the map must look up.
     */
    fun toMap(): Map<String, Boolean> = mapOf(
        SHARE_AD_TARGETING_PARAMS to shareAdTargetingParams,
        SHARE_AD_DEVICE_TARGETING_PARAMS to shareAdDeviceTargetingParams,
        SHARE_AD_DEVICE_PROPERTIES to shareAdDeviceProperties,
        SHOW_GOOGLE_ADS to showGoogleAds,
        AD_FREE to adFree
    )

    /**
     * The keys are private, so outside code sees them only through toMap.
     */
    companion object {
        private const val SHARE_AD_TARGETING_PARAMS: String = "share-ad-targeting-params"
        private const val SHARE_AD_DEVICE_TARGETING_PARAMS: String =
            "share-ad-device-targeting-params"
        private const val SHARE_AD_DEVICE_PROPERTIES: String = "share-ad-device-properties"
        private const val SHOW_GOOGLE_ADS: String = "show-google-ads"
        private const val AD_FREE: String = "ad-free"
    }

}
