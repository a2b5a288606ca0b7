/*
 * Shows a video ad's remaining time as clock text that fades in and out with the playback flags
 * from videoState, sized by the ad model when it gives a size. The composable derives hidden
 * status and text from videoState's holders and recomposes when they change.
 */
package be.pellatix.advertising.banner.xandr.viewmodel

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import be.pellatix.advertising.banner.xandr.model.NativeAdModel
import be.pellatix.advertising.video.ima.VideoState

import java.util.concurrent.TimeUnit

internal class VideoCountdownModel(
    private val nativeAdModel: NativeAdModel.VideoCountdown,
    private val videoState: VideoState,
) : NativeAdViewModel() {

    @Composable
    override fun ComposedView(modifier: Modifier) {
        // The holders are captured once per composition, and reading their values inside
        // derivedStateOf is what tracks later changes.
        val remainingTime = remember { videoState.remainingTime }
        val paused = remember { videoState.paused }
        val interacted = remember { videoState.interacted }
        val ended = remember { videoState.ended }
        val inAd = remember { videoState.inAd }
        val error = remember { videoState.error }

        val isHidden = remember {
            derivedStateOf {
                // The model's showOn rule decides visibility from the five playback flags.
                nativeAdModel.showOn.isHidden(paused.value, interacted.value, ended.value, inAd.value, error.value)
            }
        }

        val text by remember { derivedStateOf { formatToDigitalClock(remainingTime.value) } }

        AnimatedVisibility(visible = !isHidden.value, enter = fadeIn(), exit = fadeOut()) {
            CountdownTimer(modifier = modifier, text = text)
        }
    }

    @Composable
    private fun CountdownTimer(modifier: Modifier, text: String) {
        val textModel = TextViewModel(nativeAdModel, text)
        val height = nativeAdModel.size?.height
        // The zero fallback is never applied, because each size modifier is chained only when its
        // value is non-null.
        val heightModifier = Modifier.height(height?.dp ?: 0.dp)
        val width = nativeAdModel.size?.width
        val widthModifier = Modifier.width(width?.dp ?: 0.dp)

        textModel.ComposedView(
            modifier = modifier
                .then(if (height != null) heightModifier else Modifier)
                .then(if (width != null) widthModifier else Modifier),
        )
    }

    /**
     * For example, 3,725,000 ms gives hours 1, minutes 62 rem 60 = 2 and seconds 3725 rem 60 = 5,
     * so "1:02:05". Hours wrap at 24, so 25 h shows as 1.
     */
    private fun formatToDigitalClock(milliSeconds: Long): String {
        val hours = TimeUnit.MILLISECONDS.toHours(milliSeconds).toInt().rem(24)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(milliSeconds).toInt().rem(60)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(milliSeconds).toInt().rem(60)
        return when {
            hours > 0 -> "%d:%02d:%02d".format(hours, minutes, seconds)
            minutes > 0 -> "%02d:%02d".format(minutes, seconds)
            // A value of 0 ms gives "00:00", and a negative value gives negative seconds and falls
            // to the empty string.
            seconds >= 0 -> "00:%02d".format(seconds)
            else -> ""
        }
    }
}
