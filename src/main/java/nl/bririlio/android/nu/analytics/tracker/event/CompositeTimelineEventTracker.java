/*
 * Fans each timeline event out to every tracker returned by getTrackerList, in list order, so one
 * call reaches all registered trackers.
 */
package nl.bririlio.android.nu.analytics.tracker.event;

import nl.bririlio.android.nu.analytics.tracker.CompositeTrackerBase;

public class CompositeTimelineEventTracker extends CompositeTrackerBase<TimelineEventTracker> implements TimelineEventTracker {
    @Override
    public void appUpdateNeededShowPopup() {
        // An empty tracker list makes this call do nothing.
        for (TimelineEventTracker t : getTrackerList()) {
            t.appUpdateNeededShowPopup();
        }
    }

    @Override
    public void appUpdateNeededClickedUpdate() {
        for (TimelineEventTracker t : getTrackerList()) {
            t.appUpdateNeededClickedUpdate();
        }
    }
}
