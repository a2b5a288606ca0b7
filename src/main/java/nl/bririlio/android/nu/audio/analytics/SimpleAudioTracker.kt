/*
 * Turns audio player events into custom analytics events under the category "audio-player" and
 * sends them through the given EventLogger. Each callback picks an action key from ACTION and
 * builds an underscore-joined label. The label holds the audio id and name plus details such as
 * play mode, completion rate or scrub span. The only state is the id last reported as buffered,
 * which holds back repeat buffer events.
 */
package nl.bririlio.android.nu.audio.analytics

import java.util.concurrent.TimeUnit
import nl.bririlio.android.nu.analytics.event.SKCustomEvent
import nl.bririlio.android.nu.analytics.log.EventLogger
import nl.bririlio.android.nu.analytics.skit.events.Event
import nl.bririlio.android.nu.analytics.tracker.Tracker
import nl.bririlio.android.nu.analytics.util.AnalyticsUtil
import nl.bririlio.android.player.analytics.AudioEventTracker

class SimpleAudioTracker(val logger: EventLogger) : Tracker, AudioEventTracker {

    private val CATEGORY = "audio-player"

    private enum class ACTION(val key: String) {
        PLAY("start"),
        RESUME("resume"),
        PAUSE("pause"),
        /**
         * The stop event is sent as a completion-rate action, with the rate carried in its label.
         */
        STOP("completionrate"),
        SCRUB("scrub"),
        FULLSCREEN("fullscreen"),
        BUFFERED("iab-start")
    }

    private enum class DIRECTION(val key: String) {
        FORWARD("forward"),
        BACKWARD("backward")
    }

    private enum class IMPORTANCE(val key: String) {
        FOREGROUND("foreground"),
        BACKGROUND("background")
    }

    /**
     * Null at start, so the first buffer event always goes out.
     */
    private var lastPodcastBufferTracked: String? = null

    override fun onPlay(audioId: String, audioName: String, foreground: Boolean) {
        logger.send(
            createFenravoKitEvent(
                ACTION.PLAY.key,
                getLabel(audioId, audioName, foreground)
            )
        )
    }

    override fun onResume(audioId: String, audioName: String, foreground: Boolean) {
        logger.send(
            createFenravoKitEvent(
                ACTION.RESUME.key,
                getLabel(audioId, audioName, foreground)
            )
        )
    }

    override fun onPause(audioId: String, audioName: String, foreground: Boolean) {
        logger.send(
            createFenravoKitEvent(
                ACTION.PAUSE.key,
                getLabel(audioId, audioName, foreground)
            )
        )
    }

    override fun onStop(
        audioId: String,
        audioName: String,
        completionRate: Double,
        foreground: Boolean
    ) {
        logger.send(
            createFenravoKitEvent(
                ACTION.STOP.key,
                getLabel(audioId, audioName, foreground, completionRate)
            )
        )
    }

    override fun onScrub(
        audioId: String,
        audioName: String,
        background: Boolean,
        startTimeMS: Long,
        endTimeMS: Long
    ) {
        logger.send(
            createFenravoKitEvent(
                ACTION.SCRUB.key,
                getLabel(audioId, audioName, background, startTimeMS, endTimeMS)
            )
        )
    }

    override fun onGoToFullscreen(
        audioId: String,
        audioName: String,
    ) {
        logger.send(
            createFenravoKitEvent(
                ACTION.FULLSCREEN.key,
                getLabel(audioId, audioName)
            )
        )
    }

    override fun onBuffered(audioId: String, audioName: String, foreground: Boolean) {
        // Reports buffering once per run of the same audio: buffering A, A, B, A sends three
        // events, since only a change of id counts.
        if (audioId != lastPodcastBufferTracked) {
            lastPodcastBufferTracked = audioId

            logger.send(
                createFenravoKitEvent(
                    ACTION.BUFFERED.key,
                    getLabel(audioId, audioName, foreground)
                )
            )
        }
    }

    /**
     * Used only for fullscreen; gives for example "a1_Show", with no play mode.
     */
    private fun getLabel(
        audioId: String,
        audioName: String
    ) = mutableListOf(
        audioId,
        audioName
    ).joinToString(separator = "_")

    /**
     * Appends the rounded percentage when completionRate is not the -1.0 default, then the play
     * mode. For example, 0.756 with foreground gives "id_name_76_foreground" before
     * normalizeLabel. A passed rate of exactly -1.0 is left out.
     */
    private fun getLabel(
        audioId: String,
        audioName: String,
        foreground: Boolean,
        completionRate: Double = -1.0
    ): String {
        val labels = mutableListOf(
            audioId,
            audioName
        )

        if (completionRate != -1.0)
            labels.add(completionRate.let {
                kotlin.math.round(it * 100).toInt().toString()
            })

        labels.add(
            if (foreground) IMPORTANCE.FOREGROUND.key else IMPORTANCE.BACKGROUND.key
        )

        return AnalyticsUtil.normalizeLabel(labels.joinToString(separator = "_"))
    }

    private fun getLabel(
        audioId: String,
        audioName: String,
        background: Boolean,
        startTimeMS: Long,
        endTimeMS: Long
    ): String {
        val labels = mutableListOf(
            audioId,
            audioName
        )

        // Here true means background, the inverse of the foreground flag the other labels take.
        labels.add(
            if (background) IMPORTANCE.BACKGROUND.key else IMPORTANCE.FOREGROUND.key
        )

        // A negative span means a scrub backward. Seconds are truncated toward zero, so start
        // 90500 and end 60000 give a span of -30500, start "90", distance "30" and "backward". A
        // zero span counts as forward.
        val scrubDistanceMs = endTimeMS - startTimeMS
        val startTimeStamp = TimeUnit.MILLISECONDS.toSeconds(startTimeMS).toString()
        val scrubDistanceSeconds =
            kotlin.math.abs(TimeUnit.MILLISECONDS.toSeconds(scrubDistanceMs)).toString()
        val direction =
            if (scrubDistanceMs < 0) DIRECTION.BACKWARD else DIRECTION.FORWARD

        labels.add(startTimeStamp)
        labels.add(scrubDistanceSeconds)
        labels.add(direction.key)

        return AnalyticsUtil.normalizeLabel(labels.joinToString(separator = "_"))
    }

    /**
     * Every event shares CATEGORY; only the action and label vary.
     */
    private fun createFenravoKitEvent(action: String, label: String): Event = SKCustomEvent(
        CATEGORY,
        action,
        label
    )
}
