/*
 * Single callback for a push notification that the user marked as not relevant.
 */
package nl.bririlio.android.nu.analytics.tracker.event;

import nl.nu.android.push.tracking.PushTrackModel;
import nl.bririlio.android.nu.analytics.tracker.Tracker;

public interface BreakingSmartFeedbackTracker extends Tracker {

    void trackNotRelevant(PushTrackModel model);
}
