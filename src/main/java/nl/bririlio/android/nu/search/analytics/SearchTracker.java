package nl.bririlio.android.nu.search.analytics;

import java.util.List;

import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.TrackingInfo;
import nl.bririlio.android.nu.analytics.tracker.Tracker;

/**
 * Analytics hooks for the search page. Several implementations can be combined through
 * CompositeSearchTracker.
 */
public interface SearchTracker extends Tracker {
    /**
     * User searches for the specified query. List of results
     * will be included in the parameters.
     *
     * @param searchTerm search query.
     * @param results result of the query.
     */
    void search(String searchTerm, List<Block> results);

    /**
     * User clears search query.
     */
    void clear();

    /**
     * User closes the search page
     */
    void close();

    /**
     * User opens article from search page
     *
     * @param trackingInfo Tracking info
     * @param searchTerm search query.
     */
    void openArticleFromSearch(TrackingInfo trackingInfo, String searchTerm);

}
