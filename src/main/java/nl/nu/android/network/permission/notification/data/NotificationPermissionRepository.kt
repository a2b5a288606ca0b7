package nl.nu.android.network.permission.notification.data

/**
 * Interface that a NotificationPermissionRepository should implement
 */
interface NotificationPermissionRepository {
    /**
     * Function for checking whether all notifications are allowed
     */
    fun areAllNotificationsAllowed():Boolean
}
