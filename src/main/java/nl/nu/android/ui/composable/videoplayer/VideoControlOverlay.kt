/*
 * Shows a play or pause image centered over the video, fading in and out as the caller's showUi
 * flag changes. The image follows playerState: the pause image while playing, the play image in
 * every other state. Both values come from MutableState objects that the caller owns, so writing
 * to them recomposes this overlay.
 */
package nl.nu.android.ui.composable.videoplayer

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.jwplayer.pub.api.PlayerState

import nl.nu.android.ui.composable.BffImage
import nl.nu.android.ui.composable.LottieLoader
import nl.nu.android.utility.images.ImageLoader
import nl.nu.performance.api.client.interfaces.Image

@Composable
fun VideoControlOverlay(
    modifier: Modifier = Modifier,
    playerState: MutableState<PlayerState>,
    showUi: MutableState<Boolean>,
    playButton: Image?,
    pauseButton: Image?,
    imageLoader: ImageLoader,
    lottieLoader: LottieLoader,
) {
    // remember keeps the MutableState passed on first composition, so if a caller later passes a
    // different instance, the overlay keeps reading the first one.
    val playerState by remember { playerState }
    val showUi by remember { showUi }
    Box(modifier = modifier) {
        AnimatedVisibility(
            visible = showUi,
            modifier = Modifier.align(Alignment.Center),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            BffImage(
                modifier = Modifier.align(Alignment.Center),
                image = when (playerState) {
                    // Only PLAYING offers pause; any other state, such as paused or buffering,
                    // falls to else and shows play.
                    PlayerState.PLAYING -> pauseButton
                    else -> playButton
                },
                placeholderRes = null,
                imageLoader = imageLoader,
                lottieLoader = lottieLoader,
            )
        }
    }
}
