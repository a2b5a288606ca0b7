/*
 * A tag is either unfollowed or followed, with or without push notifications.
 */
package nl.bririlio.android.core.block.manager.tag

sealed class TagState {
    object Unfollowed : TagState()
    data class Following(val withPushNotification: Boolean) : TagState()
}
