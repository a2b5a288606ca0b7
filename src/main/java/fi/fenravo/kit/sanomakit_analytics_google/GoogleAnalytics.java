/*
 * Turns the kit's analytics events into Google Analytics hits. An instance is set up either by
 * Builder, whose private constructor runs initializeSelf, or by a public constructor followed by
 * initializeFromConfigFile or initialize, which read a properties file. Each setup path gets the
 * shared analytics instance, loads the stored campaign data and sets the log level. sendData
 * filters each event, may rebuild the custom dimensions from a SetParametersEvent, and sends
 * timing, campaign and content-view hits through a tracker it creates for each call. The shared
 * state is parameterMap (property name to dimension index), customDimensions (index to value) and
 * campaignData, which is also kept in shared preferences.
 */
package fi.fenravo.kit.sanomakit_analytics_google;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.analytics.AnalyticsService;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import fi.fenravo.kit.sanomakit_analytics_base.Engine;
import fi.fenravo.kit.sanomakit_analytics_base.backend.Backend;
import fi.fenravo.kit.sanomakit_analytics_base.backend.BackendBase;
import fi.fenravo.kit.sanomakit_analytics_base.backend.BackendType;
import fi.fenravo.kit.sanomakit_analytics_base.events.AdView;
import fi.fenravo.kit.sanomakit_analytics_base.events.ContentView;
import fi.fenravo.kit.sanomakit_analytics_base.events.Event;
import fi.fenravo.kit.sanomakit_analytics_google.events.CampaignEvent;
import fi.fenravo.kit.sanomakit_analytics_google.events.SetParametersEvent;
import fi.fenravo.kit.sanomakit_analytics_google.events.TimingEvent;
import fi.fenravo.kit.sanomakit_base.SKLogger;
import fi.fenravo.kit.sanomakit_base.FenravoKit;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Until some setup path has set instance, getTracker returns null, so sendData sends nothing and
 * toggleDebugMode and dispatch return at once.
 */
public class GoogleAnalytics extends BackendBase implements Backend {
    private static final String LOG_TAG = "KIT.GoogleAnalytics";
    
    /**
     * Only initializeSelf sets this; while it is null, campaign data is not saved and dispatch
     * does nothing.
     */
    private Context context;
    private String trackingId;
    /**
     * Maps a "prop_" property name to a custom-dimension index; setParametersFromEvent uses it to
     * turn named parameters into indexed dimensions.
     */
    private HashMap<String, Integer> parameterMap = new HashMap<>();
    /**
     * Index-to-value dimensions added to every event and screen-view hit built from a content
     * view; each SetParametersEvent replaces the whole map.
     */
    private HashMap<Integer, String> customDimensions = new HashMap<>();
    /**
     * Campaign URL parameters; loaded from preferences as "" when none is stored, and replaced by
     * each CampaignEvent.
     */
    private String campaignData;
    /**
     * When true, non-empty campaign data is also attached to timing, event and screen-view hits,
     * not only to the campaign hit itself.
     */
    private boolean isCampaignDataShouldBeSentAlso;
    /**
     * Shared analytics singleton from getInstance; null until a setup path runs.
     */
    private com.google.android.gms.analytics.GoogleAnalytics instance;
    
    /**
     * The collected options go to the private constructor, so a built object is ready to use and
     * needs no config-file step.
     */
    public static class Builder {
        private Context context;
        private String trackingId;
        private Map<String, Integer> parameterMap;
        private Map<Integer, String> customDimensions;
        private boolean isCampaignDataShouldBeSentAlso;
        private Application application;
        /**
         * -1 means no period was set, and initializeSelf then uses Engine's dispatch interval.
         */
        private int localDispatchPeriod = -1;
        private boolean collectAdvertisementId;
        private boolean appOptOut;
        private boolean dryRun;
        private boolean strictMode;

        /**
         * The context is passed to the analytics library's getInstance and is later used for
         * preferences and for starting the dispatch service.
         */
        public Builder(Context context, String trackingId) {
            this.context = context;
            this.trackingId = trackingId;
        }

        public Builder setParameterMap(Map<String, Integer> parameterMap) {
            this.parameterMap = parameterMap;
            return this;
        }

        public Builder setCustomDimensions(Map<Integer, String> customDimensions) {
            this.customDimensions = customDimensions;
            return this;
        }

        public Builder setIsCampaignDataShouldBeSentAlso(boolean isCampaignDataShouldBeSentAlso) {
            this.isCampaignDataShouldBeSentAlso = isCampaignDataShouldBeSentAlso;
            return this;
        }

