/*
 * Fans each push-notification-status event out to every tracker in trackerList from
 * CompositeTrackerBase, calling the same method with the same argument on each in list order; with
 * an empty list every call does nothing.
 */
package nl.bririlio.android.nu.notification.analytics

import nl.bririlio.android.nu.analytics.tracker.CompositeTrackerBase

class CompositePushNotificationStatusTracker :
    CompositeTrackerBase<PushNotificationStatusEventTracker>(), PushNotificationStatusEventTracker {

    override fun show(mode: String) {
        for (tracker in trackerList) {
            tracker.show(mode)
        }
    }

    override fun closeButton(mode: String) {
        for (tracker in trackerList) {
            tracker.closeButton(mode)
        }
    }

    override fun deviceSettingsButton() {
        for (tracker in trackerList) {
            tracker.deviceSettingsButton()
        }
    }

    override fun toggle(state: Boolean) {
        for (tracker in trackerList) {
            tracker.toggle(state)
        }
    }
}
