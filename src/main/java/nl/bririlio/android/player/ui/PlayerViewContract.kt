/*
 * Lets the player push an item, its state and progress into a view and hand it an interaction
 * listener; any Android View already provides getContext.
 */
package nl.bririlio.android.player.ui

import android.content.Context
import nl.bririlio.android.core.block.api2.model.audio.AudioItem
import nl.bririlio.android.player.CustomPlayer
import nl.bririlio.android.player.PlaybackDurationData

interface PlayerViewContract {

    fun getContext(): Context

    fun bindAudioItem(audioItem: AudioItem?, isPlaying: Boolean = false)

    fun updateState(state: CustomPlayer.State)

    fun bindClickListener(listener: PlayerInteractionListener)

    fun updateProgress(playbackDurationData: PlaybackDurationData)

}
