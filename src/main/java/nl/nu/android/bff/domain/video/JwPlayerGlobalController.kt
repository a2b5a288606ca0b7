/*
 * Keeps a singleton registry of player controllers grouped by Activity and tracks one current
 * controller. Starting playback on a controller pauses the previous current one and makes the new
 * one current, but only if it is registered under some activity. Activity resume and pause are
 * passed on to that activity's controllers, and a pause also unregisters them, so they must be
 * added again before later calls reach them.
 */
package nl.nu.android.bff.domain.video

import android.app.Activity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class JwPlayerGlobalController @Inject constructor() {

    /**
     * removeController never leaves an empty list in the map; it drops the activity key instead.
     */
    private val playerControllers = mutableMapOf<Activity, MutableList<JwPlayerController>>()
    private var currentPlayerController: JwPlayerController? = null

    val playerControllersCount: Int
        get() = playerControllers.values.fold(0) { acc, playerControllers -> acc + playerControllers.size }

    fun addController(activity: Activity, playerController: JwPlayerController) {
        // A controller already listed for the activity is not added a second time.
        if (playerControllers.containsKey(activity)) {
            playerControllers[activity]?.apply {
                if (!contains(playerController)) {
                    playerControllers[activity]?.add(playerController)
                }
            }
        } else {
            playerControllers[activity] = mutableListOf(playerController)
        }
    }

    fun removeController(activity: Activity, playerController: JwPlayerController) {
        playerControllers[activity]?.also {
            it.remove(playerController)
        }

        playerControllers[activity]?.also {
            if (it.isEmpty()) {
                playerControllers.remove(activity)
            }
        }
    }

    fun startPlayback(controller: JwPlayerController) {
        if (currentPlayerController != controller) {
            // The previous controller is paused even when the new one turns out to be
            // unregistered; in that case it stays current.
            currentPlayerController?.pausePlayback(globalRequest = false)
        }
        // Uses the private extension below, which searches every activity's list rather than the
        // map's keys.
        if (playerControllers.contains(controller)) {
            currentPlayerController = controller
            currentPlayerController?.startPlayback()
        }
    }

    fun pausePlayback() {
        currentPlayerController?.pausePlayback(globalRequest = true)
    }

    fun onResumeActivity(activity: Activity) {
        playerControllers[activity]?.forEach {
            it.onResumeActivity()
        }
    }

    fun onPauseActivity(activity: Activity) {
        // Each controller is paused and then removed through the iterator, so onResumeActivity
        // afterwards reaches none of them.
        playerControllers[activity]?.iterator()?.also {
            while (it.hasNext()) {
                it.next().onPauseActivity()
                it.remove()
            }
        }
    }

    private fun Map<Activity, MutableList<JwPlayerController>>.contains(playerController: JwPlayerController) =
        this.keys.any {
            this[it]?.contains(playerController) == true
        }
}
