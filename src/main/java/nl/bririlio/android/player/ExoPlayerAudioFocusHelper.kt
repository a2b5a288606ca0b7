/*
 * Lazily builds an AudioFocusHelper whose callbacks act on the shared player from PlayerProvider:
 * the first resumes it, the second pauses it with the given abandon flag.
 */
package nl.bririlio.android.player

import android.content.Context
import nl.nu.android.utility.audio.AudioFocusHelper

class ExoPlayerAudioFocusHelper(context: Context) {

    private val audioFocusHelper: AudioFocusHelper by lazy {
        AudioFocusHelper(
            context,
            {
                PlayerProvider.providePlayer().resume()
            },
            { abandonAudioFocus ->
                PlayerProvider.providePlayer().pause(abandonAudioFocus)
            }
        )
    }

    fun requestAudioFocus(): Boolean = audioFocusHelper.requestAudioFocus()

    fun abandonAudioFocus() = audioFocusHelper.abandonAudioFocus()

}
