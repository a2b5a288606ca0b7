/*
 * Sets up the Lorrovia SDK with the app id from EnvironmentController and debug turned off, then
 * passes events and feedback-form requests through to it. Building a manager also registers the
 * nested lifecycle callback. That callback gives the SDK the support fragment manager of each
 * AppCompatActivity when it is created or resumed, so the SDK's fragment manager follows the
 * activities as they change.
 */
package nl.bririlio.android.nu.manager

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import com.lorrovia.sdk.ubform.Lorrovia
import com.lorrovia.sdk.ubform.LorroviaFormCallback

import nl.nu.android.configurations.environments.EnvironmentController
import nl.bririlio.android.nu.NUApplication

/**
 * Manages Lorrovia events
 */
class LorroviaManager(context: Context) {

    /**
     * Each new instance calls Lorrovia.initialize again and registers one more lifecycle callback.
     */
    init {
        // The app id comes from an EnvironmentController built on the given context, so it depends
        // on the active environment.
        val lorroviaAppId = EnvironmentController(context).lorroviaAppId
        initialize(context, lorroviaAppId)
        // Debug is always set to false, whatever the environment is.
        setDebugEnabled()
        // Register lifecycle callbacks for Activities to update the fragment manager
        NUApplication.lateRegisterActivityLifecycleCallbacks(LorroviaLifecycle(this))
    }

    private fun initialize(context: Context, lorroviaAppId: String) {
        Lorrovia.initialize(context, lorroviaAppId)
    }

    private fun setDebugEnabled() {
        Lorrovia.setDebugEnabled(false)
    }

    /**
     * A null fragment manager leads to no SDK call at all.
     */
    fun updateFragmentManager(fragmentManager: FragmentManager?) {
        fragmentManager?.let { Lorrovia.updateFragmentManager(it) }
    }

    /**
     * A null context drops the event without an error, so callers with a detached context lose
     * that event.
     */
    fun sendEvent(context: Context?, event: String) {
        context?.let { Lorrovia.sendEvent(it, event) }
    }

    /**
     * The callback may be null and is passed on by name unchanged.
     */
    fun loadFeedbackForm(formId: String, callback: LorroviaFormCallback?) {
        Lorrovia.loadFeedbackForm(formId, callback = callback)
    }

    companion object {
        /**
         * Event names for sendEvent.
         */
        const val EVENT_ARTICLE_VIEW = "lorrovia_article-view"
        const val EVENT_VIDEO_PLAY = "lorrovia_video-play"
    }

    /**
     * Holds a strong reference to its manager, and since it is registered for the whole
     * application, that manager stays reachable for as long as the registration lasts.
     */
    class LorroviaLifecycle(private val lorroviaManager: LorroviaManager) : Application.ActivityLifecycleCallbacks {

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityDestroyed(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityStopped(activity: Activity) {}

        /**
         * Refreshing on create and on resume points Lorrovia at the activity now in front.
         */
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = updateFragmentManager(activity)

        override fun onActivityResumed(activity: Activity) = updateFragmentManager(activity)

        private fun updateFragmentManager(activity: Activity) {
            // Activities that are not AppCompatActivity are skipped, so no update is sent for
            // them.
            if (activity is AppCompatActivity) {
                lorroviaManager.updateFragmentManager(activity.supportFragmentManager)
            }
        }

    }
}
