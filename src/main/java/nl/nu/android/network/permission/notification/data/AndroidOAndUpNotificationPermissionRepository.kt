package nl.nu.android.network.permission.notification.data

import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi
import javax.inject.Inject

/**
 * Notification permission repository that checks the notification channels
 */
class AndroidOAndUpNotificationPermissionRepository @Inject constructor(
    private val notificationManagerWrapper: NotificationManagerWrapper
) : NotificationPermissionRepository {

    private val channels = listOf(NOTIFICATION_CHANNEL_BREAKING, NOTIFICATION_CHANNEL_BREAKING_SMART, NOTIFICATION_CHANNEL_MIJN_NU, NOTIFICATION_CHANNEL_SPORT, NOTIFICATION_CHANNEL_BREAKING_REGION)

    @RequiresApi(Build.VERSION_CODES.O)
    override fun areAllNotificationsAllowed(): Boolean {
        // The app-wide switch overrides every channel, so a disabled app returns false without
        // reading any channel.
        if (!notificationManagerWrapper.areNotificationsEnabled()) return false

        channels.forEach { channelId ->
            val channel = notificationManagerWrapper.getNotificationChannel(channelId)
            // A channel that was never created comes back null and is skipped, so it never causes
            // false.
            channel?.let {
                // Only IMPORTANCE_NONE, where the user blocked the channel, counts as disallowed;
                // low importance still passes.
                if (it.importance == NotificationManager.IMPORTANCE_NONE) {
                    return false
                }
            }
        }
        return true
    }

    companion object {
        // Constant for the Breaking notification channel
        private const val NOTIFICATION_CHANNEL_BREAKING = "breaking"

        // Constant for the Breaking region notification channel
        private const val NOTIFICATION_CHANNEL_BREAKING_REGION = "breaking_region"

        // Constant for the Breaking smart notification channel
        private const val NOTIFICATION_CHANNEL_BREAKING_SMART = "breaking_smart"

        // Constant for the mijn.nu notification channel
        private const val NOTIFICATION_CHANNEL_MIJN_NU = "mijn_nu"

        // Constant for the Sport notification channel
        private const val NOTIFICATION_CHANNEL_SPORT = "sport"
    }
}
