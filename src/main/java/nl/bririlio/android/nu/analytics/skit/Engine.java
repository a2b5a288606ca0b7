/*
 * Runs a single background thread that takes analytics events from a shared queue and hands each
 * one to every registered backend. init() builds the backends from their types and reads
 * FenravoKit.properties for opt-in defaults, which may also rename the preference keys. It then
 * starts the thread and posts EngineRunnable, which drains the queue and waits on its own monitor
 * until send() notifies it. The sending and device-id opt-in flags are mirrored into the default
 * SharedPreferences, and a preference listener routes outside changes back through optInOrOut.
 * Ratas updates pass the MD5 id, device id and opt-outs to RatasConnector, whose callback stores
 * the "adkv" value and fans it out to listeners.
 */
package nl.bririlio.android.nu.analytics.skit;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;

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
import java.util.regex.Pattern;

import nl.bririlio.android.nu.analytics.skit.events.Event;
import nl.bririlio.android.nu.analytics.skit.events.SettingChangedEvent;

import org.json.JSONException;

import timber.log.Timber;

/**
 * The looper of this HandlerThread only ever runs EngineRunnable, posted once; that runnable then
 * loops with wait/notify, so the Handler receives no further messages.
 */
public class Engine extends HandlerThread {
    private static final String LOG_TAG = "SKIT.Analytics.Engine";

    /**
     * Asset read once in initEngine; if it cannot be read, init fails with
     * BackEndInitializationException.
     */
    private static final String FENRAVO_KIT_PROPERTY_NAME = "FenravoKit.properties";

    /**
     * Keys inside FenravoKit.properties. For the first two, a true/false value sets the default
     * opt-in, and any other non-empty value becomes the preference key for that option (see
     * tryParseSetting).
     */
    private static final String SENDING_SETTING_KEY = "setting.sending.enabled";
    private static final String DEVICE_ID_SETTING_KEY = "setting.deviceId.enabled";
    private static final String RATAS_URL_SETTING_KEY = "setting.ratas.url";

    /**
     * Written by enableDebugMode, which also toggles every backend.
     */
    public static boolean DEBUG = false;
    /**
     * Checked on each updateRatas call; while false, RatasConnector.update is never called.
     */
    public static boolean USE_RATAS = true;

    // Singleton
    private static Engine coreEngine;

    /**
     * Passed to every ratasConnector.update call. It reads the static coreEngine, so it acts on
     * whichever engine is current when Ratas answers.
     */
    private static RatasConnector.RatasListener ratasListener = new RatasConnector.RatasListener() {
        @Override
        public void onRatasValueChanged(String key, String value) {
            // Other keys from Ratas are ignored.
            if ("adkv".equals(key)) {
                coreEngine.currentAdKV = value;
                // Listeners are called on the thread that delivers the Ratas callback, in
                // registration order.
                for (EngineListener listener : coreEngine.listeners) {
                    listener.onAdKVChanged(value);
                }
            }
        }
    };

    private Context context;

    /**
     * Null until the first "adkv" callback; returned by getAdKV.
     */
    private String currentAdKV;

    // Thread & handler stuff
    private final EngineRunnable engineRunnable = new EngineRunnable();
    /**
     * Created in initEngine on this thread's looper and used only to post engineRunnable.
     */
    private Handler handler;
    /**
     * EngineRunnable loops while this is true; once it is false and the loop exits, shutDownEngine
     * runs.
     */
    private volatile boolean active = true;

    // The current queue
    private static final LinkedList<Event> eventQueue = new LinkedList<>();

    // Available backends
    private Map<BackendType, Backend> backendMap;

    // Strings defining which preference keys to use for checking the
    // enabled state. The default value is to opt-in, so initialize
    // these strings with non-empty values
    private static String sendingSettingKey = SENDING_SETTING_KEY;
    /**
     * May be replaced during init by tryParseSetting. The preference listener and getKeyForOption
     * read the current value, so the replaced key is the one watched and written.
     */
    private static String deviceIdSettingKey = DEVICE_ID_SETTING_KEY;

