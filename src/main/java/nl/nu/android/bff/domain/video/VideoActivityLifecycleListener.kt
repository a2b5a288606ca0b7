package nl.nu.android.bff.domain.video

import android.app.Activity
import android.app.Application
import android.os.Bundle
import javax.inject.Inject

/**
 * Tells the global player controller when an activity resumes or pauses, so that the players of
 * an activity in the background are paused and resumed with it.
 */
class VideoActivityLifecycleListener @Inject constructor(
    private val globalController: JwPlayerGlobalController,
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) = globalController.onResumeActivity(activity)

    override fun onActivityPaused(activity: Activity) = globalController.onPauseActivity(activity)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
