/*
 * Builds a request URL from a base URL, an optional shogun ID and an optional location, adds
 * device, advertising-ID and opt-out cookies, fetches key-value data over HTTP on a background
 * thread and hands each returned pair to a listener on the main thread. update() starts an
 * AsyncTask for one fetch, stores its arguments and posts updateRunnable on a main-looper Handler,
 * which repeats the same update every two hours. Each update() call resets that schedule. All
 * tasks share one CookieManager and the OkHttpClient built from it. Replies are read first as an
 * object with an adkv map, and otherwise as a flat JSON object.
 */
package fi.fenravo.kit.sanomakit_base.ratas;

import android.content.Context;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.GsonBuilder;

import fi.fenravo.kit.sanomakit_base.InitializationException;
import fi.fenravo.kit.sanomakit_base.SKLogger;
import fi.fenravo.kit.sanomakit_base.FenravoKit;
import fi.fenravo.kit.sanomakit_base.service.HttpClient;
import fi.fenravo.kit.sanomakit_base.util.AppUtils;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper class for fetching RATAS values
 */
public class RatasConnector {

    /**
     * Bound to the main looper, so updateRunnable and the update() it repeats run on the main
     * thread, where AsyncTask.execute() is called.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Arguments of the latest update() call, replayed by updateRunnable after each refresh
     * interval.
     */
    private String currentUrl;
    private String currentShogunId;
    private String currentDeviceId;
    private Location currentLocation;
    private RatasListener currentListener;
    private String[] currentOptOuts;
    private String analyticsUserAgent;

    /**
     * Two hours, 7,200,000 ms, between automatic repeats of the last update().
     */
    private final long refreshInterval = TimeUnit.HOURS.toMillis(2);
    /**
     * Set on the first direct advertising-ID lookup and shared by every task of this connector, so
     * that lookup runs at most once per connector.
     */
    private boolean triedToReadAdvertisingId = false;
    private CookieManager cookieManager;
    private OkHttpClient sClient;

    /**
     * When the derived value is non-null, it is sent as the User-Agent header of each request.
     */
    public void setAnalyticsUserAgent(Context context, String analyticsUserAgent) {
        this.analyticsUserAgent = AppUtils.getAnalyticsUserAgent(context, analyticsUserAgent);
    }

    public String getAnalyticsUserAgent() {
        return analyticsUserAgent;
    }

    /**
     * Opt-out codes that callers pass to update() as getValue() strings. Only BEHAVIORAL_TARGETING
     * changes the URL here; every code given is also sent in the FenravoOO cookie.
     */
    public static enum OptOut {
        BEHAVIORAL_TARGETING("bt"), LOCATION("loc1");

        private String value;

        private OptOut(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public static interface RatasListener {
        void onRatasValueChanged(String key, String value);
    }

    /**
     * ACCEPT_ALL lets the manager keep every cookie it is offered, whatever its domain.
     */
    public RatasConnector() {
        cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        sClient = HttpClient.getHttpClient(cookieManager);
    }

    /**
     * Replays update() with the stored arguments; because update() posts this runnable again, the
     * refresh keeps recurring every two hours.
     */
    private Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            update(currentUrl, currentShogunId, currentDeviceId, currentLocation, currentListener, currentOptOuts);
        }
    };

    /**
     * Clearing the handler first drops any pending refresh, so only one timer is active. The new
     * task runs at once and the next repeat comes two hours later. For example, calls at t=0 and
     * t=1h leave one refresh due at t=3h.
     */
    public void update(String url, String shogunId, String deviceId, Location location, RatasListener listener, String... optOuts) {
        handler.removeCallbacksAndMessages(null);

        RatasRequestTask task = new RatasRequestTask();
        task.setShogunId(shogunId);
        task.setDeviceId(deviceId);
        task.setLocation(location);
        task.setListener(listener);
        task.setUrl(url);
        task.setOptOuts(optOuts);
        task.execute();

        currentUrl = url;
        currentShogunId = shogunId;
        currentDeviceId = deviceId;
        currentLocation = location;
        currentListener = listener;
        currentOptOuts = optOuts;

        handler.postDelayed(updateRunnable, refreshInterval);
    }

    /**
     * Performs one fetch. doInBackground builds the URL, cookies and request and parses the reply
     * off the main thread; onPostExecute reports each pair to the listener on the main thread. The
     * fields are filled through the setters before execute().
     */
    private class RatasRequestTask extends AsyncTask<Object, Integer, Map<String, String>> {

        private RatasListener listener;
        private volatile String shogunId;
        private volatile String deviceId;
        private volatile Location location;
        private volatile String url;
        private volatile String[] optOuts;

