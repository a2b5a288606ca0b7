/*
 * Builds and caches a Retrofit client for submitting poll votes to the timeline API.
 * createServiceInterface reads the base URL, credentials and SSL and tablet flags from resources,
 * then adds an interceptor that attaches Basic authorization and a version header. It also chains
 * the static parserInterceptor, which replaces a successful JSON body with its "results" object.
 * PollQuestionAdapter turns that unwrapped JSON into a PollQuestionState, copying the question, an
 * update time and the answers with their results. getService builds the client once and reuses it
 * afterwards.
 */
package nl.bririlio.android.livetimeline.api.services;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import nl.bririlio.android.livetimeline.R;
import nl.bririlio.android.livetimeline.api.services.models.PollVoteSubmit;
import nl.bririlio.android.livetimeline.models.states.PollQuestionState;
import nl.bririlio.android.livetimeline.models.states.PollResultState;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class PollBlockService {
    /**
     * Built on the first getService call and reused afterwards, so the context and resource values
     * read then apply to every later call.
     */
    private static PollBlockServiceInterface service = null;

    public interface PollBlockServiceInterface {
        /**
         * The id fills the {id} segment of the path relative to the base URL, and the vote is sent
         * as a Gson-serialised JSON body.
         */
        @POST("live/block/id/{id}/vote/")
        public Call<PollQuestionState> votePoll(@Path("id") String id, @Body PollVoteSubmit body);
    }

    private static PollBlockServiceInterface createServiceInterface(Context context) {

        Resources resources = context.getResources();

        final String baseUrl = resources.getString(R.string.timeline_api_base_url);
        final String apiUsername = resources.getString(R.string.timeline_api_username);
        final String apiPassword = resources.getString(R.string.timeline_api_password);
        final boolean shouldVerifySsl = resources.getBoolean(R.bool.timeline_api_verify_ssl);
        final boolean tablet = resources.getBoolean(R.bool.timeline_api_tablet);
        // NO_WRAP keeps the Base64 text on one line, since a line break inside the header value
        // would corrupt it.
        final String authHeader = "Basic " + Base64.encodeToString((apiUsername + ":" + apiPassword).getBytes(), Base64.NO_WRAP);

        final Context fContext = context;

        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request.Builder original = chain.request().newBuilder();

                original.addHeader("Authorization", authHeader);

                if (fContext != null) {
                    try {
                        PackageInfo packageInfo = fContext.getPackageManager().getPackageInfo(fContext.getPackageName(), 0);
                        // A versionName v on a tablet build sends "Android v; tablet"; if the
                        // package lookup fails the header is left out and the request still
                        // proceeds.
                        original.addHeader("X-Version", String.format("Android %s; %s", packageInfo.versionName, (tablet ? "tablet" : "phone")));
                    } catch (PackageManager.NameNotFoundException e) {
                        // Not important
                    }
                }

                return chain.proceed(OkHttp3Instrumentation.build(original));
            }

        };

        // The date format covers Date fields that Gson converts by default, while
        // PollQuestionState goes through the custom adapter, which parses updated_at itself.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .registerTypeAdapter(PollQuestionState.class, new PollQuestionAdapter())
                .create();

        Retrofit restAdapter = new Retrofit.Builder()
                .baseUrl(baseUrl + "/")
                .client(TimelineOkHttpClient.getClient(context, shouldVerifySsl, interceptor, parserInterceptor))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        return restAdapter.create(PollBlockServiceInterface.class);
    }

    private static Interceptor parserInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Response response = chain.proceed(request);

            // Failed responses pass through untouched, so error bodies keep their original shape.
            if (response.isSuccessful()) {
                // Unwrap the "results" object from the response body
                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    // string() consumes the body, which is why every branch below builds a new
                    // response around the saved text.
                    String responseString = responseBody.string();
                    MediaType contentType = responseBody.contentType();
                    try {
                        JSONObject responseData = JSONObjectInstrumentation.init(responseString);
                        JSONObject results = responseData.optJSONObject("results");
                        Response.Builder builder = response.newBuilder();

                        // For example {"results": {"context": {...}}} becomes {"context": {...}};
                        // a JSON object without a "results" object is passed on unchanged.
                        if (results != null) {
                            responseString = JSONObjectInstrumentation.toString(results);
                        }

                        ResponseBody modifiedBody = ResponseBody.create(contentType, responseString);
                        response = OkHttp3Instrumentation.body(builder, modifiedBody).build();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A body that is not a JSON object is put back as it was, with its
                        // original content type.
                        response = response.newBuilder().body(ResponseBody.create(contentType, responseString)).build();
                    }
                }
            }

            return response;
        }
    };

    public static PollBlockServiceInterface getService(Context context) {
        // The first context passed builds the client, and later contexts are ignored.
        if (service == null) {
            service = createServiceInterface(context);
        }

        return service;
    }

    /**
     * A adapter for the {@link com.google.gson.Gson Gson} object.
     */
    private static class PollQuestionAdapter implements JsonDeserializer<PollQuestionState> {
        /**
         * Returns null when the top-level object lacks a "context" object; otherwise it returns a
         * PollQuestionState whose answer list is set even when it is empty.
         */
        @Override
        public PollQuestionState deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            PollQuestionState pollQuestion = null;
            JsonObject jsonObject = json.getAsJsonObject();
            if (jsonObject != null) {
                JsonObject contextObject = getJsonObject(jsonObject, "context");
                if (contextObject != null) {
                    pollQuestion = new PollQuestionState();

                    try {
                        JsonElement updatedAt = jsonObject.get("updated_at");
                        // An absent or JSON-null updated_at leaves updatedAt unset.
                        if (updatedAt != null && !updatedAt.isJsonNull()) {
                            String timestamp = getString(jsonObject, "updated_at");

                            // Reformat the timestamp with the local time zone offset appended
                            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                            Date parsed = df.parse(timestamp);
                            df.applyPattern("yyyy-MM-dd'T'HH:mm:ssZ");
                            String formattedDate = df.format(parsed);
                            pollQuestion.setUpdatedAt(formattedDate);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    pollQuestion.setQuestion(getString(contextObject, "question"));


                    JsonArray answersArray = getJsonArray(contextObject, "answers");
                    ArrayList<PollResultState> answerStates = new ArrayList<>();
                    // The list is attached before it is filled, so the state holds every answer
                    // added below.
                    pollQuestion.setPollAnswers(answerStates);

                    if (answersArray != null) {
                        for (int ctr=0; ctr < answersArray.size(); ctr++) {
                            JsonElement jsonElement = answersArray.get(ctr);
                            // Array entries that are not objects are skipped.
                            if (jsonElement.isJsonObject()) {
                                JsonObject answerObject = jsonElement.getAsJsonObject();
                                PollResultState answerState = new PollResultState();

                                answerState.setLabel(getString(answerObject, "label"));
                                answerState.setId(getString(answerObject, "id"));


                                JsonObject resultObject = getJsonObject(answerObject, "result");
                                // Without a result object, the result setters are never called for
                                // that answer.
                                if (resultObject != null) {
                                    answerState.setResultLabel(getString(resultObject, "label"));
                                    answerState.setResultValue(getInteger(resultObject, "value"));
                                }

                                answerStates.add(answerState);
                            }
                        }
                    }
                }
            }

            return pollQuestion;
        }

        private JsonObject getJsonObject(JsonObject jsonObject, String key) {
            JsonObject object = null;
            // Returns null when the parent is null, the key is missing or the value is not an
            // object, so callers can simply test for null.
            if (jsonObject != null && jsonObject.has(key)) {
                JsonElement jsonElement = jsonObject.get(key);
                if (jsonElement.isJsonObject()) {
                    object = jsonElement.getAsJsonObject();
                }
            }

            return object;
        }

        private JsonArray getJsonArray(JsonObject jsonObject, String key) {
            JsonArray array = null;

            if (jsonObject != null && jsonObject.has(key)) {
                JsonElement jsonElement = jsonObject.get(key);
                if (jsonElement.isJsonArray()) {
                    array = jsonElement.getAsJsonArray();
                }
            }

            return array;
        }

        private String getString(JsonObject jsonObject, String key) {
            String string = null;

            if (jsonObject != null && jsonObject.has(key)) {
                JsonElement jsonElement = jsonObject.get(key);
                // Any present value is read as text, so a numeric id such as 12 becomes "12".
                string = jsonElement.getAsString();
            }

            return string;
        }

        private int getInteger(JsonObject jsonObject, String key) {
            int integer = 0;

            if (jsonObject != null && jsonObject.has(key)) {
                JsonElement jsonElement = jsonObject.get(key);
                // A missing or non-primitive value gives 0, so a result without a value reads as
                // 0.
                if (jsonElement.isJsonPrimitive()) {
                    integer = jsonElement.getAsInt();
                }
            }

            return integer;
        }
    }
}
