/*
 * Compact card audio player implementing PlayerViewContract, fed by the player through
 * bindAudioItem, updateProgress and updateState. Its play/pause, close, thumbnail and title taps
 * and its seek-bar drags are routed to the PlayerInteractionListener from bindClickListener.
 * Unlike the full-screen view, it hides itself when playback ends, and isSeekbarActive keeps
 * progress updates from moving the bar while the user drags it.
 */
package nl.bririlio.android.player.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.SeekBar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import nl.bririlio.android.core.block.api2.model.audio.AudioItem
import nl.bririlio.android.player.CustomPlayer
import nl.bririlio.android.player.PlaybackDurationData
import nl.bririlio.android.player.R
import nl.bririlio.android.player.databinding.ViewAudioPlayerBinding
import timber.log.Timber

/**
 * Elapsed-time text until the first progress update or user drag.
 */
private const val DEFAULT_ELAPSED_TIME = "--:--"

class PlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr), PlayerViewContract {

    private val viewAudioPlayerBinding: ViewAudioPlayerBinding
    /**
     * Set for the duration of a seek-bar drag; updateProgress is skipped while true.
     */
    private var isSeekbarActive: Boolean = false

    init {
        // attachToRoot is true, so the inflated layout becomes this card's content.
        viewAudioPlayerBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_audio_player, this, true)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        viewAudioPlayerBinding.apply {
            with(title) {
                // A TextView only scrolls a marquee while selected, so this starts any marquee
                // configured on the title.
                isSelected = true
                isEnabled = true
            }

            elapsedTime.text = DEFAULT_ELAPSED_TIME
            // Same horizontal padding on both sides, none vertically.
            progressBar.setPadding(
                resources.getDimensionPixelSize(R.dimen.audio_player_seekbar_padding_horizontal),
                0,
                resources.getDimensionPixelSize(R.dimen.audio_player_seekbar_padding_horizontal),
                0
            )
        }
    }

    override fun bindClickListener(listener: PlayerInteractionListener) {
        viewAudioPlayerBinding.playPauseButton.setOnClickListener { _ ->
            listener.onPlayButtonClicked()
        }

        viewAudioPlayerBinding.closeButton.setOnClickListener { _ ->
            listener.onStopButtonClicked()
        }

        // Thumbnail and title both open full screen.
        viewAudioPlayerBinding.thumbnail.setOnClickListener { _ ->
            listener.onGoToFullscreenClicked()
        }

        viewAudioPlayerBinding.title.setOnClickListener { _ ->
            listener.onGoToFullscreenClicked()
        }

        viewAudioPlayerBinding.progressBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // Integer division drops the milliseconds: progress 59999 gives 59 seconds and
                    // shows 00:59.
                    val roundedProgress = progress / 1000
                    viewAudioPlayerBinding.elapsedTime.text =
                        String.format("%02d:%02d", roundedProgress / 60, roundedProgress % 60)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isSeekbarActive = true
                // Asks the listener to stop ticking while the user drags.
                listener.updateTicking(isSeekbarActive, true)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                isSeekbarActive = false
                // Seeks to the released position in milliseconds, then resumes ticking with
                // shouldStop false.
                seekBar?.progress?.let { listener.seekTo(it.toLong()) }
                listener.updateTicking(isSeekbarActive, true)
            }
        })
    }

    override fun bindAudioItem(audioItem: AudioItem?, isPlaying: Boolean) {
        when (audioItem) {
            // A null item hides the card; an exception while doing so is only logged.
            null -> {
                Timber.w("bindAudioItem called with audioItem == null! PlayerView.visibility set to GONE!")
                try {
                    visibility = GONE
                } catch (e: Exception) {
                    Timber.e("try to assign visibility gone to a null view in PlayerView. ${e.message}")
                }
            }
            else -> {
                viewAudioPlayerBinding.item = audioItem
                // Forces the binding to apply the item now instead of on the next frame.
                viewAudioPlayerBinding.executePendingBindings()
            }
        }
    }

    override fun updateProgress(playbackDurationData: PlaybackDurationData) {
        // Ignored during a drag so the bar does not jump away from the finger.
        if (!isSeekbarActive) {
            with(viewAudioPlayerBinding) {
                progressBar.apply {
                    progress = playbackDurationData.progressMS
                    secondaryProgress = playbackDurationData.bufferedMS
                    // Without a valid duration the previous max and duration label remain.
                    if (playbackDurationData.isDurationValid) {
                        max = playbackDurationData.streamDurationMS
                    }
                }
                elapsedTime.text = playbackDurationData.progressLabel
                if (playbackDurationData.isDurationValid) {
                    duration.text = playbackDurationData.durationLabel
                }
            }
        }
    }

    override fun updateState(state: CustomPlayer.State) {
        when (state) {
            CustomPlayer.State.PLAYING -> {
                this.visibility = VISIBLE
                with(viewAudioPlayerBinding.playPauseButton) {
                    setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_pause_medium_blue))
                }
            }
            CustomPlayer.State.PAUSED -> {
                this.visibility = VISIBLE
                with(viewAudioPlayerBinding.playPauseButton) {
                    setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_play_medium_blue))
                }
            }
            // Ended playback hides the card until a PLAYING or PAUSED state shows it again.
            CustomPlayer.State.ENDED -> this.visibility = GONE
        }
    }
}
