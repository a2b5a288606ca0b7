/*
 * Tracks whether any app activity is currently started once it is registered as the Application's
 * lifecycle callbacks. It adds one on each onActivityStarted and subtracts one on each
 * onActivityStopped. Activities whose local class name contains either proxy name are skipped in
 * both callbacks, so they never change the count. The other callbacks do nothing.
 */
package nl.nu.android.utility.monitor

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.atomic.AtomicInteger

class AppActivityMonitor : Application.ActivityLifecycleCallbacks {

    /**
     * Holds the count of started, non-proxy activities. For example, starting A, starting B, then
     * stopping A leaves 1, so isActivityRunning stays true.
     */
    private val started = AtomicInteger(0)

    val isActivityRunning: Boolean
        get() = started.get() > 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        /* no-op */
    }

    override fun onActivityStarted(activity: Activity) {
        if (excludeProxyActivities(activity)) return
        started.incrementAndGet()
    }

    override fun onActivityResumed(activity: Activity) {
        /* no-op */
    }

    override fun onActivityPaused(activity: Activity) {
        /* no-op */
    }

    override fun onActivityStopped(activity: Activity) {
        if (excludeProxyActivities(activity)) return
        started.decrementAndGet()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        /* no-op */
    }

    override fun onActivityDestroyed(activity: Activity) {
        /* no-op */
    }

    // Proxy activities are reported through onActivityStarted and onActivityStopped
    // but are not counted when monitoring whether an activity is running.
    private fun excludeProxyActivities(activity: Activity): Boolean {
        return listOf("DPNSProxyActivity", "RedirectActivity").any {
            activity.localClassName.contains(it)
        }
    }
}
