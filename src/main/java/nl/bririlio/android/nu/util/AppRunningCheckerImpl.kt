package nl.bririlio.android.nu.util

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import nl.nu.android.utility.monitor.AppRunningChecker
import nl.bririlio.android.nu.NUApplication

/**
 * Reports false, rather than failing, when the application context is not an NUApplication or it
 * has no activityMonitor.
 */
class AppRunningCheckerImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : AppRunningChecker {

    /**
     * Returns true when the application is an [NUApplication] whose activity monitor reports a running activity.
     */
    override fun isAppRunning() = ((context.applicationContext as? NUApplication)?.activityMonitor?.isActivityRunning == true)
}
