/*
 * Parcelable enum that names seven player-related strategies for client field values and has no
 * behavior of its own.
 */
package nl.nu.performance.api.client.enums

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ClientFieldValueStrategy : Parcelable {

    JW_PLAYER_PLAYBACK_SPEED,

    JW_PLAYER_POSITION,

    JW_PLAYER_RESOLUTION,

    JW_PLAYER_STARTING_METHOD,

    JW_PLAYER_VERSION,

    JW_PLAYER_VIEWING_MODE,

    JW_PLAYER_VISIBLE;
}
