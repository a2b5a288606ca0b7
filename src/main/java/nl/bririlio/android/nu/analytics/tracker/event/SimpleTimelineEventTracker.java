/*
 * Turns the two app-update popup events into custom analytics events under the liveblog category
 * and passes each to the injected EventLogger. Showing the popup and pressing its update button
 * share one action and differ only by label.
 */
package nl.bririlio.android.nu.analytics.tracker.event;

import nl.bririlio.android.nu.analytics.event.SKCustomEvent;
import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.skit.events.Event;

public class SimpleTimelineEventTracker implements TimelineEventTracker {
    private static final String CATEGORY_LIVEBLOG = "liveblog";

    private static final String ACTION_APP_UPDATE_NEEDED = "app-update-needed";
    private static final String LABEL_POPUP_SHOW = "show";
    private static final String LABEL_POPUP_UPDATE = "update";

    private final EventLogger logger;

    public SimpleTimelineEventTracker(EventLogger logger) {
        this.logger = logger;
    }

    @Override
    public void appUpdateNeededShowPopup() {
        logger.send(createFenravoKitEvent(ACTION_APP_UPDATE_NEEDED, LABEL_POPUP_SHOW));
    }

    @Override
    public void appUpdateNeededClickedUpdate() {
        logger.send(createFenravoKitEvent(ACTION_APP_UPDATE_NEEDED, LABEL_POPUP_UPDATE));
    }

    /**
     * Every event gets the fixed liveblog category, so only the action and label vary between
     * calls.
     */
    private Event createFenravoKitEvent(String action, String label) {
        return new SKCustomEvent(CATEGORY_LIVEBLOG, action, label);
    }
}
