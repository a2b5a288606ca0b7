/*
 * Turns push-notification-status calls into SKCustomEvent objects under one fixed category and
 * sends each to the injected EventLogger as soon as it is called. The method called picks the
 * action, and the label comes from the mode argument, a fixed disabled label, or the toggle state.
 */
package nl.bririlio.android.nu.notification.analytics

import nl.bririlio.android.nu.analytics.event.SKCustomEvent
import nl.bririlio.android.nu.analytics.log.EventLogger

private const val CATEGORY_NOTIFICATION_STATUS = "push-notification-promo"

private const val ACTION_SHOW = "show"
private const val ACTION_CLOSE_CLICKED = "close"
private const val ACTION_DEVICE_SETTINGS_CLICKED = "device-settings"
private const val ACTION_TOGGLE_CLICKED = "toggle"

private const val LABEL_TOGGLE_BREAKING = "breaking-"

private const val STATE_ON = "on"
private const val STATE_OFF = "off"

class PushNotificationStatusTracker(val logger: EventLogger) :
    PushNotificationStatusEventTracker {

    companion object {
        const val LABEL_DISABLED = "disabled"
    }

    private fun createFenravoKitEvent(action: String, label: String) =
        SKCustomEvent(CATEGORY_NOTIFICATION_STATUS, action, label)

    override fun show(mode: String) {
        logger.send(createFenravoKitEvent(ACTION_SHOW, mode))
    }

    override fun closeButton(mode: String) {
        logger.send(createFenravoKitEvent(ACTION_CLOSE_CLICKED, mode))
    }

    override fun deviceSettingsButton() {
        logger.send(createFenravoKitEvent(ACTION_DEVICE_SETTINGS_CLICKED, LABEL_DISABLED))
    }

    override fun toggle(state: Boolean) {
        // The label joins the prefix and the state with no separator, so true gives "breaking-on"
        // and false gives "breaking-off".
        val label = "$LABEL_TOGGLE_BREAKING${if (state) STATE_ON else STATE_OFF}"
        logger.send(createFenravoKitEvent(ACTION_TOGGLE_CLICKED, label))
    }
}
