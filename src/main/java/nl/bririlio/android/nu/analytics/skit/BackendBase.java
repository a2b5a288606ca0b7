/*
 * Abstract base for analytics backends. The static initialize factory creates a subclass by class
 * name and returns it only once its properties file has been read and initializeFromConfigFile has
 * run. Subclasses send data through two synchronized, blocking execute methods that share one
 * static OkHttpClient and one cookie store. The cookie-aware variant restores three named cookies
 * from the default SharedPreferences before a call and saves them back afterwards. Helper methods
 * build page URLs and titles from view events, and shouldSendEventToBackend filters events by the
 * subclass's getBackendType.
 */
package nl.bririlio.android.nu.analytics.skit;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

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

import nl.bririlio.android.nu.analytics.skit.events.Event;
import nl.bririlio.android.nu.analytics.skit.views.ArticleView;
import nl.bririlio.android.nu.analytics.skit.views.ContentView;
import nl.bririlio.android.nu.analytics.skit.views.CustomContentView;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * Base class which implements Backend.
 * Contains shared functionality for concrete implementations.
 */
public abstract class BackendBase implements Backend {

    /**
     * Shared by every backend instance in the process and created lazily with an accept-all
     * policy. It is handed to the OkHttp client, so cookies from any backend's responses end up in
     * the same store.
     */
    private static CookieManager cookieManager;
    /**
     * Cached after the first non-null read. While reads keep returning null, the field stays null
     * and each later call tries to read the file again.
     */
    private Properties props = null;
    private static OkHttpClient sClient;
    /**
     * Name of the config file passed to PropertiesUtils. The initialize method may replace it
     * before the first read, and after props is cached a new name has no effect.
     */
    protected String propertiesFileName;
    private boolean mStrictMode;

    public BackendBase(final String propertiesFileName) {
        this.propertiesFileName = propertiesFileName;
    }

    /**
     * The login, device-id, hash and ad-id fields are only stored by the setters below. They are
     * protected so that subclasses can read them when building requests.
     */
    protected String mLoginId;
    protected Engine.LoginType mLoginType;
    protected String mShogunIdMD5;
    protected boolean mDeviceIdAllowed;
    protected String fenravoAdId;

    public void updateLoginInfo(final String loginId, final Engine.LoginType loginType) {
        mLoginId = loginId;
        mLoginType = loginType;
    }

    public void setDeviceIdAllowed(final boolean allowDeviceId) {
        mDeviceIdAllowed = allowDeviceId;
    }

    public void setShogunIdMD5(final String shogunIdMD5) {
        mShogunIdMD5 = shogunIdMD5;
    }

    public void setFenravoAdId(final String fenravoAdId) {
        this.fenravoAdId = fenravoAdId;
    }

    protected boolean isStrictMode() {
        return mStrictMode;
    }

    protected void setStrictMode(boolean strictMode) {
        mStrictMode = strictMode;
    }

    /**
     * This method, toggleDebugMode, dispatch and shutdown do nothing by default, and subclasses
     * override whichever they need.
     */
    protected void log(String tag, String msg) {
    }

    @Override
    public void toggleDebugMode() {
    }

    /**
     * Initialize backend based on config file settings.
     *
     * @param backgroundServiceClass fully qualified name of the backend class
     * @param configFileName         properties file name, overrides the default when not empty
     * @return initialized Backend instance
     */
    public static Backend initialize(final Context context, final String backgroundServiceClass,
                                     final String configFileName) throws BackEndInitializationException {
        Backend backend;
        try {
            // Reflection needs an accessible no-argument constructor. A missing class, an
            // inaccessible or uninstantiable class, or one that is not a BackendBase is caught
            // below and gives a null backend.
            BackendBase backendBase = (BackendBase) Class.forName(backgroundServiceClass).newInstance();
            // A null or empty configFileName keeps the name that the subclass passed to the
            // constructor.
            if (!TextUtils.isEmpty(configFileName)) {
                backendBase.propertiesFileName = configFileName;
            }
            // hasPropertiesFile caches the loaded Properties, so initializeFromConfigFile can read
            // them without opening the file again.
            if (backendBase.hasPropertiesFile(context)) {
                backend = backendBase.initializeFromConfigFile(context);
            } else {
                backend = null;
            }
        } catch (IllegalAccessException | InstantiationException | ClassCastException | ClassNotFoundException ignored) {
            backend = null;
        }
        return backend;
    }

    /**
     * Synchronized on the class, so concurrent first calls build a single client. It also calls
     * getCookieManager, which locks the same class monitor; this works because Java monitors are
     * reentrant.
     */
    private static synchronized OkHttpClient getsClient() {
        if (sClient == null) {
            sClient = HttpClient.getHttpClient(getCookieManager());
        }
        return sClient;
    }

