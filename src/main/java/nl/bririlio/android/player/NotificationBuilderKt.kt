/*
 * Holds the shared channel id and notification id for the player notification.
 */
@file:JvmName("NotificationBuilderKt")

package nl.bririlio.android.player

const val PLAYER_CHANNEL = "nl.bririlio.android.player.PLAYER_CHANNEL"
const val PLAYER_NOTIFICATION = 0xABCD
