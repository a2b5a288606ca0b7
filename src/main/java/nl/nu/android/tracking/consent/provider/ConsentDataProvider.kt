/*
 * Defines read access to the user's consent. It covers accepted categories in three formats,
 * checks for single purposes and vendors, and the consent string. It also exposes the stored auth
 * id and advertising id, plus clearData to reset stored consent state.
 */
package nl.nu.android.tracking.consent.provider

import nl.nu.android.tracking.consent.sourcepoint.SourcePointConstants.Purposes

interface ConsentDataProvider {

    fun getAcceptedCategories(): String

    fun getAcceptedCategoriesList(): ArrayList<String?>

    fun getAcceptedCategoriesSeparated(): String

    fun isVendorConsentGiven(vendorId: String): Boolean

    fun isStoreAndOrAccessInfoAllowed(): Boolean

    fun isPersonalizedAdsProfileAllowed(): Boolean

    fun isSelectPersonalisedAdsAllowed(): Boolean

    fun getConsentString(): String?

    fun isMeasureAdPerformanceAllowed(): Boolean

    fun isBasicAdsEnabled(): Boolean

    /**
     * Checks a single purpose; the named Allowed and Enabled methods in this interface are fixed
     * uses of this check.
     */
    fun isConsentGivenForPurpose(purpose: Purposes): Boolean

    fun getSourcePointAuthId(): String?

    fun isPurposeConsentGiven(): Boolean

    fun clearData()

    fun isAdTrackingEnabled(): Boolean

    fun isContentRecommendationsEnabled(): Boolean

    fun isSocialMediaCookiesEnabled(): Boolean

    fun isFunctionalConsentGiven(): Boolean

    fun isMarketingConsentGiven(): Boolean

    fun isMarketResearchEnabled(): Boolean

    fun isDevelopAndImproveProductsEnabled(): Boolean

    fun isDeviceLocationEnabled(): Boolean

    /**
     * Returns an empty string when the id is not available.
     */
    fun getGoogleAdvertisingId(): String

}
