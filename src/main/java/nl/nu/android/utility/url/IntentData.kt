package nl.nu.android.utility.url

import android.content.Intent

/**
 * Result of parsing a URL.
 * It holds an Android Intent and an optional fallback URL.
 */
data class IntentData(val intent: Intent?, val fallbackUrl: String?)
