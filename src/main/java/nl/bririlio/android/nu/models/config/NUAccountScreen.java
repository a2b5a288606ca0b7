/*
 * Holds one account screen entry: a ScreenName plus a string-to-string parameter map. It is filled
 * either from a JSON object by parseJson or from a Parcel written by writeToParcel. The screen
 * name travels through the parcel as its text and is turned back into a constant by
 * ScreenName.getEnum, so every constant survives the round trip. The Parcel constructor must read
 * values in the exact order writeToParcel writes them: screen name text first, then the map.
 */
package nl.bririlio.android.nu.models.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Iterator;

import nl.bririlio.android.nu.models.NUModel;

import org.json.JSONObject;

public class NUAccountScreen extends NUModel {

    @SerializedName("screen_name") private ScreenName screenName;
    @SerializedName("params") private HashMap<String, String> params;

    public NUAccountScreen() {
    }

    public NUAccountScreen(Parcel in) {
        super(in);

        // writeToParcel stores the screen name's text, not the constant name
        String screenNameText = in.readString();
        this.screenName = screenNameText == null ? null : ScreenName.getEnum(screenNameText);

        // Starts from an empty map because readMap fills an existing map.
        this.params = new HashMap<String, String>();
        in.readMap(this.params, NUAccountScreen.class.getClassLoader());

    }

    public NUAccountScreen(JSONObject jsonObject) {
        parseJson(jsonObject);
    }

    @Override
    protected void parseJson(JSONObject jsonObject) {

        // A missing or JSON null "screen_name" leaves the field null, while text that matches no
        // constant, such as "settings", becomes UNKNOWN rather than null.
        this.screenName = jsonObject.isNull("screen_name") ? null : ScreenName.getEnum(jsonObject.optString("screen_name"));

        this.params = new HashMap<String, String>();
        JSONObject paramsObject = jsonObject.optJSONObject("params");

        if(paramsObject != null) {
            for (Iterator<String> iter = paramsObject.keys(); iter.hasNext(); ) {

                String key = iter.next();
                // JSON null values are kept as null entries, and non-string values are stored as
                // their text, so 5 becomes "5" and a nested object becomes its JSON string.
                String value = paramsObject.isNull(key) ? null : paramsObject.optString(key, null);

                this.params.put(key, value);
            }
        }
    }

    @Override
    public boolean isValid() {
        throw new UnsupportedOperationException("This method has not been implemented yet.");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(this.screenName == null ? null : this.screenName.toString());
        dest.writeMap(this.params);

    }

    public static final Parcelable.Creator<NUAccountScreen> CREATOR = new Parcelable.Creator<NUAccountScreen>() {

        public NUAccountScreen createFromParcel(Parcel in) {
            return new NUAccountScreen(in);
        }

        public NUAccountScreen[] newArray(int size) {
            return new NUAccountScreen[size];
        }
    };

    public ScreenName getScreenName() {
        return this.screenName;
    }

    public HashMap<String, String> getParams() {
        return this.params;
    }

    public void setScreenName(ScreenName screenName) {
        this.screenName = screenName;
    }

    public void setParams(HashMap<String, String> params) {
        this.params = params;
    }
}
