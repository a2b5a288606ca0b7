/*
 * Sends analytics events to Google Analytics through a GoogleAnalytics wrapper. sendData first
 * tries handleSend, which turns screen views (ContentView) and custom events (CustomEvent) into
 * hit maps. It sends each map on a tracker created for the configured tracking id, adding every
 * custom dimension set so far. Any other event goes through the Engine to the wrapper instead,
 * preceded by a SetParametersEvent that carries the "prop_"-named dimensions. Once initialization
 * fails, the wrapper is null and every call does nothing.
 */
package nl.bririlio.android.nu.analytics.log;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;
import java.util.Map;

import nl.bririlio.android.nu.analytics.event.SKCustomEvent;
import nl.bririlio.android.nu.analytics.skit.Backend;
import nl.bririlio.android.nu.analytics.skit.Engine;
import nl.bririlio.android.nu.analytics.skit.GoogleAnalytics;
import nl.bririlio.android.nu.analytics.skit.events.CustomEvent;
import nl.bririlio.android.nu.analytics.skit.events.Event;
import nl.bririlio.android.nu.analytics.skit.events.SetParametersEvent;
import nl.bririlio.android.nu.analytics.skit.views.ContentView;

public class GoogleBackend implements Backend {

    private static final String PROP_PREFIX = "prop_";

    /**
     * Keyed by the integer value of a resource, not by the resource id. The map is never cleared,
     * so a dimension stays on all later hits until it is overwritten.
     */
    private final Map<Integer, String> customDimensions;
    // Support backend doesn't allow int-based custom dimensions.
    //  So we have a second backend with string-based names
    private final Map<String, String> supportCustomDimensions;
    /**
     * Stays null when initialization throws. Every method checks for null before use.
     */
    private GoogleAnalytics google;
    private final Context context;

    public GoogleBackend(final Context context) {
        this.context = context;
        customDimensions = new HashMap<>(2);
        supportCustomDimensions = new HashMap<>(2);
        // A config failure is swallowed here, leaving google null instead of failing construction.
        try {
            google = new GoogleAnalytics();
            google.initializeFromConfigFile(context);
        } catch (BackEndInitializationException ex) {
            google = null;
        }
    }

    @Override
    public Backend initializeFromConfigFile(Context context) throws BackEndInitializationException {
        // Returns null when the wrapper is missing, and otherwise the wrapper's own result.
        return google == null ? google : google.initializeFromConfigFile(context);
    }

    @Override
    public void sendData(Event event) {
        // Events sent directly as hits are not sent again. The Engine path runs only for events
        // that transformEvent does not map.
        if (!handleSend(event) && google != null) {
            sendEventWithSkit(event);
        }
    }

    public void setCustomDimension(int id, String value) {
        // Example: a resource whose integer value is 3 and whose entry name is
        // "ga_custom_dimension_push" stores the dimension under key 3 and under
        // "prop_ga_custom_dimension_push".
        customDimensions.put(context.getResources().getInteger(id), value);
        // pretty prop names so it's more human readable at the support backend
        supportCustomDimensions.put(PROP_PREFIX + context.getResources().getResourceEntryName(id), value);
    }

    private Map<String, String> transformEvent(Event event) {
        // ContentView is tested first, so an event that is also a CustomEvent becomes a screen
        // view.
        if (event instanceof ContentView) {
            // construct the view
            HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
            addCustomIntParams(builder);
            return builder.build();
        } else if (event instanceof CustomEvent) {
            HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();
            // A missing parameter yields a null action, category or label, and the cast fails if
            // the stored value is not a String.
            builder.setAction((String) event.getCustomParameters().get(GoogleAnalytics.EventLabel.ACTION.toString()));
            builder.setCategory((String) event.getCustomParameters().get(GoogleAnalytics.EventLabel.CATEGORY.toString()));
            builder.setLabel((String) event.getCustomParameters().get(GoogleAnalytics.EventLabel.LABEL.toString()));
            addCustomIntParams(builder);
            if (event instanceof SKCustomEvent) {
                builder.setNonInteraction(((SKCustomEvent) event).isNonInteraction());
            }
            return builder.build();
        }
        // null tells handleSend the event is not handled here.
        return null;
    }

    private void sendEventWithSkit(Event event) {
        // Returning here means a SetParametersEvent that reaches this point is dropped rather than
        // forwarded.
        if (event instanceof SetParametersEvent) {
            return; // parameter events are not forwarded
        }
        // The support parameters go first, so they are set before the event itself is sent through
        // the Engine.
        google.sendData(getSupportCustomParameter());
        Engine.sendEventToBackend(event, google);
    }

    private boolean handleSend(Event event) {
        if (google == null) {
            return false;
        }
        String trackingId = getTrackingId();

        // A new tracker is requested on every send, using the tracking id read from the
        // properties.
        Tracker tracker = google.getCoreInstance().newTracker(trackingId);
        Map<String, String> modifiedEvent = transformEvent(event);
        if (null != modifiedEvent) {
            String screenName = getScreenName(event);
            // The screen name is set only for ContentView events whose hierarchy is non-empty. The
            // "" and null results both skip this step.
            if (!TextUtils.isEmpty(screenName)) {
                tracker.setScreenName(screenName);
            }
            tracker.send(modifiedEvent);
            return true;
        }
        return false;
    }

    private String getScreenName(Event event) {
        if (event instanceof ContentView) {
            String[] sections = ((ContentView)event).getSectionHierarchy();
            // The first hierarchy entry is the screen name. A null or empty hierarchy gives "".
            return sections != null && sections.length > 0 ? sections[0] : "";
        }
        return null;
    }

    private void addCustomIntParams(HitBuilders.ScreenViewBuilder builder) {
        if (!customDimensions.isEmpty()) {
            for (Integer key: customDimensions.keySet()) {
                builder.setCustomDimension(key, customDimensions.get(key));
            }
        }
    }

    private void addCustomIntParams(HitBuilders.EventBuilder builder) {
        if (!customDimensions.isEmpty()) {
            for (Integer key: customDimensions.keySet()) {
                builder.setCustomDimension(key, customDimensions.get(key));
            }
        }
    }

    private SetParametersEvent getSupportCustomParameter() {
        // setup custom parameters
        SetParametersEvent ev = new SetParametersEvent();
        if (supportCustomDimensions != null) {
            for (String key : supportCustomDimensions.keySet()) {
                String value = supportCustomDimensions.get(key);
                // Null values are skipped, so a dimension set to null never reaches the support
                // backend.
                if (value != null) {
                    ev.addParameter(key, value);
                }
            }
        }
        return ev;
    }

    private String getTrackingId() {
        try {
            // Any failure while reading the property becomes "", which is then passed to
            // newTracker.
            return google.getProperty(context, "trackingId");
        } catch (Throwable e) {
            return "";
        }
    }

    @Override
    public boolean hasPropertiesFile(Context context) {
        return google != null && google.hasPropertiesFile(context);
    }

    @Override
    public void toggleDebugMode() {
        if (google != null) {
            google.toggleDebugMode();
        }
    }

    @Override
    public void dispatch() {
        if (google != null) {
            google.dispatch();
        }
    }

    @Override
    public void shutdown() {
        if (google != null) {
            google.shutdown();
        }
    }

}
