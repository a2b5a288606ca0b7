/*
 * Forwards each openNotification call, with its type and unread flag unchanged, to every
 * SimpleNotificationCenterEventTracker in trackerList, in list order; this is the tracker that
 * NotificationClickHandlerImpl reports taps to.
 */
package nl.bririlio.android.nu.notificationcenter.analytics

import nl.bririlio.android.notificationcenter.analytics.NotificationCenterEventTracker
import nl.bririlio.android.nu.analytics.tracker.CompositeTrackerBase
import nl.bririlio.android.nu.analytics.tracker.Tracker

class NotificationCenterTracker :
    CompositeTrackerBase<SimpleNotificationCenterEventTracker>(),
    Tracker,
    NotificationCenterEventTracker {
    override fun openNotification(type: String, unread: Boolean) {
        for (tracker in trackerList) {
            tracker.openNotification(type, unread)
        }
    }
}
