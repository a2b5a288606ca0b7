/*
 * Reads three consent flags from a loosely typed map into a UserProfileConsent.
 */
package be.pellatix.advertising.userprofile.builder

import be.pellatix.advertising.userprofile.base.model.UserProfileConsent

internal object UserProfileConsentBuilder : Builder<Map<String, Any?>, UserProfileConsent> {
    override fun build(param: Map<String, Any?>): UserProfileConsent {
        // A missing key or null value becomes the string "null" and so false; only a value whose
        // text is "true", ignoring case, gives true.
        return UserProfileConsent(
            storeAndOrAccessInfoAllowed = param["storeAndOrAccessInfoAllowed"].toString().toBoolean(),
            createPersonalizedAdsProfileAllowed = param["createPersonalizedAdsProfileAllowed"].toString().toBoolean(),
            selectPersonalisedAdsAllowed = param["selectPersonalisedAdsAllowed"].toString().toBoolean(),
        )
    }
}