    private static synchronized CookieManager getCookieManager() {
        if (cookieManager == null) {
            cookieManager = new CookieManager();
            cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        }
        return cookieManager;
    }

    public final String getPropertiesFileName() {
        return propertiesFileName;
    }

    @Override
    public final boolean hasPropertiesFile(final Context context) {
        try {
            // Both a null read and an IOException are reported as no file.
            return getProperties(context, getPropertiesFileName()) != null;
        } catch (IOException ignored) {
        }
        return false;
    }

    /**
     * Swallows IO failures and reports them as null; getProperty is the method that turns null
     * into an exception.
     */
    public final Properties getProperties(final Context context) throws BackEndInitializationException {
        try {
            return getProperties(context, getPropertiesFileName());
        } catch (IOException ignored) {
        }
        return null;
    }

    private Properties getProperties(final Context context, final String configFileName) throws IOException {
        if (props == null) {
            props = PropertiesUtils.readProperties(configFileName, context);
        }
        return props;
    }

    /**
     * Gets property value
     * Throws exceptions if something unexpected happens
     *
     * @return property value
     * @throws BackEndInitializationException if properties file is not found
     * @throws IOException                    if IO errors happen while reading properties file
     */
    public final String getProperty(final Context context, final String propertyName)
            throws BackEndInitializationException, IOException {

        Properties props;
        props = getProperties(context);
        // A null value covers both a missing file and an IO error, because getProperties swallows
        // IOException.
        if (props == null) {
            throw new BackEndInitializationException("Could not read Assets/" + getPropertiesFileName());
        }
        String value = props.getProperty(propertyName);
        // Example: asking for siteId when it is absent from config.properties throws with the
        // message Property 'siteId' not set in assets/config.properties.
        if (value == null) {
            throw new BackEndInitializationException(String.format("Property '%s' not set in assets/%s", propertyName, getPropertiesFileName()));
        }
        return value;
    }

    // == OkHttp ==

    /**
     * Blocking network call that posts the given data as JSON.
     * @param requestBuilder the Request builder used by OkHttp
     * @param data the JSON data to post
     * @return the response code, or -1 on failure.
     */
    protected synchronized int execute(Request.Builder requestBuilder, JSONObject data) {
        // Synchronized per instance, so each backend runs one request at a time. Any exception,
        // including a network failure or a null data argument, gives -1. A received response gives
        // its HTTP status code, error codes included.
        try {
            requestBuilder.addHeader("Content-Type", "application/json; Charset=UTF-8");
            MediaType jsonType = MediaType.parse("application/json; Charset=UTF-8");
            RequestBody body = RequestBody.create(jsonType, data.toString());
            requestBuilder.post(body);
            Request request = requestBuilder.build();

            Response response = getsClient().newCall(request).execute();
            if (response != null) {
                if (Engine.DEBUG && response.body() == null) {
                    Timber.w(" body is null");
                }
                // The status code is read before the body is closed. Closing the body frees the
                // connection, since only the code is needed.
                int code = response.code();
                if (response.body() != null) {
                    response.body().close();
                }
                return code;
            }
        } catch (Exception e) {
            return -1;
        }
        return -1;
    }

    /**
     * Blocking network call. Stored cookies are restored before the request
     * and the received ones are saved afterwards.
     * @param requestBuilder the Request builder used by OkHttp
     * @param context context used to access the stored cookies
     */
    protected synchronized void execute(Request.Builder requestBuilder, Context context) {
        // Any failure in this method, whether in the cookie handling or in the network call, is
        // caught and dropped, and the caller gets no signal.
        try {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            List<String> names = new ArrayList<>();
            // Collects the names already in the shared store. A persisted cookie is re-added only
            // when the in-memory store lacks it, for example after the process has started fresh.
            for (HttpCookie cookie: getCookieManager().getCookieStore().getCookies()) {
                names.add(cookie.getName());
            }
            if (!names.contains("v1st") && sharedPreferences.contains("v1st")) {
                // addCookie ignores empty values, so a saved empty string is not restored.
                addCookie(new URI(".publisher.example"), "v1st", sharedPreferences.getString("v1st", null));
            }
            if (!names.contains("srp") && sharedPreferences.contains("srp")) {
                addCookie(new URI(".spring-tns.net"), "srp", sharedPreferences.getString("srp", null));
            }
            if (!names.contains("i00") && sharedPreferences.contains("i00")) {
                addCookie(new URI(".spring-tns.net"), "i00", sharedPreferences.getString("i00", null));
            }
            Request request = requestBuilder.build();
            if (request.headers() != null) {
                for (String header : request.headers().names()) {
                }
            }

            Response response = getsClient().newCall(request).execute();
            if (Engine.DEBUG) {
                Timber.d("KIT.BackendBase got response " + response);
            }
            if (response.body() != null) {
                response.body().close();
            }
            // Scans every cookie in the shared store, not only the ones from this response. When
            // several stored cookies share one of the three names, the last one in store order is
            // the value saved.
            List<HttpCookie> cookieList = cookieManager.getCookieStore().getCookies();
            if (cookieList != null && !cookieList.isEmpty()) {
                for (HttpCookie cookie: cookieList) {
                    saveCookieIfAvailable(sharedPreferences, "v1st", cookie);
                    saveCookieIfAvailable(sharedPreferences, "srp", cookie);
                    saveCookieIfAvailable(sharedPreferences, "i00", cookie);
                }
            }
        } catch (Exception e) {
        }
    }

