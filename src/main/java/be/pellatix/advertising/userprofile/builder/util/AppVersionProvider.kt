/*
 * Reads the host app's version name from its package info, or an empty string when absent.
 */
package be.pellatix.advertising.userprofile.builder.util

import android.content.Context

internal object AppVersionProvider {
    fun version(context: Context): String {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        return packageInfo.versionName ?: ""
    }
}
