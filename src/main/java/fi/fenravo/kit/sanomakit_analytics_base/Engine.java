package fi.fenravo.kit.sanomakit_analytics_base;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;

import fi.fenravo.kit.sanomakit_analytics_base.backend.Backend;
import fi.fenravo.kit.sanomakit_analytics_base.backend.BackendBase;
import fi.fenravo.kit.sanomakit_analytics_base.backend.BackendType;
import fi.fenravo.kit.sanomakit_analytics_base.events.Event;
import fi.fenravo.kit.sanomakit_analytics_base.events.SettingChangedEvent;
import fi.fenravo.kit.sanomakit_base.SKLogger;
import fi.fenravo.kit.sanomakit_base.ratas.RatasConnector;
import fi.fenravo.kit.sanomakit_base.util.AppUtils;
import fi.fenravo.kit.sanomakit_base.util.LocationCollector;
import fi.fenravo.kit.sanomakit_base.util.PropertiesUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;

/**
 * Engine for managing the sending of analytics events with multiple backends
 * <p/>
 * Usage: After calling init, events can be sent with the static send methods. For example
 * {@code Engine.send(EVENT);}
 */
public class Engine extends HandlerThread{

    public static boolean DEBUG = false;

    public static boolean USE_RATAS = true;

    private final EngineRunnable engineRunnable = new EngineRunnable();

    private static final String LOG_TAG = "SKIT.Analytics.Engine";

    private static final String FENRAVO_KIT_PROPERTY_NAME = "FenravoKit.properties";

    private volatile boolean active = true;
    private volatile boolean optedInSending = true;
    private volatile boolean optedInLocation = true;
    private volatile boolean optedInDeviceId = true;

    private String loginId = "";
    private LoginType loginType = LoginType.LOGIN_TYPE_NONE;
    private String fenravoAdId = "";
    private String shogunIdMD5;
    private String deviceId;

    private static final String SENDING_SETTING_KEY = "setting.sending.enabled";
    private static final String LOCATION_SETTING_KEY = "setting.location.enabled";
    private static final String DEVICE_ID_SETTING_KEY = "setting.deviceId.enabled";
    private static final String RATAS_URL_SETTING_KEY = "setting.ratas.url";

    public enum OptOption {
        OPT_DATA("all"),
        OPT_LOCATION("location"),
        OPT_DEVICE_ID("deviceid"),
        /**
         * Never written to preferences or sent as an event: optInOrOut expands it into the other
         * three options.
         */
        OPT_ALL("");

        String value;

