/*
 * Holds the string key names for two IAB TCF consent values as compile-time constants.
 */
package nl.nu.android.tracking.consent.sourcepoint

/**
 * SourcePoint IAB key constants
 */
internal object IabKeys {
    const val IABTCF_SPECIAL_FEATURES_OPT_INS = "IABTCF_SpecialFeaturesOptIns"
    const val IABTCF_TCSTRING = "IABTCF_TCString"
}
