package fi.fenravo.kit.sanomakit_analytics_base.backend;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import fi.fenravo.kit.sanomakit_analytics_base.Engine;
import fi.fenravo.kit.sanomakit_analytics_base.events.ArticleView;
import fi.fenravo.kit.sanomakit_analytics_base.events.ContentView;
import fi.fenravo.kit.sanomakit_analytics_base.events.CustomContentView;
import fi.fenravo.kit.sanomakit_analytics_base.events.Event;
import fi.fenravo.kit.sanomakit_base.SKLogger;
import fi.fenravo.kit.sanomakit_base.service.HttpClient;
import fi.fenravo.kit.sanomakit_base.util.PropertiesUtils;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpCookie;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Base class for implementing analytics backend.
 * By default a backend class tries to look for a corresponding properties file in
 * application assets when it is initialized. If no such file is found, the backend
 * remains uninitialized.
 * <p>
 * To implement a backend, extend this base class. Your implementation
 * needs to assign propertiesFileName field to correctly named properties file.
 * <p>
 * When communicating backend over network, use constructUrl and constructTitle methods to
 * get valid url and title for each event respectively.
 */
public abstract class BackendBase implements Backend {

    private static final String LOG_TAG = "KIT.BackendBase";
    protected static final String ANALYTICS_PREFERENCES = "SKit_Analyitcs";
    protected static final String PREF_CAMPAIGN_DATA = "campaignData";

    /**
     * The logged in user's loginId. Null if not logged in.
     */
    protected String mLoginId = null;
    protected Engine.LoginType mLoginType;
    protected boolean mDeviceIdAllowed = false;
    protected String mShogunIdMD5 = null;
    protected String fenravoAdId = null;
    protected String propertiesFileName = null;

    /**
     * Whether backend should try to catch error conditions and fail quickly and noisily at them
     * or not.
     */
    private boolean mStrictMode;

    /**
     * Get corresponding backend type for identification purposes
     */
    public abstract BackendType getBackendType();

    /**
     * Changes the loginId members of the objects.
     *
     * @param loginId   the logged in user's loginId
     * @param loginType the type of the login
     */
    public void updateLoginInfo(final String loginId, final Engine.LoginType loginType) {
        this.mLoginId = loginId;
        this.mLoginType = loginType;
    }

    public void setDeviceIdAllowed(final boolean pDeviceIdAllowed) {
        this.mDeviceIdAllowed = pDeviceIdAllowed;
    }

    public void setShogunIdMD5(final String pMD5) {
        this.mShogunIdMD5 = pMD5;
    }

    public void setFenravoAdId(final String adId) {
        this.fenravoAdId = adId;
    }

    protected boolean isStrictMode() {
        return mStrictMode;
    }

    protected void setStrictMode(final boolean strictMode) {
        this.mStrictMode = strictMode;
    }

    /**
     * Intializes certain backend implementation using both java classpath and possible additional
     * properties file. If the backend has no properties file, initialization is skipped.
     *
     * @param context            context used to open property configuration file,
     *                           if necessary
     * @param backendClass       full java classpath of the Backend implementation (e.g. "com.foo.Backend")
     * @param propertiesFileName if non-empty this will be set as propertiesFileName for
     *                           backend instance before trying to initialize it. This is the properties file used to
     *                           set your customer id and other backend specific details.
     * @return An instance of a backend class, or null if initialization was skipped or failed
     */
    public static Backend initialize(final Context context, final String backendClass, final String propertiesFileName) throws Backend.BackEndInitializationException {
        BackendBase b = null;
        try {
            // Reflection needs a no-argument constructor. The only constructor here takes a file
            // name, so a subclass without its own no-argument constructor fails with
            // InstantiationException, which is logged and null returned.
            b = (BackendBase) Class.forName(backendClass).newInstance();
            // A null or empty name keeps the one set by the subclass constructor.
            if (!TextUtils.isEmpty(propertiesFileName)) {
                b.propertiesFileName = propertiesFileName;
            }
            // This read fills the per-instance cache, so initializeFromConfigFile reuses the same
            // Properties object.
            if (b.hasPropertiesFile(context)) {
                return b.initializeFromConfigFile(context);
            } else {
                Log.i(LOG_TAG, b.getBackendType() + " does not have property file in the project, initialization skipped.");
            }
        } catch (ClassNotFoundException | IllegalAccessException | InstantiationException | ClassCastException e) {
            SKLogger.log(SKLogger.LogType.ERROR, "Failed to initialize backend.", e);
        }
        return null;
    }

