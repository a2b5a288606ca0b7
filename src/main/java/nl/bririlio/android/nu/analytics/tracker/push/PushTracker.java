/*
 * Push tracking contract whose default trackReceived forwards to pushReceived, so any PushTracker
 * also satisfies LegacyPushReceivedTracker by implementing only pushReceived and pushOpened.
 */
package nl.bririlio.android.nu.analytics.tracker.push;

import nl.nu.android.push.tracking.LegacyPushReceivedTracker;
import nl.nu.android.push.tracking.PushTrackModel;
import nl.bririlio.android.nu.analytics.tracker.Tracker;

public interface PushTracker extends Tracker, LegacyPushReceivedTracker {

    void pushReceived(PushTrackModel model);

    void pushOpened(PushTrackModel model);

    @Override
    default void trackReceived(PushTrackModel model) {
        pushReceived(model);
    }
}
