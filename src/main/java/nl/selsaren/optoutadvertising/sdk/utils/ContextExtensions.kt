/*
 * Reads the app's display label from the package manager, and returns "unknown" if the lookup or
 * the label conversion throws.
 */
package nl.selsaren.optoutadvertising.sdk.utils

import android.content.Context

internal fun Context.getAppName(): String =
    try {
        val packageManager = packageManager
        val applicationInfo = packageManager.getApplicationInfo(packageName, 0)
        packageManager.getApplicationLabel(applicationInfo).toString()
    } catch (e: Exception) {
        "unknown"
    }