        public Builder setApplication(Application application) {
            this.application = application;
            return this;
        }

        public Builder setLocalDispatchPeriod(int localDispatchPeriod) {
            this.localDispatchPeriod = localDispatchPeriod;
            return this;
        }

        public Builder setCollectAdvertisementId(boolean collectAdvertisementId) {
            this.collectAdvertisementId = collectAdvertisementId;
            return this;
        }

        public Builder setAppOptOut(boolean appOptOut) {
            this.appOptOut = appOptOut;
            return this;
        }

        public Builder setDryRun(boolean dryRun) {
            this.dryRun = dryRun;
            return this;
        }

        public Builder setStrictMode(boolean strictMode) {
            this.strictMode = strictMode;
            return this;
        }

        public GoogleAnalytics build() {
            return new GoogleAnalytics(context, trackingId, parameterMap, customDimensions, isCampaignDataShouldBeSentAlso, application, localDispatchPeriod, collectAdvertisementId, appOptOut, dryRun, strictMode);
        }
    }

    private GoogleAnalytics(Context context,
                            String trackingId,
                            Map<String, Integer> parameterMap,
                            Map<Integer, String> customDimensions,
                            boolean isCampaignDataShouldBeSentAlso,
                            Application application,
                            int localDispatchPeriod,
                            boolean collectAdvertisementId,
                            boolean appOptOut,
                            boolean dryRun,
                            boolean strictMode) {
        // Registers under the default property name for this backend type, and then runs the full
        // setup.
        super(BackendType.GOOGLE_ANALYTICS.getDefaultPropertyName());
        initializeSelf(context, trackingId, parameterMap, customDimensions, isCampaignDataShouldBeSentAlso, application, localDispatchPeriod, collectAdvertisementId, appOptOut, dryRun, strictMode);
    }

    /**
     * Leaves instance and context null; initializeFromConfigFile or initialize must run before any
     * hits can be sent.
     */
    public GoogleAnalytics(boolean isCampaignDataShouldBeSentAlso) {
        super(BackendType.GOOGLE_ANALYTICS.getDefaultPropertyName());
        this.isCampaignDataShouldBeSentAlso = isCampaignDataShouldBeSentAlso;
    }

    public GoogleAnalytics() {
        // Campaign data is attached to hits by default.
        this(true);
    }

    @Override
    public BackendType getBackendType() {
        return BackendType.GOOGLE_ANALYTICS;
    }

    /**
     * The maps are merged into the existing fields with putAll, so entries from an earlier call
     * remain unless the same keys are overwritten.
     */
    private void initializeSelf(Context context,
                                String trackingId,
                                Map<String, Integer> parameterMap,
                                Map<Integer, String> customDimensions,
                                boolean isCampaignDataShouldBeSentAlso,
                                Application application,
                                int localDispatchPeriod,
                                boolean collectAdvertisementId,
                                boolean appOptOut,
                                boolean dryRun,
                                boolean strictMode) {
        this.context = context;
        this.trackingId = trackingId;
        if (parameterMap != null) {
            this.parameterMap.putAll(parameterMap);
        }
        if (customDimensions != null) {
            this.customDimensions.putAll(customDimensions);
        }
        this.isCampaignDataShouldBeSentAlso = isCampaignDataShouldBeSentAlso;
        // Has to come before the instance settings and before toggleDebugMode, which returns early
        // while instance is null.
        instance = com.google.android.gms.analytics.GoogleAnalytics.getInstance(context);
        if (application != null) {
            // Automatic activity reports are switched on only when an Application is supplied.
            instance.enableAutoActivityReports(application);
        }
        // For example, Builder's default of -1 takes Engine.getDispatchIntervalInSeconds(), while
        // 30 sets a 30-second period.
        instance.setLocalDispatchPeriod(localDispatchPeriod == -1 ? Engine.getDispatchIntervalInSeconds() : localDispatchPeriod);
        instance.enableAdvertisingIdCollection(collectAdvertisementId);
        instance.setAppOptOut(appOptOut);
        instance.setDryRun(dryRun);
        setStrictMode(strictMode);

        // retrieve campaign data from shared preferences
        loadCampaignData(context);

        toggleDebugMode();
        
        // The log shows the maps passed in, not the merged fields.
        log(LOG_TAG, "Google Analytics initialized successfully with:");
        log(LOG_TAG, "\tTracking ID: " + trackingId);
        if (parameterMap != null && !parameterMap.isEmpty()) {
            log(LOG_TAG, "\tParameter map: ");
            for (Map.Entry<String, Integer> entry : parameterMap.entrySet()) {
                log(LOG_TAG, "\t\t Key: " + entry.getKey() + " with value: " + entry.getValue());
            }
        }
        if (customDimensions != null && !customDimensions.isEmpty()) {
            log(LOG_TAG, "\tCustom dimensions: ");
            for (Map.Entry<Integer, String> entry : customDimensions.entrySet()) {
                log(LOG_TAG, "\t\t Key: " + entry.getKey() + " with value: " + entry.getValue());
            }
        }
        log(LOG_TAG, "\tIs campaign data should be sent also: " + isCampaignDataShouldBeSentAlso);
        log(LOG_TAG, "\tStrict mode: " + strictMode);
    }

