/*
 * Connects the analytics kit's events to the comScore Analytics and streaming libraries. An
 * instance is set up in one of three ways: the Builder supplies ready PublisherConfiguration
 * objects, or the Builder supplies separate settings, or the no-argument constructor is followed
 * by initializeFromConfigFile, which reads a properties file. Given identifiers, each route
 * registers publisher clients, starts Analytics, and then creates one StreamingAnalytics per
 * registered publisher plus a shared fallback instance. After setup, sendData routes each accepted
 * event by its type. Lifecycle events become foreground notifications, content views become view
 * events carrying an ns_category label, and media events go to the streaming instance chosen by a
 * publisher_id custom parameter.
 */
package fi.fenravo.kit.sanomakit_analytics_comscore;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.comscore.Analytics;
import com.comscore.EventInfo;
import com.comscore.PublisherConfiguration;
import com.comscore.streaming.StreamingAnalytics;
import com.comscore.streaming.StreamSenseEventType;
import com.comscore.streaming.StreamingConfiguration;

import nl.bririlio.android.nu.analytics.skit.Backend;
import nl.bririlio.android.nu.analytics.skit.BackendBase;
import nl.bririlio.android.nu.analytics.skit.BackendType;
import nl.bririlio.android.nu.analytics.skit.views.ArticleView;
import nl.bririlio.android.nu.analytics.skit.views.ContentView;
import nl.bririlio.android.nu.analytics.skit.events.Event;
import nl.bririlio.android.nu.analytics.skit.views.SectionView;
import fi.fenravo.kit.sanomakit_analytics_comscore.events.ActivityEvent;
import fi.fenravo.kit.sanomakit_analytics_comscore.events.NotifyEvent;
import fi.fenravo.kit.sanomakit_analytics_comscore.events.SetClipEvent;
import fi.fenravo.kit.sanomakit_analytics_comscore.events.SetLabelsEvent;
import fi.fenravo.kit.sanomakit_analytics_comscore.events.SetPlaylistEvent;
import fi.fenravo.kit.sanomakit_base.SKLogger;
import nl.bririlio.android.nu.analytics.skit.FenravoKit;
import nl.bririlio.android.nu.analytics.skit.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class ComScore extends BackendBase implements Backend {
    /**
     * Custom-parameter key naming the publisher an event targets. Both getStreamingAnalytics and
     * handleViewEvent remove it from the parameter map before using the map, so it is not
     * forwarded as a view label.
     */
    public static final String PUBLISHER_ID = "publisher_id";
    private static final String LOG_TAG = "KIT.ComScore";
    /**
     * Persistent-label key that holds the configured site name. It is written after the caller's
     * persistent labels are copied, so it overrides any ns_site entry among them.
     */
    private static final String COM_SCORE_SITE_NAME_LABEL = "ns_site";
    /**
     * Unrestricted streaming instance used when an event names no publisher, or names one without
     * its own instance. It stays null until createStreamingAnalytics runs.
     */
    private StreamingAnalytics globalStreamingAnalytics;
    /**
     * Streaming instances keyed by publisher id, each restricted to that publisher. The map is
     * rebuilt from the Analytics configuration on every successful initialization.
     */
    private Map<String, StreamingAnalytics> streamingAnalyticsMap;
    /**
     * Added before and after the first section name when ns_category is built. Only the
     * settings-based initializeSelf replaces these values, and it may store null;
     * addCategoryForParameters turns null back into an empty string.
     */
    private String categoryPrefix = "";
    private String categorySuffix = "";

    /**
     * Leaves the backend unstarted with null streaming fields. initializeFromConfigFile performs
     * the setup on an instance made this way and returns it.
     */
    public ComScore() {
        super(BackendType.COMSCORE.getDefaultPropertyName());
    }

    /**
     * Builder path used when ready PublisherConfiguration objects are given. Identifiers, labels,
     * cache settings and category prefix and suffix from the Builder are not used here.
     */
    private ComScore(Context context, boolean debug, List<PublisherConfiguration> publisherConfigurations, boolean strictMode) {
        super(BackendType.COMSCORE.getDefaultPropertyName());
        initializeSelf(context, debug, publisherConfigurations, strictMode);
    }

    /**
     * Builder path used when no PublisherConfiguration list is set. Every individual setting is
     * passed on to the long initializeSelf, which builds configurations from identifiers.
     */
    private ComScore(Context context, boolean debug, boolean secure, boolean httpRedirectCaching, List<ComScoreIdentifier> comScoreIdentifiers,
                     String appName, String appVersion, String siteName, String liveEndpointUrl, String offlineURL, int liveTransmissionMode,
                     int offlineTransmissionMode, boolean keepAliveEnabled, Map<String, String> persistentLabels, Map<String, String> startLabels,
                     int cacheMaxSize, int cacheMaxBatchSize, int cacheMaxFlushesInARow, int cacheMinutesToRetry, int cacheExpiryInDays,
                     int cacheFlushingInterval, int autoUpdateInterval, int usagePropertiesAutoUpdateMode, boolean vce, String categoryPrefix, String categorySuffix, boolean strictMode) {
        super(BackendType.COMSCORE.getDefaultPropertyName());
        initializeSelf(context, debug, secure, httpRedirectCaching, comScoreIdentifiers, appName, appVersion, siteName, liveEndpointUrl, offlineURL,
                liveTransmissionMode, offlineTransmissionMode, keepAliveEnabled, persistentLabels, startLabels, cacheMaxSize, cacheMaxBatchSize,
                cacheMaxFlushesInARow, cacheMinutesToRetry, cacheExpiryInDays, cacheFlushingInterval, autoUpdateInterval, usagePropertiesAutoUpdateMode, vce, categoryPrefix, categorySuffix, strictMode);
    }

    /**
     * Adds each configuration as a client, then calls Analytics.start, and only afterwards builds
     * the streaming instances. The order matters because createStreamingAnalytics reads the
     * registered publisher list back from the Analytics configuration; run any earlier, the
     * per-publisher map would miss these clients. Category prefix and suffix keep their empty
     * defaults on this path. A null or empty list starts nothing, and the only result is an error
     * log, with no exception.
     */
    private void initializeSelf(Context context, boolean debug, List<PublisherConfiguration> publisherConfigurations, boolean strictMode) {
        if (publisherConfigurations != null && !publisherConfigurations.isEmpty()) {
            for (PublisherConfiguration publisherConfiguration : publisherConfigurations) {
                Analytics.getConfiguration().addClient(publisherConfiguration);
            }
            // debug chooses between the two log levels used throughout this class. toggleDebugMode
            // later applies the same pair based on the kit-wide flag.
            int loggerLevel = debug ? 30004 : 30001;
            Analytics.setLogLevel(loggerLevel);
            Analytics.start(context);
            setStrictMode(strictMode);
            createStreamingAnalytics();
            log(LOG_TAG, "ComScore initialized successfully.");
        } else {
            // No exception reaches the Builder, which still returns an instance whose streaming
            // fields are null.
            Log.e(LOG_TAG, "Failed to create comScore backend. Missing identifiers");
        }
    }

    @Override
    public BackendType getBackendType() {
        return BackendType.COMSCORE;
    }

    /**
     * Builds one PublisherConfiguration for each identifier whose C2 value and secret are both
     * non-empty, applying the same transport, label, cache and usage settings to each. It then
     * starts Analytics and creates the streaming instances. Identifiers that fail the check are
     * skipped silently. If every identifier fails, Analytics still starts with no clients added
     * here, and streaming events reach only the publishers already in the Analytics configuration
     * or the global instance. Only a null or empty list stops initialization, and that case is
     * logged rather than thrown.
     */
    private void initializeSelf(Context context, boolean debug, boolean secure, boolean httpRedirectCaching, List<ComScoreIdentifier> comScoreIdentifiers,
                                String appName, String appVersion, String siteName, String liveEndpointUrl, String offlineURL, int liveTransmissionMode,
                                int offlineTransmissionMode, boolean keepAliveEnabled, Map<String, String> persistentLabels, Map<String, String> startLabels,
                                int cacheMaxSize, int cacheMaxBatchSize, int cacheMaxFlushesInARow, int cacheMinutesToRetry, int cacheExpiryInDays,
                                int cacheFlushingInterval, int autoUpdateInterval, int usagePropertiesAutoUpdateMode, boolean vce, String categoryPrefix, String categorySuffix, boolean strictMode) {

        if (comScoreIdentifiers != null && !comScoreIdentifiers.isEmpty()) {
            for (ComScoreIdentifier comScoreIdentifier : comScoreIdentifiers) {
                String customerC2 = comScoreIdentifier.getCustomerC2();
                String publisherSecret = comScoreIdentifier.getPublisherSecret();
                if (!TextUtils.isEmpty(customerC2) && !TextUtils.isEmpty(publisherSecret)) {
                    // The transport flags are set for every identifier. The endpoint, app and
                    // cache values are added afterwards only when they hold real values, so
                    // otherwise the builder keeps its own defaults.
                    PublisherConfiguration.Builder builder = new PublisherConfiguration.Builder()
                            .httpRedirectCachingEnabled(httpRedirectCaching)
                            .keepAliveMeasurement(keepAliveEnabled)
                            .liveTransmissionMode(liveTransmissionMode)
                            .offlineCacheMode(offlineTransmissionMode)
                            .secureTransmission(secure)
                            .vce(vce);

                    // A fresh map per identifier keeps the ns_site entry added later out of the
                    // caller's persistentLabels map. It also gives each builder its own label map
                    // instead of one shared instance.
                    Map<String, String> comScoreLabels = new HashMap<>();
                    if (!(persistentLabels == null || persistentLabels.isEmpty())) {
                        comScoreLabels.putAll(persistentLabels);
                    }

                    log(LOG_TAG, "\t" + "Customer C2: " + customerC2);
                    // The secret itself is never written to the log
                    log(LOG_TAG, "\t" + "Publisher secret: " + "***");

                    // Publisher id and secret are already known to be non-empty here. The
                    // emptiness checks inside updateComScorePublisherConfig therefore only matter
                    // for the two endpoint URLs.
                    updateComScorePublisherConfig(builder, customerC2, publisherSecret, liveEndpointUrl, offlineURL);
                    updateAppSpecificPublisherConfig(builder, appName, appVersion, comScoreLabels, siteName, startLabels);
                    updateCachePublisherConfig(builder, cacheMaxSize, cacheMaxBatchSize, cacheMaxFlushesInARow, cacheMinutesToRetry, cacheExpiryInDays,
                            cacheFlushingInterval);
                    // Unlike the cache values, the auto-update mode and interval are set without
                    // any check. Whatever the Builder or the config file supplies, including their
                    // defaults, always reaches the builder.
                    builder.usagePropertiesAutoUpdateMode(usagePropertiesAutoUpdateMode);
                    builder.usagePropertiesAutoUpdateInterval(autoUpdateInterval);
                    Analytics.getConfiguration().addClient(builder.build());
                }
            }

            int loggerLevel = debug ? 30004 : 30001;
            Analytics.setLogLevel(loggerLevel);
            Analytics.start(context);

            // As in the other initializer, strict mode is stored and the streaming map is built
            // only after Analytics.start, once all clients above are registered.
            setStrictMode(strictMode);
            createStreamingAnalytics();
            // Stored as given, which can be null when read from the config file.
            // addCategoryForParameters normalizes null to an empty string on first use.
            this.categoryPrefix = categoryPrefix;
            this.categorySuffix = categorySuffix;

            log(LOG_TAG, "ComScore initialized successfully with:");
            log(LOG_TAG, "\t" + "Debug: " + debug);
            log(LOG_TAG, "\t" + "Secure: " + secure);
            log(LOG_TAG, "\t" + "HttpRedirectCaching: " + httpRedirectCaching);
            log(LOG_TAG, "\t" + "App name: " + appName);
            log(LOG_TAG, "\t" + "App version: " + appVersion);
            log(LOG_TAG, "\t" + "Site name: " + siteName);
            log(LOG_TAG, "\t" + "Live Endpoint  URL: " + liveEndpointUrl);
            log(LOG_TAG, "\t" + "Offline URL: " + offlineURL);
            log(LOG_TAG, "\t" + "Live transmission mode: " + liveTransmissionMode);
            log(LOG_TAG, "\t" + "Offline transmission mode: " + offlineTransmissionMode);
            log(LOG_TAG, "\t" + "Keep alive enabled: " + keepAliveEnabled);
            log(LOG_TAG, "\t" + "Cache max size: " + cacheMaxSize);
            log(LOG_TAG, "\t" + "Cache max batch size: " + cacheMaxBatchSize);
            log(LOG_TAG, "\t" + "Cache max flushes in a row: " + cacheMaxFlushesInARow);
            log(LOG_TAG, "\t" + "Cache minutes to retry: " + cacheMinutesToRetry);
            log(LOG_TAG, "\t" + "Cache expiry in days: " + cacheExpiryInDays);
            log(LOG_TAG, "\t" + "Cache flushing interval: " + cacheFlushingInterval);
            log(LOG_TAG, "\t" + "Auto update interval: " + autoUpdateInterval);
            log(LOG_TAG, "\t" + "Usage properties auto update mode: " + usagePropertiesAutoUpdateMode);
            log(LOG_TAG, "\t" + "VCE: " + vce);
            log(LOG_TAG, "\t" + "Strict mode: " + strictMode);
        } else {
            // Missing identifiers only produce an error log. The streaming fields stay null, and
            // this instance does not start Analytics.
            SKLogger.log(SKLogger.LogType.ERROR, "Failed to create comScore backend. Missing identifiers");
        }
    }

    /**
     * Creates the shared unrestricted instance. Then, for each publisher currently registered with
     * Analytics, it creates a separate instance whose restricted publishers list holds only that
     * id. A repeated publisher id keeps only the last instance created for it. Each call replaces
     * the map, discarding instances from any earlier initialization.
     */
    private void createStreamingAnalytics() {
        streamingAnalyticsMap = new HashMap<>();
        globalStreamingAnalytics = new StreamingAnalytics();

        List<PublisherConfiguration> publisherConfigurations = Analytics.getConfiguration().getPublisherConfigurations();
        for (PublisherConfiguration publisherConfiguration : publisherConfigurations) {
            String publisherId = publisherConfiguration.getPublisherId();
            StreamingConfiguration streamingConfig = new StreamingConfiguration.Builder()
                    .restrictedPublishersList(publisherId)
                    .build();
            StreamingAnalytics streamingAnalytics = new StreamingAnalytics(streamingConfig);
            streamingAnalyticsMap.put(publisherId, streamingAnalytics);
        }
    }

    /**
     * Each value is set only when non-empty. A null or blank live or offline endpoint leaves the
     * builder's endpoint unchanged.
     */
    private void updateComScorePublisherConfig(PublisherConfiguration.Builder builder, String customerC2,
                                               String publisherSecret, String liveEndpointUrl,
                                               String offlineFlushEndpointUrl) {

        if (!TextUtils.isEmpty(customerC2)) builder.publisherId(customerC2);
        if (!TextUtils.isEmpty(publisherSecret)) builder.publisherSecret(publisherSecret);
        if (!TextUtils.isEmpty(liveEndpointUrl)) builder.liveEndpointUrl(liveEndpointUrl);
        if (!TextUtils.isEmpty(offlineFlushEndpointUrl))
            builder.offlineFlushEndpointUrl(offlineFlushEndpointUrl);
    }

    /**
     * persistentLabels here is the per-identifier copy, so adding ns_site to it does not affect
     * the caller. Example: caller labels {ns_site=a, x=1} with siteName b become {ns_site=b, x=1}.
     * Persistent labels are always set, even when empty, while null start labels are skipped.
     */
    private void updateAppSpecificPublisherConfig(PublisherConfiguration.Builder builder,
                                                  String appName, String appVersion,
                                                  Map<String, String> persistentLabels,
                                                  String siteName,
                                                  Map<String, String> startLabels) {

        if (!TextUtils.isEmpty(appName)) builder.applicationName(appName);
        if (!TextUtils.isEmpty(appVersion)) builder.applicationVersion(appVersion);
        if (!TextUtils.isEmpty(siteName)) {
            persistentLabels.put(COM_SCORE_SITE_NAME_LABEL, siteName);
        }
        builder.persistentLabels(persistentLabels);
        if (startLabels != null) {
            builder.startLabels(startLabels);
        }
    }

    /**
     * -1 marks an unset value. Any negative number is skipped and the builder keeps its default,
     * while zero and positive numbers are passed through. Example: cacheMaxSize 0 is applied as 0,
     * but -1 and -5 leave the cache size untouched.
     */
    private void updateCachePublisherConfig(PublisherConfiguration.Builder builder,
                                            int cacheMaxSize, int cacheMaxBatchSize,
                                            int cacheMaxFlushesInARow, int cacheMinutesToRetry,
                                            int cacheExpiryInDays, int cacheFlushingInterval) {
        if (cacheMaxSize > -1) builder.cacheMaxMeasurements(cacheMaxSize);
        if (cacheMaxBatchSize > -1) builder.cacheMaxBatchFiles(cacheMaxBatchSize);
        if (cacheMaxFlushesInARow > -1) builder.cacheMaxFlushesInARow(cacheMaxFlushesInARow);
        if (cacheMinutesToRetry > -1) builder.cacheMinutesToRetry(cacheMinutesToRetry);
        if (cacheExpiryInDays > -1) builder.cacheMeasurementExpiry(cacheExpiryInDays);
        if (cacheFlushingInterval > -1) builder.cacheFlushingInterval(cacheFlushingInterval);
    }

    /**
     * Reads identifiers and settings from the properties returned by getProperties. CustomerC2 and
     * PublisherSecret may each hold one value or a comma-separated list; lists are paired by
     * position and trimmed, and lists of different lengths throw. Example: CustomerC2 'a, b' with
     * PublisherSecret 's1,s2' gives (a, s1) and (b, s2). The integer and boolean fallbacks passed
     * to Utils equal the Builder's field defaults. Persistent and start labels are never read from
     * the file, and strict mode is always off on this path.
     */
    @Override
    public Backend initializeFromConfigFile(Context context) throws Backend.BackEndInitializationException {
        Properties properties = getProperties(context);
        if (properties != null) {
            String customerC2 = properties.getProperty("CustomerC2");
            String publisherSecret = properties.getProperty("PublisherSecret");

            if (TextUtils.isEmpty(customerC2) || TextUtils.isEmpty(publisherSecret)) {
                throw new Backend.BackEndInitializationException("Identifier not available at initialization.");
            } else {
                List<ComScoreIdentifier> comScoreIdentifiers = new ArrayList<>();

                // Only CustomerC2 decides the format. If it has no comma, the secret is used whole
                // even when it contains commas, and neither value is trimmed.
                if (customerC2.contains(",")) {
                    // String.split drops trailing empty strings, so 'a,b,' counts as two entries.
                    // An empty middle entry, as in 'a,,b', still counts and gives an identifier
                    // that initializeSelf later skips.
                    String[] customerC2s = customerC2.split(",");
                    String[] publisherSecrets = publisherSecret.split(",");

                    if (customerC2s.length == publisherSecrets.length) {
                        for (int i = 0; i < customerC2s.length; i++) {
                            comScoreIdentifiers.add(new ComScoreIdentifier(customerC2s[i].trim(), publisherSecrets[i].trim()));
                        }
                    } else {
                        throw new Backend.BackEndInitializationException("CustomerC2 and PublisherSecret size are not equals. Missing identifier at initialization.");
                    }
                } else {
                    comScoreIdentifiers.add(new ComScoreIdentifier(customerC2, publisherSecret));
                }

                // Debug is on when either the kit-wide DEBUG flag or the file's Debug property is
                // true.
                initializeSelf(context,
                        FenravoKit.DEBUG || Utils.getBoolean(properties.getProperty("Debug")),
                        Utils.getBoolean(properties.getProperty("Secure")),
                        Utils.getBoolean(properties.getProperty("HttpRedirectCaching"), true),
                        comScoreIdentifiers,
                        properties.getProperty("AppName"),
                        properties.getProperty("AppVersion"),
                        properties.getProperty("SiteName"),
                        properties.getProperty("LiveEndpointUrl"),
                        properties.getProperty("OfflineURL"),
                        Utils.getInteger(properties.getProperty("LiveTransmissionMode"), 20001),
                        Utils.getInteger(properties.getProperty("OfflineCacheMode"), 20101),
                        Utils.getBoolean(properties.getProperty("KeepAliveEnabled"), true),
                        null,
                        null,
                        Utils.getInteger(properties.getProperty("CacheMaxSize"), -1),
                        Utils.getInteger(properties.getProperty("CacheMaxBatchSize"), -1),
                        Utils.getInteger(properties.getProperty("CacheMaxFlushesInARow"), -1),
                        Utils.getInteger(properties.getProperty("CacheMinutesToRetry"), -1),
                        Utils.getInteger(properties.getProperty("CacheExpiryInDays"), -1),
                        Utils.getInteger(properties.getProperty("CacheFlushingInterval"), -1),
                        Utils.getInteger(properties.getProperty("AutoUpdateInterval"), 60),
                        Utils.getInteger(properties.getProperty("UsagePropertiesAutoUpdateMode"), 20500),
                        Utils.getBoolean(properties.getProperty("vce"), true),
                        properties.getProperty("categoryPrefix"),
                        properties.getProperty("categorySuffix"),
                        false);
            }
        } else {
            // A missing properties file is reported as a checked initialization failure that names
            // the expected file.
            throw new Backend.BackEndInitializationException(propertiesFileName + " could not be found.");
        }
        return this;
    }

    /**
     * Drops events rejected by shouldSendEventToBackend, then dispatches by concrete type. Events
     * of any other type are ignored, and ArticleView and SectionView share the ContentView
     * handling.
     */
    @Override
    public void sendData(Event event) {
        if (!shouldSendEventToBackend(event)) {
            return;
        }

        if (event instanceof ActivityEvent) {
            handleActivityEvent((ActivityEvent) event);
        } else if (event instanceof ArticleView || event instanceof SectionView) {
            handleViewEvent((ContentView) event);
        } else if (event instanceof SetLabelsEvent) {
            SetLabelsEvent setLabelsEvent = (SetLabelsEvent) event;
            // The labels go to the streaming instance resolved from the event's publisher_id, not
            // to Analytics.
            getStreamingAnalytics(setLabelsEvent)
                    .setLabels(setLabelsEvent.getLabels());
        } else if (event instanceof SetPlaylistEvent) {
            SetPlaylistEvent setPlaylistEvent = (SetPlaylistEvent) event;
            // Opens a playback session on the instance chosen by publisher id. A later
            // SetClipEvent sets its asset on the session of whichever instance it resolves to, so
            // both events need the same publisher_id to act on one session.
            getStreamingAnalytics(setPlaylistEvent)
                    .createPlaybackSession(setPlaylistEvent.getPlayListLabels());
        } else if (event instanceof SetClipEvent) {
            SetClipEvent setClipEvent = (SetClipEvent) event;
            getStreamingAnalytics(setClipEvent)
                    .getPlaybackSession()
                    .setAsset(setClipEvent.getClipLabels());
        } else if (event instanceof NotifyEvent) {
            handleNotifyEvent((NotifyEvent) event);
        }
    }

    /**
     * Returns the per-publisher instance named by the event's publisher_id parameter, or the
     * global one. Example: with an instance for 123 only, publisher_id 123 selects that instance,
     * while 999 or a missing key selects the global one. An empty or null map returns the global
     * instance without reading the parameters.
     */
    private StreamingAnalytics getStreamingAnalytics(Event event) {
        if (streamingAnalyticsMap == null || streamingAnalyticsMap.isEmpty()) {
            return globalStreamingAnalytics;
        }
        Map<String, String> customParameters = event.getCustomParameters(BackendType.COMSCORE, isStrictMode());
        // A missing key gives an empty id, which the isEmpty check below handles the same way as
        // null.
        String publisherId = customParameters.containsKey(PUBLISHER_ID) ? customParameters.remove(PUBLISHER_ID) : "";

        StreamingAnalytics streamingAnalytics = null;
        if (!TextUtils.isEmpty(publisherId)) {
            streamingAnalytics = streamingAnalyticsMap.get(publisherId);
        }
        return streamingAnalytics == null ? globalStreamingAnalytics : streamingAnalytics;
    }

    /**
     * Resume maps to entering the foreground and Pause to leaving it. Any other activity event
     * type is ignored.
     */
    private void handleActivityEvent(ActivityEvent event) {
        if (event.getActivityEventType() == ActivityEvent.ActivityEventType.Resume) {
            Analytics.notifyEnterForeground();
        } else if (event.getActivityEventType() == ActivityEvent.ActivityEventType.Pause) {
            Analytics.notifyExitForeground();
        }
    }

    /**
     * Only Appear view events are reported. The publisher id is removed from the labels before the
     * category is added. With an id, the view goes to that publisher through EventInfo; otherwise
     * the plain label map is reported without naming a publisher.
     */
    private void handleViewEvent(ContentView event) {
        if (event.getEventType() != ContentView.ViewEventType.Appear) return;

        Map<String, String> customParameters = event.getCustomParameters(BackendType.COMSCORE, isStrictMode());
        String publisherId = customParameters.containsKey(PUBLISHER_ID) ? customParameters.remove(PUBLISHER_ID) : "";

        addCategoryForParameters(customParameters, event);

        if (TextUtils.isEmpty(publisherId)) {
            Analytics.notifyViewEvent(customParameters);
        } else {
            EventInfo eventInfo = new EventInfo();
            eventInfo.setPublisher(publisherId);
            eventInfo.setLabels(customParameters);
            Analytics.notifyViewEvent(eventInfo);
        }
    }

    /**
     * The instance is resolved once from the publisher_id parameter. Each branch forwards the
     * event's position and labels unchanged, and event types other than the five below are
     * ignored.
     */
    private void handleNotifyEvent(NotifyEvent event) {
        StreamingAnalytics streamingAnalytics = getStreamingAnalytics(event);

        // Buffering. The downloading of multimedia content prior to the initiation of video play.
        if (event.getEventType() == StreamSenseEventType.BUFFER) {
            streamingAnalytics.notifyBufferStart(
                    event.getPosition(),
                    event.getEventLabels());
        }
        // Play. The required notification to begin measurement of video play.
        else if (event.getEventType() == StreamSenseEventType.PLAY) {
            streamingAnalytics.notifyPlay(
                    event.getPosition(),
                    event.getEventLabels());
        }
        // Pause. A user generated event to halt the video player.
        else if (event.getEventType() == StreamSenseEventType.PAUSE) {
            streamingAnalytics.notifyPause(
                    event.getPosition(),
                    event.getEventLabels());
        }
        // End. The desired notification which completes the collection of video play metrics.
        else if (event.getEventType() == StreamSenseEventType.END) {
            streamingAnalytics.notifyEnd(
                    event.getPosition(),
                    event.getEventLabels());
        }
        // Custom. Allows for a raw event to be passed onto comScore.
        else if (event.getEventType() == StreamSenseEventType.CUSTOM) {
            streamingAnalytics.notifyCustomEvent(
                    event.getPosition(),
                    event.getEventLabels());
        }
    }

    /**
     * Uses only the first entry of the section hierarchy, wrapped in the prefix and suffix, and
     * overwrites any ns_category already in the parameters. Example: hierarchy [sport, football]
     * with prefix x_ and an empty suffix gives ns_category x_sport. An empty first entry adds
     * nothing and logs nothing, while a null or empty hierarchy logs that no category is
     * available.
     */
    private void addCategoryForParameters(Map<String, String> parameters, ContentView view) {
        if (view != null && view.getSectionHierarchy() != null && view.getSectionHierarchy().length != 0) {
            String category = view.getSectionHierarchy()[0];
            if (!TextUtils.isEmpty(category)) {
                // The normalized values are written back to the fields, so a null from the config
                // file becomes an empty string for this call and every later one.
                categoryPrefix = !TextUtils.isEmpty(categoryPrefix) ? categoryPrefix : "";
                categorySuffix = !TextUtils.isEmpty(categorySuffix) ? categorySuffix : "";
                parameters.put("ns_category", categoryPrefix + category + categorySuffix);
                SKLogger.log(SKLogger.LogType.DEBUG, category + " will be sent as ns_category for event.");
            }
        } else {
            SKLogger.log(SKLogger.LogType.DEBUG, "Category is not available in event. Section hierarchy does not contain element.");
        }
    }

    /**
     * Reads the kit-wide DEBUG flag rather than the debug value given at initialization, so a
     * config file's Debug property is not applied again here.
     */
    @Override
    public void toggleDebugMode() {
        Analytics.setLogLevel(FenravoKit.DEBUG ? 30004 : 30001);
    }

    /**
     * Flushes the events comScore has cached offline.
     */
    @SuppressWarnings("unused")
    public void flushCache() {
        Analytics.flushOfflineCache();
    }

    /**
     * ComScore Backend builder
     */
    public static class Builder {
        private boolean mDebug = false;
        private Context mContext;
        private boolean mSecure = false;
        private boolean mHttpRedirectCaching = true;
        private boolean mVce = true;
        private List<ComScoreIdentifier> mComScoreIdentifiers;
        private String mAppName;
        private String mAppVersion;
        private String mSiteName;
        private String mOfflineURL;
        private String mLiveEndpointUrl;
        /**
         * These defaults equal the fallbacks initializeFromConfigFile uses when a property is
         * missing.
         */
        private int mLiveTransmissionMode = 20001;
        private int mOfflineTransmissionMode = 20101;
        private boolean mKeepAliveEnabled = true;
        /**
         * -1 leaves each cache setting unset, because updateCachePublisherConfig skips any
         * negative value.
         */
        private int mCacheMaxSize = -1;
        private int mCacheMaxBatchSize = -1;
        private int mCacheMaxFlushesInARow = -1;
        private int mCacheMinutesToRetry = -1;
        private int mCacheExpiryInDays = -1;
        private int mCacheFlushingInterval = -1;
        private int usagePropertiesAutoUpdateMode = 20500;
        private int mAutoUpdateInterval = 60;
        private Map<String, String> mPersistentLabels;
        private Map<String, String> mStartLabels;
        /**
         * When this list is non-empty, build uses only it, the context, debug and strict mode, and
         * ignores every other setting.
         */
        private List<PublisherConfiguration> mPublisherConfiguration;
        /**
         * Empty by default. The PublisherConfiguration path does not pass these on, so there
         * ns_category carries the bare section name.
         */
        private String categoryPrefix = "";
        private String categorySuffix = "";
        private boolean mStrictMode;

        /**
         * Prefills the app name and version from the context; the setters below can override them.
         * An empty value later leaves the publisher configuration's own name or version in place.
         */
        public Builder(Context context) {
            mContext = context;
            mAppName = AppUtils.getApplicationName(context);
            mAppVersion = AppUtils.getApplicationVersion(context);
        }

        public boolean isDebug() {
            return mDebug;
        }

        public Builder setDebug(boolean debug) {
            this.mDebug = debug;
            return this;
        }

        /**
         * Unlike the other setters, this one returns nothing, so it cannot be chained and must be
         * called as a separate statement.
         */
        public void setPublisherConfiguration(List<PublisherConfiguration> mPublisherConfiguration) {
            this.mPublisherConfiguration = mPublisherConfiguration;
        }

        public Builder setSecure(boolean secure) {
            this.mSecure = secure;
            return this;
        }

        public Builder setHttpRedirectCaching(boolean enable) {
            this.mHttpRedirectCaching = enable;
            return this;
        }

        public Builder setVce(boolean vce) {
            this.mVce = vce;
            return this;
        }

        public Builder setComScoreIdentifiers(List<ComScoreIdentifier> comScoreIdentifiers) {
            this.mComScoreIdentifiers = comScoreIdentifiers;
            return this;
        }

        public Builder setAppName(String appName) {
            this.mAppName = appName;
            return this;
        }

        public Builder setAppVersion(String appVersion) {
            this.mAppVersion = appVersion;
            return this;
        }

        public Builder setSiteName(String siteName) {
            this.mSiteName = siteName;
            return this;
        }

        @SuppressWarnings("unused")
        public Builder setOfflineURL(String offlineURL) {
            this.mOfflineURL = offlineURL;
            return this;
        }

        @SuppressWarnings("unused")
        public Builder setLiveEndpointUrl(String liveEndpointUrl) {
            this.mLiveEndpointUrl = liveEndpointUrl;
            return this;
        }

        @SuppressWarnings("unused")
        public Builder setLiveTransmissionMode(int liveTransmissionMode) {
            this.mLiveTransmissionMode = liveTransmissionMode;
            return this;
        }

        @SuppressWarnings("unused")
        public Builder setOfflineTransmissionMode(int mOfflineTransmissionMode) {
            this.mOfflineTransmissionMode = mOfflineTransmissionMode;
            return this;
        }

        public Builder setKeepAliveEnabled(boolean keepAliveEnabled) {
            this.mKeepAliveEnabled = keepAliveEnabled;
            return this;
        }

        public Builder setCacheMaxSize(int cacheMaxSize) {
            this.mCacheMaxSize = cacheMaxSize;
            return this;
        }

        public Builder setCacheMaxBatchSize(int cacheMaxBatchSize) {
            this.mCacheMaxBatchSize = cacheMaxBatchSize;
            return this;
        }

        public Builder setCacheMaxFlushesInARow(int cacheMaxFlushesInARow) {
            this.mCacheMaxFlushesInARow = cacheMaxFlushesInARow;
            return this;
        }

        public Builder setCacheMinutesToRetry(int cacheMinutesToRetry) {
            this.mCacheMinutesToRetry = cacheMinutesToRetry;
            return this;
        }

        public Builder setCacheExpiryInDays(int cacheExpiryInDays) {
            this.mCacheExpiryInDays = cacheExpiryInDays;
            return this;
        }

        public Builder setCacheFlushingInterval(int cacheFlushingInterval) {
            this.mCacheFlushingInterval = cacheFlushingInterval;
            return this;
        }

        @SuppressWarnings("unused")
        public Builder setAutoUpdateInterval(int autoUpdateInterval) {
            this.mAutoUpdateInterval = autoUpdateInterval;
            return this;
        }

        @SuppressWarnings("unused")
        public Builder setUsagePropertiesAutoUpdateMode(int usagePropertiesAutoUpdateMode) {
            this.usagePropertiesAutoUpdateMode = usagePropertiesAutoUpdateMode;
            return this;
        }

        @SuppressWarnings("unused")
        public Builder setPersistentLabels(Map<String, String> persistentLabels) {
            this.mPersistentLabels = persistentLabels;
            return this;
        }

        @SuppressWarnings("unused")
        public Builder setStartLabels(Map<String, String> startLabels) {
            this.mStartLabels = startLabels;
            return this;
        }

        /**
         * Optional prefix to be added to ns_category field
         */
        @SuppressWarnings("unused")
        public Builder setCategoryPrefix(String categoryPrefix) {
            this.categoryPrefix = categoryPrefix;
            return this;
        }

        /**
         * Optional suffix to be added to ns_category field
         */
        @SuppressWarnings("unused")
        public Builder setCategorySuffix(String categorySuffix) {
            this.categorySuffix = categorySuffix;
            return this;
        }

        @SuppressWarnings("unused")
        public Builder setStrictMode(boolean strictMode) {
            mStrictMode = strictMode;
            return this;
        }

        /**
         * Chooses the PublisherConfiguration path when that list is non-empty, and otherwise
         * builds from identifiers and the individual settings. Either constructor runs
         * initialization immediately, so clients are registered and Analytics is started during
         * build itself.
         */
        public ComScore build() {
            if (mPublisherConfiguration != null && !mPublisherConfiguration.isEmpty()) {
                return new ComScore(mContext, mDebug, mPublisherConfiguration, mStrictMode);
            } else {
                return new ComScore(mContext, mDebug, mSecure, mHttpRedirectCaching, mComScoreIdentifiers, mAppName,
                        mAppVersion, mSiteName, mLiveEndpointUrl, mOfflineURL, mLiveTransmissionMode,
                        mOfflineTransmissionMode, mKeepAliveEnabled, mPersistentLabels, mStartLabels,
                        mCacheMaxSize, mCacheMaxBatchSize, mCacheMaxFlushesInARow, mCacheMinutesToRetry,
                        mCacheExpiryInDays, mCacheFlushingInterval, mAutoUpdateInterval, usagePropertiesAutoUpdateMode,
                        mVce, categoryPrefix, categorySuffix, mStrictMode);
            }
        }
    }
}
