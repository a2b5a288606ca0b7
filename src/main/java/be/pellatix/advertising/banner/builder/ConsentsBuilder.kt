/*
 * Turns an optional String-to-Boolean consent map into a Consents object in which every permission
 * is denied unless granted explicitly.
 */
package be.pellatix.advertising.banner.builder

import be.pellatix.advertising.banner.base.model.Consents

/**
 * @suppress
 */
class ConsentsBuilder : Builder<Map<String, Boolean>?, Consents> {

    override fun build(input: Map<String, Boolean>?): Consents {

        // A null map or a missing key yields false, keys match exactly and extra keys are ignored;
        // for example, mapOf("selectBasicAdsAllowed" to true) grants only basic ad selection.
        return Consents(
            storeAndOrAccessInfoAllowed = input?.get(ConsentValue.STORE_ACCESS_DATA_DEVICE) ?: false,
            selectBasicAdsAllowed = input?.get(ConsentValue.SELECT_BASIC_ADS) ?: false,
            createPersonalizedAdsProfileAllowed = input?.get(ConsentValue.CREATE_PERSONAL_AD_PROFILE) ?: false,
            selectPersonalisedAdsAllowed = input?.get(ConsentValue.SELECT_TARGETED_ADVERTISEMENT)
                ?: false,
            measureAdPerformanceAllowed = input?.get(ConsentValue.MEASURE_AD_PERFORMANCE) ?: false,
            applyMarketResearchAllowed = input?.get(ConsentValue.APPLY_MARKET_RESEARCH) ?: false,
            developAndImproveProductsAllowed = input?.get(ConsentValue.DEVELOP_AND_IMPROVE) ?: false
        )
    }
}