    @Override
    public Backend initializeFromConfigFile(Context context) throws BackEndInitializationException {
        Properties p = getProperties(context);
        if (p == null) {
            throw new BackEndInitializationException(propertiesFileName + " could not be found.");
        }

        String trackingId = p.getProperty("trackingId", null);

        if (TextUtils.isEmpty(trackingId)) {
            throw new BackEndInitializationException("Tracking ID must be provided for Google Analytics backend.");
        }

        HashMap<String, Integer> parameterMap = new HashMap<>();
        // Each property name is checked by parseProperty; only numeric "prop_" entries end up in
        // the map.
        for (String property : p.stringPropertyNames()) {
            parseProperty(property, p, parameterMap);
        }

        // Defaults for the config-file path: campaign data follows the constructor flag, the
        // advertising ID is collected, and there is no opt-out, dry run, strict mode or automatic
        // activity reporting.
        initializeSelf(context, trackingId, parameterMap, null, isCampaignDataShouldBeSentAlso, null, -1, true, false, false, false);

        return this;
    }

    /**
     * Example: prop_section=3 adds ("prop_section", 3); prop_x=abc is logged and skipped;
     * trackingId is ignored.
     */
    private void parseProperty(String property, Properties p, HashMap<String, Integer> parameterMap) {
        // Ignore "tracking ID" property that is not required here.
        if (!property.startsWith("prop_")) {
            return;
        }

        try {
            Integer value = Integer.valueOf(p.getProperty(property));
            if (value == null) {
                return;
            }
            parameterMap.put(property, value);
        } catch (NumberFormatException e) {
            Log.d("Analytics", "Error mapping property to index: " + property);
        }
    }

    /**
     * A shorter setup than initializeFromConfigFile: it sets trackingId, parameterMap, instance
     * and campaign data, but not context, dispatch period, advertising ID, opt-out, dry run or
     * strict mode. Only a null trackingId is rejected here, so an empty one passes.
     */
    public boolean initialize(Context context) throws BackEndInitializationException {

        Properties p = getProperties(context);
        if (p==null) {
            throw new BackEndInitializationException("Could not read assets/google-analytics.properties");
        }
        trackingId = p.getProperty("trackingId");
        if (trackingId==null) {
            throw new BackEndInitializationException("trackingId not set in assets/google-analytics.properties");
        }

        for (String property : p.stringPropertyNames()) {
            // Ignore "tracking ID" property that is not required here.
            if (!property.startsWith("prop_")) {
                continue;
            }

            try {
                // Writes straight into the field, so calling this again adds to the entries
                // already there.
                parameterMap.put(property, Integer.parseInt(p.getProperty(property)));
            } catch (NumberFormatException e) {
                Log.d("Analytics", "Error mapping property to index: " + property);
            }
        }

        instance = com.google.android.gms.analytics.GoogleAnalytics.getInstance(context);

        // retrieve campaign data from shared preferences
        loadCampaignData(context);

        toggleDebugMode();

        return true;
    }
    
