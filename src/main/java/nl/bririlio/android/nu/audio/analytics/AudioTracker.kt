/*
 * Fans each audio player event out to every SimpleAudioTracker in trackerList, which comes from
 * CompositeTrackerBase, so one AudioEventTracker reference can report to many loggers. Each method
 * forwards its arguments unchanged, in list order. When the list is empty, the event goes nowhere.
 */
package nl.bririlio.android.nu.audio.analytics

import nl.bririlio.android.nu.analytics.tracker.CompositeTrackerBase
import nl.bririlio.android.nu.analytics.tracker.Tracker
import nl.bririlio.android.player.analytics.AudioEventTracker

class AudioTracker :
    CompositeTrackerBase<SimpleAudioTracker>(),
    Tracker,
    AudioEventTracker {
    override fun onPlay(audioId: String, audioName: String, foreground: Boolean) =
        trackerList.forEach { it.onPlay(audioId, audioName, foreground) }

    override fun onResume(audioId: String, audioName: String, foreground: Boolean) =
        trackerList.forEach { it.onResume(audioId, audioName, foreground) }

    override fun onPause(audioId: String, audioName: String, foreground: Boolean) =
        trackerList.forEach { it.onPause(audioId, audioName, foreground) }

    override fun onStop(
        audioId: String,
        audioName: String,
        completionRate: Double,
        foreground: Boolean
    ) =
        trackerList.forEach { it.onStop(audioId, audioName, completionRate, foreground) }

    override fun onGoToFullscreen(audioId: String, audioName: String) =
        trackerList.forEach { it.onGoToFullscreen(audioId, audioName) }

    /**
     * This event takes a background flag, not foreground as the others do, and passes it on as is.
     */
    override fun onScrub(
        audioId: String,
        audioName: String,
        background: Boolean,
        startTimeMS: Long,
        endTimeMS: Long
    ) = trackerList.forEach {
        it.onScrub(
            audioId,
            audioName,
            background,
            startTimeMS,
            endTimeMS
        )
    }

    /**
     * Each SimpleAudioTracker keeps its own last-buffered id, so skipping repeats happens per
     * child, not here.
     */
    override fun onBuffered(audioId: String, audioName: String, foreground: Boolean) =
        trackerList.forEach { it.onBuffered(audioId, audioName, foreground) }
}