        OptOption(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum LoginType {
        LOGIN_TYPE_NONE,
        LOGIN_TYPE_SHOGUN,
        LOGIN_TYPE_USERNAME,
        LOGIN_TYPE_GIGYA,
        LOGIN_TYPE_OTHER
    }

    private static Engine coreEngine;

    private List<EngineListener> listeners;

    /**
     * Only the "adkv" key is handled. The value is stored before listeners are told, so getAdKV
     * already returns it inside onAdKVChanged.
     */
    private static RatasConnector.RatasListener ratasListener =
            new RatasConnector.RatasListener() {
                @Override public void onRatasValueChanged(String key, String value) {
                    if ("adkv".equals(key)) {
                        coreEngine.currentAdKV = value;
                        for (EngineListener listener : coreEngine.listeners) {
                            listener.onAdKVChanged(value);
                        }
                    }
                }
            };

    private static LocationCollector.LocationCollectorListener locationCollectorListener =
            new LocationCollector.LocationCollectorListener() {
                @Override public void onLocationUpdated(Location location) {
                    updateRatas();
                }
            };

    private String ratasUrl;

    private String currentAdKV;

    private Map<BackendType, Backend> backendMap;

    private static final LinkedList<Event> eventQueue = new LinkedList<Event>();

    private Context context;

    private RatasConnector ratasConnector;

    private Engine() {
        // Lowest thread priority, so queue handling does not compete with the UI thread.
        super(LOG_TAG, Process.THREAD_PRIORITY_LOWEST);

        listeners = new ArrayList<EngineListener>();
    }

    public boolean isOptedInSending() {
        return optedInSending;
    }

    public boolean isOptedInLocation() {
        return optedInLocation;
    }

    public boolean isOptedInDeviceId() {
        return optedInDeviceId;
    }

    /**
     * Returns the singleton instance
     *
     * @return Instance, or null if init has not been called
     */
    public static Engine getInstance() {
        return coreEngine;
    }

    /**
     * Init the Engine singleton
     *
     * @param context Android application context
     * @throws Backend.BackEndInitializationException
     */
    public static void init(Context context) throws Backend.BackEndInitializationException {
        init(context, BackendType.values());
    }

    /**
     * Init the Engine singleton
     *
     * @param context              Android application context
     * @param initialBackendGroups Backends which should be initialized. Can be empty.
     * @throws Backend.BackEndInitializationException
     */
    public static void init(Context context, BackendType... initialBackendGroups)
            throws Backend.BackEndInitializationException {
        // Only the first successful call has any effect. Later calls are ignored, including any
        // different backend list.
        if (coreEngine == null) {
            coreEngine = new Engine();
            coreEngine.context = context;
            coreEngine.ratasConnector = new RatasConnector();
            // The preference manager must be initialised before the stored login and ad id are
            // read from it.
            SKEnginePreferenceManager.getInstance().init(context);
            coreEngine.loginId = SKEnginePreferenceManager.getInstance().getLoginId();
            coreEngine.loginType = SKEnginePreferenceManager.getInstance().getLoginType();
            coreEngine.fenravoAdId = SKEnginePreferenceManager.getInstance().getFenravoAdId();
            // Backends are created before initEngine so it can pass the device-id permission to
            // each of them.
            initBackendMap(initialBackendGroups);
            try {
                initEngine(context);
            } catch (Backend.BackEndInitializationException e) {
                coreEngine = null;
                throw e;
            }
        }
    }

    /**
     * Init the Engine singleton
     *
     * @param context  Android application context
     * @param backends Backends to initialize
     * @throws Backend.BackEndInitializationException
     */
    public static void init(Context context, Backend... backends)
            throws Backend.BackEndInitializationException {
        // Only the types of the given instances are used. New backends of those types are built
        // from the default configuration, and each instance must be a BackendBase or the cast
        // throws ClassCastException.
        init(context, getBackendTypeFromInstances(backends));
    }

    private static BackendType[] getBackendTypeFromInstances(Backend[] backends) {
        List<BackendType> backendTypes = new ArrayList<>();
        if (backends == null) {
            return new BackendType[0];
        }

        for (Backend backendInstance : backends) {
            backendTypes.add(((BackendBase) backendInstance).getBackendType());
        }

        return backendTypes.toArray(new BackendType[backendTypes.size()]);
    }

    private static void initBackendMap(BackendType[] backendGroups) {
        coreEngine.backendMap = new ConcurrentHashMap<BackendType, Backend>();
        if (backendGroups == null) {
            return;
        }

        // A backend that fails to initialise is logged and skipped, so the others are still
        // registered. Types yielding null, such as ALL or one without a class name, are left out
        // of the map.
        for (BackendType group : backendGroups) {
            try {
                Backend backend = initBackendFromDefaultConfig(coreEngine.context, group);
                if (backend != null) {
                    coreEngine.backendMap.put(group, backend);
                }
            } catch (Backend.BackEndInitializationException e) {
                SKLogger.log(SKLogger.LogType.ERROR, "Failed to initialize backend.", e);
            }
        }
    }

    /**
     * Initialize a backend instance of the given type from the default configuration
     *
     * @param context            Android context
     * @param backendTypeToCheck Type of backend to return
     * @return Instance of backend, or null if the type has no backend class
     */
    public static Backend initBackendFromDefaultConfig(Context context, BackendType backendTypeToCheck)
            throws Backend.BackEndInitializationException {
        return  getBackendFromPropertyFile(context, backendTypeToCheck, null);
    }

    /**
     * Initialize a backend instance of the given type using the given properties
     *
     * @param context            Android context
     * @param backendTypeToCheck Type of backend to return
     * @param pathToProperties   Path to the backend's properties, or null for the default
     * @return Instance of backend, or null if the type has no backend class
     */
    public static Backend getBackendFromPropertyFile(Context context, BackendType backendTypeToCheck, String pathToProperties)
            throws Backend.BackEndInitializationException {
        return (backendTypeToCheck == BackendType.ALL
                || TextUtils.isEmpty(backendTypeToCheck.getClassName()) ?
                null :
                BackendBase.initialize(context, backendTypeToCheck.getClassName(), pathToProperties));
    }

    private static void initEngine(Context context) throws Backend.BackEndInitializationException {
        Properties properties = null;
        try {
            properties = PropertiesUtils
                    .readProperties(FENRAVO_KIT_PROPERTY_NAME, coreEngine.context);
        } catch (IOException e) {
            SKLogger
                    .log(SKLogger.LogType.ERROR, "Failed to open FenravoKit.properties property file",
                            e);
        }
        // A missing or unreadable FenravoKit.properties is fatal to init. An IOException is logged
        // first, then this exception is thrown.
        if (properties == null) {
            throw new Backend.BackEndInitializationException(
                    "Could not read assets/" + FENRAVO_KIT_PROPERTY_NAME);
        }

        boolean isOptedInSending = tryParseSetting(properties.getProperty(SENDING_SETTING_KEY),
                OptOption.OPT_DATA, true);
        boolean isOptedInLocation = tryParseSetting(properties.getProperty(LOCATION_SETTING_KEY),
                OptOption.OPT_LOCATION, false);
        boolean isOptedInDeviceId = tryParseSetting(properties.getProperty(DEVICE_ID_SETTING_KEY),
                OptOption.OPT_DEVICE_ID, true);
        coreEngine.ratasUrl = properties.getProperty(RATAS_URL_SETTING_KEY);

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // A value the user has already stored under the (possibly renamed) key overrides the
        // properties default. The properties file only decides the first-run state: sending on,
        // location off and device id on when unset.
        coreEngine.optedInLocation = sharedPreferences.getBoolean(locationSettingKey, isOptedInLocation);
        coreEngine.optedInSending = sharedPreferences.getBoolean(sendingSettingKey, isOptedInSending);
        coreEngine.optedInDeviceId = sharedPreferences.getBoolean(deviceIdSettingKey, isOptedInDeviceId);

        // The device id is read only when opted in. Otherwise it stays null and RATAS receives
        // none.
        if (coreEngine.optedInDeviceId) {
            coreEngine.deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        sharedPreferences.registerOnSharedPreferenceChangeListener(sharedPreferenceChangeListener);

        // start() must come before getLooper(), which blocks until the thread has prepared its
        // looper. The posted EngineRunnable then occupies this looper for the engine's whole life,
        // so anything else posted to this handler waits behind it.
        coreEngine.start();
        coreEngine.handler = new Handler(coreEngine.getLooper());
        coreEngine.handler.post(coreEngine.engineRunnable);

        for (Backend backend : coreEngine.backendMap.values()) {
            if (backend instanceof BackendBase) {
                ((BackendBase) backend).setDeviceIdAllowed(coreEngine.optedInDeviceId);
            }
        }

        LocationCollector.initialize(coreEngine.context);
        try {
            LocationCollector.instance().setListener(locationCollectorListener);
            LocationCollector.instance().optInOut(coreEngine.optedInLocation);
        } catch (LocationCollector.LocationCollectorInitializationException e) {
            SKLogger.log(SKLogger.LogType.ERROR, "Failed to initialize location collector", e);
        }

        updateRatas();
    }

    private Handler handler;

    /**
     * A boolean property is used as the default value; any other non-empty property replaces the
     * preference key of the given option.
     */
    private static boolean tryParseSetting(String property, OptOption type, boolean def) {
        if (TextUtils.isEmpty(property)) {
            return def;
        }

        if(isBoolean(property)) {
            return Boolean.parseBoolean(property);
        } else {
            if (type == OptOption.OPT_DATA) {
                sendingSettingKey = property;
            } else if (type == OptOption.OPT_LOCATION) {
                locationSettingKey = property;
            } else if (type == OptOption.OPT_DEVICE_ID){
                deviceIdSettingKey = property;
            }
        }

        return def;
    }

    private static boolean isBoolean(String s) {
        // Case-insensitive whole-string match, so "True" counts as boolean and
        // Boolean.parseBoolean reads it as true.
        Pattern pattern = Pattern.compile("true|false", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(s);

        return matcher.matches();
    }

    /**
     * Check if the given backend is registered in the engine. If engine is not initialized, this
     * will return false
     *
     * @param backend Backend to test
     * @return True, if backend is registered
     */
    public boolean isBackendRegistered(BackendType backend) {
        // Reads this instance's map rather than the singleton's. Without init the map is null and
        // this returns false.
        return backendMap != null && !backendMap.isEmpty() && backendMap.keySet().contains(backend);
    }

    public RatasConnector getRatasConnector() {
        if (coreEngine == null) {
            SKLogger.log(SKLogger.LogType.ERROR, "Engine is not initialized, call init() first.");
            return null;
        }

        // Created lazily in case the connector is missing.
        if (coreEngine.ratasConnector == null) {
            coreEngine.ratasConnector = new RatasConnector();
        }

        return coreEngine.ratasConnector;
    }

    /**
     * Register a backend instance in the engine
     *
     * @param backend Backend instance to register
     * @return True on success, false on error
     * @throws Backend.BackEndInitializationException
     */
    public boolean registerBackendInEngine(BackendBase backend)
            throws Backend.BackEndInitializationException {
        if (backend == null) {
            SKLogger.log(SKLogger.LogType.WARNING, "Backend cannot be null when registering.");
            return false;
        }

        if (coreEngine == null) {
            throw new Backend.BackEndInitializationException(
                    "Engine is not initialized, call init() first.");
        }

        if (backendMap == null) {
            backendMap = new ConcurrentHashMap<BackendType, Backend>();
        }
        // Replaces any backend already registered under the same type.
        backendMap.put(backend.getBackendType(), backend);

        return true;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Send an event through the engine. The event will be send to all registered backends.
     *
     * @param event Event to queue
     */
    public static void send(Event event) {
        send(event, false);
    }

    /**
     * Send an event to a backend. The event will be only sent to backend regardless of it being
     * initialized in engine or not
     *
     * @param event   Event to send
     * @param backend Backend to send data to
     */
    public static void sendEventToBackend(Event event, BackendBase backend) {
        sendEventToBackend(event, backend, false);
    }

    /**
     * Send an event to a specific backend. If the flag is true, the event is restricted to the
     * backend's type and queued in the engine; otherwise it is sent directly on a new thread.
     *
     * @param event The event to send
     */
    public static void sendEventToBackend(Event event, final BackendBase backend,
            boolean synchronous) {
        if (event == null || backend == null) {
            return;
        }

        // With the flag set, the event goes through the engine queue restricted to this backend's
        // type. send(event) does not wait here. Without it, each call starts a new thread that
        // copies the engine's state at run time and sends directly unless sending is opted out.
        if (synchronous) {
            event.setAllowedBackendTypes(backend.getBackendType());
            send(event);
        } else {
            final Event finalEvent = event;
            Thread thread = new Thread(new Runnable() {
                @Override public void run() {
                    // Requires init: coreEngine is dereferenced without a check.
                    if (!coreEngine.optedInSending) {
                        return;
                    }
                    backend.setDeviceIdAllowed(coreEngine.optedInDeviceId);
                    backend.setShogunIdMD5(coreEngine.shogunIdMD5);
                    backend.updateLoginInfo(coreEngine.loginId, coreEngine.loginType);
                    try {
                        backend.sendData(finalEvent);
                    } catch (JSONException e) {
                        SKLogger.log(SKLogger.LogType.ERROR,
                                "Event cannot be sent to backend. Reason: " + e.getMessage(), e);
                    }
                }
            });

            thread.start();
        }
    }

    /**
     * Send an event through the engine. The event will be send to all registered backends. If
     * synchronous flag is true, event will be sent to all backend and engine will wait determined
     * time until event is sent. After engine will continue and backends will continue in background.
     *
     * @param event        Event to queue
     * @param synchronous, true if method will wait
     */
    public static void send(Event event, boolean synchronous) {

        if (coreEngine == null) {
            SKLogger.log(SKLogger.LogType.ERROR, "Engine not initialized. Call init before send.");
            return;
        }

        if (!coreEngine.optedInSending) {
            SKLogger.log(SKLogger.LogType.DEBUG, "Analytics engine opted out for sending events");
            return;
        }

        // The queue is static and shared by every Engine instance. The engine thread drains it in
        // handleQueue.
        synchronized (coreEngine.engineRunnable) {
            synchronized (eventQueue) {
                eventQueue.add(event);
            }

            coreEngine.engineRunnable.notifyAll();

            // Waits at most 10 * 1000 = 10,000 ms on the runnable's monitor. The engine thread's
            // notifyAll after a queue pass ends the wait early. Backends may still be sending when
            // this returns.
            if (synchronous) {
                try {
                    coreEngine.engineRunnable.wait(10 * 1000);
                } catch (InterruptedException e) {
                    SKLogger.log(SKLogger.LogType.ERROR, "Engine's synchronous wait interrupted", e);
                    Thread.currentThread().interrupt();
                }
                SKLogger.log(SKLogger.LogType.DEBUG, "Synchronous send executed");
            }
        }
    }

    /**
     * Set shogun id md5 so all future events contain this data
     *
     * @param shogunIdMD5 Shogun id md5
     */
    public static void setShogunIdMD5(String shogunIdMD5) {
        // Requires init: coreEngine is dereferenced without a check. Every registered backend must
        // be a BackendBase or the cast throws ClassCastException.
        coreEngine.shogunIdMD5 = shogunIdMD5;
        if (coreEngine.backendMap != null) {
            for (Backend backend : coreEngine.backendMap.values()) {
                ((BackendBase) backend).setShogunIdMD5(shogunIdMD5);
            }
        }

        updateRatas();
    }

    /**
     * Add an engine listener
     *
     * @param listener EngineListener
     */
    public static void addListener(EngineListener listener) {
        coreEngine.listeners.add(listener);
    }

    /**
     * Remove an earlier added engine listener
     *
     * @param listener EngineListener to remove
     */
    public static void removeListener(EngineListener listener) {
        coreEngine.listeners.remove(listener);
    }

    /**
     * Get current AD KV
     *
     * @return Current KV
     */
    public static String getAdKV() {
        return coreEngine.currentAdKV;
    }

    /**
     * Update Engine with FenravoAdId
     *
     * @param fenravoAdId FenravoAdId
     */
    public void setFenravoAdId(String fenravoAdId) {
        // Kept in memory for the next events and persisted so init restores it on the next start.
        coreEngine.fenravoAdId = fenravoAdId;
        SKEnginePreferenceManager.getInstance().setFenravoAdId(fenravoAdId);
    }

    /**
     * Update engine with current login
     *
     * @param loginId   login id, can pass empty string if id is not known
     * @param loginType type of login
     */
    public static void setLogin(String loginId, LoginType loginType) {
        setLogin(loginId, loginType, true);
    }

    /**
     * Update engine with current login
     *
     * @param loginId     login id, can pass empty string if id is not known
     * @param loginType   type of login
     * @param updateRatas true to update RATAS afterwards
     */
    public static void setLogin(String loginId, LoginType loginType, boolean updateRatas) {
        // Persisted so the next init restores it. Pass false for updateRatas to defer the RATAS
        // update, for example before also setting the shogun id.
        coreEngine.loginId = loginId;
        coreEngine.loginType = loginType;
        SKEnginePreferenceManager.getInstance().setLoginId(loginId);
        SKEnginePreferenceManager.getInstance().setLoginType(loginType);
        if (updateRatas) {
            updateRatas();
        }
    }

    /**
     * Activates the location collector
     */
    public static void activate() {
        try {
            LocationCollector.instance().activate();
        } catch (LocationCollector.LocationCollectorInitializationException e) {
            SKLogger.log(SKLogger.LogType.ERROR, "Failed to activate location collector.", e);
        }
    }

    /**
     * Deactivates the location collector
     */
    public static void deactivate() {
        try {
            LocationCollector.instance().deactivate();
        } catch (LocationCollector.LocationCollectorInitializationException e) {
            SKLogger.log(SKLogger.LogType.ERROR, "Failed to deactivate location collector.", e);
        }
    }

    private static void updateRatas() {
        if (!USE_RATAS) {
            return;
        }

        // Location stays null when the collector is not opted in or cannot be obtained. RATAS is
        // still updated.
        Location location = null;
        try {
            LocationCollector collector = LocationCollector.instance();
            if (collector.isOptedIn()) {
                location = collector.getLocation();
            }
        } catch (LocationCollector.LocationCollectorInitializationException e) {
            SKLogger.log(SKLogger.LogType.ERROR, "Failed to get location data for RATAS.", e);
        }

        // Location opt-out maps to the LOCATION opt-out, and device-id opt-out maps to
        // BEHAVIORAL_TARGETING.
        List<String> optOutList = new ArrayList<>();
        if (!coreEngine.optedInLocation) {
            optOutList.add(RatasConnector.OptOut.LOCATION.getValue());
        }

        if (!coreEngine.optedInDeviceId) {
            optOutList.add(RatasConnector.OptOut.BEHAVIORAL_TARGETING.getValue());
        }

        coreEngine.ratasConnector
                .update(coreEngine.ratasUrl, coreEngine.shogunIdMD5, coreEngine.deviceId, location, ratasListener,
                        optOutList.toArray(new String[optOutList.size()]));
    }

    public static void optIn(OptOption option) {
        optInOrOut(option, true);
    }

    public static void optOut(OptOption option) {
        optInOrOut(option, false);
    }

    public static void optInOrOut(boolean optIn, OptOption... options) {
        if (options == null) {
            return;
        }

        for (OptOption option : options) {
            optInOrOut(option, optIn);
        }
    }

    public static void optInOrOut(OptOption option, boolean optIn) {
        if (option == OptOption.OPT_ALL) {
            optInOrOutAllOption(optIn);
            return;
        }

        // Only OPT_DATA returns early when unchanged. The other options are re-applied even when
        // their value is already the same.
        if (option == OptOption.OPT_DATA && optIn == coreEngine.optedInSending) {
            return;
        }

        if (option == OptOption.OPT_DATA && !optIn) {
            sendOptInOrOutOptionSettingChangedEvent(option, optIn);
        }

        // The field is updated before the preference write below. When the write reaches
        // sharedPreferenceChangeListener, newValue then equals the field and the listener does not
        // call back in here.
        setValueForOption(option, optIn);

        String key = getKeyForOption(option);
        if (TextUtils.isEmpty(key)) {
            return;
        }

        SharedPreferences.Editor editor =
                PreferenceManager.getDefaultSharedPreferences(coreEngine.context).edit();
        editor.putBoolean(key, optIn);
        editor.apply();

        // When sending is off, no event is sent. An OPT_DATA opt-out was already queued above,
        // before the flag was cleared.
        if (coreEngine.optedInSending) {
            sendOptInOrOutOptionSettingChangedEvent(option, optIn);
        }

        if (option == OptOption.OPT_LOCATION) {
            optInOrOutLocationCollector(optIn);
        }

        if (option == OptOption.OPT_DEVICE_ID) {
            coreEngine.deviceId = optIn ?
                    Settings.Secure
                            .getString(coreEngine.context.getContentResolver(), Settings.Secure.ANDROID_ID) :
                    null;
        }

        // A device id change always refreshes RATAS, but location only does so on opt-out. An
        // opt-in leaves the refresh to locationCollectorListener, which calls updateRatas on each
        // location update.
        if (option == OptOption.OPT_DEVICE_ID || (option == OptOption.OPT_LOCATION && !optIn)) {
            updateRatas();
        }
    }

    /**
     * Declaration order gives [OPT_DATA, OPT_LOCATION, OPT_DEVICE_ID]. On opt-out the list is
     * reversed to [OPT_DEVICE_ID, OPT_LOCATION, OPT_DATA], so sending is turned off last and the
     * setting-changed events for the other options are still queued. On opt-in, sending is turned
     * on first for the same reason.
     */
    private static void optInOrOutAllOption(boolean optIn) {
        List<OptOption> list = new ArrayList<>(Arrays.asList(OptOption.values()));
        list.remove(OptOption.OPT_ALL);
        if (!optIn) {
            Collections.reverse(list);
        }

        optInOrOut(optIn, list.toArray(new OptOption[list.size()]));
    }

    private static void sendOptInOrOutOptionSettingChangedEvent(OptOption option, boolean optIn) {
        String action = optIn ? "opt-in" : "opt-out";
        Engine.send(new SettingChangedEvent(action, option.getValue()));
    }

    private static void optInOrOutLocationCollector(boolean optIn) {
        try {
            LocationCollector.instance().optInOut(optIn);
        } catch (LocationCollector.LocationCollectorInitializationException e) {
            SKLogger.log(SKLogger.LogType.ERROR, "Falied to get location info.", e);
        }
    }

    private static void setValueForOption(OptOption option, boolean optIn) {
        if (option == OptOption.OPT_DATA) {
            coreEngine.optedInSending = optIn;
        } else if (option == OptOption.OPT_LOCATION) {
            coreEngine.optedInLocation = optIn;
        } else if (option == OptOption.OPT_DEVICE_ID) {
            coreEngine.optedInDeviceId = optIn;
        }
    }

    private static String getKeyForOption(OptOption option) {
        String key = null;
        if (option == OptOption.OPT_DATA) {
            key = sendingSettingKey;
        } else if (option == OptOption.OPT_LOCATION) {
            key = locationSettingKey;
        } else if (option == OptOption.OPT_DEVICE_ID) {
            key = deviceIdSettingKey;
        }

        return key;
    }

    private static String sendingSettingKey = SENDING_SETTING_KEY;
    private static String locationSettingKey = LOCATION_SETTING_KEY;
    private static String deviceIdSettingKey = DEVICE_ID_SETTING_KEY;

    /**
     * Held in a static field so the registered listener stays reachable for as long as the class
     * is loaded.
     */
    private static SharedPreferences.OnSharedPreferenceChangeListener sharedPreferenceChangeListener =
            new SharedPreferences.OnSharedPreferenceChangeListener() {
                @Override public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
                    // The allowed keys are read at call time, so keys renamed by tryParseSetting
                    // are matched. A missing value reads as true. Acting only when it differs from
                    // the current field keeps writes made by optInOrOut from being applied twice.
                    if (!getAllowedKeys().contains(key)) {
                        return;
                    }

                    boolean newValue = sharedPreferences.getBoolean(key, true);
                    if (key.equals(sendingSettingKey) && newValue != coreEngine.optedInSending) {
                        optInOrOut(OptOption.OPT_DATA, newValue);
                    }

                    if (key.equals(locationSettingKey) && newValue != coreEngine.optedInLocation) {
                        optInOrOut(OptOption.OPT_LOCATION, newValue);
                    }

                    if (key.equals(deviceIdSettingKey) && newValue != coreEngine.optedInDeviceId) {
                        optInOrOut(OptOption.OPT_DEVICE_ID, newValue);
                    }
                }

                private List<String> getAllowedKeys() {
                    return Arrays.asList(sendingSettingKey, locationSettingKey, deviceIdSettingKey);
                }
            };

    /**
     * Returns registered backend
     *
     * @param backendType Backend type to return
     * @return Backend which type is {@code backendType}
     * @throws Backend.BackEndInitializationException
     */
    public Backend getBackend(BackendType backendType)
            throws Backend.BackEndInitializationException {
        // Throws instead of returning null, so callers can tell an uninitialised engine from an
        // unregistered type by the message.
        if (coreEngine == null || coreEngine.backendMap == null || coreEngine.backendMap.isEmpty()) {
            throw new Backend.BackEndInitializationException("No backend was initialized.");
        }

        if (!coreEngine.backendMap.containsKey(backendType)) {
            throw new Backend.BackEndInitializationException(
                    backendType + " backend was not initialized.");
        }

        return coreEngine.backendMap.get(backendType);
    }

    public static void enableDebugMode(boolean isDebug){
        DEBUG = isDebug;
        if(coreEngine != null) {
            for (Backend backend : coreEngine.backendMap.values()) {
                backend.toggleDebugMode();
            }
        }
    }

    private static int dispatchIntervalInSeconds = 0;

    private static Timer dispatchTimer;

    /**
     * Dispatches analytics every {@code time} seconds
     * @param time Time in seconds
     */
    public static void setDispatchIntervalInSeconds(int time) {
        // Each call cancels the previous Timer. Zero then only records the value and schedules
        // nothing, and a non-zero call starts a new Timer. For example, 30 gives a first dispatch after
        // 30,000 ms and then one every 30,000 ms. A negative value makes Timer.schedule throw
        // IllegalArgumentException.
        dispatchIntervalInSeconds = time;
        if (dispatchTimer != null) {
            dispatchTimer.cancel();
            dispatchTimer = null;
        }
        if (time == 0) {
            return;
        }

        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                dispatch();
            }
        };

        long periodInMs = TimeUnit.SECONDS.toMillis(dispatchIntervalInSeconds);

        dispatchTimer = new Timer();
        dispatchTimer.schedule(timerTask, periodInMs, periodInMs);
    }

    /**
     * Get interval in seconds, 0 means that there is no dispatch set
     * @return Interval in seconds
     */
    public static int getDispatchIntervalInSeconds() {
        return dispatchIntervalInSeconds;
    }

    /**
     * Send all cached events
     */
    public static void dispatch() {
        // Nothing happens when the engine is not initialised or has no backends.
        if (coreEngine == null || coreEngine.backendMap == null || coreEngine.backendMap.isEmpty()) {
            return;
        }

        // The dispatch date is recorded only when at least one backend is registered.
        AppUtils.setLastDispatchDate(new Date().getTime(), coreEngine.context);

        for (Backend backend : coreEngine.backendMap.values()) {
            backend.dispatch();
        }
    }

    private static class EngineRunnable implements Runnable {

        @Override
        public void run() {
            // Each pass drains the queue, then calls notifyAll to release synchronous senders,
            // then waits for the next send() unless events are queued. notifyAll and wait share one
            // synchronized block, so
            // the monitor is released only by wait().
            while (coreEngine.active) {
                handleQueue();

                try {
                    synchronized (this) {
                        notifyAll();
                        if (!hasMoreEvents()) {
                            wait();
                        }
                    }
                } catch (InterruptedException e) {
                    SKLogger.log(SKLogger.LogType.ERROR, "Engine's runnable is interrupted.", e);
                    Thread.currentThread().interrupt();
                }
            }
            // Reached only once active is false. Backends are shut down, the looper is quit and
            // the singleton is cleared, so a later init builds a new engine.
            SKLogger.log(SKLogger.LogType.DEBUG, "Shutting down Engine...");
            shutDownEngine();
        }

        private static void shutDownEngine() {
            if (coreEngine == null) {
                return;
            }

            if (coreEngine.backendMap != null && !coreEngine.backendMap.isEmpty()) {
                for (Backend backend : coreEngine.backendMap.values()) {
                    backend.shutdown();
                }
            }
            coreEngine.quit();
            coreEngine = null;
        }

        /**
         * Each event is polled under the queue lock but handled outside it, so send() is never
         * blocked by a slow backend. The emptiness check and poll are separate locks, hence the
         * null check.
         */
        @SuppressWarnings("unchecked") private void handleQueue() {
            SKLogger.log(SKLogger.LogType.DEBUG, "Handle event queue");
            while (hasMoreEvents()) {
                Event event;
                synchronized (eventQueue) {
                    event = eventQueue.poll();
                }
                if (event != null) {
                    handleEvent(event);
                }
            }
        }

        @SuppressWarnings("unchecked") private void handleEvent(Event event) {
            SKLogger.log(SKLogger.LogType.DEBUG, "Handle event");
            // Every backend receives the current opt-in, id and login state before each event. An
            // exception from one backend is logged and does not stop delivery to the rest.
            for (Backend backend : coreEngine.backendMap.values()) {
                try {
                    if (backend instanceof BackendBase) {
                        ((BackendBase) backend).setDeviceIdAllowed(coreEngine.optedInDeviceId);
                        ((BackendBase) backend).setShogunIdMD5(coreEngine.shogunIdMD5);
                        ((BackendBase) backend).setFenravoAdId(coreEngine.fenravoAdId);
                        ((BackendBase) backend)
                                .updateLoginInfo(coreEngine.loginId, coreEngine.loginType);
                    }
                    backend.sendData(event);
                } catch (Exception e) {
                    SKLogger.log(SKLogger.LogType.ERROR, "Failed to send event to backend", e);
                }
            }
        }

        private boolean hasMoreEvents() {
            synchronized (eventQueue) {
                SKLogger.log(SKLogger.LogType.DEBUG, "Event queue's current size: " + eventQueue.size());
                return !eventQueue.isEmpty();
            }
        }
    }

    /**
     * EngineListener is a callback for observing (not making!) changes to engine internal state
     */
    public interface EngineListener {
        /**
         * Listen for AD KV changes
         *
         * @param kv New KV
         */
        void onAdKVChanged(String kv);
    }

}
