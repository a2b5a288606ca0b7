package be.pellatix.advertising.banner.builder.util

import android.content.Context

object AppVersionProvider {

    /**
     * Gets the version name of the app, or an empty string when not available.
     * See javadoc of [PackageInfo.versionName]
     */
    fun version(context: Context): String {
        // Flag 0 requests no extra package details; only the version name is read.
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        return packageInfo?.versionName ?: ""
    }
}