    private static OkHttpClient sClient;

    /**
     * One client per process, shared by every backend and built around the shared cookie manager.
     */
    private static synchronized OkHttpClient getsClient() {
        if (sClient == null) {
            sClient = HttpClient.getHttpClient(getCookieManager());
        }
        return sClient;
    }

    private static CookieManager cookieManager;

    private static synchronized CookieManager getCookieManager() {
        if (cookieManager == null) {
            cookieManager = new CookieManager();
            // ACCEPT_ALL keeps cookies from every host, so third-party cookies in responses are
            // stored too.
            cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        }
        return cookieManager;
    }

    public BackendBase(final String propertyFileName) {
        this.propertiesFileName = propertyFileName;
    }

    public final String getPropertiesFileName() {
        return propertiesFileName;
    }

    /**
     * Checks if certain backend implementation has a configuration file.
     *
     * @param pContext The Android application Context
     * @return true if it exists.
     */
    @Override
    public final boolean hasPropertiesFile(final Context pContext) {
        try {
            // A read error is treated the same as a missing file.
            return null != getProperties(pContext, getPropertiesFileName());
        } catch (IOException e) {
            SKLogger.log(SKLogger.LogType.ERROR, "Failed to open " + getPropertiesFileName() + " property file", e);
            return false;
        }
    }

    /**
     * @param pContext The Android application Context
     * @return The properties for this backend, null if no file found
     */
    public final Properties getProperties(final Context pContext) throws Backend.BackEndInitializationException {
        try {
            // Read failures come back as null rather than as an exception.
            return getProperties(pContext, getPropertiesFileName());
        } catch (IOException e) {
            SKLogger.log(SKLogger.LogType.ERROR, "Failed to open property file.", e);
            return null;
        }
    }

    private Properties props = null;

    /**
     * @param pContext             The Android application Context
     * @param pPropertiesFileName  The filename of the resource Properties object you want to retrieve
     * @return The {@link Properties} for the given file, null if no file found
     * @throws IOException
     */
    private Properties getProperties(final Context pContext, final String pPropertiesFileName) throws IOException {
        // Only a non-null result is cached, and the file name is ignored once cached, so changing
        // propertiesFileName afterwards still returns the first file's properties. A null result
        // is not kept, so the read is tried again on the next call.
        if (props == null) {
            props = PropertiesUtils.readProperties(pPropertiesFileName, pContext);
        }
        return props;
    }

    /**
     * Get property value from this backend's properties file
     * @param context application or activity context
     * @param key the key for the property
     * @return property value
     * @throws Backend.BackEndInitializationException if the properties file was not readable
     *                                                or the property is not set
     */
    public final String getProperty(final Context context, final String key) throws BackEndInitializationException, IOException {
        // Both a missing file and a missing key throw, so a returned value is never null.
        Properties properties = getProperties(context);
        if (properties == null) {
            throw new Backend.BackEndInitializationException("Could not read Assets/" + getPropertiesFileName());
        }
        String value = properties.getProperty(key);
        if (value == null) {
            throw new Backend.BackEndInitializationException(String.format("Property '%s' not set in assets/%s", key, getPropertiesFileName()));
        }
        return value;
    }

