/*
 * Forwards each FUETracker call to every tracker returned by getTrackerList, in the list's
 * iteration order, with the arguments unchanged.
 */
package nl.bririlio.android.nu.fue.analytics;

import nl.bririlio.android.nu.analytics.tracker.CompositeTrackerBase;

public class CompositeFUETracker extends CompositeTrackerBase<FUETracker> implements FUETracker {
    @Override
    public void screenShown(String type) {
        for (FUETracker tracker : getTrackerList()) {
            tracker.screenShown(type);
        }
    }

    @Override
    public void close(String type) {
        for (FUETracker tracker : getTrackerList()) {
            tracker.close(type);
        }
    }

    @Override
    public void buttonClick(String action, String label) {
        for (FUETracker tracker : getTrackerList()) {
            tracker.buttonClick(action, label);
        }
    }
}
