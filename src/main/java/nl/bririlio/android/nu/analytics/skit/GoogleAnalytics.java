/*
 * Sends SKit events to Google Analytics through the Play services analytics library. An object is
 * set up in one of three ways: the Builder (private constructor into initializeSelf),
 * initializeFromConfigFile, or initialize. Each reads a tracking ID and a map from parameter names
 * to custom dimension indexes. Until one of them has run, instance is null, getTracker returns
 * null and sendData drops hits. sendData routes each event by type: SetParametersEvent refills the
 * custom dimensions, TimingEvent becomes a timing hit, CampaignEvent stores and sends campaign URL
 * data, and ContentView becomes an event hit or a screen view. Campaign data is loaded from and
 * saved to private shared preferences, and is added to hits when isCampaignDataShouldBeSentAlso is
 * set.
 */
package nl.bririlio.android.nu.analytics.skit;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.android.gms.analytics.AnalyticsService;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import nl.bririlio.android.nu.analytics.skit.events.CampaignEvent;
import nl.bririlio.android.nu.analytics.skit.events.Event;
import nl.bririlio.android.nu.analytics.skit.events.SetParametersEvent;
import nl.bririlio.android.nu.analytics.skit.events.TimingEvent;
import nl.bririlio.android.nu.analytics.skit.views.AdView;
import nl.bririlio.android.nu.analytics.skit.views.ContentView;

import timber.log.Timber;

/**
 * Backend for Google Analytics the way SKit needs to implement it.
 */
public class GoogleAnalytics extends BackendBase implements Backend {

    private static final String LOG_TAG = "KIT.GoogleAnalytics";

    /**
     * Used by getTracker, which builds a new tracker for this ID on every call.
     */
    private String trackingId;

    /**
     * Parameter name to custom dimension index. Keys read from properties keep their full name,
     * prefix included, so an event parameter must be named exactly like "prop_section" to match.
     */
    private HashMap<String,Integer> parameterMap = new HashMap<>();
    /**
     * Dimension index to value, added to every event and screen-view hit. Each SetParametersEvent
     * replaces its whole content.
     */
    private HashMap<Integer,String> customDimensions = new HashMap<>();

    /**
     * Null until initializeSelf or initialize runs; getTracker, toggleDebugMode and dispatch check
     * for null before using it.
     */
    private com.google.android.gms.analytics.GoogleAnalytics instance;

    /**
     * Only initializeSelf sets this, so after initialize() it stays null: campaign data is then
     * not persisted and dispatch does nothing.
     */
    private Context context;

    /**
     * Campaign parameters in URL form, as given by CampaignEvent; loadCampaignData sets it to ""
     * when nothing is stored.
     */
    private String campaignData;

    /**
     * Defaults to true here, but the Builder's own field defaults to false, so builder-made
     * objects collect the ID only when setCollectAdvertisementId(true) is called.
     */
    private boolean collectAdvertisementId = true;
    private boolean isCampaignDataShouldBeSentAlso;

    /**
     * Only reachable through Builder.build, and initializes fully at once.
     */
    private GoogleAnalytics (Context context, String trackingId,
                             Map<String, Integer> parameterMap, Map<Integer, String> customDimensions,
                             boolean isCampaignDataShouldBeSentAlso, Application application,
                             int localDispatchPeriod, boolean collectAdvertisementId, boolean appOptOut,
                             boolean dryRun, boolean strictMode) {
        super(BackendType.GOOGLE_ANALYTICS.getDefaultPropertyName());
        initializeSelf(context, trackingId, parameterMap, customDimensions,
                isCampaignDataShouldBeSentAlso, application, localDispatchPeriod, collectAdvertisementId, appOptOut,
                dryRun, strictMode);
    }

    /**
     * Leaves instance null; initializeFromConfigFile or initialize must be called before any hit
     * can be sent.
     */
    public GoogleAnalytics(boolean isCAmpaignDataShouldBesentAlso) {
        super(BackendType.GOOGLE_ANALYTICS.getDefaultPropertyName());
        this.isCampaignDataShouldBeSentAlso = isCAmpaignDataShouldBesentAlso;
    }

    /**
     * By default campaign data is added to timing, event and screen-view hits.
     */
    public GoogleAnalytics() {
        this(true);
    }

    @Override
    public BackendType getBackendType() {
        return BackendType.GOOGLE_ANALYTICS;
    }

