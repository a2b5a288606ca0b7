/*
 * Holds the connection settings of one live database shard: an API key, an auth domain and a
 * database URL. An instance comes from a JSON object, from a Parcel, or from the three-argument
 * constructor, which takes the values as given without any parsing.
 */
package nl.bririlio.android.nu.models.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import nl.bririlio.android.nu.models.NUModel;

import org.json.JSONObject;

public class NUDatabaseShardModel extends NUModel{

    @SerializedName("api_key")
    private String apiKey;
    @SerializedName("auth_domain")
    private String  authDomain;
    @SerializedName("database_url")
    private String  databaseUrl;

    public NUDatabaseShardModel(Parcel in) {
        super(in);

        // Read in the order writeToParcel writes: API key, auth domain, database URL.
        this.apiKey      = in.readString();
        this.authDomain  = in.readString();
        this.databaseUrl = in.readString();
    }

    public NUDatabaseShardModel(JSONObject json) {
        parseJson(json);
    }

    @Override
    protected void parseJson(JSONObject jsonObject) {
        // Each key yields null when it is missing or JSON null, and otherwise its value as text.
        this.apiKey      = jsonObject.isNull("api_key")      ? null : jsonObject.optString("api_key");
        this.authDomain  = jsonObject.isNull("auth_domain")  ? null : jsonObject.optString("auth_domain");
        this.databaseUrl = jsonObject.isNull("database_url") ? null : jsonObject.optString("database_url");
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.apiKey);
        dest.writeString(this.authDomain);
        dest.writeString(this.databaseUrl);
    }

    /**
     * Arguments are stored as passed, nulls included, with no check.
     */
    public NUDatabaseShardModel(String apiKey, String authDomain, String databaseUrl){
        this.apiKey      = apiKey;
        this.authDomain  = authDomain;
        this.databaseUrl = databaseUrl;
    }

    public String getDatabaseUrl() {
        return databaseUrl;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getAuthDomain() {
        return authDomain;
    }

    /**
     * Parcel readers such as NUConfigModel's readList use this to rebuild each shard through the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<NUDatabaseShardModel> CREATOR = new Parcelable.Creator<NUDatabaseShardModel>() {

        public NUDatabaseShardModel createFromParcel(Parcel in) {
            return new NUDatabaseShardModel(in);
        }

        public NUDatabaseShardModel[] newArray(int size) {
            return new NUDatabaseShardModel[size];
        }
    };
}
