/*
 * Holds the keys ConsentsBuilder looks up in a consent map; each value equals the name of the
 * Consents property it fills.
 */
package be.pellatix.advertising.banner.builder

import be.pellatix.advertising.banner.base.annotation.DocumentedCode
import be.pellatix.advertising.banner.base.annotation.InDocumentation

/**
 * @suppress
 */
@InDocumentation(DocumentedCode.CLASS_NAME)
object ConsentValue {
    /**
     * Editing a value changes which map key is read, so callers' maps must use the same text.
     */
    const val STORE_ACCESS_DATA_DEVICE = "storeAndOrAccessInfoAllowed"
    const val SELECT_BASIC_ADS = "selectBasicAdsAllowed"
    const val CREATE_PERSONAL_AD_PROFILE = "createPersonalizedAdsProfileAllowed"
    const val SELECT_TARGETED_ADVERTISEMENT = "selectPersonalisedAdsAllowed"
    const val MEASURE_AD_PERFORMANCE = "measureAdPerformanceAllowed"
    const val APPLY_MARKET_RESEARCH = "applyMarketResearchAllowed"
    const val DEVELOP_AND_IMPROVE = "developAndImproveProductsAllowed"
}
