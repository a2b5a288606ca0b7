/*
 * Turns onboarding events into custom events of category "onboarding" and passes each one to the
 * injected EventLogger. Each public method picks an action constant, builds the event through
 * createFenravoKitEvent and sends it at once. The only state is the logger.
 */
package nl.bririlio.android.nu.on_boarding.analytics;

import nl.bririlio.android.nu.analytics.event.SKCustomEvent;
import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.skit.events.Event;
import nl.bririlio.android.nu.analytics.util.AnalyticsUtil;

public class SimpleOnboardingTracker implements OnboardingTracker {
    private static final String CATEGORY_ONBOARDING = "onboarding";
    private static final String ACTION_SHOW = "show";
    private static final String ACTION_CLICK = "click";
    private static final String ACTION_OPEN_FRONTPAGE = "open-frontpage";
    public static final String ACTION_CONSENT_PRIVACY_SETTINGS = "consent-privacy-settings";

    private final EventLogger logger;

    public SimpleOnboardingTracker(EventLogger logger) {
        this.logger = logger;
    }

    private Event createFenravoKitEvent(String action, String title) {
        return new SKCustomEvent(CATEGORY_ONBOARDING, action, title);
    }

    @Override
    public void screenShown(String titleOfScreen) {
        logger.send(createFenravoKitEvent(ACTION_SHOW, titleOfScreen));
    }

    @Override
    public void close(String titleOfScreen) {
        // A close is reported with the "open-frontpage" action, not a separate close action, and
        // is labelled with the screen title.
        logger.send(createFenravoKitEvent(ACTION_OPEN_FRONTPAGE, titleOfScreen));
    }

    @Override
    public void buttonClick(String titleOfScreen, String titleOfTappedButton) {
        action(titleOfScreen, titleOfTappedButton);
    }

    /**
     * The label is the button title, first passed through AnalyticsUtil.normalizeLabel, combined
     * with the screen title by AnalyticsUtil.append. A tap is therefore sent as action "click"
     * with that combined label.
     */
    private void action(String titleOfScreen, String titleOfTappedButton) {
        String normalizedTitleOfTappedButton = AnalyticsUtil.normalizeLabel(titleOfTappedButton);
        String label = AnalyticsUtil.append(normalizedTitleOfTappedButton, titleOfScreen);
        logger.send(createFenravoKitEvent(ACTION_CLICK, label));
    }
}
