/*
 * Forwards events to a GoogleBackend, refreshing four custom dimensions before each send. The
 * dimensions are screen orientation, push permission, online state and a limit-ad-tracking flag
 * from the consent provider. If the backend cannot be created, every send is ignored.
 */
package nl.bririlio.android.nu.analytics.log;

import android.content.Context;

import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.analytics.skit.Backend;
import nl.bririlio.android.nu.analytics.skit.events.Event;
import nl.bririlio.android.nu.analytics.util.AnalyticsUtil;

public class GoogleLogger implements EventLogger
{
    private final Context context;
    private GoogleBackend logger;
    private ConsentDataPrivacyGateProvider consentDataPrivacyGateProvider;
    public GoogleLogger(Context context, ConsentDataPrivacyGateProvider consentDataPrivacyGateProvider) {
        this.context = context;
        this.consentDataPrivacyGateProvider = consentDataPrivacyGateProvider;
        try
        {
            // On failure the stack trace is printed and logger stays null, which turns send into a
            // no-op.
            logger = createLogger();
        }
        catch (Backend.BackEndInitializationException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Protected so a subclass can supply its own backend.
     */
    protected GoogleBackend createLogger() throws Backend.BackEndInitializationException {
         return new GoogleBackend(context);
    }

    @Override
    public void send(Event event)
    {
        if (logger != null) {
            // The dimensions must be set before sendToBackend, because GoogleBackend copies its
            // current dimension maps into each hit.
            setCustomParams();
            sendToBackend(event);
        }
    }

    /**
     * Protected so a subclass can intercept delivery.
     */
    protected void sendToBackend(Event event) {
        logger.sendData(event);
    }

    private void setCustomParams() {
        logger.setCustomDimension(R.integer.ga_custom_dimension_orientation, AnalyticsUtil.getOrientationString(context));
        logger.setCustomDimension(R.integer.ga_custom_dimension_push, AnalyticsUtil.getPushPermissionState(context));
        logger.setCustomDimension(R.integer.ga_custom_dimension_online, AnalyticsUtil.getOnlineState(context));
        // The value is inverted: "on" means ad tracking is not enabled.
        logger.setCustomDimension(R.integer.ga_custom_dimension_limitadtracking, !consentDataPrivacyGateProvider.isAdTrackingEnabled() ? "on" : "off");
    }

    @Override
    public LoggerType getLoggerType()
    {
        return LoggerType.Google;
    }

}
