/*
 * A spec-sheet article block made of a title and an ordered map of key/value pairs. parseJson
 * builds the map from the "specs" array of objects that each hold a key and a value. For parcels,
 * the map is turned into one JSON string with Gson and parsed back on read. Because the map is a
 * LinkedHashMap, the pairs keep their JSON order through both paths.
 */
package nl.bririlio.android.nu.models.articleblock;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;

import org.codehaus.jackson.JsonParser;
import org.json.JSONArray;
import org.json.JSONObject;

public class NUBlockSpecsModel extends NUBlockContextModel {
    @SerializedName("title")
    private String title;

    /**
     * Insertion-ordered, so the specs show in the order of the JSON array; the parse and parcel
     * methods are the only places that assign it.
     */
    private LinkedHashMap<String, String> specs;

    public NUBlockSpecsModel(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Only the title is set here, so specs stays null until parseJson or readFromParcel runs.
     */
    public NUBlockSpecsModel(String title) {
        this.title = title;
    }

    public NUBlockSpecsModel(JsonParser jp) {

    }

    public NUBlockSpecsModel(JSONObject json) {
        super(json);
    }

    @Override
    protected void parseJson(JSONObject json) {
        super.parseJson(json);
        this.title = json.optString("title");

        // Each parse makes a new map, so specs is never null after parseJson, even when there is
        // no "specs" array.
        this.specs = new LinkedHashMap<String, String>();
        JSONArray specsJson = json.optJSONArray("specs");
        if (specsJson != null) {
            for (int i = 0; i < specsJson.length(); i++) {
                // JSON null entries are skipped; a missing key or value is stored as an empty
                // string, since that is what optString returns.
                if (!specsJson.isNull(i)) {
                    final JSONObject specItem = specsJson.optJSONObject(i);
                    final String key = specItem.optString("key");
                    final String value = specItem.optString("value");

                    // A repeated key overwrites the earlier value but keeps its first position:
                    // the entries Weight=1 kg and then Weight=2 kg leave a single entry, Weight=2
                    // kg.
                    specs.put(key, value);
                }
            }
        }
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        this.title = in.readString();

        final String specsString = in.readString();

        // The TypeToken keeps the generic type, so Gson rebuilds a LinkedHashMap<String, String>
        // in the written order. A parcel written with null specs carries the text "null", which
        // reads back as null.
        Gson specsGson = new GsonBuilder().create();
        Type type = new TypeToken<LinkedHashMap<String, String>>(){}.getType();
        specs = specsGson.fromJson(specsString, type);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(this.title);

        Type type = new TypeToken<LinkedHashMap<String, String>>(){}.getType();
        Gson specsGson = new GsonBuilder().create();
        // The map goes into the parcel as one JSON string after the title; readFromParcel reads it
        // back in the same place.
        String specsString = specsGson.toJson(specs, type);

        out.writeString(specsString);
    }

    public static final Parcelable.Creator<NUBlockSpecsModel> CREATOR = new Parcelable.Creator<NUBlockSpecsModel>() {
        @Override
        public NUBlockSpecsModel createFromParcel(Parcel in) {
            return new NUBlockSpecsModel(in);
        }

        @Override
        public NUBlockSpecsModel[] newArray(int size) {
            return new NUBlockSpecsModel[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public LinkedHashMap<String, String> getSpecs() {
        return specs;
    }
}
