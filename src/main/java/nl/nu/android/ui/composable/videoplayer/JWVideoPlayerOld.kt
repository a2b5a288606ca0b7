package nl.nu.android.ui.composable.videoplayer

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.jwplayer.pub.api.JWPlayer
import com.jwplayer.pub.view.JWPlayerView
import nl.nu.android.ui.composable.videoplayer.models.VideoEventOld
import nl.nu.android.utility.extensions.asActivityOrNull

@Deprecated("is part of vertical video and will be cleaned up in MDN-34419")
@Composable
fun JWVideoPlayerOld(
    modifier: Modifier = Modifier,
    owner: LifecycleOwner = LocalLifecycleOwner.current,
    handleEvent: (VideoEventOld) -> Unit,
    position: Int,
) {
    // This context keys the remembered factory and is also resolved to an Activity; without one,
    // PlayerAsyncInitialised is never sent.
    val context = LocalContext.current

    /**
     * AndroidView composable is used to get the underlying android view from composable.
     *
     * @param factory The factory function is used to create the underlying view which should be Android View.
     * @param modifier update the composable by applying these modifiers
     * @param onReset lambda which is called when the view is reset for reuse
     * @param update lambda which is called anytime when state changes
     */
    AndroidView(
        factory = remember(context, owner, handleEvent, position) {
            { _ ->
                JWPlayerView(context).apply {
                    // Retrieve the player asynchronously and handle it
                    getPlayerAsync(context, owner) { player: JWPlayer ->
                        // Use the extension function to safely get the Activity context
                        context.asActivityOrNull()?.let { activity ->
                            handleEvent(VideoEventOld.PlayerAsyncInitialised(player, activity, position))
                        }
                    }
                }
            }
        },
        modifier = modifier,
        onReset = remember(handleEvent) {
            {
                // Runs when the view is kept for reuse with other content, so the player state is
                // reset before it is bound again.
                handleEvent(VideoEventOld.ResetPlayer)
            }
        },
        update = remember(handleEvent, position) {
            {
                // Runs after the view is created and again whenever this lambda changes, which
                // remember ties to handleEvent and position.
                handleEvent(VideoEventOld.LoadVacsConfig(position))
            }
        },
    )
}
