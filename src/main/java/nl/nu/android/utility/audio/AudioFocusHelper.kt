/*
 * Requests and releases media audio focus for speech playback through AudioManager, and passes
 * later focus changes to the two constructor callbacks. The public hasAudioFocus flag is shared by
 * requestAudioFocus, abandonAudioFocus and the inner listener: the listener sets it on a gain and
 * clears it after reporting a loss. Callers request focus before playing and abandon it when done.
 * Delayed grants and later losses reach the listener through a Handler built on the looper of the
 * thread that reads audioFocusRequest.
 */
package nl.nu.android.utility.audio

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Handler

import timber.log.Timber

class AudioFocusHelper(
    context: Context,
    onFocusGained: () -> Unit,
    onFocusLost: (isPermanentLoss: Boolean) -> Unit,
) {

    /**
     * Lazy, so the system service is looked up on the first request or abandon rather than at
     * construction.
     */
    private val audioManager by lazy { context.getSystemService(Context.AUDIO_SERVICE) as AudioManager }
    private val audioFocusListener = AudioFocusListener(onFocusGained, onFocusLost)
    var hasAudioFocus = false

    /**
     * This custom getter builds a new AudioFocusRequest on every read, with this helper's single
     * listener attached.
     */
    private val audioFocusRequest
        get() =
            AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).run {
                setAudioAttributes(
                    AudioAttributes.Builder().run {
                        setUsage(AudioAttributes.USAGE_MEDIA)
                        setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        build()
                    }
                )
                // With delayed gain allowed, the system may answer AUDIOFOCUS_REQUEST_DELAYED, so
                // requestAudioFocus returns false and the grant arrives later as AUDIOFOCUS_GAIN
                // in the listener.
                setAcceptsDelayedFocusGain(true)
                // The system then sends AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK to the listener instead
                // of lowering the volume itself, and that case is reported as a non-permanent
                // loss.
                setWillPauseWhenDucked(true)
                setOnAudioFocusChangeListener(audioFocusListener,
                    Handler())
                build()
            }

    /**
     * Returns true only on an immediate grant. A delayed grant returns false and arrives later
     * through the listener. hasAudioFocus is set here on an immediate grant, otherwise by the listener.
     */
    fun requestAudioFocus(): Boolean {
        // A repeated call returns here without asking the system again.
        if (hasAudioFocus) {
            Timber.i("already have audio focus")
            return false
        }
        Timber.i("requestAudioFocus()")
        val result = audioManager.requestAudioFocus(audioFocusRequest)
        return if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            hasAudioFocus = true
            true
        } else {
            false
        }
    }

    fun abandonAudioFocus() {
        Timber.i("abandonAudioFocus()")
        audioManager.abandonAudioFocusRequest(audioFocusRequest)
        hasAudioFocus = false
    }

    private inner class AudioFocusListener(
        private val onFocusGained: () -> Unit,
        private val onFocusLost: (isPermanentLoss: Boolean) -> Unit,
    ) : AudioManager.OnAudioFocusChangeListener {
        override fun onAudioFocusChange(focusChange: Int) {
            Timber.i("onAudioFocusChange: $focusChange")
            // Focus codes not listed below are logged and otherwise ignored.
            when (focusChange) {
                AudioManager.AUDIOFOCUS_GAIN,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT,
                -> {
                    hasAudioFocus = true
                    onFocusGained()
                }
                AudioManager.AUDIOFOCUS_LOSS,
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT,
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK,
                -> {
                    // Only AUDIOFOCUS_LOSS counts as permanent. Both transient losses, including
                    // can-duck, pass false.
                    val isPermanentLoss = focusChange == AudioManager.AUDIOFOCUS_LOSS
                    onFocusLost(isPermanentLoss)
                    // The flag is cleared after the callback, so the callback still sees
                    // hasAudioFocus as true.
                    hasAudioFocus = false
                }
            }
        }
    }
}
