/*
 * Draws a play/pause toggle for a native video ad as a Compose button that reads and drives a
 * shared VideoState. Five playback flags from that state feed the model's showOn rule, which
 * decides whether the button fades in or out. Clicking calls play() or pause() on the same
 * VideoState, and the icon shown always matches the call a click would make. Padding, optional
 * size and icon sources come from the ad model.
 */
package be.pellatix.advertising.banner.xandr.viewmodel

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import be.pellatix.advertising.banner.xandr.model.Color
import be.pellatix.advertising.banner.xandr.model.NativeAdModel
import be.pellatix.advertising.video.ima.VideoState
import be.pellatix.advertising.xandr.R

/**
 * testTag is attached to the button, so the button can be found by that tag in UI tests.
 */
class VideoPlayPauseViewModel(
    private val nativeAdModel: NativeAdModel.VideoPlayPause,
    private val videoState: VideoState,
    private val testTag: String
) : NativeAdViewModel() {

    @Composable
    override fun ComposedView(modifier: Modifier) {
        // Each flag is read through its remembered state, so a change in the VideoState recomposes
        // this view.
        val paused by remember { videoState.paused }
        val interacted by remember { videoState.interacted }
        val ended by remember { videoState.ended }
        val inAd by remember { videoState.inAd }
        val error by remember { videoState.error }

        // derivedStateOf recomputes hidden only when one of the five flags changes, and the result
        // is kept across recompositions.
        val hidden by remember {
            derivedStateOf {
                nativeAdModel.showOn.isHidden(
                    paused,

                    interacted,
                    ended,
                    inAd,
                    error
                )
            }
        }

        // When hidden turns true the button fades out, and when it turns false again the button
        // fades back in.
        AnimatedVisibility(
            visible = !hidden,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            MaterialTheme {
                // A transparent container, no elevation and zero content padding leave only the
                // icon visible. Width and height are each applied only when the model gives a size
                // with that dimension; otherwise that dimension is left unconstrained.
                Button(
                    onClick = {
                        if (paused || ended) {
                            // Ended counts like paused here, so with paused=false and ended=true a
                            // click calls play().
                            videoState.play()
                        } else {
                            videoState.pause()
                        }
                    },
                    modifier = modifier
                        .padding(
                            start = nativeAdModel.padding.left.dp,
                            top = nativeAdModel.padding.top.dp,
                            end = nativeAdModel.padding.right.dp,
                            bottom = nativeAdModel.padding.bottom.dp
                        )
                        .then(nativeAdModel.size?.width?.let { Modifier.width(it.dp) }
                            ?: Modifier)
                        .then(nativeAdModel.size?.height?.let { Modifier.height(it.dp) }
                            ?: Modifier)
                        .testTag(testTag),
                    colors =
                        ButtonDefaults.buttonColors(
                            containerColor = buildColor(Color.transparent)
                        ),
                    elevation = null,
                    contentPadding = PaddingValues(0.dp)
                ) {

                    val painter: Painter
                    // This test is the negation of the onClick check, so the pause icon appears
                    // exactly when a click would pause.
                    if (!paused && !ended) {
                        // Video is playing, show pause icon
                        painter = buildSvgIcon(
                            nativeAdModel.pauseIcon,
                            R.drawable.pause_icon
                        )
                    } else {
                        // Video is paused or ended, show play icon
                        painter = buildSvgIcon(
                            nativeAdModel.playIcon,
                            R.drawable.play_icon
                        )
                    }

                    // The image fills the whole button, so the icon scales to the model's size.
                    Image(
                        painter = painter,
                        contentDescription = "Play/Pause button",
                        modifier =
                            Modifier
                                .fillMaxSize()
                                .padding(0.dp)
                    )
                }
            }
        }
    }
}
