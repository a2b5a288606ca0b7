/*
 * Serves JSON files bundled in the app's assets through a Retrofit interface, so local files load
 * through the same Call API as network content. getService builds the interface on first use and
 * keeps it in a static field for later callers. Its Gson converter has AppPromotionsAdapter
 * registered for List<NUAppPromotionModel>, and that adapter reads promotion entries from the
 * file's "results" array. The other endpoints are mapped by Gson without a custom adapter from
 * this class.
 */
package nl.bririlio.android.nu.api.v2.service;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import nl.bririlio.android.nu.models.NUAppPromotionModel;
import nl.bririlio.android.nu.models.NUMenuModel;
import nl.bririlio.android.nu.models.NUSectionModel;
import nl.bririlio.android.nu.models.config.NUConfigModel;
import nl.bririlio.android.nu.models.football.NUPushClubsContainerModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

public class NUAssetsContentService extends NUContentServiceBase {

    /**
     * Created lazily by getService and then shared by every caller.
     */
    private static ServiceInterface service = null;
    /**
     * Full generic type, so the adapter matches exactly the List<NUAppPromotionModel> return type
     * of getAppPromotions and no other list type.
     */
    private static java.lang.reflect.Type listType =
            new com.google.gson.reflect.TypeToken<List<NUAppPromotionModel>>(){}.getType();

    private static ServiceInterface createServiceInterface() {
        // The base URL points at the asset folder and ends in a slash, which Retrofit requires so
        // that the file names below resolve relative to it; requests are executed by the client
        // from NUAssetsClient.getClient().
        Retrofit restAdapter = new Retrofit.Builder()
                .baseUrl("http:///android_asset/")
                .client(NUAssetsClient.getClient())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().registerTypeAdapter(listType, new AppPromotionsAdapter()).create()))
                .build();

        return restAdapter.create(ServiceInterface.class);
    }

    /**
     * Not synchronized: the first call creates the interface, and later calls return the stored
     * one.
     */
    public static ServiceInterface getService() {
        if(service == null) {
            service = createServiceInterface();
        }

        return service;
    }

    public interface ServiceInterface {

        @GET("config.json")
        Call<NUConfigModel> getConfig();

        /**
         * menu.json is read by two methods: here its entries map to menu models, and getSections
         * maps the same file to section models.
         */
        @GET("menu.json")
        Call<List<NUMenuModel>> getMenu();

        @GET("menu.json")
        Call<List<NUSectionModel>> getSections();

        @GET("app_promotions.json")
        Call<List<NUAppPromotionModel>> getAppPromotions();

        @GET("football_push_clubs.json")
        Call<NUPushClubsContainerModel> getFootballPushClubs();
    }

    /**
     * Expects an object whose "results" array holds the promotions, and builds one
     * NUAppPromotionModel per element in array order.
     */
    static class AppPromotionsAdapter implements JsonDeserializer<List<NUAppPromotionModel>> {

        @Override
        public List<NUAppPromotionModel> deserialize(
                final JsonElement json,
                final Type typeOfT,
                final JsonDeserializationContext context) throws JsonParseException
        {
            List<NUAppPromotionModel> list = null;
            JSONObject jsonObject = null;

            try {
                // Re-serializes the Gson tree to text so org.json can read it and the model
                // constructor can take a JSONObject.
                jsonObject = new JSONObject(json.toString());
                list = new ArrayList<>();
                JSONArray result = jsonObject.optJSONArray("results");

                for (int i = 0 ; i < result.length(); i++) {
                    JSONObject layoutModel = result.getJSONObject(i);
                    list.add(new NUAppPromotionModel(layoutModel));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // On a JSONException, for example an element that is not an object, the partly
                // filled list is discarded and the call yields null.
                list = null;
            }

            return list;
        }
    }
}
