/*
 * Passes each not-relevant push feedback to every registered feedback tracker, in list order.
 */
package nl.bririlio.android.nu.analytics.tracker.event;

import nl.nu.android.push.tracking.PushTrackModel;
import nl.bririlio.android.nu.analytics.tracker.CompositeTrackerBase;

public class CompositeBreakingSmartFeedbackTracker extends CompositeTrackerBase<BreakingSmartFeedbackTracker> implements BreakingSmartFeedbackTracker{

    @Override
    public void trackNotRelevant(PushTrackModel pushModel) {
        for (BreakingSmartFeedbackTracker tracker : getTrackerList()) {
            tracker.trackNotRelevant(pushModel);
        }
    }
}
