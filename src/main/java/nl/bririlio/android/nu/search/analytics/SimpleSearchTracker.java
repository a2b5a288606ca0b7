/*
 * Turns search tracker calls into custom events in category "search" and sends them through the
 * EventLogger. Each call picks a fixed action string. Labels come from the search term as
 * normalized by AnalyticsUtil, or for opened articles from type, id, name and term joined by
 * AnalyticsUtil.append.
 */
package nl.bririlio.android.nu.search.analytics;

import nl.bririlio.android.nu.analytics.skit.events.Event;

import java.util.List;

import nl.bririlio.android.core.block.api2.model.TrackingObject;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.TrackingInfo;
import nl.bririlio.android.nu.analytics.event.SKCustomEvent;
import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.util.AnalyticsUtil;

public class SimpleSearchTracker implements SearchTracker {

    private final EventLogger logger;

    private static final String CATEGORY_SEARCH = "search";

    private static final String ACTION_SEARCH_COVERED = "manual-covered-search";
    private static final String ACTION_SEARCH_UNCOVERED = "manual-uncovered-search";
    private static final String ACTION_OPEN_ITEM_FROM_SEARCH = "open-content";
    private static final String ACTION_SEARCH_CLEAR = "clear-search";
    private static final String ACTION_SEARCH_CLOSE = "close-search";

    public SimpleSearchTracker(EventLogger logger){
        this.logger = logger;
    }

    @Override
    public void search(String searchTerm, List<Block> results) {
        // The action depends only on whether the list is empty: no results gives
        // "manual-uncovered-search", any result gives "manual-covered-search". A null list throws.
        if(results.isEmpty()){
            logger.send(createFenravoKitEvent(ACTION_SEARCH_UNCOVERED, AnalyticsUtil.normalizeLabel( searchTerm)));
        } else {
            logger.send(createFenravoKitEvent(ACTION_SEARCH_COVERED, AnalyticsUtil.normalizeLabel( searchTerm)));
        }
    }

    @Override
    public void clear(){
        logger.send(createFenravoKitEvent(ACTION_SEARCH_CLEAR, ""));
    }

    @Override
    public void close(){
        logger.send(createFenravoKitEvent(ACTION_SEARCH_CLOSE, ""));
    }

    @Override
    public void openArticleFromSearch(TrackingInfo trackingInfo, String searchTerm){
        // Tracking info that is not a TrackingObject, including null, sends no event.
        if(!(trackingInfo instanceof TrackingObject)){
            return;
        }
        TrackingObject trackingObject = (TrackingObject)trackingInfo;

        logger.send(createFenravoKitEvent(ACTION_OPEN_ITEM_FROM_SEARCH,
                        AnalyticsUtil.append(
                        trackingObject.type(),
                        trackingObject.id(),
                        trackingObject.name(),
                        AnalyticsUtil.normalizeLabel(searchTerm))));
    }

    /**
     * Every event from this tracker shares the "search" category and differs only in action and
     * label.
     */
    private Event createFenravoKitEvent(String action,  String label) {
        return new SKCustomEvent(CATEGORY_SEARCH,action,label);
    }
}
