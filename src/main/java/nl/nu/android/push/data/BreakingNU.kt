/*
 * Defines the breaking-news notification channel as a singleton with the tag "breaking_nu" and
 * high importance.
 */
package nl.nu.android.push.data

import android.app.NotificationManager
import nl.nu.android.push.R

/**
 * The system keys a user's channel settings on channelId, so a changed ID yields a new channel.
 */
object BreakingNU : TagNotificationChannelInfo(
    tag = "breaking_nu",
    channelId = "breaking_v1",
    trackingLabel = "breaking",
    largeIconResourceId = R.drawable.ic_notif_nu,
    channelNameResourceId = R.string.channel_breaking_name,
    channelDescriptionResourceId = R.string.channel_breaking_desc,
    importance = NotificationManager.IMPORTANCE_HIGH

)
