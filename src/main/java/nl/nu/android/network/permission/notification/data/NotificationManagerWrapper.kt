/*
 * Forwards notification queries to an injected NotificationManager, giving callers one object for
 * the app-wide switch and per-channel lookups.
 */
package nl.nu.android.network.permission.notification.data

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi
import javax.inject.Inject

/**
 * Wrapper class for methods on NotificationManager
 */
class NotificationManagerWrapper @Inject constructor(
    private val notificationManager: NotificationManager
) {
    /**
     * Channel lookup needs Android O or later; returns null for an unknown channel id.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun getNotificationChannel(channelId: String) : NotificationChannel? {
        return notificationManager.getNotificationChannel(channelId)
    }

    fun areNotificationsEnabled() : Boolean {
        return notificationManager.areNotificationsEnabled()
    }
}
