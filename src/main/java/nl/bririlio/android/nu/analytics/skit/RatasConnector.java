/*
 * Fetches key/value targeting data from a remote endpoint, hands each pair to a listener, and
 * repeats the fetch every two hours. update starts an AsyncTask whose background step builds the
 * URL from a base, an ID and opt-outs. It then sets device, advertising and opt-out cookies in a
 * CookieManager shared with the OkHttp client and parses the JSON reply. onPostExecute passes the
 * pairs to the listener. update stores its arguments so the scheduled runnable can repeat the same
 * request, and each call cancels the refresh scheduled before it.
 */
package nl.bririlio.android.nu.analytics.skit;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;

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
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import nl.bririlio.android.nu.di.LegacyNunlDependencyProvider;

import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Class for Ratas connection
 */
public class RatasConnector {
    /**
     * Two hours, or 7,200,000 ms, between automatic refreshes.
     */
    private final long refreshInterval = TimeUnit.HOURS.toMillis(2);
    /**
     * Bound to the main looper, so scheduled refreshes call update on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private boolean triedToReadAdvertisingId = false;
    private String analyticsUserAgent;

    /**
     * Arguments of the last update call, replayed by updateRunnable.
     */
    private String currentUrl;
    private String currentShogunId;
    private String currentDeviceId;
    private RatasListener currentListener;
    private String[] currentOptOuts;

    /**
     * Accepts all cookies and is shared with sClient, so cookies added in doInBackground go out
     * with the request and server cookies are kept across refreshes.
     */
    private CookieManager cookieManager;
    private OkHttpClient sClient;

    public RatasConnector() {
        cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        sClient = HttpClient.getHttpClient(cookieManager);
    }

    /**
     * The computed agent is sent as the User-Agent header on every later request.
     */
    public void setAnalyticsUserAgent(Context context, String userAgent) {
        analyticsUserAgent = AppUtils.getAnalyticsUserAgent(context, userAgent);
    }

    public String getAnalyticsUserAgent() {
        return analyticsUserAgent;
    }

    private Runnable updateRunnable = () -> RatasConnector.this.update(
            currentUrl, currentShogunId, currentDeviceId, currentListener, currentOptOuts);

    public interface RatasListener {
        void onRatasValueChanged(String key, String value);
    }

    public enum OptOut {
        BEHAVIORAL_TARGETING("bt");

        private String value;

