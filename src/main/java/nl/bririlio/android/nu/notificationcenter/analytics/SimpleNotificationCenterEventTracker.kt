/*
 * Logs notification-center taps as SKCustomEvent objects under the fixed "notifications" category
 * and "open-block" action, and sends each one straight to the injected EventLogger. The companion
 * object holds the labels that NotificationClickHandlerImpl passes in as type.
 */
package nl.bririlio.android.nu.notificationcenter.analytics

import nl.bririlio.android.notificationcenter.analytics.NotificationCenterEventTracker
import nl.bririlio.android.nu.analytics.event.SKCustomEvent
import nl.bririlio.android.nu.analytics.log.EventLogger
import nl.bririlio.android.nu.analytics.skit.events.Event
import nl.bririlio.android.nu.analytics.tracker.Tracker

class SimpleNotificationCenterEventTracker(
    val logger: EventLogger,
) : Tracker, NotificationCenterEventTracker {
    override fun openNotification(type: String, unread: Boolean) {
        // The label appends the unread flag after an underscore, so type "info-link" with unread
        // false becomes "info-link_false".
        logger.send(
            createFenravoKitEvent(
                ACTION_OPEN_BLOCK,
                "${type}_$unread",
            ),
        )
    }

    private fun createFenravoKitEvent(action: String, label: String): Event =
        SKCustomEvent(CATEGORY_NOTIFICATION_CENTER, action, label)
    companion object {
        const val CATEGORY_NOTIFICATION_CENTER = "notifications"
        const val ACTION_OPEN_BLOCK = "open-block"
        const val LABEL_RESPECTS = "nujij-respects"
        const val LABEL_REPLIES = "nujij-replies"
        const val LABEL_HIGHLIGHT = "nujij-highlight"
        const val LABEL_INFORMATION = "info-link"
        const val LABEL_UNSUPPORTED = "unsupported"
    }
}
