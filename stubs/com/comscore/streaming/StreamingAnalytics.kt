// Stand-in for the comScore streaming SDK (see com.comscore.Analytics): each playback notification goes to the
// collector as a measurement with its event (ns_st_ev), position (ns_st_po) and the clip's and the session's labels,
// for the restricted publishers only when the configuration names some.
package com.comscore.streaming

import com.comscore.Analytics

enum class StreamSenseEventType { BUFFER, PLAY, PAUSE, END, CUSTOM }

class StreamingConfiguration private constructor(val restrictedPublishers: List<String>) {
    class Builder {
        private val publishers = mutableListOf<String>()

        fun restrictedPublishersList(vararg publisherIds: String) = apply { publishers.addAll(publisherIds) }
        fun build() = StreamingConfiguration(publishers.toList())
    }
}

class PlaybackSession internal constructor(internal val labels: Map<String, String>) {
    internal var asset: Map<String, String> = emptyMap()

    fun setAsset(labels: Map<String, String>) {
        asset = labels
    }
}

class StreamingAnalytics @JvmOverloads constructor(
    private val configuration: StreamingConfiguration = StreamingConfiguration.Builder().build(),
) {
    private var labels: Map<String, String> = emptyMap()
    private var playbackSession = PlaybackSession(emptyMap())

    fun setLabels(labels: Map<String, String>) {
        this.labels = labels
    }

    fun createPlaybackSession(labels: Map<String, String>) {
        playbackSession = PlaybackSession(labels)
    }

    fun getPlaybackSession() = playbackSession

    fun notifyBufferStart(position: Long, labels: Map<String, String>) = notify("buffer", position, labels)
    fun notifyPlay(position: Long, labels: Map<String, String>) = notify("play", position, labels)
    fun notifyPause(position: Long, labels: Map<String, String>) = notify("pause", position, labels)
    fun notifyEnd(position: Long, labels: Map<String, String>) = notify("end", position, labels)
    fun notifyCustomEvent(position: Long, labels: Map<String, String>) = notify("custom", position, labels)

    /**
     * Each call sends exactly one measurement at once; the comScore streaming SDK also sends
     * heartbeat measurements of its own while content plays, which this stub never does.
     */
    private fun notify(event: String, position: Long, eventLabels: Map<String, String>) {
        val measurement = this.labels + playbackSession.labels + playbackSession.asset + eventLabels +
            mapOf("ns_st_ev" to event, "ns_st_po" to position.toString())
        if (configuration.restrictedPublishers.isEmpty()) {
            Analytics.send(measurement)
        } else {
            configuration.restrictedPublishers.forEach { Analytics.send(measurement, it) }
        }
    }
}
