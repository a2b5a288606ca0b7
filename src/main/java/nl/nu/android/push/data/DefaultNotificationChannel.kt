/*
 * Defines the default-importance "mijn_nu" channel; it extends NotificationChannelInfo directly,
 * so unlike the tag-based channels it has no tag.
 */
package nl.nu.android.push.data

import android.app.NotificationManager
import nl.nu.android.push.R

object DefaultNotificationChannel : NotificationChannelInfo(
    channelId = "mijn_nu",
    trackingLabel = "filter",
    largeIconResourceId = R.drawable.ic_mijn_nu,
    channelNameResourceId = R.string.channel_default_name,
    channelDescriptionResourceId = R.string.channel_default_desc,
    importance = NotificationManager.IMPORTANCE_DEFAULT
)
