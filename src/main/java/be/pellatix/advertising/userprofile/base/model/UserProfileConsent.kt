/*
 * Turns three consent flags into three permission properties, each computed once at construction
 * as the same AND of all three flags.
 */
package be.pellatix.advertising.userprofile.base.model

data class UserProfileConsent(
    private val storeAndOrAccessInfoAllowed: Boolean,
    private val createPersonalizedAdsProfileAllowed: Boolean,
    private val selectPersonalisedAdsAllowed: Boolean,
) {
    /**
     * Example: flags (true, true, false) make this and both properties below false.
     */
    val isCxenseAllowed: Boolean = storeAndOrAccessInfoAllowed &&
        createPersonalizedAdsProfileAllowed &&
        selectPersonalisedAdsAllowed

    val isDmoiAllowed: Boolean = storeAndOrAccessInfoAllowed &&
        createPersonalizedAdsProfileAllowed &&
        selectPersonalisedAdsAllowed

    val isDeviceClassAllowed: Boolean = storeAndOrAccessInfoAllowed &&
        createPersonalizedAdsProfileAllowed &&
        selectPersonalisedAdsAllowed
}