    /**
     * Shared setup for the Builder and config-file paths. The order matters: instance must exist
     * before the dispatch period, opt-out and dry-run settings are applied to it.
     */
    private void initializeSelf(Context context, String trackingId,
                                Map<String, Integer> parameterMap, Map<Integer, String> customDimensions,
                                boolean isCampaignDataShouldBeSentAlso, Application application,
                                int localDispatchPeriod, boolean collectAdvertisementId, boolean appOptOut,
                                boolean dryRun, boolean strictMode) {

        this.context = context;
        this.trackingId = trackingId;
        this.collectAdvertisementId = collectAdvertisementId;

        // putAll merges into the existing field map, so repeated setup adds entries instead of
        // replacing them. A null map leaves the field unchanged.
        if(parameterMap != null) {
            this.parameterMap.putAll(parameterMap);
        }

        if(customDimensions != null) {
            this.customDimensions.putAll(customDimensions);
        }

        this.isCampaignDataShouldBeSentAlso = isCampaignDataShouldBeSentAlso;

        instance = com.google.android.gms.analytics.GoogleAnalytics.getInstance(context);

        if(application != null){
            instance.enableAutoActivityReports(application);
        }

        // -1 means "use the engine's interval". For example, the Builder default of -1 becomes
        // Engine.getDispatchIntervalInSeconds(), while a passed value of 30 is used as is.
        instance.setLocalDispatchPeriod(localDispatchPeriod == -1 ? Engine.getDispatchIntervalInSeconds() :localDispatchPeriod);
        instance.setAppOptOut(appOptOut);
        instance.setDryRun(dryRun);
        // getEventInfo reads this back through isStrictMode when it fetches an event's custom
        // parameters.
        setStrictMode(strictMode);

        // Replaces any campaign held in memory with the stored value, or with "" if nothing is
        // stored.
        loadCampaignData(context);
        toggleDebugMode();

        log(LOG_TAG, "Google Analytics initialized successfully with:");
        log(LOG_TAG, "\tTracking ID: " + trackingId);

        // Logs the maps passed in, not the merged field maps.
        if(parameterMap != null && !parameterMap.isEmpty()) {
            log(LOG_TAG, "\tParameter map: ");
            Set<Map.Entry<String, Integer>> m = parameterMap.entrySet();
            for (Map.Entry<String, Integer> entry : m){
                log(LOG_TAG, "\t\t Key: " + entry.getKey() + " with value: " + entry.getValue());
            }
        }

        if(customDimensions != null && !customDimensions.isEmpty()) {
            log(LOG_TAG, "\tCustom dimensions: ");
            Set<Map.Entry<Integer, String>> m = customDimensions.entrySet();
            for (Map.Entry<Integer, String> entry : m){
                log(LOG_TAG, "\t\t Key: " + entry.getKey() + " with value: " + entry.getValue());
            }
        }
        log(LOG_TAG, "\tIs campaign data should be sent also: " + isCampaignDataShouldBeSentAlso);
        log(LOG_TAG, "\tStrict mode: " + strictMode);
    }

    /**
     * Config-file setup with fixed defaults: campaign data follows the constructor flag, no activity auto-reports,
     * engine dispatch interval, advertising ID collected, not opted out, no dry run, non-strict.
     */
    @Override
    public Backend initializeFromConfigFile(Context context) throws BackEndInitializationException {

        // propertiesFileName comes from the base class. A missing file is a hard failure.
        Properties p = getProperties(context);
        if(p == null) {
            throw new BackEndInitializationException(propertiesFileName + " could not be found.");
        }

        // The default is null, and TextUtils.isEmpty rejects both a missing key and an empty
        // value.
        String trackingId = p.getProperty("trackingId", null);
        if(TextUtils.isEmpty(trackingId)) {
            throw new BackEndInitializationException(
                    "Tracking ID must be provided for Google Analytics backend.");
        }

        // Only prop_ keys with integer values end up here; initializeSelf then merges them into
        // the field map.
        HashMap<String, Integer> parameterMap = new HashMap<>();

        for(String key : p.stringPropertyNames()) {
            parseProperty(key, p, parameterMap);
        }

        initializeSelf(context, trackingId, parameterMap,
                null, isCampaignDataShouldBeSentAlso, null, -1, true, false, false, false);

        return this;
    }