    private void addCookie(URI url, String name, String value) {
        if (!TextUtils.isEmpty(value)) {
            HttpCookie cookie = new HttpCookie(name, value);
            // The domain is set to the URI string the caller passed. The cookie is then added
            // under that URI with path / and version 0, the Netscape cookie format.
            cookie.setDomain(url.toString());
            cookie.setPath("/");
            cookie.setVersion(0);
            getCookieManager().getCookieStore().add(url, cookie);
        }
    }

    private void saveCookieIfAvailable(SharedPreferences sharedPreferences, String cookieName, HttpCookie cookie) {
        if (cookie.getName().equals(cookieName)) {
            sharedPreferences.edit().putString(cookieName, cookie.getValue()).apply();
        }
    }

    protected String constructUrl(Event event, String siteDomain) {
        // ArticleView and CustomContentView are tested before ContentView, so their own formats
        // win when an event matches more than one type. Events of any other type give an empty
        // URL.
        if (event instanceof ArticleView) {
            ArticleView articleData = (ArticleView) event;
            String url = constructSectionUrl(articleData.getSectionHierarchy(), siteDomain);
            return url + "/artikkeli/" + articleData.getId() +
                (articleData.getActionRef() != null ? "?ref=" + articleData.getActionRef().getValue() : "");
        } else if (event instanceof CustomContentView) {
            CustomContentView customContentData = (CustomContentView) event;
            return customContentData.constructUrl(siteDomain);
        } else if (event instanceof ContentView) {
            ContentView contentData = (ContentView) event;
            return constructSectionUrl(contentData.getSectionHierarchy(), siteDomain)  +
                    (contentData.getActionRef() != null ? "?ref=" + contentData.getActionRef().getValue() : "");
        } else {
            return "";
        }
    }

    private String constructSectionUrl(final String[] sectionHierarchy, final String siteDomain) {
        return "http://" + siteDomain + (sectionHierarchy == null || sectionHierarchy.length == 0 ? "/" : "/" + TextUtils.join("/", sectionHierarchy));
    }

    protected String constructTitle(Event event, String siteDomain) {
        if (event instanceof ContentView) {
            ContentView contentData = (ContentView) event;
            // A CustomContentView gets its own title only when it is also a ContentView, because
            // the outer check runs first. An event that is not a ContentView gets an empty title.
            if (event instanceof CustomContentView) {
                CustomContentView customContentData = (CustomContentView) event;
                return customContentData.constructTitle(siteDomain);
            } else {
                // A custom title replaces the whole hierarchy as a single segment. Example: an
                // article titled Storm with hierarchy {news, local} on example.org gives Storm -
                // local - news - example.org.
                String sectionHierarchyName = constructSectionTitle(contentData.getCustomTitle() != null ?
                        new String[] {contentData.getCustomTitle()} : contentData.getSectionHierarchy(), siteDomain);
                return event instanceof ArticleView ?
                        contentData.getTitle() + " - " + sectionHierarchyName :
                        sectionHierarchyName;
            }
        }
        return "";
    }

    private String constructSectionTitle(final String[] sectionHierarchy, final String siteDomain) {
        String siteTitle = siteDomain;
        if (sectionHierarchy != null && sectionHierarchy.length > 0) {
            // The array is copied before reversing, so the caller's array keeps its order. The
            // deepest section comes first in the title.
            List<String> titles = new ArrayList<>(Arrays.asList(sectionHierarchy));
            Collections.reverse(titles);
            String hierarchyTitle;
            hierarchyTitle = TextUtils.join(" - ", titles);
            siteTitle = hierarchyTitle + " - " + siteDomain;
        }
        return siteTitle;
    }

    /**
     * Should backend send this event.
     *
     * @param pageViewData event
     * @return true if event is tagged for backend event was created for
     */
    protected boolean shouldSendEventToBackend(final Event pageViewData) {
        // A null event is never sent. Otherwise the event itself decides, based on this backend's
        // type.
        return pageViewData != null && pageViewData.canSendForBackendType(getBackendType());
    }

    public abstract BackendType getBackendType();

    @Override
    public void dispatch() {
    }

    @Override
    public void shutdown() {
    }

}
