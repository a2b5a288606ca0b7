/*
 * Adds a tag to NotificationChannelInfo; each other value is both stored here as an override and
 * passed to the superclass constructor, so both views agree.
 */
package nl.nu.android.push.data

abstract class TagNotificationChannelInfo(
    val tag: String,
    override val trackingLabel: String,
    override val largeIconResourceId: Int,
    override val channelId: String,
    override val channelNameResourceId: Int,
    override val channelDescriptionResourceId: Int,
    override val importance: Int
) : NotificationChannelInfo(trackingLabel, largeIconResourceId, channelId, channelNameResourceId, channelDescriptionResourceId, importance)