    /**
     * Keeps a key only if it starts with "prop_" and its value parses as an int. For example,
     * prop_section=3 stores ("prop_section", 3); prop_x=abc is logged and skipped.
     */
    private void parseProperty(String key, Properties p, HashMap<String, Integer> parameterMap) {
        if(key.startsWith("prop_")) {
            try {
                Integer value = Integer.valueOf(p.getProperty(key));

                if(value != null) {
                    parameterMap.put(key, value);
                }
            } catch (NumberFormatException e) {
                Timber.d("Analytics. Error mapping property to index: " + key);
            }
        }
    }

    /**
     * Reads the same properties file but sets only the tracking ID, the prop_ mappings, instance
     * and campaign data. Context, dispatch period, opt-out, dry run, strict mode and activity
     * reports are not touched, and only a missing trackingId is rejected, so an empty value
     * passes.
     */
    public boolean initialize(Context context) throws BackEndInitializationException {
    	Properties p = getProperties(context);
    	if(p == null) {
    		throw new BackEndInitializationException(
    				"Could not read assets/google-analytics.properties");
    	}

    	trackingId = p.getProperty("trackingId");
    	if(trackingId == null) {
    		throw new BackEndInitializationException(
    				"trackingId not set in assets/google-analytics.properties");
    	}

    	for(String key : p.stringPropertyNames()) {
    		if(key.startsWith("prop_")) {
    			try {
    				parameterMap.put(key, Integer.parseInt(p.getProperty(key)));
    			} catch (NumberFormatException e) {
    				Timber.d("Analytics. Error mapping property to index: " + key);
    			}
    		}
    	}

        // From here on, getTracker can build trackers and sendData can send hits.
        instance = com.google.android.gms.analytics.GoogleAnalytics.getInstance(context);

        loadCampaignData(context);
        toggleDebugMode();

        return true;
    }

    /**
     * Filters the event, then runs every branch whose type matches. Each hit goes to a freshly
     * built tracker.
     */
    @Override
    public void sendData(Event event) {

        if (!shouldSendEventToBackend(event)) {
            return;
        }

        // AdView is the only event type this backend refuses.
        if (isInvalidEvent(event)) {
            log(LOG_TAG, "Event not supported by GoogleAnalytics");
            return;
        }

        // This runs before the tracker check, so the dimensions are updated even when no tracker
        // can be built.
        if (event instanceof SetParametersEvent) {
            setParametersFromEvent((SetParametersEvent) event);
        }

        // getTracker creates a new tracker per event, so screen names set on a previous tracker do
        // not carry over.
        Tracker t = getTracker();

        if(t == null) {
            log(LOG_TAG, "trackEvent: Tracker is null");
            return;
        }

        if(event instanceof TimingEvent) {
            TimingEvent te = (TimingEvent) event;

            HitBuilders.TimingBuilder tm = new HitBuilders.TimingBuilder()
                .setCategory(te.getTimingCategory())
                .setValue(te.getTimingInterval())
                .setVariable(te.getTimingName())
                .setLabel(te.getTimingLabel());

            // Campaign parameters are added only when a campaign is known and the flag is set.
            if(!TextUtils.isEmpty(campaignData) && isCampaignDataShouldBeSentAlso) {
                tm.setCampaignParamsFromUrl(campaignData);
            }

            t.send(tm.build());
        }

        // The new campaign is stored, and persisted when a context is set. The screen view below
        // always carries it, regardless of isCampaignDataShouldBeSentAlso.
        if(event instanceof CampaignEvent) {
            campaignData = ((CampaignEvent) event).getCampaignData();
            if (context != null) {
                saveCampaignData(context);
            }

            HitBuilders.ScreenViewBuilder view = new HitBuilders.ScreenViewBuilder();
            view.setCampaignParamsFromUrl(campaignData);
            t.send(view.build());
        }

        if(event instanceof ContentView) {
            processContentView(t, (ContentView) event);
        }
    }

    /**
     * Only AdView counts as invalid; every other type continues to the type checks in sendData.
     */
    private boolean isInvalidEvent(Event event) {
        return event instanceof AdView;
    }

