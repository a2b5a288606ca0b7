/*
 * Supplies the x-permission-notifications request header, recomputed from the repository on every
 * read so it follows the current settings.
 */
package nl.nu.android.network.permission.notification.data

import javax.inject.Inject

import nl.nu.android.network.modifiers.HeaderModifier

/**
 * Class that implements the notification permission header modifier
 */
class NotificationPermissionHeaderModifier @Inject constructor(
    private val notificationPermissionRepository: NotificationPermissionRepository
) : HeaderModifier {
    override val parameter: String
        get() = "x-permission-notifications"
    /**
     * Gives "1" only when every notification is allowed, otherwise "0".
     */
    override val value: String
        get() = if (notificationPermissionRepository.areAllNotificationsAllowed()) "1" else "0"
}
