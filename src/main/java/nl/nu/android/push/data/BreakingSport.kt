/*
 * Defines the high-importance sport breaking channel; it shares BreakingNU's large icon and
 * importance but has its own tag, channel ID, tracking label and strings.
 */
package nl.nu.android.push.data

import android.app.NotificationManager
import nl.nu.android.push.R

object BreakingSport : TagNotificationChannelInfo(
    tag = "breaking_sport",
    channelId = "breaking_sport_v1",
    trackingLabel = "breaking_sport",
    largeIconResourceId = R.drawable.ic_notif_nu,
    channelNameResourceId = R.string.channel_breaking_sport_name,
    channelDescriptionResourceId = R.string.channel_breaking_sport_desc,
    importance = NotificationManager.IMPORTANCE_HIGH
)
