/*
 * Contract for reporting an opened notification with its type and unread flag.
 */
package nl.bririlio.android.notificationcenter.analytics

interface NotificationCenterEventTracker {
    fun openNotification(
        type: String,
        unread: Boolean
    )
}
