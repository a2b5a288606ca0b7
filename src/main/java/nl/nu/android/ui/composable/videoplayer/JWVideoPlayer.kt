/*
 * Embeds a JW Player view in Compose and reports it to a caller-supplied event handler. Both
 * overloads create the view once in the factory and request the player asynchronously against the
 * given lifecycle owner. They report the ready player only when the context resolves to an
 * activity. The playlist overload also emits a reset event when the view is reset for reuse, and a
 * playlist-load event on each update pass.
 */
package nl.nu.android.ui.composable.videoplayer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.jwplayer.pub.view.JWPlayerView
import nl.nu.android.ui.composable.videoplayer.models.VideoEvent
import nl.nu.android.utility.extensions.asActivityOrNull

@Composable
fun JWVideoPlayer(
    modifier: Modifier = Modifier,
    owner: LifecycleOwner = LocalLifecycleOwner.current,
    handleEvent: (VideoEvent) -> Unit,
    playlistIndex: Int,
) {
    val context = LocalContext.current
    AndroidView(
        factory = { _ ->
            JWPlayerView(context).apply {
                // This callback runs later, after the factory has returned, and its argument is
                // the ready player.
                this.getPlayerAsync(context, owner) {
                    // When the context is not an activity, no initialised event is sent and the
                    // player is never reported.
                    context.asActivityOrNull()?.let { activity ->
                        handleEvent(VideoEvent.PlayerAsyncInitialised(it, activity, playlistIndex))
                    }
                }
            }
        },
        modifier = modifier,
        onReset = {
            handleEvent(VideoEvent.ResetPlayer)
        },
        update = {
            handleEvent(
                VideoEvent.LoadPlaylist(playlistIndex),
            )
        },
    )
}

/**
 * The block's own player: the created view is handed to [onPlayerViewCreated] and the ready player
 * is reported through [onEvent]; the block's controller takes it from there.
 */
@Composable
fun JWVideoPlayer(
    modifier: Modifier = Modifier,
    owner: LifecycleOwner = LocalLifecycleOwner.current,
    onPlayerViewCreated: (JWPlayerView) -> Unit,
    onEvent: (nl.nu.android.bff.domain.video.VideoEvent) -> Unit,
) {
    val context = LocalContext.current
    AndroidView(
        factory = { _ ->
            JWPlayerView(context).apply {
                // The view is handed over before the player request, so the caller holds it even
                // if initialisation never reports.
                onPlayerViewCreated(this)
                this.getPlayerAsync(context, owner) {
                    context.asActivityOrNull()?.let { activity ->
                        onEvent(nl.nu.android.bff.domain.video.VideoEvent.PlayerAsyncInitialised(it, activity))
                    }
                }
            }
        },
        modifier = modifier,
    )
}
