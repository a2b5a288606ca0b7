/*
 * Defines the football channel at default importance; its tag "soccer" and channel ID "sport"
 * differ, so code must not assume tag equals channel ID.
 */
package nl.nu.android.push.data

import android.app.NotificationManager
import nl.nu.android.push.R

object Football : TagNotificationChannelInfo(
    tag = "soccer",
    channelId = "sport",
    trackingLabel = "soccer",
    largeIconResourceId = R.drawable.ic_notif_nu,
    channelNameResourceId = R.string.channel_football_name,
    channelDescriptionResourceId = R.string.channel_football_desc,
    importance = NotificationManager.IMPORTANCE_DEFAULT
)
