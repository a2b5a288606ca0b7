package nl.nu.android.tracking.consent.privacygate

/**
 * Notify listeners when the consent has been changed.
 */
fun interface PrivacyGateCallback {
    /**
     * Runs on the io dispatcher, one listener after another.
     */
    fun onConsentChanged()
}
