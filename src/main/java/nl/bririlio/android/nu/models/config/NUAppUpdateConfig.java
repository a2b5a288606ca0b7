/*
 * Pairs two NUAppUpdateModel entries, notify and force, read from the "notify" and "force" keys of
 * a JSON object. For parceling, each entry is written as a Gson JSON string and read back by Gson
 * in the same order, notify then force. NUAppUpdateModel's own parcel methods are not used for
 * this.
 */
package nl.bririlio.android.nu.models.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import nl.bririlio.android.nu.models.NUModel;

import org.json.JSONException;
import org.json.JSONObject;

public class NUAppUpdateConfig extends NUModel {

    @SerializedName("notify") private NUAppUpdateModel notify;
    @SerializedName("force") private NUAppUpdateModel force;

    public NUAppUpdateConfig(Parcel in) {
        super(in);

        String appUpdateModelString = in.readString();
        Gson specsGson = new GsonBuilder().create();
        Type type = new TypeToken<NUAppUpdateModel>() {
        }.getType();
        // Gson turns the text "null", which toJson writes for a null field, back into null.
        this.notify = specsGson.fromJson(appUpdateModelString, type);
        appUpdateModelString = in.readString();
        this.force = specsGson.fromJson(appUpdateModelString, type);
    }

    public NUAppUpdateConfig(JSONObject jsonObject) {
        parseJson(jsonObject);
    }

    @Override
    protected void parseJson(JSONObject jsonObject) {
        try {
            // getJSONObject throws when the value is not an object, and notify is assigned first.
            // So if "notify" holds a string, for example, the throw skips force as well and both
            // fields stay null.
            this.notify = jsonObject.isNull("notify") ? null : new NUAppUpdateModel(jsonObject.getJSONObject("notify"));
            this.force = jsonObject.isNull("force") ? null : new NUAppUpdateModel(jsonObject.getJSONObject("force"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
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
        Type type = new TypeToken<NUAppUpdateModel>() {
        }.getType();
        Gson appUpdateJson = new GsonBuilder().create();
        // The JSON keys written here come from the @SerializedName annotations on
        // NUAppUpdateModel's fields.
        dest.writeString(appUpdateJson.toJson(this.notify, type));
        dest.writeString(appUpdateJson.toJson(this.force, type));
    }

    public static final Parcelable.Creator<NUAppUpdateConfig> CREATOR = new Parcelable.Creator<NUAppUpdateConfig>() {

        public NUAppUpdateConfig createFromParcel(Parcel in) {
            return new NUAppUpdateConfig(in);
        }

        public NUAppUpdateConfig[] newArray(int size) {
            return new NUAppUpdateConfig[size];
        }
    };

    public NUAppUpdateModel getNotify() {
        return this.notify;
    }

    public NUAppUpdateModel getForce() {
        return this.force;
    }
}
