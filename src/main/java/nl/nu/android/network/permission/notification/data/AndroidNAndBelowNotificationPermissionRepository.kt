/*
 * Reports whether notifications are allowed on older Android versions by delegating directly to
 * the wrapper's enabled check.
 */
package nl.nu.android.network.permission.notification.data

import javax.inject.Inject

class AndroidNAndBelowNotificationPermissionRepository @Inject constructor(
    private val notificationManagerWrapper: NotificationManagerWrapper,
) : NotificationPermissionRepository {
    override fun areAllNotificationsAllowed(): Boolean = notificationManagerWrapper.areNotificationsEnabled()
}
