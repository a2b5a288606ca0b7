/*
 * Declares one method that hands an AudioItem to implementing classes.
 */
package nl.bririlio.android.player.ui

import nl.bririlio.android.core.block.api2.model.audio.AudioItem

interface AudioPlayerContainer {

    fun playFromAudioItem(audioItem: AudioItem)
}
