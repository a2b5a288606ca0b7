/*
 * Fans A/B test variant reports out to every tracker held by the composite base, calling each one
 * in list order with the same map.
 */
package nl.bririlio.android.nu.analytics.tracker.event;

import java.util.Map;

import nl.bririlio.android.nu.analytics.tracker.CompositeTrackerBase;

public class CompositeFirebaseConfigTracker
        extends CompositeTrackerBase<FirebaseConfigTracker>
        implements FirebaseConfigTracker {

    @Override
    public void trackABTestVariants(Map<String, String> experiments) {
        for (FirebaseConfigTracker tracker : getTrackerList()) {
            tracker.trackABTestVariants(experiments);
        }
    }

}
