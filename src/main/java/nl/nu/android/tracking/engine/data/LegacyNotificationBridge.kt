/*
 * Holds a process-wide, mutable count of unread notifications, starting at zero.
 */
package nl.nu.android.tracking.engine.data

/**
 * Stores unread notification count.
 */
@Deprecated("It will be gone with snowplow implementation")
object LegacyNotificationBridge {
    @JvmField
    var unreadNotificationCount: Int = 0
}
