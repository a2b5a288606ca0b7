/*
 * Holds whether the user has valid consent, plus optional storage data.
 */
package be.garnolin.privacy.privacygatesdk.client.consent

data class FetchConsentResponse(
    val hasValidConsent: Boolean,
    val mobileSdkStorageData: Map<String, Any>?,
)
