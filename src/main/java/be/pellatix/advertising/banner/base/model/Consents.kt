package be.pellatix.advertising.banner.base.model

import be.pellatix.advertising.banner.base.annotation.DocumentedCode
import be.pellatix.advertising.banner.base.annotation.InDocumentation
import kotlinx.serialization.Serializable

/**
 * No field has a default, so every consent must be given explicitly. Both serialization interfaces
 * are implemented, so instances work with kotlinx.serialization and with Java serialization.
 */
@InDocumentation(DocumentedCode.CLASS_NAME, DocumentedCode.CONSTRUCTOR)
@Serializable
data class Consents(
    val storeAndOrAccessInfoAllowed: Boolean,
    val selectBasicAdsAllowed: Boolean,
    val createPersonalizedAdsProfileAllowed: Boolean,
    val selectPersonalisedAdsAllowed: Boolean,
    val measureAdPerformanceAllowed: Boolean,
    val applyMarketResearchAllowed: Boolean,
    val developAndImproveProductsAllowed: Boolean,
) : java.io.Serializable {
    /**
     * Convenience method to check if Google Ads may be shown.
     *
     * Requires storage/access, basic ads, ad measurement, market research
     * and product development consents.
     */
    val canShowGoogleAds: Boolean
        get() {
            // The two personalisation consents are not checked here, so Google Ads can be allowed
            // while shouldUseNPAFlag is true.
            return (storeAndOrAccessInfoAllowed &&
                selectBasicAdsAllowed &&
                measureAdPerformanceAllowed &&
                applyMarketResearchAllowed &&
                developAndImproveProductsAllowed)
        }

    /**
     * Convenience method to know if we should allow targeted ads.
     *
     * This will return false if the NPA flag should be used.
     */
    val isTargetedAdsEnabled: Boolean
        get() = !shouldUseNPAFlag

    /**
     * Convenience method to check whether we should use NPA flags
     *
     * True when either the personalized ads profile or the personalised ads selection consent is missing.
     */
    val shouldUseNPAFlag: Boolean
        get() = !createPersonalizedAdsProfileAllowed || !selectPersonalisedAdsAllowed

    /**
     * Convenience method to check whether we should provide the deviceClass.
     *
     * Requires the personalized ads profile, personalised ads selection
     * and storage/access consents.
     */
    val canUseDeviceClass: Boolean
        get() {
            // This is stricter than isTargetedAdsEnabled because storage/access is also required,
            // so targeted ads can be on while the device class is withheld.
            return (createPersonalizedAdsProfileAllowed &&
                selectPersonalisedAdsAllowed &&
                storeAndOrAccessInfoAllowed)
        }
}
