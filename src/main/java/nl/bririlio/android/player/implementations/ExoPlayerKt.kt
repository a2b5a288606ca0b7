/*
 * Millisecond buffer limits for the player's load control and the artwork format for image URLs.
 */
package nl.bririlio.android.player.implementations

internal const val MAX_BUFFER_MS = 1800000 // 30 minutes
internal const val MIN_BUFFER_MS = 60000 // 1 minute
internal const val BUFFER_PLAYBACK_MS = 2500
internal const val BUFFER_PLAYBACK_AFTER_REBUFFER_MS = 5000

internal const val ARTWORK_IMAGE_FORMAT = "sqr128"
