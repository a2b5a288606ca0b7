/*
 * Contract for recording push-notification-status events, implemented both by a logging tracker
 * and by a fan-out composite.
 */
package nl.bririlio.android.nu.notification.analytics

import nl.bririlio.android.nu.analytics.tracker.Tracker

interface PushNotificationStatusEventTracker : Tracker {
    fun show(mode: String)
    fun closeButton(mode: String)
    fun deviceSettingsButton()
    fun toggle(state: Boolean)
}
