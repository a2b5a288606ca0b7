package net.pellatix.privacy.privacygate.consentprovider

/**
 * Reads the user's consent: the privacy gate's consent is handed to the SDKs as this provider.
 */
interface ConsentProvider {
    fun hasCustomPermission(permission: String): Boolean
}
