package nl.bririlio.android.player

import android.content.Context

import nl.nu.android.utility.images.ImageLoader
import nl.bririlio.android.player.analytics.AudioEventTracker
import nl.bririlio.android.player.implementations.CustomPlayerImpl
import nl.bririlio.android.player.ui.Player

import timber.log.Timber

/**
 * Entry point for using the player.
 *
 * At any given time, there will be a single, shared Player instance. Since it needs a Context and
 * an AudioEventTracker to be built, it can only be obtained after initPlayer has been called.
 *
 * Currently, there is only one Player implementation available: [CustomPlayer].
 */
object PlayerProvider {
    private lateinit var player: Player

    @JvmStatic
    fun initPlayer(context: Context, type: Type, tracker: AudioEventTracker, imageLoader: ImageLoader) {
        Timber.v("initPlayer($context, $type)")
        // Later calls are ignored, so the first context, tracker and image loader stay in use;
        // type is only logged.
        if (!::player.isInitialized) {
            player = PlayerWrapper(CustomPlayerImpl(context, tracker, imageLoader), tracker)
        }
    }

    @JvmStatic
    fun providePlayer(): Player {
        // Throws UninitializedPropertyAccessException if initPlayer has not run yet.
        return player
    }

    enum class Type {
        EXO
    }
}