        public RatasListener getListener() {
            return listener;
        }

        public void setListener(RatasListener listener) {
            this.listener = listener;
        }

        public String getShogunId() {
            return shogunId;
        }

        public void setShogunId(String shogunId) {
            this.shogunId = shogunId;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public Location getLocation() {
            return location;
        }

        public void setLocation(Location location) {
            this.location = location;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public String[] getOptOuts() {
            return optOuts;
        }

        public void setOptOuts(String[] optOuts) {
            this.optOuts = optOuts;
        }

        @Override
        protected Map<String, String> doInBackground(Object... objects) {

            // A null or empty URL ends the task with a null result, so the listener is not called.
            if (TextUtils.isEmpty(url)) {
                SKLogger.log(SKLogger.LogType.WARNING, "RATAS URL is empty. Won't perform RATAS calls.");
                return null;
            }

            // This local builder shadows the url field; this.url still refers to the base URL.
            StringBuilder url = new StringBuilder(this.url);

            // A slash is added only when the base lacks a trailing one: a base 'x' becomes 'x/',
            // and 'x/' stays 'x/'.
            if (!this.url.endsWith("/")) {
                url.append("/");
            }

            // Any optOuts entry equal to 'bt' sets this flag, and the scan goes on past the first
            // match.
            boolean optedOutOfBehavioral = false;
            for (String optOut : optOuts) {
                if (OptOut.BEHAVIORAL_TARGETING.getValue().equals(optOut)) {
                    optedOutOfBehavioral = true;
                }
            }

            // shogun & user
            if (shogunId == null || optedOutOfBehavioral) {
                // Without a shogun ID, or when behavioral targeting is opted out, the path is
                // '-/-' and carries no user identifier. Otherwise it is 'shogun/<id>'; for
                // example, base 'x/' with id 42 gives 'x/shogun/42'.
                url.append("-");
                url.append("/");
                url.append("-");
            } else {
                url.append("shogun");
                url.append("/");
                url.append(shogunId);
            }

            // location
            if (location != null) {
                // Latitude and longitude go into the query as their double string forms, for
                // example '?lat=60.17&long=24.94'. Without a location the URL has no query.
                url.append("?");
                url.append("lat=");
                url.append(location.getLatitude());
                url.append("&");
                url.append("long=");
                url.append(location.getLongitude());
            }

            Request.Builder request = new Request.Builder()
                    .url(url.toString());

            // The URI is needed only as the cookie-store key. If it cannot be parsed, no cookies
            // are added, but the request is still sent.
            URI uri = null;
            try {
                uri = new URI(url.toString());
            } catch (URISyntaxException e) {
                SKLogger.log(SKLogger.LogType.ERROR, e.getLocalizedMessage(), e);
            }

            // Device and advertising-ID cookies are added only when a device ID was given.
            if (uri != null && deviceId != null) {
                setAndroidIdToCookieStore(uri, cookieManager);
            }

            if (uri != null) {
                // All opt-out codes are joined with commas, so {'bt','loc1'} gives 'bt,loc1'.
                String joinedOptOuts = TextUtils.join(",", optOuts);
                cookieManager.getCookieStore().add(uri, new HttpCookie("FenravoOO", joinedOptOuts));
            }

            if (analyticsUserAgent != null) {
                request.addHeader("User-Agent", analyticsUserAgent);
            }

            Request build = request.build();

            Map<String, String> ret = null;

            // Any exception from the call or from parsing is logged and leaves ret null, which
            // onPostExecute treats as no result.
            try {
                logHeadersAndUrl(build);
                Response response = FirebasePerfOkHttpClient.execute(sClient.newCall(build));
                ret = parseResponse(build, response);
            } catch (Exception e) {
                SKLogger.log(SKLogger.LogType.ERROR, e.getLocalizedMessage(), e);
            }

            return ret;
        }

        /**
         * Does nothing unless FenravoKit.DEBUG is set.
         */
        private void logHeadersAndUrl(Request build) {
            if (!FenravoKit.DEBUG) return;

            if(build.headers() != null) {
                // Log headers
                Set<String> headers = build.headers().names();
                for (String header : headers) {
                    SKLogger.log(SKLogger.LogType.DEBUG, "Setting header: " + header + "=" + build.headers().get(header));
                }
            }

            SKLogger.log(SKLogger.LogType.DEBUG, "Executing url: " + build.url());
        }

        private Map<String, String> parseResponse(Request build, Response response) {
            // A missing response, or one outside the 2xx range, yields null. That response is
            // closed here because its body is never read.
            if(response == null || !response.isSuccessful()) {
                String responseMsg = (response == null) ? "No response for request: " + build.toString() : response.toString();
                SKLogger.log(SKLogger.LogType.ERROR, "Failed to get response: " + responseMsg);
                if (response != null) {
                    response.close();
                }
                return null;
            }

            SKLogger.log(SKLogger.LogType.DEBUG, "Got response " + response);

            try {
                // string() reads the whole body and closes it, so the response needs no separate
                // close on this path.
                return parseRatasResponse(response.body().string());
            } catch(IOException e) {
                SKLogger.log(SKLogger.LogType.ERROR, e.getLocalizedMessage(), e);
            }
            return null;
        }

        /**
         * The AndroidID cookie is always set. The advertising ID comes from FenravoKit first and is
         * looked up directly at most once per connector. A value found is stored back into
         * FenravoKit, so later calls skip the lookup.
         */
        private void setAndroidIdToCookieStore(URI uri, CookieManager cookieManager) {
            cookieManager.getCookieStore().add(uri, new HttpCookie("AndroidID", deviceId));
            try {
                String advertisingId = FenravoKit.getInstance().getAdvertisingId();
                // The flag is set before the lookup, so a lookup that returns null is not tried
                // again by later tasks.
                if (advertisingId == null && !triedToReadAdvertisingId) {
                    triedToReadAdvertisingId = true;
                    advertisingId = AppUtils.getAdvertisingId(FenravoKit.getInstance().getContext());
                }
                if (advertisingId != null) {
                    FenravoKit.getInstance().setAdvertisingId(advertisingId);
                    cookieManager.getCookieStore().add(uri, new HttpCookie("AndroidAdvertisingID", advertisingId));
                }
            } catch (InitializationException e) {
                SKLogger.log(SKLogger.LogType.ERROR, e.getLocalizedMessage(), e);
            }
        }

        /**
         * A non-empty adkv map becomes a single 'adkv' entry. An absent or empty map, or a Gson
         * failure, falls back to copying the top-level JSON fields. Both paths fill a fresh map,
         * so when neither format matches the caller gets an empty map, not null.
         */
        private Map<String, String> parseRatasResponse(String json) {
            HashMap<String, String> ret = new HashMap<String, String>();
            try {
                final RatasResponse ratasResponse = new GsonBuilder().create().fromJson(json, RatasResponse.class);
                if (ratasResponse != null && ratasResponse.getAdkv() != null && !ratasResponse.getAdkv().isEmpty()) {
                    parseAdKVs(ratasResponse.getAdkv(), ret);
                } else {
                    tryParseV1RatasResponse(json, ret);
                }
            } catch (Exception e) {
                SKLogger.log(SKLogger.LogType.ERROR, e.getLocalizedMessage(), e);
                tryParseV1RatasResponse(json, ret);
            }
            return ret;
        }

        /**
         * Prepare adkv content
         * @param adkvs ad key-values
         * @param ret modified 'ret' containing the key 'adkv' with key-values
         */
        private void parseAdKVs(Map<String, String> adkvs, HashMap<String, String> ret) {
            if (adkvs != null && !adkvs.isEmpty()) {
                List<String> adkvList = new ArrayList<String>();
                for (Map.Entry<String, String> e : adkvs.entrySet()) {
                    // Each pair becomes 'key=value' and the pairs are joined by ';' in the map's
                    // iteration order, so {a:1, b:2} can give 'a=1;b=2'.
                    String keyValuePair = e.getKey() + "=" + e.getValue();
                    adkvList.add(keyValuePair);
                }
                final String adkvValue = TextUtils.join(";", adkvList);
                ret.put("adkv", adkvValue);
            }
        }

        /**
         * For robustness: ratas response parsed in V1 way and added to ret
         */
        private void tryParseV1RatasResponse(String json, HashMap<String, String> ret) {
            try {
                JSONObject o = new JSONObject(json);
                Iterator<String> iterator = o.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    // getString turns non-string values into text, so numbers and nested objects
                    // arrive as strings.
                    String val = o.getString(key);
                    ret.put(key, val);
                }
            } catch (JSONException e) {
                SKLogger.log(SKLogger.LogType.ERROR, e.getLocalizedMessage(), e);
            }
        }

        @Override
        protected void onPostExecute(Map<String, String> result) {
            // Each pair triggers one callback. A null result, from a failure or an empty URL,
            // triggers none.
            if (listener != null && result != null) {
                for (Map.Entry<String, String> entry : result.entrySet()) {
                    listener.onRatasValueChanged(entry.getKey(), entry.getValue());
                }
            }
        }
    }

}
