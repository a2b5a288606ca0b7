/*
 * Defines a push notification status contract: implementers supply subscription and button
 * handlers, while the defaults decide from an article's breaking timestamp whether to show it and
 * check whether notifications are enabled.
 */
package nl.bririlio.android.core.article.util

import android.content.Context
import android.app.NotificationManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import nl.bririlio.android.core.block.api2.model.article.FullArticle

interface PushNotificationStatusInterface {

    fun subscribe()

    fun unsubscribe()

    fun shouldShow(article: FullArticle) = article.breakingAt() != null

    fun isChannelEnabled(context: Context, channelId: String): Boolean {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                val nm = context.getSystemService(Context.NOTIFICATION_SERVICE)
                        as NotificationManager
                // From Android O, a channel set to IMPORTANCE_NONE counts as disabled even when
                // the app's notifications are on.
                nm.areNotificationsEnabled() &&
                        nm.getNotificationChannel(channelId).importance != NotificationManager.IMPORTANCE_NONE
            }
            else -> NotificationManagerCompat.from(context).areNotificationsEnabled()
        }
    }

    fun closeButtonClicked()

    fun settingsButtonClicked()

}
