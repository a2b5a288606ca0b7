/*
 * Fixed account, property and privacy manager values, passed in this order with the activity to
 * the GDPRConsentLib builder in SourcePointHelper.
 */
package nl.nu.android.tracking.consent.sourcepoint

/**
 * SourcePoint Account related configurations
 */
internal object SourcePointConfig {
    const val ACCOUNT_ID = 1294
    const val PROPERTY_NAME = "android-nu.nl"
    const val PROPERTY_ID = 15924
    const val PRIVACY_MANAGER_ID = "618996"
}
