/*
 * Renders a full-screen vertical video page: a JW Player surface, a placeholder image while the
 * player is idle, a play/pause overlay, and a bottom gradient panel with title, metadata, share
 * and comment actions and a seek slider. Playback state and progress are read from the view model.
 * A tap on the video frame goes out through handleVideoEvent, while slider drags go straight to
 * viewModel.handleEvent as seek events. A separate preview draws only a bare slider.
 */
package nl.nu.android.ui.composable.videoplayer

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.systemGestureExclusion
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.jwplayer.pub.api.PlayerState
import nl.nu.android.theme.compose.gradientEndColor
import nl.nu.android.theme.compose.gradientStartColor
import nl.nu.android.ui.composable.BffImage
import nl.nu.android.ui.composable.LottieLoader
import nl.nu.android.ui.composable.videoplayer.models.VideoEvent
import nl.nu.android.utility.images.ImageLoader
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.objects.StyledText

@Composable
fun VerticalVideoPlayer(
    modifier: Modifier = Modifier,
    viewModel: VideoViewModel,
    placeHolderImage: Image?,
    title: StyledText?,
    timestamp: String?,
    commentCount: Int?,
    description: String?,
    playButton: Image?,
    pauseButton: Image?,
    shareButton: Image?,
    commentsButton: Image?,
    imageLoader: ImageLoader,
    lottieLoader: LottieLoader,
    onClickNUjijComments: () -> Unit,
    onClickShare: () -> Unit,
    handleVideoEvent: (VideoEvent) -> Unit,
    positionInList: Int,
) {
    // The state holder itself is remembered, not its value, so reading state.value further down
    // keeps recomposition tied to where the value is used; the holder taken from the first
    // composition's view model is kept after that.
    val state = remember { viewModel.playerState }
    // Delegated read: sliderPosition yields the current progress float on each recomposition,
    // taken from the holder captured on first composition.
    val sliderPosition by remember { viewModel.playerProgress }

    // BoxWithConstraints exposes maxWidth, which the breakpoint below uses to pick the frame
    // shape.
    BoxWithConstraints(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black)
    ) {
        // Tapping anywhere on the frame sends ToggleStatus; indication is null so no ripple is
        // drawn over the video, and the interaction source is remembered so it survives
        // recomposition.
        Box(
            modifier = Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { handleVideoEvent(VideoEvent.ToggleStatus) }
                )
                .align(Alignment.Center)
                .then(
                    // On wide screens keep a 9:16 frame instead of stretching to full size
                    if (maxWidth < 600.dp) {
                        // Narrow layout: the frame fills the whole screen.
                        Modifier.fillMaxSize()
                    } else {
                        // Wide layout, e.g. 800dp wide by 1000dp tall: height is 1000dp, width
                        // becomes 1000 × 9/16 = 562.5dp, centered on the black background.
                        Modifier
                            .fillMaxHeight()
                            .aspectRatio(9 / 16f)
                    }
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Drawn first so every following child stacks above the video surface; positionInList
            // selects this page's entry in the player's playlist.
            JWVideoPlayer(
                handleEvent = handleVideoEvent,
                playlistIndex = positionInList,
            )

            // The placeholder appears instantly while the state is IDLE and fades out once
            // playback leaves IDLE, hiding the empty surface before the first frame.
            AnimatedVisibility(
                visible = state.value == PlayerState.IDLE,
                modifier = Modifier.align(Alignment.Center),
                enter = EnterTransition.None,
                exit = fadeOut(),
                content = {
                    BffImage(
                        modifier = Modifier.fillMaxSize(),
                        image = placeHolderImage,
                        scale = ContentScale.Crop,
                        imageLoader = imageLoader,
                        lottieLoader = lottieLoader,
                        null,
                        false,
                    )
                }
            )

            // Receives the state holder and showUi rather than plain values, so the overlay reads
            // them itself.
            VideoControlOverlay(
                modifier = Modifier.align(Alignment.Center),
                playerState = state,
                showUi = viewModel.showUi,
                playButton = playButton,
                pauseButton = pauseButton,
                imageLoader = imageLoader,
                lottieLoader = lottieLoader
            )

            // The three colors are spread evenly, so the panel fades from the start color to the
            // end color over its top half and stays solid below; endY of infinity stretches the
            // gradient to the panel's full height.
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                MaterialTheme.colorScheme.gradientStartColor,
                                MaterialTheme.colorScheme.gradientEndColor,
                                MaterialTheme.colorScheme.gradientEndColor
                            ),
                            startY = 0f,
                            endY = Float.POSITIVE_INFINITY,
                        )
                    )
                    .padding(top = 48.dp, bottom = 32.dp)
                    .windowInsetsPadding(WindowInsets.navigationBars)
                    .align(Alignment.BottomStart),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // commentsButton is passed as this overlay's image parameter.
                VideoOverlay(
                    text = title,
                    timestamp = timestamp,
                    commentCount = commentCount,
                    description = description,
                    shareButton = shareButton,
                    image = commentsButton,
                    onClickNUjijComments = onClickNUjijComments,
                    onClickShare = onClickShare,
                    imageLoader = imageLoader,
                    lottieLoader = lottieLoader
                )
                // The 0..100 range means progress is read and seeks are sent as percentages.
                // systemGestureExclusion stops edge swipes on the slider from being taken as
                // system back gestures.
                Slider(
                    modifier = Modifier
                        .height(IntrinsicSize.Min)
                        .systemGestureExclusion(),
                    value = sliderPosition,
                    onValueChange = { value -> viewModel.handleEvent(VideoEvent.OnSeek(value)) },
                    steps = 0,
                    thumb = {
                        SliderDefaults.Thumb(interactionSource = remember { MutableInteractionSource() })
                    },
                    track = { sliderState ->
                        SliderDefaults.Track(sliderState = sliderState)
                    },
                    valueRange = 0f..100f,
                )
            }
        }
    }
}

/**
 * Design-time preview of the slider alone, with the default 0..1 range.
 */
@PreviewLightDark
@Composable
fun PreviewControlOverlay() {
    MaterialTheme {
        val modifier = Modifier.fillMaxWidth()
        // Local state starting at 0.5 puts the thumb at the midpoint; dragging updates only this
        // preview.
        val sliderPosition = remember { mutableStateOf(0.5f) }
        Slider(
            modifier = modifier,
            value = sliderPosition.value,
            onValueChange = { sliderPosition.value = it },
        )
    }
}