    @Override
    public void sendData(Event event) {
        if (!shouldSendEventToBackend(event)) {
            return;
        }
        if (isInvalidEvent(event)) {
            log(LOG_TAG, "Event not supported by GoogleAnalytics");
            return;
        }
        if (event instanceof SetParametersEvent) {
            setParametersFromEvent((SetParametersEvent) event);
        }

        // newTracker is called on every sendData call, so any tracker state lasts only for this
        // one event.
        Tracker tracker = getTracker();
        if (tracker == null) {
            log(LOG_TAG, "trackEvent: Tracker is null");
            return;
        }

        // The timing category, interval, name and label are copied into one timing hit.
        if (event instanceof TimingEvent) {
            TimingEvent e = (TimingEvent)event;
            HitBuilders.TimingBuilder timingBuilder =
                    new HitBuilders.TimingBuilder()
                            .setCategory(e.getTimingCategory())
                            .setValue(e.getTimingInterval())
                            .setVariable(e.getTimingName())
                            .setLabel(e.getTimingLabel());
            // Campaign data is attached only when it is non-empty and the flag allows it.
            if (!TextUtils.isEmpty(campaignData) && isCampaignDataShouldBeSentAlso) {
                timingBuilder.setCampaignParamsFromUrl(campaignData);
            }
            tracker.send(timingBuilder.build());
        }

        if (event instanceof CampaignEvent) {
            // When a context is set, the campaign data is stored in preferences so that it is
            // still attached to hits after a restart.
            campaignData = ((CampaignEvent) event).getCampaignData();
            if (context != null) {
                saveCampaignData(context);
            }
            // The campaign hit always carries the new campaign data, whatever
            // isCampaignDataShouldBeSentAlso is set to.
            tracker.send(
                    new HitBuilders.ScreenViewBuilder()
                            .setCampaignParamsFromUrl(campaignData)
                            .build()
            );
        }

        if (event instanceof ContentView) {
            processContentView(tracker, (ContentView) event);
        }
    }

    private boolean isInvalidEvent(Event event) {
        // Only ad views are refused; other event types pass and are either handled below or send
        // nothing.
        return event instanceof AdView;
    }

    /**
     * A non-empty category, action, label or value makes this an event hit. Otherwise a screen
     * view is sent only for an Appear event with a non-empty section path. For example, sections
     * {"news","sports"} with no custom parameters gives the screen "news/sports".
     */
    private void processContentView(Tracker tracker, ContentView event) {
        String sections = concatSectionHierarchy(event.getSectionHierarchy());
        HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder();

        String category = getEventInfo(event, EventLabel.CATEGORY);
        String action = getEventInfo(event, EventLabel.ACTION);
        String label = getEventInfo(event, EventLabel.LABEL);
        String value = getEventInfo(event, EventLabel.VALUE);

        boolean customEvent = false;

        if (!TextUtils.isEmpty(category)) {
            eventBuilder.setCategory(category);
            customEvent = true;
        }

        if (!TextUtils.isEmpty(action)) {
            eventBuilder.setAction(action);
            customEvent = true;
        }

        if (!TextUtils.isEmpty(label)) {
            eventBuilder.setLabel(label);
            customEvent = true;
        }

        if (!TextUtils.isEmpty(value)) {
            Long longValue;
            try {
                longValue = Long.valueOf(value);
            } catch (NumberFormatException e) {
                longValue = null;
            }
            // A value that is not a number still sends the event, with 0: "12" sends 12, "abc"
            // sends 0.
            eventBuilder.setValue(longValue == null ? 0 : longValue);
            customEvent = true;
        }

        if (customEvent) {
            sendEventParameters(tracker, eventBuilder);
        } else if (!TextUtils.isEmpty(sections) && event.getEventType() == ContentView.ViewEventType.Appear) {
            sendScreenEvent(tracker, sections);

        }


        // Clears any screen name that sendScreenEvent set on this tracker.
        tracker.setScreenName(null);
    }

    /**
     * Adds every current custom dimension and, if allowed, the campaign data before sending.
     */
    private void sendEventParameters(Tracker tracker, HitBuilders.EventBuilder eventBuilder) {
        if (!customDimensions.isEmpty()) {
            for (Map.Entry<Integer, String> entry : customDimensions.entrySet()) {
                eventBuilder.setCustomDimension(entry.getKey(), entry.getValue());
            }
        }
        if (!TextUtils.isEmpty(campaignData) && isCampaignDataShouldBeSentAlso) {
            eventBuilder.setCampaignParamsFromUrl(campaignData);
        }
        tracker.send(eventBuilder.build());
    }

    private void sendScreenEvent(Tracker tracker, String sections) {
        // The screen name is set on the tracker, not on the builder, so the hit carries the
        // section path.
        tracker.setScreenName(sections);

        HitBuilders.ScreenViewBuilder eventBuilder =  new HitBuilders.ScreenViewBuilder();
        if (!customDimensions.isEmpty()) {
            for (Map.Entry<Integer, String> entry : customDimensions.entrySet()) {
                eventBuilder.setCustomDimension(entry.getKey(), entry.getValue());
            }
        }

        if (!TextUtils.isEmpty(campaignData) && isCampaignDataShouldBeSentAlso) {
            eventBuilder.setCampaignParamsFromUrl(campaignData);
        }

        tracker.send(eventBuilder.build());
    }
    
