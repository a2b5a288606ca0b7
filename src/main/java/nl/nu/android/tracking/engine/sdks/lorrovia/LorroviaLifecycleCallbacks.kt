/*
 * Tracks the most recently shown activity and reports it through the callback when it is created,
 * when a different activity is resumed, and as null when the tracked activity is destroyed. A weak
 * reference keeps the stored activity from being held after it is gone.
 */
package nl.nu.android.tracking.engine.sdks.lorrovia

import android.app.Activity
import android.app.Application
import android.os.Bundle

import java.lang.ref.WeakReference

internal class LorroviaLifecycleCallbacks(
    private val activityChangeCallback: (Activity?) -> Unit
) : Application.ActivityLifecycleCallbacks {

    private var lastActivityReference: WeakReference<Activity>? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        lastActivityReference = WeakReference(activity)
        activityChangeCallback(lastActivityReference?.get())
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        // Resuming the same activity again, for example after returning from the background,
        // reports nothing.
        if (activity != lastActivityReference?.get()) {
            lastActivityReference = WeakReference(activity)
            activityChangeCallback(lastActivityReference?.get())
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity == lastActivityReference?.get()) {
            lastActivityReference = null
            // This always reports null, because the reference was cleared on the line above.
            activityChangeCallback(lastActivityReference?.get())
        }
    }
}
