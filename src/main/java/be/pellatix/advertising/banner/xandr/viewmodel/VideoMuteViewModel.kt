/*
 * Draws a video mute toggle as a Compose button that fades in and out with the video's playback
 * state. It reads the mute, pause, interaction, end, in-ad and error values from a shared
 * VideoState. The model's showOn rule decides from these values whether the button is hidden. The
 * model also supplies the padding, the optional size and the two icons. A click calls mute or
 * unmute on that same VideoState.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import be.pellatix.advertising.banner.xandr.model.Color
import be.pellatix.advertising.banner.xandr.model.NativeAdModel
import be.pellatix.advertising.video.ima.VideoState
import be.pellatix.advertising.xandr.R

internal class VideoMuteViewModel(
    private val nativeAdModel: NativeAdModel.VideoMute,
    private val videoState: VideoState,
    private val testTag: String,
) : NativeAdViewModel() {

    @Composable
    override fun ComposedView(modifier: Modifier) {

        // Each remembered value is the same object from videoState, so reading .value below sees
        // its current contents.
        val muted = remember { videoState.muted }
        val paused = remember { videoState.paused }
        val interacted = remember { videoState.interacted }
        val ended = remember { videoState.ended }
        val inAd = remember { videoState.inAd }
        val error = remember { videoState.error }
        // derivedStateOf reruns isHidden when a value read inside it changes, so the visibility
        // follows playback.
        val hidden = remember {
            derivedStateOf {
                nativeAdModel.showOn.isHidden(paused.value, interacted.value, ended.value, inAd.value, error.value)
            }
        }
        AnimatedVisibility(
            visible = !hidden.value,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            MaterialTheme {
                // The click handler checks muted.value when the click happens, so a muted video
                // gets unmute and an unmuted one gets mute.
                Button(
                    onClick = {if (muted.value) videoState.unmute() else videoState.mute()},
                    modifier = modifier
                        .padding(
                            start = nativeAdModel.padding.left.dp,
                            top = nativeAdModel.padding.top.dp,
                            end = nativeAdModel.padding.right.dp,
                            bottom = nativeAdModel.padding.bottom.dp
                        )
                        .then(nativeAdModel.size?.width?.let { Modifier.width(it.dp) } ?: Modifier)
                        .then(nativeAdModel.size?.height?.let { Modifier.height(it.dp) } ?: Modifier)
                        .testTag(testTag),
                    colors = ButtonDefaults.buttonColors(containerColor = Color.transparent.buildColor()),
                    elevation = null,
                    contentPadding = PaddingValues(0.dp)
                ) {
                    // The icon shows the current state: mute icon while muted, unmute icon
                    // otherwise.
                    val icon = if (muted.value) buildSvgIcon(nativeAdModel.muteIcon, R.drawable.mute_icon)
                               else buildSvgIcon(nativeAdModel.unmuteIcon, R.drawable.unmute_icon)
                    Image(
                        painter = icon,
                        contentDescription = "Mute/Unmute button",
                        modifier = Modifier.fillMaxSize().padding(0.dp)
                    )
                }
            }
        }
    }
}
