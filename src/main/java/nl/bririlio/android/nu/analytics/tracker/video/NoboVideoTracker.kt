/*
 * Reports video starts as custom analytics events through an EventLogger, and videoStarted is the
 * only method here that sends anything. It builds an SKCustomEvent in the "videos" category, picks
 * the action from isRelated and labels the event from the model's id and normalized title.
 * wrapEvent then attaches fixed and per-video COMSCORE parameters before the event is logged.
 */
package nl.bririlio.android.nu.analytics.tracker.video

import nl.bririlio.android.core.block.models.VideoModel
import nl.bririlio.android.nu.analytics.event.SKCustomEvent
import nl.bririlio.android.nu.analytics.log.EventLogger
import nl.bririlio.android.nu.analytics.skit.BackendType
import nl.bririlio.android.nu.analytics.util.AnalyticsUtil

class NoboVideoTracker(private val eventLogger: EventLogger) : VideoTracker {

    companion object {
        private const val CATEGORY_VIDEOS: String = "videos"
        private const val ACTION_STARTED: String = "video-start"
        private const val ACTION_RELATED_STARTED: String = "video-start-related"
    }

    override fun videoStarted(model: VideoModel, isRelated: Boolean) {
        // With isRelated true the action is "video-start-related", otherwise "video-start". The
        // label is computed before wrapping.
        val skCustomEvent = SKCustomEvent(CATEGORY_VIDEOS, if (isRelated) ACTION_RELATED_STARTED else ACTION_STARTED, getLabel(model))
        eventLogger.send(wrapEvent(skCustomEvent, model, isRelated))
    }

    override fun steamStarted(model: VideoModel) {
        // not available for now
    }

    override fun stream80PercentPlayed(model: VideoModel) {
        // not available for now
    }

    override fun streamCompleted(model: VideoModel) {
        // not available for now
    }

    override fun shareVideo(model: VideoModel) {
        // not available for now
    }

    override fun prerollStarted(model: VideoModel) {
        // not available for now
    }

    override fun prerollDuration(model: VideoModel, durInSecs: Double) {
        // not available for now
    }

    /**
     * Adds five COMSCORE parameters to the given event and returns that same instance, not a copy.
     * nmo_31 repeats the related flag as "1" or "0", and nmo_32 is the model's duration in its
     * toString form.
     */
    private fun wrapEvent(skCustomEvent: SKCustomEvent, model: VideoModel, isRelated: Boolean): SKCustomEvent {

        // media on
        skCustomEvent.addCustomParameter(BackendType.COMSCORE, "nmo_30", "1")

        // related video
        skCustomEvent.addCustomParameter(BackendType.COMSCORE, "nmo_31", if (isRelated) "1" else "0")

        // video duration
        skCustomEvent.addCustomParameter(BackendType.COMSCORE, "nmo_32", model.duration.toString())

        // publisher
        skCustomEvent.addCustomParameter(BackendType.COMSCORE, "nmo_38", "DPG Media")

        // offering
        skCustomEvent.addCustomParameter(BackendType.COMSCORE, "nmo_39", "Ad Alliance")

        return skCustomEvent
    }

    /**
     * A null title is treated as an empty string before normalizing. The id and the normalized
     * title are then joined by AnalyticsUtil.append.
     */
    private fun getLabel(model: VideoModel): String = AnalyticsUtil.append(model.id, AnalyticsUtil.normalizeLabel(model.title ?: ""))
}
