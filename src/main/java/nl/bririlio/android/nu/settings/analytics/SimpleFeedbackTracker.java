/*
 * Builds a feedback event whose label carries the star rating and hands it to the injected
 * EventLogger, one event for each send call.
 */
package nl.bririlio.android.nu.settings.analytics;

import java.util.Locale;

import nl.bririlio.android.nu.analytics.event.SKCustomEvent;
import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.skit.events.Event;
import nl.bririlio.android.nu.analytics.util.AnalyticsUtil;

public class SimpleFeedbackTracker implements FeedbackTracker {

    private static final String CATEGORY_FEEDBACK = "feedback";
    private static final String ACTION_SEND = "send";
    private static final String RATING = "rating %d star";

    private final EventLogger logger;

    public SimpleFeedbackTracker(EventLogger logger) {
        this.logger = logger;
    }

    @Override
    public void send(int rating) {
        // A rating of 4 is formatted as "rating 4 star" with the device locale, and that text goes
        // through AnalyticsUtil.normalizeLabel before it becomes the label of a feedback/send
        // event.
        logger.send(createFenravoKitEvent(ACTION_SEND, AnalyticsUtil.normalizeLabel(String.format(Locale.getDefault(), RATING, rating))));
    }

    private Event createFenravoKitEvent(String action, String label) {
        return new SKCustomEvent(CATEGORY_FEEDBACK, action, label);
    }

}
