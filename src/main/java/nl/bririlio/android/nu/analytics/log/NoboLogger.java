/*
 * Adds a fixed set of comScore-scoped labels to each event, plus login state and a truncated hash
 * of the advertising id. It then hands the event's comScore parameters to
 * Analytics.notifyViewEvent. The caller's event object is changed in place, and the same instance
 * is sent.
 */
package nl.bririlio.android.nu.analytics.log;

import android.content.Context;

import com.comscore.Analytics;

import nl.nu.android.account.data.UserRepository;
import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.analytics.skit.BackendType;
import nl.bririlio.android.nu.analytics.skit.events.Event;
import nl.bririlio.android.nu.util.NUHashUtil;

public class NoboLogger implements EventLogger
{
    private final Context context;
    private final UserRepository userRepository;
    private final ConsentDataPrivacyGateProvider consentDataPrivacyGateProvider;

    public NoboLogger(Context context, UserRepository userRepository, ConsentDataPrivacyGateProvider consentDataPrivacyGateProvider)
    {
        this.context = context;
        this.userRepository = userRepository;
        this.consentDataPrivacyGateProvider = consentDataPrivacyGateProvider;
    }

    @Override
    public void send(Event rawEvent)
    {
        // wrapEvent mutates and returns the same instance, so the caller's event keeps these
        // parameters after the send.
        final Event wrappedEvent = wrapEvent(rawEvent);
        sendToBackend(wrappedEvent);
    }

    protected void sendToBackend(Event event) {
        // Only parameters scoped to BackendType.COMSCORE are passed on.
        Analytics.notifyViewEvent(event.getCustomParameters(BackendType.COMSCORE));
    }

    @Override
    public LoggerType getLoggerType()
    {
        return LoggerType.Nobo;
    }

    private Event wrapEvent(Event event) {
//        nb* - Newsbiz label ids
//        nmo* - Newsbiz market optimizer data
        final boolean loggedIn = userRepository.isLoggedIn();
        event.addCustomParameter(BackendType.COMSCORE, "nb_01", "Fenravo"); // vendor
        event.addCustomParameter(BackendType.COMSCORE, "nb_02", "Fenravo"); // uitgever
        event.addCustomParameter(BackendType.COMSCORE, "nb_11", "app"); // distributiekanaal
        // The app name comes from resources, so it follows the installed app's string.
        event.addCustomParameter(BackendType.COMSCORE, "nb_12", context.getString(R.string.app_name)); // distributie publicatie
        event.addCustomParameter(BackendType.COMSCORE, "nb_22", "n"); // type content
        event.addCustomParameter(BackendType.COMSCORE, "nb_23", "n"); // deelvertoning
        event.addCustomParameter(BackendType.COMSCORE, "nb_24", loggedIn ? "y" : "n"); // login label
        event.addCustomParameter(BackendType.COMSCORE, "nb_25", "NU.nl"); // merktitel
        event.addCustomParameter(BackendType.COMSCORE, "nb_29", "general"); // titelvariant
        event.addCustomParameter(BackendType.COMSCORE, "nmo_10", loggedIn ? "1" : "0");

        // The advertising id is hashed before it is used, and the raw id is never added as a
        // parameter.
        final String md5 = NUHashUtil.md5(consentDataPrivacyGateProvider.getAdvertisingId());
        // truncate the hash to at most 16 characters
        final String truncatedHash = md5.length() > 16 ? md5.substring(0, 16) : md5;
        event.addCustomParameter(BackendType.COMSCORE, "nb_idfa", truncatedHash); // mobile idfa
        return event;
    }
}
