/*
 * Holds the consent flag and the key/value map that ConsentRepository.saveConsent writes into
 * shared preferences. It is built either from a FetchConsentResponse, copying its flag and storage
 * map, or from createMinimalConsent, which returns a fixed map with the flag set to true. When the
 * map is null, saveConsent keeps the stored backend keys and only updates the flag and the
 * expiration date.
 */
package be.garnolin.privacy.privacygatesdk

import be.garnolin.privacy.privacygatesdk.client.consent.FetchConsentResponse

/**
 * Represents an object of consent to be persisted locally
 */
internal data class ConsentForStorage(
    val hasValidConsent: Boolean,
    val mobileStorageData: Map<String, Any>?
) {

    /**
     * The response field is named mobileSdkStorageData while this class calls it
     * mobileStorageData, so renaming either side must be carried over here.
     */
    constructor(consentResponse: FetchConsentResponse) : this(
        hasValidConsent = consentResponse.hasValidConsent,
        mobileStorageData = consentResponse.mobileSdkStorageData
    )

    companion object {
        // The given TC string is stored under both IABTCF_TCString and dpg-pg-backend-tc-string,
        // so ConsentProviderImpl.getTcString returns it once this consent has been saved.
        fun createMinimalConsent(
            minimalTcString: String = "CP6ywkAP6ywkAGbABAENAQEgAAAAAAAAAAIgAAAAAAAA.YAAAAAAAAAAA"
        ): ConsentForStorage {
            // Int values are written with putInt and strings with putString. The tracking JSON
            // decodes in getTrackingConsents to a map in which only functional and analytics are
            // true, and the "functional|analytics" string makes
            // isCustomPurposeAllowed("analytics") return true.
            val mobileStorageData = mapOf(
                "IABTCF_VendorConsents" to "0",
                "IABTCF_PurposeOneTreatment" to 0,
                "IABTCF_PublisherCC" to "NL",
                "IABTCF_PublisherConsent" to "",
                "IABTCF_gdprApplies" to 1,
                "IABTCF_SpecialFeaturesOptIns" to "",
                "IABTCF_VendorLegitimateInterests" to "",
                "IABTCF_PublisherLegitimateInterests" to "",
                "IABTCF_PublisherCustomPurposesConsents" to "",
                "IABTCF_TCString" to minimalTcString,
                "IABTCF_UseNonStandardTexts" to 0,
                "IABTCF_PolicyVersion" to 4,
                "IABTCF_AddtlConsent" to "2~~dv.",
                "IABTCF_PurposeConsents" to "",
                "IABTCF_PurposeLegitimateInterests" to "",
                "IABTCF_PublisherCustomPurposesLegitimateInterests" to "",
                "IABTCF_CmpSdkID" to 411,
                "IABTCF_CmpSdkVersion" to 1,
                "dpg-pg-backend-tc-string" to minimalTcString,
                "dpg-pg-backend-dpg-consent-string" to "functional|analytics",
                "dpg-pg-backend-is-authenticated-consent" to "false",
                "dpg-pg-backend-tracking-consents" to """
                    {
                      "advertising1": false,
                      "advertising2": false,
                      "advertising3": false,
                      "advertising4": false,
                      "advertising7": false,
                      "advertising9": false,
                      "advertising10": false,
                      "marketing": false,
                      "functional": true,
                      "deviceLocation": false,
                      "analytics": true,
                      "personalisation": false,
                      "socialMedia": false,
                      "targetedAdvertising": false,
                      "nonPersonalisedAds": false
                    }
                """.trimIndent()
            )
            // Marked as valid consent even though only functional and analytics are granted.
            return ConsentForStorage(true, mobileStorageData)
        }
    }
}
