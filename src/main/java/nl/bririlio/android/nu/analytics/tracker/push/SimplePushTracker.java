/*
 * Sends push received and opened events as SKCustomEvents in the "push-notification" category via
 * EventLogger. The action inserts the model's tracking label into a template. getLabel builds the
 * label from the item id, the current push registration id and the normalized text.
 */
package nl.bririlio.android.nu.analytics.tracker.push;

import java.util.Locale;

import nl.nu.android.push.PushNotificationService;
import nl.nu.android.push.tracking.PushTrackModel;
import nl.bririlio.android.nu.analytics.event.SKCustomEvent;
import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.skit.events.Event;
import nl.bririlio.android.nu.analytics.util.AnalyticsUtil;

public class SimplePushTracker implements PushTracker {

    private static final String KEY_CATEGORY_PUSH_NOTIFICATION = "push-notification";
    private static final String ACTION_RECEIVED = "received_%s";
    private static final String ACTION_OPENED = "opened_%s";

    private final EventLogger logger;
    private final PushNotificationService pushNotificationService;

    public SimplePushTracker(EventLogger logger, PushNotificationService pushNotificationService) {
        this.logger = logger;
        this.pushNotificationService = pushNotificationService;
    }

    @Override
    public void pushReceived(PushTrackModel model) {
        String action = String.format(Locale.getDefault(), ACTION_RECEIVED, model.getTrackingLabel());
        // Received events use the builder that passes true as SKCustomEvent's fourth argument,
        // while pushOpened below uses the three-argument form.
        logger.send(createFenravoKitNonInteractionEvent(action, getLabel(model.getItemId(), model.getText())));
    }

    @Override
    public void pushOpened(PushTrackModel model) {
        String action = String.format(Locale.getDefault(), ACTION_OPENED, model.getTrackingLabel());
        logger.send(createFenravoKitEvent(action, getLabel(model.getItemId(), model.getText())));
    }

    /**
     * The registration id is read from PushNotificationService on every call. Item "123", id "r"
     * and text normalized to "t" give "123_r_t", and a null part appears as "null".
     */
    private String getLabel(String itemId, String text) {
        String registrationId = pushNotificationService.getRegistrationId();
        return String.format(Locale.getDefault(), "%s_%s_%s", itemId, registrationId, AnalyticsUtil.normalizeLabel(text));
    }

    private Event createFenravoKitEvent(String action, String label) {
        return new SKCustomEvent(KEY_CATEGORY_PUSH_NOTIFICATION, action, label);
    }

    private Event createFenravoKitNonInteractionEvent(String action, String label) {
        return new SKCustomEvent(KEY_CATEGORY_PUSH_NOTIFICATION, action, label, true);
    }
}
