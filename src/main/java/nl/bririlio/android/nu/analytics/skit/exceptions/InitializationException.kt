package nl.bririlio.android.nu.analytics.skit.exceptions

/**
 * Occurs when FenravoKit initialisation is prevented for any reason.
 *
 * @param detailMessage - detailed message for exception
 */
class InitializationException(detailMessage: String) : Exception(detailMessage)
