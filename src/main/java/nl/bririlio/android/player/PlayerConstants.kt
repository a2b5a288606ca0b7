/*
 * Holds the intent extra keys used to hand an audio item to the fullscreen podcast screen.
 */
package nl.bririlio.android.player

object PlayerConstants {
    const val EXTRA_AUDIO_ITEM = "extra_audio_item"
    const val EXTRA_FROM_SMALL_PLAYER = "extra_from_small_player"
}
