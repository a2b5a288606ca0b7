/*
 * Contract for trackers that report the active A/B test variants, given as a map.
 */
package nl.bririlio.android.nu.analytics.tracker.event;

import java.util.Map;

import nl.bririlio.android.nu.analytics.tracker.Tracker;

public interface FirebaseConfigTracker extends Tracker {

    void trackABTestVariants(Map<String, String> variants);

}