    /**
     * Reads category, action, label and value from the event's Google Analytics custom parameters.
     * If any of them is non-empty, an event hit is sent and the screen name is ignored. Otherwise
     * a screen view is sent, but only for an Appear event with a non-empty section path. For
     * example, sections {"news","sport"} with no parameters on Appear send screen "news/sport";
     * the same event on any other type sends nothing.
     */
    private void processContentView(Tracker t, ContentView event) {
        String screenName = concatSectionHierarchy(event.getSectionHierarchy());

        HitBuilders.EventBuilder eb = new HitBuilders.EventBuilder();
        String category = getEventInfo(event, EventLabel.CATEGORY);
        String action = getEventInfo(event, EventLabel.ACTION);
        String label = getEventInfo(event, EventLabel.LABEL);
        String stringValue = getEventInfo(event, EventLabel.VALUE);

        boolean sendEvent = false;
        if(!TextUtils.isEmpty(category)) {
            eb.setCategory(category);
            sendEvent = true;
        }

        if(!TextUtils.isEmpty(action)) {
            eb.setAction(action);
            sendEvent = true;
        }

        if(!TextUtils.isEmpty(label)) {
            eb.setLabel(label);
            sendEvent = true;
        }

        // A value of "12" is sent as 12. A value of "abc" does not parse and is sent as 0, and the
        // hit is still sent.
        if(!TextUtils.isEmpty(stringValue)) {
            Long longValue;
            try {
                longValue = Long.valueOf(stringValue);
            } catch (NumberFormatException e) {
                longValue = null;
            }
            eb.setValue(longValue != null ? longValue : 0);
            sendEvent = true;
        }

        if(sendEvent) {
            sendEventParameters(t, eb);
        } else if(!TextUtils.isEmpty(screenName) && event.getEventType() == ContentView.ViewEventType.Appear){
            sendScreenEvent(t, screenName);
        }

        // Clears the screen name that sendScreenEvent may have set on this tracker.
        t.setScreenName(null);
    }

    /**
     * Adds every stored dimension and, when allowed, the campaign parameters before sending.
     */
    private void sendEventParameters(Tracker t, HitBuilders.EventBuilder eb) {
        if(!customDimensions.isEmpty()) {
            for (Map.Entry<Integer, String> entry: customDimensions.entrySet()){
                eb.setCustomDimension(entry.getKey(), entry.getValue());
            }
        }

        if(!TextUtils.isEmpty(campaignData) && isCampaignDataShouldBeSentAlso) {
            eb.setCampaignParamsFromUrl(campaignData);
        }

        t.send(eb.build());
    }

    /**
     * The screen name is set on the tracker rather than the builder, and processContentView clears
     * it after the send.
     */
    private void sendScreenEvent(Tracker t, String screenName) {
        t.setScreenName(screenName);

        HitBuilders.ScreenViewBuilder sb = new HitBuilders.ScreenViewBuilder();

        if(!customDimensions.isEmpty()) {
            for (Map.Entry<Integer, String> entry: customDimensions.entrySet()){
                sb.setCustomDimension(entry.getKey(), entry.getValue());
            }
        }

        if(!TextUtils.isEmpty(campaignData) && isCampaignDataShouldBeSentAlso) {
            sb.setCampaignParamsFromUrl(campaignData);
        }
        t.send(sb.build());
    }

    /**
     * Clears first so dimensions from an earlier event do not linger. Names not in parameterMap
     * are dropped, and a value that is not a String causes a ClassCastException. For example, map
     * {"prop_section"→3} with parameters {"prop_section":"sport","x":"y"} gives dimensions
     * {3:"sport"}.
     */
    private void setParametersFromEvent(SetParametersEvent event) {
        customDimensions.clear();

        for(String name : event.getParameters().keySet()) {
            if(parameterMap.containsKey(name)) {
                Integer index = parameterMap.get(name);
                customDimensions.put(index, (String) event.getParameters().get(name));
            }
        }
    }

    /**
     * Looks up the label's text, such as "category", in the event's parameters for this backend
     * under the current strict mode. It returns null when the event, the map or the key is
     * missing, and casts the value to String.
     */
    private String getEventInfo(Event event, EventLabel eventLabel) {
        if(event != null && event.getCustomParameters(BackendType.GOOGLE_ANALYTICS, isStrictMode()) != null
                && event.getCustomParameters(BackendType.GOOGLE_ANALYTICS, isStrictMode()).containsKey(eventLabel.toString())) {
            return (String) event.getCustomParameters(BackendType.GOOGLE_ANALYTICS, isStrictMode()).get(eventLabel.toString());
        }
        return null;
    }

