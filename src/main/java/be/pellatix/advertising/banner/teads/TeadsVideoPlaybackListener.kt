package be.pellatix.advertising.banner.teads

import be.pellatix.advertising.banner.base.AdResponse
import be.pellatix.advertising.banner.base.AdResponseListener
import tv.teads.sdk.VideoPlaybackListener

/**
 * Used for sending [AdResponse.Event.Playback] events. Is added when ad is being loaded.
 */
class TeadsVideoPlaybackListener(private val adResponseListener: AdResponseListener) : VideoPlaybackListener {
    /**
     * Each playback callback is forwarded as one Playback event. No state is kept, so repeated
     * callbacks are forwarded every time.
     */
    override fun onVideoComplete() {
        adResponseListener.onAdResponse(AdResponse.Event.Playback.Complete)
    }

    override fun onVideoPause() {
        adResponseListener.onAdResponse(AdResponse.Event.Playback.Paused)
    }

    override fun onVideoPlay() {
        adResponseListener.onAdResponse(AdResponse.Event.Playback.Started)
    }

    /**
     * Factory object for creating a [TeadsVideoPlaybackListener].
     */
    object Factory {
        /**
         * Creates a [TeadsVideoPlaybackListener] object.
         * @param adResponseListener the listener that will be used for sending [AdResponse.Event.Playback] events during playback.
         */
        fun create(adResponseListener: AdResponseListener): TeadsVideoPlaybackListener {
            // Every call returns a new listener bound to the given AdResponseListener.
            return TeadsVideoPlaybackListener(adResponseListener)
        }
    }
}