    /**
     * Construct url for this specific event. This is used for section or hierarchy of
     * event in backend's side.
     *
     * @param event
     * @return url for given event or empty string if such cannot be built
     */
    protected String constructUrl(final Event event, final String domain) {
        String url = "";
        if (event instanceof ArticleView) {
            ArticleView av = (ArticleView) event;
            String sectionUrl = constructSectionUrl(av.getSectionHierarchy(), domain);
            url = sectionUrl + "/artikkeli/" + av.getId() + (av.getActionRef() != null ? "?ref=" + av.getActionRef().getValue() : "");
        } else if (event instanceof CustomContentView) {
            CustomContentView ccv = (CustomContentView) event;
            url = ccv.constructUrl(domain);
        } else if (event instanceof ContentView) {
            ContentView cv = (ContentView) event;
            url = constructSectionUrl(cv.getSectionHierarchy(), domain)
                    + (cv.getActionRef() != null ? "?ref=" + cv.getActionRef().getValue() : "");
        }
        return url;
    }

    /**
     * Construct url for listing of section or hierarchy.
     *
     * @param sectionHierarchy
     * @return url of the section under the given domain
     */
    private String constructSectionUrl(final String[] sectionHierarchy, final String domain) {
        StringBuilder sb = new StringBuilder();
        sb.append("http://");
        sb.append(domain);
        sb.append((sectionHierarchy == null || sectionHierarchy.length == 0) ? "/" : "/" + TextUtils.join("/", sectionHierarchy));
        return sb.toString();
    }

    /**
     * Construct title of "page" for each event as seen by particular backend. Appends section
     * hierarchy to title and resorts it from secondary to primary.
     *
     * @param event
     * @param appName of current app
     * @return title for given event or empty string if such cannot be built
     */
    protected String constructTitle(final Event event, final String appName) {
        if (event instanceof ContentView) {
            ContentView cv = (ContentView) event;
            if (event instanceof CustomContentView) {
                return ((CustomContentView) event).constructTitle(appName);
            } else {
                // A custom title replaces the whole hierarchy as a single segment.
                String sectionHierarchyTitle = constructSectionTitle(cv.getCustomTitle() != null ? new String[]{cv.getCustomTitle()} : cv.getSectionHierarchy(), appName);
                if (event instanceof ArticleView) {
                    ArticleView av = (ArticleView) event;
                    // The article title comes first, e.g. "Headline - local - news - App".
                    return av.getTitle() + " - " + sectionHierarchyTitle;
                } else {
                    return sectionHierarchyTitle;
                }
            }
        }
        // Events that are not content views get no title.
        return "";
    }

    /**
     * Construct title from section hierarchy, reversing its order and joining together with " - "
     * joiners.
     *
     * @param sectionHierarchy
     * @param appName
     * @return the joined title ending with the app name
     */
    private String constructSectionTitle(final String[] sectionHierarchy, final String appName) {
        // Example: {"news", "local"} with app "App" gives "local - news - App"; no hierarchy gives
        // just "App".
        String result = appName;
        if (sectionHierarchy != null && sectionHierarchy.length > 0) {
            List<String> reversedList = new ArrayList<>(Arrays.asList(sectionHierarchy));
            Collections.reverse(reversedList);
            result = TextUtils.join(" - ", reversedList) + " - " + result;
        }
        return result;
    }

    @Override
    public void toggleDebugMode() {
    }

    @Override
    public void shutdown() {
        // Empty default override
    }

    @Override
    public void dispatch() {
        // Empty default override
    }

    /**
     * Returns the HTTP status, or -1 if no response came back or anything threw, including a null
     * content. Synchronized on the instance, so one backend sends one request at a time.
     */
    protected synchronized int execute(final Request.Builder builder, final JSONObject content) {
        try {
            SKLogger.log(SKLogger.LogType.DEBUG, "content: " + content.toString());
            builder.addHeader("Content-Type", "application/json; Charset=UTF-8");
            builder.post(RequestBody.create(MediaType.parse("application/json; Charset=UTF-8"), content.toString()));
            Request request = builder.build();
            SKLogger.log(SKLogger.LogType.DEBUG, "Executing url: " + request.url());
            Response response = FirebasePerfOkHttpClient.execute(getsClient().newCall(request));
            if (response != null) {
                if (Engine.DEBUG) {
                    SKLogger.log(SKLogger.LogType.DEBUG, "response status: " + response);
                    if (response.body() != null) {
                        // string() consumes the body, so it is read here only when debugging.
                        SKLogger.log(SKLogger.LogType.DEBUG, "response: " + response.body().string());
                    }
                }
                int code = response.code();
                response.close();
                return code;
            } else {
                return -1;
            }
        } catch (java.lang.Exception e) {
            SKLogger.log(SKLogger.LogType.ERROR, "Cannot execute analytics", e);
            return -1;
        }
    }

