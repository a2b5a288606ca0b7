/*
 * Turns onboarding callbacks into SKCustomEvent objects in the onboarding category and sends each
 * one through the EventLogger. The caller's argument becomes the event label, while the event
 * action is fixed per callback: show, open-frontpage or click.
 */
package nl.bririlio.android.nu.fue.analytics;

import nl.bririlio.android.nu.analytics.skit.events.Event;

import nl.bririlio.android.nu.analytics.event.SKCustomEvent;
import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.util.AnalyticsUtil;

public class SimpleFUETracker implements FUETracker {

    public static final String ACTION_CONSENT_PRIVACY_SETTINGS = "consent-privacy-settings";

    private static final String CATEGORY_ONBOARDING = "onboarding";

    private static final String ACTION_SHOW = "show";
    private static final String ACTION_CLICK = "click";
    private static final String ACTION_OPEN_FRONTPAGE = "open-frontpage";

    private final EventLogger logger;

    public SimpleFUETracker(EventLogger logger) {
        this.logger = logger;
    }

    private Event createFenravoKitEvent(String action,
                                       String label) {
        return new SKCustomEvent(CATEGORY_ONBOARDING, action, label);
    }

    @Override
    public void screenShown(String action) {
        Event event = createFenravoKitEvent(ACTION_SHOW, action);

        logger.send(event);
    }

    @Override
    public void close(String action) {
        // The closed card's type is logged as the label under the open-frontpage action.
        Event event = createFenravoKitEvent(ACTION_OPEN_FRONTPAGE, action);

        logger.send(event);
    }

    @Override
    public void buttonClick(String action, String label) {
        action(action, label);
    }

    /**
     * The label is normalized by AnalyticsUtil and then combined with the caller's action through
     * AnalyticsUtil.append, so that action ends up in the event label while the event action stays
     * click.
     */
    private void action(String action, String label) {
        final String normalizedLabel = AnalyticsUtil.normalizeLabel(label);
        Event event = createFenravoKitEvent(ACTION_CLICK, AnalyticsUtil.append(normalizedLabel, action));

        logger.send(event);
    }
}
