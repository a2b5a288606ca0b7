package net.pellatix.pipoidcsdk.chrometabs

/**
 * Outcome of opening the login page in a custom tab.
 */
sealed interface ChromeTabResult {
    object Opened : ChromeTabResult
    data class Failure(val exception: Exception) : ChromeTabResult
}