    private void setParametersFromEvent(SetParametersEvent event) {
        // Clearing first leaves only the latest event's dimensions. Example: with parameterMap
        // {prop_section:3}, the parameters {prop_section:"news", other:"x"} give {3:"news"}, and
        // "other" is dropped.
        customDimensions.clear();
        for (String key : event.getParameters().keySet()) {
            if (!parameterMap.containsKey(key)) {
                continue;
            }
            Integer value = parameterMap.get(key);
            customDimensions.put(value, event.getParameters().get(key));
        }
    }

    private String getEventInfo(Event event, EventLabel eventLabel) {
        // Looks up the label text (for example "category") among the event's custom parameters for
        // this backend, with the current strict-mode setting; returns null when the event, its
        // parameters or the key are missing.
        if (event != null &&
                event.getCustomParameters(BackendType.GOOGLE_ANALYTICS, isStrictMode()) != null &&
                event.getCustomParameters(BackendType.GOOGLE_ANALYTICS, isStrictMode()).containsKey(eventLabel.toString())) {
            return (String) event.getCustomParameters(BackendType.GOOGLE_ANALYTICS, isStrictMode()).get(eventLabel.toString());
        }
        return null;
    }

    private void saveCampaignData(Context context) {
        // Must use the same preferences file and key as loadCampaignData. apply writes in the
        // background.
        context.getSharedPreferences("SKit_Analyitcs", Context.MODE_PRIVATE)
                .edit()
                .putString("campaignData", campaignData)
                .apply();
    }
    private void loadCampaignData(Context context) {
        // The "" default is treated by the isEmpty checks as having no campaign data.
        campaignData = context.getSharedPreferences("SKit_Analyitcs", Context.MODE_PRIVATE)
                .getString("campaignData", "");
    }
    
    private String concatSectionHierarchy(String[] sections) {
        // Null or empty gives ""; {"a","b","c"} gives "a/b/c".
        return sections == null || sections.length == 0 ? "" : TextUtils.join("/", sections);
    }

    public com.google.android.gms.analytics.GoogleAnalytics getCoreInstance() {
        // null until a setup path has run.
        return instance;
    }

    private Tracker getTracker() {
        // null before setup, and sendData then logs and returns.
        return instance != null ? instance.newTracker(trackingId) : null;
    }
    
    @Override
    public void toggleDebugMode() {

        // Asks the system to set the GAv4 log tag to DEBUG or ERROR. Only when running that
        // command throws IOException is the library logger set instead, to VERBOSE or ERROR.
        if (instance==null) return;

        try {
            final String logLevel = FenravoKit.DEBUG ? "DEBUG" : "ERROR";
            Runtime.getRuntime().exec("setprop log.tag.GAv4 " + logLevel);
        } catch (IOException e) {
            SKLogger.log(SKLogger.LogType.ERROR, "Failed to run shell command.", e);
            instance.getLogger().setLogLevel(FenravoKit.DEBUG ? com.google.android.gms.analytics.Logger.LogLevel.VERBOSE : com.google.android.gms.analytics.Logger.LogLevel.ERROR);
        }
    }

    @Override
    public void dispatch() {
        // Needs both instance and context; the Builder and config-file paths set both, but
        // initialize does not set context.
        if (instance==null) return;

        try {
            if (context == null) {
                return;
            }
            // On API 26+ the analytics service is started explicitly before dispatching.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Log.i(LOG_TAG, "Start analytics service for local dispatch...");
                Intent i = new Intent("com.google.android.gms.analytics.ANALYTICS_DISPATCH");
                i.setComponent(new ComponentName(context, AnalyticsService.class));
                context.startService(i);
            }
            instance.dispatchLocalHits();
        } catch (IllegalStateException e) {
            Log.e(LOG_TAG, "Failed to send local hits.", e);
        }
    }

    /**
     * The text of each label is the key that getEventInfo looks for in an event's custom
     * parameters.
     */
    public enum EventLabel {
        CATEGORY("category"),
        ACTION("action"),
        LABEL("label"),
        VALUE("value");

        private final String text;

        private EventLabel(final String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return text;
        }

    }
}
