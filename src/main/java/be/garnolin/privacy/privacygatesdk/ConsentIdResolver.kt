package be.garnolin.privacy.privacygatesdk

import java.util.UUID

/**
 * Resolves the consentId used by the SDK.
 * @param consentRepository Repository used to persist the consentId locally
 * @param legacyConsentId Optional consentId created by the outer World
 */
open class ConsentIdResolver(
    private val consentRepository: ConsentRepository,
    legacyConsentId: String?
) {
    /**
     * Resolved once, at construction. A stored non-blank id always wins over legacyConsentId, and
     * any new id is persisted before use.
     */
    val consentId = initialiseConsentId(legacyConsentId)

    private fun initialiseConsentId(legacyConsentId: String?) =
        if (!consentRepository.getConsentId().isNullOrBlank()) {
            consentRepository.getConsentId()!!
        } else if (isValidConsent(legacyConsentId)) {
            consentRepository.setConsentId(legacyConsentId!!)
        } else {
            consentRepository.setConsentId(UUID.randomUUID().toString())
        }

    /**
     * The regex is anchored, so the whole id must match it, and the id may be at most 100
     * characters; otherwise a random UUID is stored instead.
     */
    private fun isValidConsent(consentId: String?) =
        !consentId.isNullOrBlank() && validConsentIdRegex.containsMatchIn(consentId) && consentId.length <= 100

    companion object {
        val validConsentIdRegex = "^[a-zA-Z\\d-_]*\$".toRegex()
    }
}
