/*
 * Invoked by OneTrustReceiver when the OneTrust SDK interaction broadcast arrives.
 */
package nl.nu.android.onetrust

interface OneTrustConsentCallback {
    fun consentChanged()
}
