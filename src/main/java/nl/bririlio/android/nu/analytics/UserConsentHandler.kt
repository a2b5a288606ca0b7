/*
 * Contract for a component that switches on user-consent handling.
 */
package nl.bririlio.android.nu.analytics

interface UserConsentHandler {

    fun enableConsent()
}
