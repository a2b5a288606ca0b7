/*
 * Turns login outcomes into custom events in one fixed category and hands them to an EventLogger.
 * The action is the platform followed by "_login". The label is success or failure, followed by an
 * underscore and the area when an area is given.
 */
package nl.bririlio.android.nu.login.analytics;

import android.text.TextUtils;

import java.util.Locale;

import nl.bririlio.android.nu.analytics.event.SKCustomEvent;
import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.skit.events.Event;

public class SimpleLoginTracker implements LoginTracker {

    private static final String CATEGORY_LOGIN = "fenravo-account-login-flow";
    private static final String ACTION_LOGIN = "%s_login";
    /**
     * %1s is a minimum width of 1, not an argument index, so the two arguments are used in the
     * order given: outcome first, then area.
     */
    private static final String LABEL = "%1s_%2s";
    private static final String LABEL_SUCCESS = "success";
    private static final String LABEL_FAILURE = "failure";

    private final EventLogger logger;

    public SimpleLoginTracker(EventLogger logger) {
        this.logger = logger;
    }

    @Override
    public void loginSuccess(String platform, String area) {
        // Example: platform "email" with area "comments" gives action "email_login" and label
        // "success_comments".
        logger.send(createFenravoKitEvent(String.format(Locale.ROOT, ACTION_LOGIN, platform),
                getEventLabel(area, LABEL_SUCCESS)));
    }

    @Override
    public void loginFailure(String platform, String area) {
        logger.send(createFenravoKitEvent(String.format(Locale.ROOT, ACTION_LOGIN, platform),
                getEventLabel(area, LABEL_FAILURE)));
    }

    private Event createFenravoKitEvent(String action, String label) {
        return new SKCustomEvent(CATEGORY_LOGIN, action, label);
    }

    private String getEventLabel(String area, String successOrFailure) {
        // A null or empty area yields just "success" or "failure", with no trailing underscore.
        return !TextUtils.isEmpty(area) ? String.format(Locale.ROOT, LABEL, successOrFailure, area) : successOrFailure;
    }
}
