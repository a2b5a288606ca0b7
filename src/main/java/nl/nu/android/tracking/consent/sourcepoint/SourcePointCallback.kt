package nl.nu.android.tracking.consent.sourcepoint

/**
 * The interface used to notify the new consent values.
 */
fun interface SourcePointCallback {
    /**
     * Carries no values, so implementers must read the current consent themselves.
     */
    fun onConsentChanged()
}
