/*
 * Builds Retrofit clients for the remote content API, plus the Gson adapters that turn its JSON
 * into app models. getService hands out one NUServiceInterface per NUCacheControlPolicy, creating
 * it on first request and keeping it in the services map. The interceptors handed to the OkHttp
 * client add the authorization, cache, version and host headers, and replace a successful body by
 * its "results" array when it has one. The Gson converter then parses that body. Most adapters
 * re-read the Gson tree with org.json and pass it to a model constructor, yielding null on a
 * JSONException.
 */
package nl.bririlio.android.nu.api.v2.service;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.NUApplication;
import nl.bririlio.android.nu.manager.NUFirebaseRemoteConfigManager;
import nl.bririlio.android.nu.manager.NULocationManager;
import nl.bririlio.android.nu.manager.NUSettingsManager;
import nl.bririlio.android.nu.models.NUAmberAlertModel;
import nl.bririlio.android.nu.models.NUApplicationConfigurationModel;
import nl.bririlio.android.nu.models.NUArticleListModel;
import nl.bririlio.android.nu.models.NUArticleModel;
import nl.bririlio.android.nu.models.NUBlockModel;
import nl.bririlio.android.nu.models.NULayoutModel;
import nl.bririlio.android.nu.models.NUMenuModel;
import nl.bririlio.android.nu.models.NUSectionModel;
import nl.bririlio.android.nu.models.NUSlideshowModel;
import nl.bririlio.android.nu.models.NUVideoRowCollectionModel;
import nl.bririlio.android.nu.models.NUWeatherForecastModel;
import nl.bririlio.android.nu.models.NUWidgetsModel;
import nl.bririlio.android.nu.models.config.NUConfigModel;
import nl.bririlio.android.nu.models.mediatool.NUMediatoolPlaylistModel;
import nl.bririlio.android.nu.util.NUUtil;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class NUContentService extends NUContentServiceBase {

    /**
     * These are static finals, so they are read once at class initialisation; later changes to the
     * configuration model do not reach AUTHEN_HEADER.
     */
    protected static final String API_USERNAME = NUApplicationConfigurationModel.getInstance().getApiUsername();
    protected static final String API_PASSWORD = NUApplicationConfigurationModel.getInstance().getApiPassword();
    /**
     * Username and password are joined by a colon and Base64 encoded with NO_WRAP, since the
     * default flags would end the value with a newline, which a header value cannot hold; getBytes
     * uses the platform default charset.
     */
    protected static final String AUTHEN_HEADER = "Basic " + Base64.encodeToString((API_USERNAME + ":" + API_PASSWORD).getBytes(), Base64.NO_WRAP);

    /**
     * Paths are relative to the configured API URL. Methods declaring a List can read a bare array
     * because parserInterceptor, given to the client, swaps a body's "results" array in before
     * Gson sees it.
     */
    public interface NUServiceInterface {
        @GET("articles/id/{id}?clean_html=body")
        Call<List<NUArticleModel>> getArticles(@Path("id") long id);

        @GET("articles/section/{section}?clean_html=body")
        Call<List<NUArticleModel>> getArticles(@Path("section") String section, @Query("limit") Integer limit, @Query("offset") Integer offset);

        @GET("articles/layout/{platform}/section/{section}?clean_html=body")
        Call<NUArticleListModel> getArticlesBySection(@Path("platform") String platform, @Path("section") String section);

        /**
         * Uses the same path as getAmberAlert; the declared return type decides whether
         * WidgetModelAdapter or AmberAlertAdapter parses the payload.
         */
        @GET("widgets")
        Call<NUWidgetsModel> getWidgets(@Query("weather.geolocation") String geolocation);

        @GET("menus/slug/{menu_slug}")
        Call<List<NUMenuModel>> getMenu(@Path("menu_slug") String menuSlug);

        @GET("sections")
        Call<ArrayList<NUSectionModel>> getSections();

        @GET("articles/top?clean_html=body")
        Call<List<NUArticleModel>> getTopArticles(@Query("limit") Integer limit, @Query("offset") Integer offset);

        @GET("articles/top/latest?order_by=published_at&clean_html=body")
        Call<List<NUArticleModel>> getRecentArticles(@Query("limit") Integer limit, @Query("offset") Integer offset);

        /**
         * The return type equals the TypeToken under which WeatherAdapter is registered, so that
         * adapter parses the whole body.
         */
        @GET("weather/long_term")
        Call<List<NUWeatherForecastModel>> getWeatherLongTerm();

        @GET("widgets")
        Call<NUAmberAlertModel> getAmberAlert();

        @GET("articles/tag/{tag}?clean_html=body")
        Call<List<NUArticleModel>> getArticlesByFilter(@Path("tag") String tag,
                                                       @Query("limit") Integer limit,
                                                       @Query("offset") Integer offset);

        @GET("videos")
        Call<NUVideoRowCollectionModel> getVideos(@Query("offset") Integer offset, @Query("limit") Integer limit);

        @GET("config/platform/{platform}")
        Call<NUConfigModel> getConfig(@Path("platform") String platform);

        @GET("articles/id/{id}/related?clean_html=body")
        Call<List<NUArticleModel>> getRelatedArticles(@Path("id") long id, @Query("limit") Integer limit, @Query("offset") Integer offset);

        @GET("articles/search/{query}?clean_html=body")
        Call<List<NUArticleModel>> getArticlesBySearch(@Path("query") String query, @Query("limit") Integer limit, @Query("offset") Integer offset);

        /**
         * region_section and pinned_sections may be null, and are then omitted from the URL.
         */
        @GET("articles/layout/{platform}/{layout}?clean_html=body")
        Call<NUArticleListModel> getArticlesByLayout(@Path("platform") String platform, @Path("layout") String layout, @Query("region_sections") String region_section, @Query("pinned_sections") String pinned_sections);

        @GET("layouts/platform/{platform}/{type}/{slug}")
        Call<List<NULayoutModel>> getLayout(@Path("platform") String platform, @Path("type") String type, @Path("slug") String slug, @Query("region_sections") String region_section, @Query("pinned_sections") String pinned_sections);

        /**
         * Each slideshow element in the returned array is built by SlideshowConverter; the slug
         * overload below shares this element type.
         */
        @GET("slideshows/id/{id}")
        Call<List<NUSlideshowModel>> getSlideshow(@Path("id") long id);

        @GET("slideshows/slug/{slug}")
        Call<List<NUSlideshowModel>> getSlideshow(@Path("slug") String slug);
    }

    /**
     * Cache of service interfaces, holding at most one per policy constant; they differ only in
     * the Cache-Control value their interceptor sends.
     */
    protected static final HashMap<NUCacheControlPolicy, NUServiceInterface> services = new HashMap<>();

    /**
     * Returns an interface to ourselves with a chosen cache control header
     * Use NUCacheControlPolicy to increase flexibility and simplicity for cache policies.
     * @param policy The cache control policy.
     * @return An interface used for retrofit to execute API calls.
     */
    private static NUServiceInterface createServiceInterface(final NUCacheControlPolicy policy) {
        // One interceptor is built per policy and captures it, so the Cache-Control value depends
        // on which getService(policy) interface made the call. Each header step rebuilds the
        // request through newBuilder().build(), because OkHttp requests are immutable.
        Interceptor headersInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request()
                        .newBuilder()
                        .addHeader("Authorization", AUTHEN_HEADER)
                        .build();

                // The flag is read on every request, so switching it in remote config takes effect
                // without rebuilding the cached interfaces; when it is false, no Cache-Control
                // header is added.
                boolean useCacheHeader = NUFirebaseRemoteConfigManager.getInstance().readBooleanConfigValue("use_cache_header");
                if (useCacheHeader) {
                    if (NUUtil.isNetworkAvailable(NUApplication.getAppContext())) {
                        request = request.newBuilder()
                                .addHeader("Cache-Control", policy.toString())
                                .build();
                    } else {
                        // Offline, any cached response up to 28 days old is accepted: 60*60*24*28
                        // = 2,419,200 seconds. With nothing cached, only-if-cached makes OkHttp
                        // answer 504 instead of using the network.
                        request = request.newBuilder()
                                .addHeader("Cache-Control", "public, only-if-cached, max-stale=" + (60 * 60 * 24 * 28))
                                .build();
                    }
                }

                // Without an application context, the request carries only the authorization
                // header and, when enabled, the cache header.
                Context context = NUApplication.getAppContext();
                if (context != null) {
                    try {
                        // If the package lookup throws, the whole X-Version header is skipped, not
                        // only the version name; otherwise the header reads like "Android
                        // <versionName>; phone".
                        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                        boolean isTablet = context.getResources().getBoolean(R.bool.isTablet);
                        request = request.newBuilder()
                                .addHeader("X-Version", String.format("Android %s; %s", info.versionName, isTablet ? "tablet" : "phone"))
                                .build();
                    } catch (PackageManager.NameNotFoundException e) {
                        // Intentionally empty
                    }

                    // A null or blank resource string keeps the Host that OkHttp derives from the
                    // URL; a non-blank one replaces the host named to the server.
                    String host = context.getString(R.string.api_url_host_request_header);
                    if ((host != null) && (!host.trim().isEmpty())) {
                        request = request.newBuilder()
                                .addHeader("Host", host)
                                .build();
                    }
                }

                return chain.proceed(request);
            }
        };



        // Gson matches adapters by full generic type, so this token makes WeatherAdapter apply to
        // List<NUWeatherForecastModel> and to no other list.
        java.lang.reflect.Type listType =
                new TypeToken<List<NUWeatherForecastModel>>(){}.getType();

        // Dates are parsed with the pattern yyyy-MM-dd'T'HH:mm:ss, which has no zone part.
        // BooleanTypeAdapter is registered for both boolean and Boolean so primitive and boxed
        // fields both use it.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .registerTypeAdapter(boolean.class, new BooleanTypeAdapter())
                .registerTypeAdapter(Boolean.class, new BooleanTypeAdapter())
                .registerTypeAdapter(NUBlockModel.class, new BlockAdapter())
                .registerTypeAdapter(NUArticleListModel.class, new ArticleListModelAdapter())
                .registerTypeAdapter(NUMediatoolPlaylistModel.class, new MediatoolPlaylistAdapter())
                .registerTypeAdapter(NULayoutModel.class, new LayoutModelAdapter())
                .registerTypeAdapter(NUWidgetsModel.class, new WidgetModelAdapter())
                .registerTypeAdapter(NUArticleModel.class, new ArticleModelAdapter())
                .registerTypeAdapter(NUSlideshowModel.class, new SlideshowConverter())
                .registerTypeAdapter(listType, new WeatherAdapter())
                .registerTypeAdapter(NUAmberAlertModel.class, new AmberAlertAdapter())
                .create();

        // The trailing slash is appended because Retrofit requires a base URL ending in one for
        // relative endpoint paths.
        Retrofit restAdapter = new Retrofit.Builder()
                .baseUrl(NUApplicationConfigurationModel.getInstance().getApiUrl() + "/")
                .client(NUOkHttpClientNUNL.getClient(headersInterceptor, parserInterceptor))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        return restAdapter.create(NUServiceInterface.class);
    }

    // Replaces the body of successful responses by their "results" array, when present
    private static Interceptor parserInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Response response = chain.proceed(request);

            // Error responses, and successful ones without a body, pass through untouched.
            if (response.isSuccessful()) {
                ResponseBody body = response.body();
                if (body != null) {
                    // body.string() consumes the stream, so every path below has to attach a fresh
                    // body built from s; otherwise the converter would find nothing to read.
                    String s = body.string();
                    MediaType contentType = body.contentType();
                    try {
                        // For {"results":[{"id":1}],"count":1} the new body is [{"id":1}]. An
                        // object without a results array is passed on as it was. A top-level array
                        // is not a JSONObject, so it throws and is restored unchanged in the
                        // catch.
                        JSONArray result = new JSONObject(s).optJSONArray("results");
                        Response.Builder builder = response.newBuilder();
                        if (result != null) {
                            s = result.toString();
                        }
                        ResponseBody parsedBody = ResponseBody.create(contentType, s);
                        response = builder.body(parsedBody).build();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        response = response.newBuilder().body(ResponseBody.create(contentType, s)).build();
                    }
                }
            }

            return response;
        }};

    /**
     * A null policy falls back to DEFAULT through one recursive call. Interfaces are created on
     * first use of a policy and reused afterwards; the map access is not synchronized.
     */
    public static NUServiceInterface getService(NUCacheControlPolicy policy) {
        NUServiceInterface service;
        if (policy == null) {
            service = getService(NUCacheControlPolicy.DEFAULT);
        } else {
            if (!services.containsKey(policy)) {
                services.put(policy, createServiceInterface(policy));
            }
            service = services.get(policy);
        }
        return service;
    }

    /**
     * Retrieves the API interface used for Retrofit with the default cache policy.
     * @return Shared API interface object.
     */
    public static NUServiceInterface getService() {
        return getService(NUCacheControlPolicy.DEFAULT);
    }

    /**
     * Walks regions, then midden, then forecast, and yields one model per forecast element in
     * order. It returns null when any of these is missing, when forecast is empty, or on a
     * JSONException.
     */
    static class WeatherAdapter implements JsonDeserializer<List<NUWeatherForecastModel>> {

        @Override
        public List<NUWeatherForecastModel> deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
            ArrayList<NUWeatherForecastModel> list = null;
            JSONObject jsonObject = null;

            try {
                // The Gson tree is re-serialized to text so that org.json can navigate it, as in
                // the other adapters here.
                jsonObject = new JSONObject(json.toString());

                jsonObject = jsonObject.optJSONObject("regions");
                if (jsonObject == null) {
                    list = null;
                } else {
                    jsonObject = jsonObject.optJSONObject("midden");
                    if (jsonObject == null) {
                        list = null;
                    } else {
                        list = new ArrayList<>();
                        JSONArray result = jsonObject.optJSONArray("forecast");
                        if (result == null || result.length() == 0) {
                            list = null;
                        } else {
                            for (int i = 0 ; i < result.length(); i++) {
                                jsonObject = result.optJSONObject(i);
                                list.add(new NUWeatherForecastModel(jsonObject));
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                list = null;
            }

            return list;
        }
    }

    /**
     * Returns the first entry of the amberalert array that is not the stored ignored alert and
     * whose position passes isInRange with 15. Later entries are not examined. It yields null when
     * the key is absent, when no entry qualifies, or when parsing fails.
     */
    static class AmberAlertAdapter implements JsonDeserializer<NUAmberAlertModel> {

        @Override
        public NUAmberAlertModel deserialize(
                final JsonElement json,
                final Type typeOfT,
                final JsonDeserializationContext context) throws JsonParseException
        {
            NUAmberAlertModel alertModel = null;
            JSONObject jsonObject = null;

            try {
                jsonObject = new JSONObject(json.toString());
                if(jsonObject.has("amberalert")) {
                    JSONArray result = jsonObject.getJSONArray("amberalert");

                    for (int i = 0 ; i < result.length(); i++) {
                        jsonObject = result.getJSONObject(i);
                        // The position is passed as "lat,lon,0" with four decimals, and Locale.US
                        // keeps the decimal point a dot; for example 52.1 and 5.1234567 give
                        // "52.1000,5.1235,0". The GUID match ignores case.
                        NUAmberAlertModel model = new NUAmberAlertModel(jsonObject);
                        if (model.getGuid().equalsIgnoreCase(NUSettingsManager.getIgnoredAmberAlertGuid())) {
                            // ignore alert if same as stored amber alert guid
                        } else if (!NULocationManager.getInstance().isInRange(String.format(Locale.US, "%.4f,%.4f,0", model.getLatitude(), model.getLongitude()), 15)) {

                        } else {
                            alertModel = model;
                            break;
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return alertModel;
        }
    }

    /**
     * Hands the element's JSON object to the NUSlideshowModel constructor, yielding null on a
     * JSONException.
     */
    static class SlideshowConverter implements JsonDeserializer<NUSlideshowModel> {

        @Override
        public NUSlideshowModel deserialize(
                final JsonElement json,
                final Type typeOfT,
                final JsonDeserializationContext context) throws JsonParseException
        {
            NUSlideshowModel list = null;
            JSONObject jsonObject = null;

            try {
                jsonObject = new JSONObject(json.toString());
                list = new NUSlideshowModel(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
                list = null;
            }

            return list;
        }
    }

    /**
     * Builds the widgets model from the whole widgets payload, yielding null on a JSONException.
     */
    static class WidgetModelAdapter implements JsonDeserializer<NUWidgetsModel> {

        @Override
        public NUWidgetsModel deserialize(
                final JsonElement json,
                final Type typeOfT,
                final JsonDeserializationContext context) throws JsonParseException
        {
            NUWidgetsModel model = null;
            JSONObject jsonObject = null;

            try {
                jsonObject = new JSONObject(json.toString());
                model = new NUWidgetsModel(jsonObject);

            } catch (JSONException e) {
                e.printStackTrace();
                model = null;
            }

            return model;
        }
    }

    /**
     * Each layout element becomes an NULayoutModel built from its JSON object, or null on a
     * JSONException.
     */
    static class LayoutModelAdapter implements JsonDeserializer<NULayoutModel> {

        @Override
            public NULayoutModel deserialize(
                final JsonElement json,
                final Type typeOfT,
                final JsonDeserializationContext context) throws JsonParseException
        {
            NULayoutModel model = null;
            JSONObject jsonObject = null;

            try {
                jsonObject = new JSONObject(json.toString());
                model = new NULayoutModel(jsonObject);

            } catch (JSONException e) {
                e.printStackTrace();
                model = null;
            }

            return model;
        }
    }

    /**
     * Passes null as the constructor's second argument. Also runs for each element that
     * ArticleListModelAdapter hands to context.deserialize.
     */
    static class ArticleModelAdapter implements JsonDeserializer<NUArticleModel> {

        @Override
        public NUArticleModel deserialize(
                final JsonElement json,
                final Type typeOfT,
                final JsonDeserializationContext context) throws JsonParseException
        {
            NUArticleModel article = null;
            JSONObject jsonObject = null;

            try {
                jsonObject = new JSONObject(json.toString());
                article = new NUArticleModel(jsonObject,null);

            } catch (JSONException e) {
                e.printStackTrace();
                article = null;
            }

            return article;
        }
    }

    /**
     * If the value is a number or getAsBoolean throws JsonParseException, the value is read as an
     * int instead: 0 gives false, 1 gives true and any other number gives null.
     */
    static class BooleanTypeAdapter implements JsonDeserializer<Boolean> {

        /**
         * A string such as "true" or "false" goes through getAsBoolean, while a JSON true or false
         * is returned directly.
         */
        @Override
        public Boolean deserialize(JsonElement json, Type type,
                                   JsonDeserializationContext jdc) throws JsonParseException {
            Boolean b;
            try {
                // Throwing here sends every numeric primitive into the int branch of the catch
                // rather than into getAsBoolean.
                if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isNumber()) {
                    throw new JsonParseException("Numeric boolean");
                }
                b = json.getAsBoolean();
            } catch (JsonParseException e) {
                int code = json.getAsInt();
                switch(code) {
                    case 0:
                        b = false;
                        break;
                    case 1:
                        b = Boolean.TRUE;
                        break;
                    default:
                        b = null;
                }
            }
            return b;
        }
    }

    /**
     * Converts each block element into an NUBlockModel through its JSONObject constructor,
     * yielding null on a JSONException.
     */
    static class BlockAdapter implements JsonDeserializer<NUBlockModel> {
        @Override
        public NUBlockModel deserialize(final JsonElement json,
                                        final Type typeOfT,
                                        final JsonDeserializationContext context) throws JsonParseException {
            NUBlockModel blockModel = null;
            JSONObject jsonObject = null;

            try {
                jsonObject = new JSONObject(json.toString());

                blockModel = new NUBlockModel(jsonObject);

            } catch (JSONException e) {
                e.printStackTrace();
                blockModel = null;
            }

            return blockModel;
        }
    }

    /**
     * Each top-level key becomes a map key, and its array is parsed by context.deserialize, which
     * applies ArticleModelAdapter to every element. For example, {"a":[...],"b":[...]} gives a map
     * with keys a and b. The HashMap does not keep key order.
     */
    static class ArticleListModelAdapter implements JsonDeserializer<NUArticleListModel> {
        @Override
        public NUArticleListModel deserialize(
                final JsonElement json,
                final Type typeOfT,
                final JsonDeserializationContext context) throws JsonParseException
        {
            JsonObject jsonObject = json.getAsJsonObject();

            Map<String, List<NUArticleModel>> articlesList = new HashMap<String, List<NUArticleModel>>();
            for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {

                java.lang.reflect.Type listType =
                        new com.google.gson.reflect.TypeToken<ArrayList<NUArticleModel>>(){}.getType();
                List<NUArticleModel> articles = context.deserialize(entry.getValue(), listType);
                articlesList.put(entry.getKey(), articles);
            }

            return new NUArticleListModel(articlesList);
        }
    }
    /**
     * The JSON value must be a string that holds XML, which Simple XML's Persister maps onto the
     * model. Any exception, including the one from getAsString on a non-string element, yields
     * null.
     */
    static class MediatoolPlaylistAdapter implements JsonDeserializer<NUMediatoolPlaylistModel> {
        @Override
        public NUMediatoolPlaylistModel deserialize(
                final JsonElement json,
                final Type typeOfT,
                final JsonDeserializationContext context) throws JsonParseException
        {
            Serializer serializer = new Persister();
            NUMediatoolPlaylistModel m;

            try {
                m = serializer.read(NUMediatoolPlaylistModel.class, json.getAsString());
            } catch (Exception e) {
                e.printStackTrace();
                m = null;
            }

            return m;
        }
    }
}
