/*
 * Fans pushReceived and pushOpened out to every PushTracker from getTrackerList, passing the same
 * PushTrackModel to each in list order. An empty list drops the event.
 */
package nl.bririlio.android.nu.analytics.tracker.push;

import nl.nu.android.push.tracking.PushTrackModel;
import nl.bririlio.android.nu.analytics.tracker.CompositeTrackerBase;

public class CompositePushTracker extends CompositeTrackerBase<PushTracker> implements PushTracker {

    @Override
    public void pushReceived(PushTrackModel pushTrackModel) {
        for (PushTracker tracker : getTrackerList()) {
            tracker.pushReceived(pushTrackModel);
        }
    }

    @Override
    public void pushOpened(PushTrackModel pushTrackModel) {
        for (PushTracker tracker : getTrackerList()) {
            tracker.pushOpened(pushTrackModel);
        }
    }
}
