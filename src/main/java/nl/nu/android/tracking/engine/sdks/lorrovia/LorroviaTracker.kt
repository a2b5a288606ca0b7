/*
 * Connects the Lorrovia SDK to the app's activities and queues work until the SDK is ready. init
 * registers the lifecycle callbacks, and each activity change stores the activity as the context.
 * For an AppCompatActivity it also queues a fragment manager update, whose performWhenReady call
 * starts SDK initialization the first time. initialize needs that stored context; without it, it
 * reports a failure, which is logged and returns the state to IDLE for a later retry. Events and
 * feedback form loads go through the same queue.
 */
package nl.nu.android.tracking.engine.sdks.lorrovia

import android.app.Activity
import android.app.Application
import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.lorrovia.sdk.ubform.Lorrovia
import com.lorrovia.sdk.ubform.LorroviaFormCallback
import com.lorrovia.sdk.ubform.LorroviaReadyCallback

import javax.inject.Inject
import javax.inject.Singleton

import nl.nu.android.configurations.environments.EnvironmentController

import timber.log.Timber

@Singleton
class LorroviaTracker @Inject constructor(
    private val application: Application
) : QueuedEventSender<String>() {

    private val environmentController = EnvironmentController(application.applicationContext)
    private var activityContext: Context? = null

    fun init() {
        Lorrovia.setDebugEnabled(environmentController.isLorroviaDebugEnabled)
        application.registerActivityLifecycleCallbacks(
            LorroviaLifecycleCallbacks(this::onActivityChange)
        )
    }

    private fun onActivityChange(activity: Activity?) {
        // This is set before performWhenReady so that initialize, which may run inside that call,
        // sees a non-null context.
        activityContext = activity
        if (activity is AppCompatActivity) {
            super.performWhenReady {
                Lorrovia.updateFragmentManager(activity.supportFragmentManager)
            }
        }
    }

    override fun initialize(readyCallback: () -> Unit, failureCallback: (Throwable) -> Unit) {
        if (activityContext != null) {
            Lorrovia.initialize(
                activityContext as Context,
                environmentController.lorroviaAppId,
                callback = LorroviaReadyCallback { readyCallback.invoke() }
            )
        } else {
            failureCallback.invoke(IllegalStateException("Initializing failed due to invalid Context"))
        }
    }

    override fun onInitializationError(throwable: Throwable?) {
        throwable?.run { Timber.e(this) }
        super.onInitializationError(throwable)
    }

    override fun performSendEvent(event: String) {
        // When a queued event runs while there is no activity context, it is dropped without being
        // sent.
        if (activityContext != null) {
            Lorrovia.sendEvent(
                activityContext as Context,
                event
            )
        }
    }

    fun loadFeedbackForm(formId: String, callback: LorroviaFormCallback?) {
        super.performWhenReady {
            Lorrovia.loadFeedbackForm(formId, callback = callback)
        }
    }

    companion object {
        const val EVENT_ARTICLE_VIEW = "lorrovia_article-view"
        const val EVENT_VIDEO_PLAY = "lorrovia_video-play"
    }
}
