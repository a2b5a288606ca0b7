/*
 * Models a button block whose JSON keys, apart from title and article_id, become request
 * parameters; getQueryString turns them into a key=value query string that always ends with
 * include_styles=1. The type is not read from JSON but comes from the caller of the two-argument
 * constructor. Type travels with title and the parameter map through the Parcel, after the base
 * fields.
 */
package nl.bririlio.android.nu.models.articleblock;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Iterator;

import org.codehaus.jackson.JsonParser;
import org.json.JSONException;
import org.json.JSONObject;

public class NUBlockButtonModel extends NUBlockContextModel {

    @SerializedName("type")
    private String type;

    /**
     * Filled only in the constructors, parseJson and readFromParcel; both parseJson and
     * readFromParcel replace the map instead of adding to it, so each parse starts empty.
     */
    private HashMap<String, String> parameters;

    @SerializedName("title")
    private String title;

    public NUBlockButtonModel() {
        this.parameters = new HashMap<>();
    }

    /**
     * parseContent only delegates to the base version, which does nothing, so this leaves title
     * and type null and parameters empty.
     */
    public NUBlockButtonModel(JsonParser json) {
        this.parameters = new HashMap<>();
        parseContent(json);
    }

    public NUBlockButtonModel(JSONObject jsonObject, String type) {
        super(jsonObject);
        this.type = type;
    }

    public NUBlockButtonModel(Parcel in) {
        readFromParcel(in);
    }

    @Override
    protected void parseJson(JSONObject jsonObject) {
        super.parseJson(jsonObject);
        this.parameters = new HashMap<>();

        try {
            this.title = jsonObject.isNull("title") ? null : jsonObject.getString("title");
        } catch (JSONException e) {
            // No title
        }

        // Every other key, including direct_link, is copied in its string form; for example
        // {"title":"Meer","section":"sport","article_id":7} yields the parameters {section=sport}.
        Iterator i = jsonObject.keys();
        while (i.hasNext()) {
            String key = (String) i.next();
            if ("title".equals(key) || "article_id".equals(key)) continue;
            try {
                this.parameters.put(key, jsonObject.getString(key));
            } catch (JSONException e) {
                // no parameters found
            }
        }
    }

    @Override
    protected void parseContent(JsonParser jp) {
        super.parseContent(jp);
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        this.parameters = new HashMap<>();
        in.readMap(this.parameters, NUBlockButtonModel.class.getClassLoader());
        this.title = in.readString();
        this.type = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeMap(this.parameters);
        out.writeString(this.title);
        out.writeString(this.type);
    }

    /**
     * Pairs come out in HashMap iteration order and are appended verbatim, and a null value gives
     * "key=". An empty map yields just "include_styles=1", while {section=sport} yields
     * "section=sport&include_styles=1".
     */
    public String getQueryString() {
        StringBuilder queryString = new StringBuilder();
        for (String key : this.parameters.keySet()) {
            String value = this.parameters.get(key);
            queryString.append(key).append("=").append((value == null ? "" : value)).append("&");
        }
        queryString.append("include_styles=1");
        return queryString.toString();
    }

    public String getTitle() {
        return this.title;
    }

    public String getType() {
        return this.type;
    }

    public static final Parcelable.Creator<NUBlockButtonModel> CREATOR
            = new Parcelable.Creator<NUBlockButtonModel>() {
        public NUBlockButtonModel createFromParcel(Parcel in) {
            return new NUBlockButtonModel(in);
        }

        public NUBlockButtonModel[] newArray(int size) {
            return new NUBlockButtonModel[size];
        }
    };
}