    /**
     * apply() writes in the background without reporting failure.
     */
    private void saveCampaignData(Context context) {
        context.getSharedPreferences("SKit_Analyitcs", Context.MODE_PRIVATE)
                .edit().putString("campaignData", campaignData).apply();
    }

    /**
     * Falls back to "" so later isEmpty checks skip campaign parameters when nothing is stored.
     */
    private void loadCampaignData(Context context) {
        campaignData = context.getSharedPreferences("SKit_Analyitcs", Context.MODE_PRIVATE)
                .getString("campaignData", "");
    }

    /**
     * Joins sections with "/", for example {"news","sport"} becomes "news/sport". A null or empty
     * array gives "".
     */
    private String concatSectionHierarchy(String[] sections) {
        if (sections == null || sections.length == 0) {
            return "";
        }

        return TextUtils.join("/", sections);
    }

    /**
     * toString returns the lowercase key that getEventInfo looks up in an event's custom
     * parameters.
     */
    public enum EventLabel {
        CATEGORY("category"), ACTION("action"), LABEL("label"), VALUE("value");

        private final String text;

        EventLabel(String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return text;
        }
    }

    /**
     * Returns null until one of the initialize paths has run.
     */
    public com.google.android.gms.analytics.GoogleAnalytics getCoreInstance() {
    	return this.instance;
    }

    /**
     * Builds a new tracker on every call and applies the advertising ID setting to it. Returns
     * null before initialization.
     */
    private Tracker getTracker() {
        if (instance != null) {
            Tracker tracker = instance.newTracker(trackingId);
            tracker.enableAdvertisingIdCollection(collectAdvertisementId);
            return tracker;
        }
        return null;
    }

    /**
     * Does not toggle anything: whenever instance exists it runs a shell setprop that sets the
     * GAv4 log tag to ERROR. An IOException from the command is only logged.
     */
    @Override
    public void toggleDebugMode() {
        if (instance != null) {
            try {
                Runtime.getRuntime().exec("setprop log.tag.GAv4 ERROR");
            } catch (IOException e) {
                Timber.d("Failed to run shell command. " + e);
            }
        }
    }

    /**
     * Needs both instance and context, so it does nothing after initialize(). It starts
     * AnalyticsService with the dispatch action, then asks the library to send queued local hits.
     * An IllegalStateException is logged, not thrown.
     */
    @Override
    public void dispatch() {
        if (instance == null) {
            return;
        }
        try {
            if (context != null) {
                Timber.i("KIT.GoogleAnalytics. Start analytics service for local dispatch...");

                Intent intent = new Intent("com.google.android.gms.analytics.ANALYTICS_DISPATCH");
                intent.setComponent(new ComponentName(context, AnalyticsService.class));
                context.startService(intent);

                instance.dispatchLocalHits();
            }
        } catch (IllegalStateException e) {
            Timber.e("KIT.GoogleAnalytics. Failed to send local hits." + e);
        }
    }

    /**
     * Only context and tracking ID are required. Unset maps stay null and are ignored, the
     * dispatch period stays -1 (engine interval), and every boolean defaults to false.
     */
    public static class Builder {
        private Context context;
        private String trackingId;
        private Map<String, Integer> parameterMap;
        private Map<Integer, String> customDimensions;
        private boolean isCampaignDataShouldBeSentAlso;
        private Application application;
        private int localDispatchPeriod = -1;
        private boolean collectAdvertisementId;
        private boolean appOptOut;
        private boolean dryRun;
        private boolean strictMode;

        public Builder(Context context, String trackingId) {
            this.context = context;
            this.trackingId = trackingId;
        }

        public Builder setParameterMap(Map<String, Integer> parameterMap)
        {
            this.parameterMap = parameterMap;
            return this;
        }

        public Builder setCustomDimensions(Map<Integer, String> customDimensions)
        {
            this.customDimensions = customDimensions;
            return this;
        }

        public Builder setIsCampaignDataShouldBeSentAlso(boolean isCampaignDataShouldBeSentAlso)
        {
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

        /**
         * Initializes at once through initializeSelf, so context must be non-null here: it is used
         * for the library instance and shared preferences.
         */
        public GoogleAnalytics build() {
            return new GoogleAnalytics(context, trackingId, parameterMap, customDimensions,
                    isCampaignDataShouldBeSentAlso, application, localDispatchPeriod, collectAdvertisementId, appOptOut,
                    dryRun, strictMode);
        }
    }
}
