/*
 * Reads device data through the application context for metric summaries: the app's version name
 * and a snapshot of system memory from ActivityManager.
 */
package nl.nu.android.tracking.metrics.data

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import timber.log.Timber

class MetricsDataProvider @Inject constructor(
        @ApplicationContext private val context: Context
) {

    /**
     * Returns the versionName of the app's own package, or "-1" when the package lookup fails or
     * the name is null.
     */
    fun provideBuildNumber(): String {
        var versionName = "-1"
        try {
            val pInfo = context.packageManager.getPackageInfo(context.applicationInfo.packageName, PackageManager.GET_META_DATA)
            versionName = pInfo.versionName ?: "-1"
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.e(e)
        }
        return versionName
    }

    fun provideMemoryInfo(): MemoryInfo {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE)
                as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        // getMemoryInfo fills the passed object in place; its total, available and threshold byte
        // counts are then copied into the app's MemoryInfo.
        activityManager.getMemoryInfo(memoryInfo)
        return MemoryInfo(
                total = memoryInfo.totalMem,
                available = memoryInfo.availMem,
                threshold = memoryInfo.threshold
        )
    }
}
