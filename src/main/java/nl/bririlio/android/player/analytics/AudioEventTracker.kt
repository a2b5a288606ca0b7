/*
 * Declares the callbacks an audio player uses to report playback events, each naming the audio
 * item and whether it happened in the foreground.
 */
package nl.bririlio.android.player.analytics

/*
  Interface to specify implementation for tracking analytics events on the audio player.
 */
interface AudioEventTracker {

    fun onPlay(audioId: String, audioName: String, foreground: Boolean)

    fun onStop(audioId: String, audioName: String, completionRate: Double, foreground: Boolean)

    fun onPause(audioId: String, audioName: String, foreground: Boolean)

    fun onResume(audioId: String, audioName: String, foreground: Boolean)

    fun onBuffered(audioId: String, audioName: String, foreground: Boolean)

    /**
     * The flag here is background, the inverse of the other callbacks; the two times are the
     * playback positions before and after the seek.
     */
    fun onScrub(audioId: String, audioName: String, background: Boolean, startTimeMS: Long, endTimeMS: Long)

    fun onGoToFullscreen(audioId: String, audioName: String)
}