        OptOut(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * removeCallbacksAndMessages(null) drops every pending callback, so at most one refresh is
     * ever waiting. The consent provider is fetched fresh for each task, and calling with no
     * opt-outs passes an empty array.
     */
    public void update(String url, String shogunId, String deviceId, RatasListener listener,
                       String ... optOuts) {

        handler.removeCallbacksAndMessages(null);
        RatasRequestTask requestTask = new RatasRequestTask();
        requestTask.consentDataPrivacyGateProvider =
                LegacyNunlDependencyProvider.INSTANCE.getDependencies().getConsentDataPrivacyGateProvider().get();
        requestTask.setShogunId(shogunId);
        requestTask.setDeviceId(deviceId);
        requestTask.setListener(listener);
        requestTask.setUrl(url);
        requestTask.setOptOuts(optOuts);
        requestTask.execute();

        this.currentUrl = url;
        this.currentShogunId = shogunId;
        this.currentDeviceId = deviceId;
        this.currentListener = listener;
        this.currentOptOuts = optOuts;

        handler.postDelayed(updateRunnable, refreshInterval);
    }

    class RatasRequestTask extends AsyncTask<Object, Integer, Map<String, String>> {
        @Inject
        ConsentDataPrivacyGateProvider consentDataPrivacyGateProvider;

        private volatile String shogunId;
        private volatile String deviceId;
        private volatile String url;
        private volatile String[] optOuts;
        private RatasListener listener;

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

        /**
         * Builds the URL from the base, with a slash added if missing. For example, base "x" with
         * shogunId "abc" gives "x/shogun/abc"; a null shogunId or a "bt" opt-out gives "x/-/-". An
         * empty base returns null, so the listener is not called.
         */
        @Override
        protected Map<String, String> doInBackground(Object... params) {

            if(TextUtils.isEmpty(url)) {
                return null;
            }

            StringBuilder sb = new StringBuilder(url);
            if(!url.endsWith("/")) {
                sb.append("/");
            }

            boolean isOptedOutBT = false;
            for(String optOutName : optOuts) {
                if(OptOut.BEHAVIORAL_TARGETING.getValue().equals(optOutName)) {
                    isOptedOutBT = true;
                }
            }

            if(shogunId != null && !isOptedOutBT) {
                sb.append("shogun/");
                sb.append(shogunId);
            } else {
                sb.append("-/-");
            }

            Request.Builder builder = new Request.Builder()
                    .url(sb.toString());

            // If the URL does not parse, uri stays null, no cookies are set, and the request is
            // still sent.
            URI uri = null;
            try {
                uri = new URI(sb.toString());
            } catch (URISyntaxException e) {}

            // The device and advertising ID cookies are set only when a device ID was given.
            if(uri != null && deviceId != null) {
                setAndroidIdToCookieStore(uri, cookieManager);
            }

            if(uri != null) {
                // The opt-out cookie is always set when uri parses. Opt-outs {"bt"} give value
                // "bt"; no opt-outs give "".
                String optOutValue = TextUtils.join(",", optOuts);
                cookieManager.getCookieStore().add(uri, new HttpCookie("FenravoOO", optOutValue));
            }

            if(analyticsUserAgent != null) {
                builder.addHeader("User-Agent", analyticsUserAgent);
            }

            Request request = builder.build();

            // Any failure is logged and turns into a null result, which onPostExecute ignores.
            try {
                logHeadersAndUrl(request);
                Response response = sClient.newCall(request).execute();
                return parseResponse(request, response);
            } catch (Exception e) {
                Timber.w(e, "ratas request failed");
            }

            return null;
        }


        /**
         * Closes an unsuccessful response and returns null. On success, string() reads and closes
         * the body. An IOException also gives null.
         */
        private Map<String, String> parseResponse(Request request, Response response) {

            if(response == null || !response.isSuccessful()) {
                if(response != null) {
                    response.close();
                }
                return null;
            }

            ResponseBody body = null;

            try {
                body = response.body();
                return parseRatasResponse(body.string());
            } catch (IOException ex) {
                return null;
            }
        }

        private void logHeadersAndUrl(Request request) {
        }

        /**
         * Failing to read the advertising ID is only logged; the AndroidID cookie has already been
         * added.
         */
        private void setAndroidIdToCookieStore(URI uri, CookieManager manager) {
            manager.getCookieStore().add(uri, new HttpCookie("AndroidID", deviceId));

            try {
                String advertisingId = consentDataPrivacyGateProvider.getAdvertisingId();

                if (advertisingId != null) {
                    manager.getCookieStore().add(uri, new HttpCookie("AndroidAdvertisingID",
                            advertisingId));
                }
            } catch (Exception e) {
                Timber.w("failed getting advertising for cookiemangaer");
            }
        }

        /**
         * First tries the format with an "adkv" map. If that map is missing or empty, or Gson
         * throws, it falls back to reading a flat JSON object. The result may be empty but is
         * never null.
         */
        private Map<String, String> parseRatasResponse(String responseBody) {

            HashMap<String, String> adkvValues = new HashMap<>();

            try {
                RatasResponse response = new GsonBuilder().create().fromJson(responseBody,
                        RatasResponse.class);

                if(response != null && response.getAdkv() != null && !response.getAdkv().isEmpty()) {
                    parseAdKVs(response.getAdkv(), adkvValues);
                } else {
                    tryParseV1RatasResponse(responseBody, adkvValues);
                }

            } catch (Exception e) {
                tryParseV1RatasResponse(responseBody, adkvValues);
            }

            return adkvValues;
        }

        /**
         * Folds all pairs into one "adkv" entry. For example, {"a":"1","b":"2"} becomes "a=1;b=2",
         * in the map's iteration order.
         */
        private void parseAdKVs(Map<String, String> adkv, HashMap<String, String> adkvValues) {
            if(adkv != null && !adkv.isEmpty()) {
                List<String> newVals = new ArrayList<>();
                for(Map.Entry<String,String> entry : adkv.entrySet()){
                    newVals.add(entry.getKey()+"="+entry.getValue());
                }
                adkvValues.put("adkv", TextUtils.join(";", newVals));
            }
        }

        /**
         * Copies every top-level key using getString, which turns numbers into text. On a JSON
         * error, the pairs copied so far are kept.
         */
        private void tryParseV1RatasResponse(String responseBody,
                HashMap<String, String> adkvValues) {

            try {
                JSONObject jsonObject = new JSONObject(responseBody);

                Iterator iterator = jsonObject.keys();
                while(iterator.hasNext()) {
                    String name = (String) iterator.next();
                    adkvValues.put(name, jsonObject.getString(name));
                }
            } catch (JSONException e) { }
        }

        /**
         * Runs on the main thread and calls the listener once for each pair.
         */
        @Override
        protected void onPostExecute(Map<String, String> stringMap) {

            if(listener != null && stringMap != null) {
                for (Map.Entry<String, String> e : stringMap.entrySet()) {
                    listener.onRatasValueChanged(e.getKey(), e.getValue());
                }
            }
        }
    }
}
