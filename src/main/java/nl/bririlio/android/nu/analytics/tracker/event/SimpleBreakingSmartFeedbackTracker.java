/*
 * Sends one push-notification event when the user marks a push as not relevant. The action carries
 * the push's tracking label. The label combines the item id, this device's push registration id
 * and the notification text.
 */
package nl.bririlio.android.nu.analytics.tracker.event;

import nl.nu.android.push.PushNotificationService;
import nl.nu.android.push.tracking.PushTrackModel;
import nl.bririlio.android.nu.analytics.event.SKCustomEvent;
import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.skit.events.Event;
import nl.bririlio.android.nu.analytics.util.AnalyticsUtil;

public class SimpleBreakingSmartFeedbackTracker implements BreakingSmartFeedbackTracker {

    private static final String CATEGORY_PUSH_NOTIFICATION = "push-notification";

    private final EventLogger logger;
    private final PushNotificationService pushNotificationService;

    public SimpleBreakingSmartFeedbackTracker(
            EventLogger logger,
            PushNotificationService pushNotificationService
    ) {
        this.logger = logger;
        this.pushNotificationService = pushNotificationService;
    }

    @Override
    public void trackNotRelevant(PushTrackModel pushModel) {
        // The action starts with "declined", followed by the push's tracking label, joined by
        // AnalyticsUtil.append.
        final String action = AnalyticsUtil.append("declined", pushModel.getTrackingLabel());
        // Only the notification text is normalized; the item id and the registration id are
        // appended as they are.
        final String label = AnalyticsUtil.append(
                pushModel.getItemId(),
                pushNotificationService.getRegistrationId(),
                AnalyticsUtil.normalizeLabel(pushModel.getText())
        );
        logger.send(createFenravoKitEvent(action, label));
    }

    private Event createFenravoKitEvent(String action, String name) {
        // The category is fixed, so callers supply only the action and the label.
        return new SKCustomEvent(CATEGORY_PUSH_NOTIFICATION, action, name);
    }
}
