/*
 * Turns the SDK's progress updates into the remaining-time value in VideoState, which the UI can
 * observe. It ignores every other player event.
 */
package be.pellatix.advertising.video.ima

import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate

class ImaPlayerCallbacks(private val videoState: VideoState) : VideoAdPlayer.VideoAdPlayerCallback {
    override fun onAdProgress(adMediaInfo: AdMediaInfo, videoProgressUpdate: VideoProgressUpdate) {
        // Duration 30000 ms at 12000 ms gives 18000 ms remaining.
        videoState.remainingTime.value = videoProgressUpdate.durationMs - videoProgressUpdate.currentTimeMs
    }

    override fun onBuffering(adMediaInfo: AdMediaInfo) {}

    override fun onContentComplete() {}

    override fun onEnded(adMediaInfo: AdMediaInfo) {}

    override fun onError(adMediaInfo: AdMediaInfo) {}

    override fun onLoaded(adMediaInfo: AdMediaInfo) {}

    override fun onPause(adMediaInfo: AdMediaInfo) {}

    override fun onPlay(adMediaInfo: AdMediaInfo) {}

    override fun onResume(adMediaInfo: AdMediaInfo) {}

    override fun onVolumeChanged(adMediaInfo: AdMediaInfo, percentage: Int) {}
}