    /**
     * Errors are only logged and callers get no status. Persisted cookies are put back into the
     * store before sending and written to preferences after the response.
     */
    protected synchronized void execute(final Request.Builder builder, final Context context) {
        try {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            List<String> cookieNames = new ArrayList<>();
            for (HttpCookie c : getCookieManager().getCookieStore().getCookies()) {
                cookieNames.add(c.getName());
            }
            boolean v1stExists = cookieNames.contains("v1st");
            boolean srpExists = cookieNames.contains("srp");
            boolean i00Exists = cookieNames.contains("i00");
            // Restore persisted cookies missing from the in-memory cookie store
            if (!v1stExists && preferences.contains("v1st")) {
                URI uri = new URI(".publisher.example");
                // A stored empty value adds nothing, because addCookie skips it.
                addCookie(uri, "v1st", preferences.getString("v1st", null));
            }
            if (!srpExists && preferences.contains("srp")) {
                URI uri = new URI(".spring-tns.net");
                addCookie(uri, "srp", preferences.getString("srp", null));
            }
            if (!i00Exists && preferences.contains("i00")) {
                URI uri = new URI(".spring-tns.net");
                addCookie(uri, "i00", preferences.getString("i00", null));
            }

            Request request = builder.build();
            if (request.headers() != null) {
                for (String key : request.headers().names()) {
                    SKLogger.log(SKLogger.LogType.DEBUG, "Setting header: " + key + "=" + request.headers().get(key));
                }
            }
            SKLogger.log(SKLogger.LogType.DEBUG, "Executing url: " + request);
            Response response = FirebasePerfOkHttpClient.execute(getsClient().newCall(request));
            if (Engine.DEBUG) {
                Log.d(LOG_TAG, "Got response " + response);
            }
            response.close();

            // The field is set by now, since getCookieManager ran at the start of this method.
            List<HttpCookie> cookies = cookieManager.getCookieStore().getCookies();
            if (cookies != null && !cookies.isEmpty()) {
                for (HttpCookie c : cookies) {
                    // Every stored cookie with a matching name gets written, so when several share
                    // a name the last one in store order ends up in preferences.
                    saveCookieIfAvailable(preferences, "v1st", c);
                    saveCookieIfAvailable(preferences, "srp", c);
                    saveCookieIfAvailable(preferences, "i00", c);
                }
            }
        } catch (Exception e) {
            SKLogger.log(SKLogger.LogType.ERROR, "Failed to execute request", e);
        }
    }

    private void addCookie(final URI uri, final String name, final String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }

        HttpCookie cookie = new HttpCookie(name, value);
        cookie.setDomain(uri.toString());
        cookie.setPath("/");
        cookie.setVersion(0);
        getCookieManager().getCookieStore().add(uri, cookie);
    }

    private void saveCookieIfAvailable(
            final SharedPreferences preferences,
            final String cookieName,
            final HttpCookie cookie) {
        if (!cookie.getName().equals(cookieName)) {
            return;
        }
        // apply() writes in the background and reports no failure.
        preferences.edit().putString(cookieName, cookie.getValue()).apply();
    }

    protected boolean shouldSendEventToBackend(final Event event) {
        // Null events are never sent.
        return event != null && event.canSendForBackendType(getBackendType());
    }

    /**
     * pClassName is not used; everything logs at DEBUG.
     */
    protected void log(final String pClassName, final String pLogString) {
        SKLogger.log(SKLogger.LogType.DEBUG, pLogString);
    }

}
