/*
 * Shows a 16:9 horizontal video slot: either a tappable preview image, or the JW Player view plus
 * a tappable overlay while an ad is paused. JwPlayerHorizontalVideoComposable builds the preview,
 * player and overlay content and passes them to JwPlayerHorizontalSlots, which chooses what to
 * emit from showPreview and adPaused. The caller owns both flags and must change them for the
 * display to switch.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables.jwplayervideo_block

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.jwplayer.pub.view.JWPlayerView

import kotlin.Unit

import nl.nu.android.bff.domain.video.VideoEvent
import nl.nu.android.ui.composable.videoplayer.JWVideoPlayer
import nl.nu.android.utility.images.ImageLoader
import nl.nu.android.utility.lottie.LottieLoader
import nl.nu.performance.api.client.unions.DefaultVideoPreview

@Composable
internal fun JwPlayerHorizontalVideoComposable(
    previewImage: DefaultVideoPreview?,
    imageLoader: ImageLoader,
    lottieLoader: LottieLoader,
    showPreview: Boolean,
    hidePreview: () -> Unit,
    adPaused: Boolean,
    resumeAd: () -> Unit,
    onPlayerViewCreated: (JWPlayerView) -> Unit,
    event: (VideoEvent) -> Unit,
) {
    // Fixed 16:9 aspect ratio so preview and player always occupy the same bounds
    val aspectModifier = Modifier
        .fillMaxWidth()
        .aspectRatio(16f / 9f)

    // The preview puts the click modifier before the aspect modifier, while the overlay puts the
    // aspect modifier first. The overlay is an empty Box whose only job is to catch taps.
    JwPlayerHorizontalSlots(
        preview = { modifier ->
            JwPlayerDefaultVideoPreview(
                modifier = modifier.then(aspectModifier),
                previewData = previewImage,
                imageLoader = imageLoader,
                lottieLoader = lottieLoader,
            )
        },
        player = {
            JWVideoPlayer(
                modifier = aspectModifier,
                onPlayerViewCreated = onPlayerViewCreated,
                onEvent = { event(it) },
            )
        },
        showPreview = showPreview,
        hidePreview = hidePreview,
        adPausedState = { modifier ->
            Box(modifier = aspectModifier.then(modifier))
        },
        adPaused = adPaused,
        resumeAd = resumeAd,
    )
}

/**
 * Only the flags decide what is composed. When showPreview is true the player is not composed at
 * all, so adPaused has no effect.
 */
@Composable
internal fun JwPlayerHorizontalSlots(
    preview: @Composable (Modifier) -> Unit,
    player: @Composable () -> Unit,
    showPreview: Boolean,
    hidePreview: () -> Unit,
    adPausedState: @Composable (Modifier) -> Unit,
    adPaused: Boolean,
    resumeAd: () -> Unit,
) {
    if (showPreview) {
        // A tap only reports through hidePreview; the preview stays until the caller sets
        // showPreview to false.
        preview(Modifier.clickable { hidePreview() })
    } else {
        player()
        // The overlay is emitted after the player and only while adPaused is true. A tap calls
        // resumeAd.
        if (adPaused) {
            adPausedState(
                Modifier
                    .background(Color.Transparent)
                    .clickable { resumeAd() },
            )
        }
    }
}
