/*
 * Records a snackbar action click by building one custom event in the snackbar-toast category with
 * action click, then handing it to the injected EventLogger to send.
 */
package nl.bririlio.android.nu.analytics.tracker.event;

import nl.bririlio.android.nu.analytics.event.SKCustomEvent;
import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.skit.events.Event;
import nl.bririlio.android.nu.analytics.util.AnalyticsUtil;

public class SimpleSnackbarEventTracker implements SnackbarEventTracker {

    private final String CATEGORY_SNACKBAR = "snackbar-toast";
    private final String ACTION_SNACKBAR_CLICK = "click";

    private final EventLogger logger;

    public SimpleSnackbarEventTracker(EventLogger logger) {
        this.logger = logger;
    }

    @Override
    public void clickSnackbarAction(String itemName, String buttonName) {
        // The label is built by AnalyticsUtil from the item and button names, so both must be
        // passed in this order.
        logger.send(createFenravoKitEvent(ACTION_SNACKBAR_CLICK,
                AnalyticsUtil.appendLabelWithNormalization(itemName, buttonName)));
    }

    private Event createFenravoKitEvent(String action, String label) {
        return new SKCustomEvent(CATEGORY_SNACKBAR, action, label);
    }

}
