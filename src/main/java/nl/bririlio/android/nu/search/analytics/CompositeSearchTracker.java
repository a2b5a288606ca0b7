/*
 * Passes each SearchTracker call on to every tracker from getTrackerList(), in list order, with
 * the same arguments. Callers can therefore hold one SearchTracker and still reach every
 * registered one.
 */
package nl.bririlio.android.nu.search.analytics;

import java.util.List;

import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.TrackingInfo;
import nl.bririlio.android.nu.analytics.tracker.CompositeTrackerBase;

public class CompositeSearchTracker extends CompositeTrackerBase<SearchTracker> implements SearchTracker {

    @Override
    public void search(String searchTerm, List<Block> results) {
        // If one tracker throws, the loop stops and the trackers after it miss that event.
        for (SearchTracker tracker : getTrackerList()) {
            tracker.search(searchTerm, results);
        }
    }

    @Override
    public void clear() {
        for (SearchTracker tracker : getTrackerList()) {
            tracker.clear();
        }
    }

    @Override
    public void close() {
        for (SearchTracker tracker : getTrackerList()) {
            tracker.close();
        }
    }

    @Override
    public void openArticleFromSearch(TrackingInfo trackingInfo, String searchTerm) {
        for (SearchTracker tracker : getTrackerList()) {
            tracker.openArticleFromSearch(trackingInfo, searchTerm);
        }
    }
}