    /**
     * Registered in initEngine. The static field holds it strongly, which matters because
     * SharedPreferences keeps only weak references to its listeners.
     */
    private static SharedPreferences.OnSharedPreferenceChangeListener sharedPreferenceChangeListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
        public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
            if (getAllowedKeys().contains(key)) {
                // A missing value counts as opted in.
                final boolean enabled = prefs.getBoolean(key, true);
                // Only a value that differs from the engine flag triggers optInOrOut. optInOrOut
                // sets the flag before its own editor.apply, so that write comes back here,
                // matches the flag, and stops.
                if (key.equals(sendingSettingKey) && enabled != coreEngine.optedInSending) {
                    optInOrOut(OptOption.OPT_DATA, enabled);
                }
                if (key.equals(deviceIdSettingKey) && enabled != coreEngine.optedInDeviceId) {
                    optInOrOut(OptOption.OPT_DEVICE_ID, enabled);
                }
            }
        }

        // Rebuilt on every call, so it follows keys that tryParseSetting replaced.
        private List<String> getAllowedKeys() {
            return Arrays.asList(sendingSettingKey, deviceIdSettingKey);
        }
    };

    /**
     * Zero means no periodic dispatch timer.
     */
    private static int dispatchIntervalInSeconds = 0;

    /**
     * Replaced on each setDispatchIntervalInSeconds call; the previous timer is cancelled first.
     */
    private static Timer dispatchTimer;

    // Opt-in/out flags
    private volatile boolean optedInSending = true, optedInDeviceId = true;

    /**
     * Set by setShogunIdMD5 and copied into backends before each send; it is also passed to Ratas.
     */
    private String shogunIdMD5;
    /**
     * ANDROID_ID while device-id opt-in holds, otherwise null; passed to Ratas.
     */
    private String deviceId;
    /**
     * Replaced in init by the value stored in SKEnginePreferenceManager.
     */
    private String loginId = "";
    private String fenravoAdId = "";
    private LoginType loginType = LoginType.LOGIN_TYPE_NONE;
    private RatasConnector ratasConnector;
    /**
     * Null when the property file has no setting.ratas.url entry.
     */
    private String ratasUrl;

    // List of listeners for AdKV changes
    private List<EngineListener> listeners = new ArrayList<EngineListener>();

    private Engine() {
        super(LOG_TAG, android.os.Process.THREAD_PRIORITY_LOWEST);
    }

    public boolean isOptedInSending() {
        return optedInSending;
    }

    public boolean isOptedInDeviceId() {
        return optedInDeviceId;
    }

    /**
     * Null before a successful init and after shutDownEngine clears the singleton.
     */
    public static Engine getInstance() {
        return coreEngine;
    }

    /**
     * Only the types of the given instances are kept. initBackendMap then builds fresh backends
     * from config, so the instances themselves are not stored. Each instance must be a
     * BackendBase, or the cast in getBackendTypeFromInstances throws ClassCastException.
     */
    public static void init(Context context, Backend... backend) throws Backend.BackEndInitializationException {
        init(context, getBackendTypeFromInstances(backend));
    }

    /**
     * Passes every BackendType, including ALL, which getBackendFromPropertyFile turns into no
     * backend.
     */
    public static void init(Context context) throws Backend.BackEndInitializationException {
        init(context, BackendType.values());
    }

    public static void init(Context context, BackendType... backendTypes) throws Backend.BackEndInitializationException {
        // Only the first successful call does anything. Later calls, even with other backends,
        // are ignored. If setup throws, coreEngine is cleared, so a later init() retries.
        if (coreEngine == null) {
            // Assigned before setup because the static helpers reach the engine through this
            // field.
            coreEngine = new Engine();
            coreEngine.context = context;
            coreEngine.ratasConnector = new RatasConnector();

            // The preference manager must be initialized before the stored login and ad id are
            // read below.
            SKEnginePreferenceManager.getInstance().init(context);
            coreEngine.loginId = SKEnginePreferenceManager.getInstance().getLoginId();
            coreEngine.loginType = SKEnginePreferenceManager.getInstance().getLoginType();
            coreEngine.fenravoAdId = SKEnginePreferenceManager.getInstance().getFenravoAdId();
            try {
                initBackendMap(backendTypes);
                initEngine(context);
            } catch (Backend.BackEndInitializationException e) {
                coreEngine = null;
                throw e;
            }
        }
    }

    /**
     * A null array gives an empty type array, so the engine starts with no backends.
     */
    private static BackendType[] getBackendTypeFromInstances(Backend[] backend) {
        List<BackendType> backendTypes = new ArrayList<BackendType>();
        if (backend == null) {
            return new BackendType[]{};
        }
        for (Backend backendInstance : backend) {
            backendTypes.add(((BackendBase) backendInstance).getBackendType());
        }
        return backendTypes.toArray(new BackendType[backendTypes.size()]);
    }

    /**
     * Types that yield null (ALL, or an empty class name) are skipped. A backend that throws
     * aborts the whole init, and init then clears coreEngine.
     */
    private static void initBackendMap(BackendType[] backendTypes) throws Backend.BackEndInitializationException {
        coreEngine.backendMap = new ConcurrentHashMap<BackendType, Backend>();
        if (backendTypes != null) {
            for (BackendType backendType : backendTypes) {
                Backend backend;
                backend = initBackendFromDefaultConfig(coreEngine.context, backendType);
                if (backend != null) {
                    coreEngine.backendMap.put(backendType, backend);
                }
            }
        }
    }

    public static Backend initBackendFromDefaultConfig(Context context, BackendType backendType) throws Backend.BackEndInitializationException {
        return getBackendFromPropertyFile(context, backendType, null);
    }

    public static Backend getBackendFromPropertyFile(Context context, BackendType backendType, String propertyName)
            throws Backend.BackEndInitializationException {
        Backend backend = null;
        // ALL and types without a class name produce null instead of an exception.
        if (!(backendType == BackendType.ALL) && !TextUtils.isEmpty(backendType.getClazz())) {
            backend = BackendBase.initialize(context, backendType.getClazz(), propertyName);
        }
        return backend;
    }

    private static void initEngine(Context context) throws Backend.BackEndInitializationException {
        Properties configProperties = null;
        try {
            // An IOException is only logged; configProperties stays null, and init fails in the
            // else branch below.
            configProperties = PropertiesUtils.readProperties(FENRAVO_KIT_PROPERTY_NAME, coreEngine.context);
        } catch (IOException e) {
            Timber.d("Failed to open %s property file %s", FENRAVO_KIT_PROPERTY_NAME, e);
        }
        if (configProperties != null) {
            // These must run before the preference reads at 214, because each call may swap the
            // key those reads use. Example: setting.sending.enabled=false with nothing stored
            // gives optedInSending=false. With setting.sending.enabled=app.send, the key becomes
            // app.send and the default stays true.
            boolean deviceIdAllowed = tryParseSetting(configProperties.getProperty(DEVICE_ID_SETTING_KEY), OptOption.OPT_DEVICE_ID, true);
            boolean sendingAllowed = tryParseSetting(configProperties.getProperty(SENDING_SETTING_KEY), OptOption.OPT_DATA, true);
            coreEngine.ratasUrl = configProperties.getProperty(RATAS_URL_SETTING_KEY);
            final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            // A value already stored under the key overrides the property default.
            coreEngine.optedInSending = preferences.getBoolean(sendingSettingKey, sendingAllowed);
            coreEngine.optedInDeviceId = preferences.getBoolean(deviceIdSettingKey, deviceIdAllowed);

            // ANDROID_ID is read only when device-id opt-in holds.
            if (coreEngine.optedInDeviceId) {
                coreEngine.deviceId = Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            }
            preferences.registerOnSharedPreferenceChangeListener(sharedPreferenceChangeListener);

            // Start the Engine thread
            coreEngine.start();
            // getLooper waits until the freshly started thread has prepared its looper.
            coreEngine.handler = new Handler(coreEngine.getLooper());
            coreEngine.handler.post(coreEngine.engineRunnable);


            /* Sets the deviceIdAllowed flag based on preferences */
            for (Backend backend : coreEngine.backendMap.values()) {
                // Backends that are not BackendBase get no device-id flag here.
                if (backend instanceof BackendBase) {
                    ((BackendBase) backend).setDeviceIdAllowed(coreEngine.optedInDeviceId);
                }
            }

            // shogunIdMD5 is still null on a new engine; setShogunIdMD5 calls updateRatas again
            // later.
            updateRatas();
        } else
            throw new Backend.BackEndInitializationException("Could not read assets/" + FENRAVO_KIT_PROPERTY_NAME);
    }

    /**
     * Examples: "TRUE" returns true, because parseBoolean ignores case. "false" returns false.
     * "my.key" replaces the option's preference key and returns defaultValue. Null or empty
     * returns defaultValue.
     */
    private static boolean tryParseSetting(String propertyValue, OptOption optOption, boolean defaultValue) {
        if (!TextUtils.isEmpty(propertyValue)) {
            if (isBoolean(propertyValue)) {
                return Boolean.parseBoolean(propertyValue);
            } else {
                if (optOption == OptOption.OPT_DATA) {
                    sendingSettingKey = propertyValue;
                } else if (optOption == OptOption.OPT_DEVICE_ID) {
                    deviceIdSettingKey = propertyValue;
                }
            }
        }
        return defaultValue;
    }

    private static boolean isBoolean(String value) {
        // The whole string must match, so "trueish" is not treated as a boolean.
        return Pattern.compile("true|false", Pattern.CASE_INSENSITIVE).matcher(value).matches();
    }

    public boolean isBackendRegistered(BackendType backendType) {
        return backendMap != null && !backendMap.isEmpty() && backendMap.keySet().contains(backendType);
    }

    /**
     * Recreates the connector if it is missing. It returns null when no engine exists.
     */
    public RatasConnector getRatasConnector() {
        if (coreEngine == null) {
            Timber.w("Engine is not initialized, call init() first.");
            return null;
        }
        if (coreEngine.ratasConnector == null) {
            coreEngine.ratasConnector = new RatasConnector();
        }
        return coreEngine.ratasConnector;
    }

    /**
     * A backend of the same type replaces the earlier entry. It receives device-id, login and id
     * state only when handleEvent processes the next queued event.
     */
    public boolean registerBackendInEngine(BackendBase backend) throws Backend.BackEndInitializationException {
        if (backend == null) {
            Timber.w("Backend cannot be null when registering.");
            return false;
        }
        if (coreEngine == null) {
            throw new Backend.BackEndInitializationException("Engine is not initialized, call init() first.");
        }
        if (backendMap == null) {
            backendMap = new ConcurrentHashMap<BackendType, Backend>();
        }

        backendMap.put(backend.getBackendType(), backend);
        return true;
    }

    public Context getContext() {
        return context;
    }

    public static void send(Event event) {
        send(event, false);
    }

    public static void sendEventToBackend(final Event event, final BackendBase backend) {
        sendEventToBackend(event, backend, false);
    }

    /**
     * With restrictOtherBackends the event goes through the queue limited to this backend.
     * Otherwise it is sent at once on a new thread, without the queue, unless sending is opted
     * out.
     */
    public static void sendEventToBackend(final Event event, final BackendBase backend, boolean restrictOtherBackends) {
        // Null event or backend makes this a no-op.
        if (event != null && backend != null) {
            if (restrictOtherBackends) {
                // Tags the event with this backend's type and then queues it like any other event.
                event.setAllowedBackendTypes(backend.getBackendType());
                send(event);
            } else {
                // Each call starts its own thread and bypasses the queue. The opt-in flags are
                // read when that thread runs, not at call time.
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        if (!coreEngine.optedInSending) {
                            return;
                        }
                        backend.setDeviceIdAllowed(coreEngine.optedInDeviceId);
                        backend.setShogunIdMD5(coreEngine.shogunIdMD5);
                        backend.updateLoginInfo(coreEngine.loginId, coreEngine.loginType);
                        try {
                            // A JSONException drops the event. Other exceptions end only that
                            // thread.
                            backend.sendData(event);
                        } catch (JSONException jsone) {
                            // The event is dropped
                        }
                    }
                };
                new Thread(runnable).start();
            }
        }
    }

    /**
     * When the engine is missing or sending is opted out, the event is dropped rather than queued.
     */
    public static void send(Event event, boolean waitForSending) {
        // Step 1; the coreEngine should be initialized
        if (coreEngine != null) {
            // Step 2; if opted out of sending, do nothing
            if (coreEngine.isOptedInSending()) {
                // Step 3; add the event to the queue
                synchronized (eventQueue) {
                    // The event is queued before the runnable's monitor is taken. Because
                    // EngineRunnable checks the queue inside that monitor, the wake-up below
                    // cannot be lost.
                    eventQueue.add(event);
                }

                // Wake up the engine runnable
                synchronized (coreEngine.engineRunnable) {
                    // Wakes the engine thread if it sits in wait().
                    coreEngine.engineRunnable.notifyAll();

                    if (waitForSending) {
                        try {
                            // Returns at EngineRunnable's next notifyAll, which follows a
                            // handleQueue pass, or after 10 seconds, whichever comes first.
                            coreEngine.engineRunnable.wait(10000);
                        } catch (InterruptedException ie) {
                            // Restores the interrupt flag that wait() cleared.
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            } else {
                Timber.w("Analytics engine opted out for sending events");
            }
        } else {
            Timber.w("Engine not initialized. Call init before send.");
        }
    }

    /**
     * Pushes the id into each backend at once and refreshes Ratas.
     */
    public static void setShogunIdMD5(String shogunIdMD5) {
        coreEngine.shogunIdMD5 = shogunIdMD5;
        if (coreEngine.backendMap != null) {
            for (Backend backend : coreEngine.backendMap.values()) {
                ((BackendBase) backend).setShogunIdMD5(shogunIdMD5);
            }
        }
        updateRatas();
    }

    public static void addListener(EngineListener listener) {
        Engine.coreEngine.listeners.add(listener);
    }

    public static void removeListener(EngineListener listener) {
        Engine.coreEngine.listeners.remove(listener);
    }

    public static String getAdKV() {
        return Engine.coreEngine.currentAdKV;
    }

    /**
     * Persisted at once; backends receive it in handleEvent with the next queued event.
     */
    public void setFenravoAdId(String id) {
        coreEngine.fenravoAdId = id;
        SKEnginePreferenceManager.getInstance().setFenravoAdId(id);
    }

    /**
     * The login is always persisted; fetchPrefs only decides whether Ratas is refreshed.
     */
    public static void setLogin(String id, LoginType type, boolean fetchPrefs) {
        coreEngine.loginId = id;
        coreEngine.loginType = type;

        SKEnginePreferenceManager.getInstance().setLoginId(id);
        SKEnginePreferenceManager.getInstance().setLoginType(type);
        if (fetchPrefs) {
            updateRatas();
        }
    }

    /**
     * Example: with device-id opt-out, the array holds only the behavioral-targeting value; with
     * opt-in, it is empty.
     */
    private static void updateRatas() {
        if (USE_RATAS) {
            ArrayList<String> opt_outs = new ArrayList<>();
            if (!coreEngine.optedInDeviceId) {
                opt_outs.add(RatasConnector.OptOut.BEHAVIORAL_TARGETING.getValue());
            }
            coreEngine.ratasConnector.update(
                    coreEngine.ratasUrl,
                    coreEngine.shogunIdMD5,
                    coreEngine.deviceId,
                    ratasListener,
                    opt_outs.toArray(new String[opt_outs.size()])
            );
        }
    }

    public static void optIn(OptOption optOption) {
        optInOrOut(optOption, true);
    }

    public static void optOut(OptOption optOption) {
        optInOrOut(optOption, false);
    }

    /**
     * A null varargs array is ignored.
     */
    public static void optInOrOut(boolean optIn, OptOption... optOptions) {
        if (optOptions != null) {
            for (OptOption optOption : optOptions) {
                optInOrOut(optOption, optIn);
            }
        }
    }

    public static void optInOrOut(OptOption optOption, boolean optIn) {
        if (optOption == OptOption.OPT_ALL) {
            optInOrOutAllOption(optIn);
            return;
        }

        // OPT_DATA acts only on a real change. OPT_DEVICE_ID always acts, so repeating the same
        // value still re-saves it, re-sends the event and refreshes Ratas.
        if ((optOption == OptOption.OPT_DATA && (optIn != coreEngine.optedInSending))
                || (optOption == OptOption.OPT_DEVICE_ID)) {

            // An opt-out event for data is queued while the sending flag is still true, because
            // send() would drop it afterwards.
            if (optOption == OptOption.OPT_DATA && !optIn) {
                sendOptInOrOutOptionSettingChangedEvent(optOption, optIn);
            }
            // The flag is set before the key check and before the preference write, so the change
            // listener sees a matching value and does not recurse.
            setValueForOption(optOption, optIn);
            final String optOptionKey = getKeyForOption(optOption);
            if (!TextUtils.isEmpty(optOptionKey)) {
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(coreEngine.context);

                final SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean(optOptionKey, optIn);
                // apply() writes asynchronously; the in-memory flag is already updated.
                editor.apply();

                // If the engine is opted-out completely in sending, there's no point in
                // sending any events to any backend, except for the change of the
                // sending option itself.
                if (coreEngine.optedInSending) {
                    // For a data opt-in, the flag was just set to true, so the opt-in event is
                    // queued here.
                    sendOptInOrOutOptionSettingChangedEvent(optOption, optIn);
                }

                if (optOption == OptOption.OPT_DEVICE_ID) {
                    // ANDROID_ID is reread on opt-in and cleared on opt-out.
                    coreEngine.deviceId = optIn ?
                            Settings.Secure.getString(coreEngine.context.getContentResolver(),
                                    Settings.Secure.ANDROID_ID)
                            : null;
                }

                if (optOption == OptOption.OPT_DEVICE_ID) {
                    updateRatas();
                }
            }
        }
    }

    /**
     * values() gives OPT_DATA, OPT_DEVICE_ID, OPT_ALL; after removal, [OPT_DATA, OPT_DEVICE_ID].
     * When opting out, the reversed order sends the device-id event while sending is still on.
     * When opting in, data goes first so the device-id event can be sent.
     */
    private static void optInOrOutAllOption(boolean optIn) {
        List<OptOption> optOptionList = new ArrayList<>(Arrays.asList(OptOption.values()));
        optOptionList.remove(OptOption.OPT_ALL);

        // When opting out, reverse the array so the data option is opted out last
        if (!optIn) {
            Collections.reverse(optOptionList);
        }
        optInOrOut(optIn, optOptionList.toArray(new OptOption[optOptionList.size()]));
    }

    /**
     * Example: opting out of device id sends the state "opt-out" with the value "deviceid". It
     * goes through send(), so it is dropped if sending is off.
     */
    private static void sendOptInOrOutOptionSettingChangedEvent(OptOption optOption, boolean optIn) {
        String state = optIn ? "opt-in" : "opt-out";
        send(new SettingChangedEvent(state, optOption.getValue()));
    }

    private static void setValueForOption(OptOption optOption, boolean optIn) {
        if (optOption == OptOption.OPT_DATA) {
            coreEngine.optedInSending = optIn;
        } else if (optOption == OptOption.OPT_DEVICE_ID) {
            coreEngine.optedInDeviceId = optIn;
        }
    }

    /**
     * Returns null for OPT_ALL; optInOrOut never reaches here with it.
     */
    private static String getKeyForOption(OptOption optOption) {
        if (optOption == OptOption.OPT_DATA) {
            return sendingSettingKey;
        } else if (optOption == OptOption.OPT_DEVICE_ID) {
            return deviceIdSettingKey;
        }
        return null;
    }

    /**
     * Distinguishes "no backends at all" from "this type missing" in the exception message.
     */
    public Backend getBackend(BackendType backendType) throws Backend.BackEndInitializationException {
        if (coreEngine != null && coreEngine.backendMap != null && !coreEngine.backendMap.isEmpty()) {
            if (coreEngine.backendMap.containsKey(backendType)) {
                return coreEngine.backendMap.get(backendType);
            } else {
                throw new Backend.BackEndInitializationException(backendType + " backend was not initialized.");
            }
        }
        throw new Backend.BackEndInitializationException("No backend was initialized.");
    }

    /**
     * Each backend's toggleDebugMode is called once per call, whatever the value of enable.
     */
    public static void enableDebugMode(boolean enable) {
        DEBUG = enable;
        if (coreEngine != null) {
            for (Backend backend : coreEngine.backendMap.values()) {
                backend.toggleDebugMode();
            }
        }
    }

    /**
     * Example: 30 gives a first dispatch after 30000 ms, then one every 30000 ms, on a new Timer
     * thread. Zero leaves no timer. A negative value makes Timer.schedule throw
     * IllegalArgumentException.
     */
    public static void setDispatchIntervalInSeconds(int interval) {
        dispatchIntervalInSeconds = interval;
        if (dispatchTimer != null) {
            dispatchTimer.cancel();
            dispatchTimer = null;
        }
        if (dispatchIntervalInSeconds != 0) {
            final TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    dispatch();
                }
            };

            long time = TimeUnit.SECONDS.toMillis(dispatchIntervalInSeconds);
            Timer timer = new Timer();
            dispatchTimer = timer;
            timer.schedule(task, time, time);
        }
    }

    public static int getDispatchIntervalInSeconds() {
        return dispatchIntervalInSeconds;
    }

    /**
     * The dispatch date is recorded only when at least one backend exists.
     */
    public static void dispatch() {
        if (coreEngine != null && coreEngine.backendMap != null && !coreEngine.backendMap.isEmpty()) {
            AppUtils.setLastDispatchDate(new Date().getTime(), coreEngine.context);
            for (Backend backend : coreEngine.backendMap.values()) {
                backend.dispatch();
            }
        }
    }

    /**
     * Runs on the engine thread for its whole life and is the only consumer of eventQueue.
     */
    private static class EngineRunnable implements Runnable {
        @Override
        public void run() {
            // Keep on working until the engine is deactivated
            while (coreEngine.active) {

                // Handle all queued events
                handleQueue();

                // If we're still active and the queue is empty, put ourselves to acquiescence
                try {
                    // notifyAll first wakes any send(event, true) caller once the queue is
                    // drained. wait() is skipped while events are queued; otherwise it has no
                    // timeout and only returns on the notifyAll in send().
                    synchronized (this) {
                        // Wakes any send(event, true) caller waiting on this monitor.
                        notifyAll();
                        if (!hasMoreEvents()) {
                            wait();
                        }
                    }
                } catch (InterruptedException e) {
                    // Restores the flag and keeps looping while active.
                    Thread.currentThread().interrupt();
                }
            }

            /*
             * In case the engine is shutdown, shutdown gracefully
             */

            shutDownEngine();
        }

        /**
         * Shuts down every backend, quits the looper and clears the singleton, so a later init()
         * builds a new engine.
         */
        private static void shutDownEngine() {
            if (coreEngine != null) {
                if (coreEngine.backendMap != null && !coreEngine.backendMap.isEmpty()) {
                    for (Backend backend : coreEngine.backendMap.values()) {
                        backend.shutdown();
                    }
                }
                coreEngine.quit();
                coreEngine = null;
            }
        }

        /**
         * Handle all events in the queue.
         */
        private void handleQueue() {
            // Each poll holds the queue lock only briefly, and handleEvent runs outside it, so
            // send() is not blocked while backends are sending.
            Event event;
            while (hasMoreEvents()) {
                synchronized (eventQueue) {
                    event = eventQueue.poll();
                }
                if (event != null) {
                    handleEvent(event);
                }
            }
        }

        /**
         * Send a single event to every backend; if one backend fails,
         * continue with the next.
         *
         * @param event The event to be consumed
         */
        private void handleEvent(Event event) {
            // Backend state is refreshed before every event, so opt-in, id and login changes since
            // the previous event take effect.
            for (Backend backend : coreEngine.backendMap.values()) {
                try {
                    if (backend instanceof BackendBase) {
                        ((BackendBase) backend).setDeviceIdAllowed(coreEngine.optedInDeviceId);
                        ((BackendBase) backend).setShogunIdMD5(coreEngine.shogunIdMD5);
                        ((BackendBase) backend).setFenravoAdId(coreEngine.fenravoAdId);
                        ((BackendBase) backend).updateLoginInfo(coreEngine.loginId, coreEngine.loginType);
                    }
                    backend.sendData(event);
                } catch (Exception e) {
                    // Go on, a failing backend must not stop the queue
                }
            }
        }

        /**
         * Inspect if more events are present.
         *
         * @return Are more events available
         */
        private boolean hasMoreEvents() {
            synchronized (eventQueue) {
                return !eventQueue.isEmpty();
            }
        }
    }

    /**
     * Each value string becomes the option name in SettingChangedEvent. Declaration order drives
     * optInOrOutAllOption.
     */
    public enum OptOption {
        OPT_DATA("all"),
        OPT_DEVICE_ID("deviceid"),
        OPT_ALL("");

        String value;

        OptOption(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Persisted through SKEnginePreferenceManager and passed to backends through updateLoginInfo.
     */
    public enum LoginType {
        LOGIN_TYPE_NONE,
        LOGIN_TYPE_SHOGUN,
        LOGIN_TYPE_USERNAME,
        LOGIN_TYPE_GIGYA,
        LOGIN_TYPE_OTHER
    }

    /**
     * Called from the Ratas callback with each new "adkv" value.
     */
    public interface EngineListener {
        void onAdKVChanged(String adKV);
    }
}
