/*
 * Defines a second high-importance breaking channel, tagged "breaking_smart", that differs from
 * BreakingNU in tag, channel ID, strings and its ic_mijn_nu large icon.
 */
package nl.nu.android.push.data

import android.app.NotificationManager
import nl.nu.android.push.R

object BreakingSmart : TagNotificationChannelInfo(
    tag = "breaking_smart",
    channelId = "breaking_smart_v1",
    trackingLabel = "breaking_smart",
    largeIconResourceId = R.drawable.ic_mijn_nu,
    channelNameResourceId = R.string.channel_breaking_smart_name,
    channelDescriptionResourceId = R.string.channel_breaking_smart_desc,
    importance = NotificationManager.IMPORTANCE_HIGH
)
