/*
 * Holds the details for linking to another app: an iOS scheme, an Android app id, and the style
 * and text of the link. It can be built from a generic key-value map, from four separate values,
 * from a Parcel, or filled from a JSONObject through parseJson. Link style and text can be changed
 * afterwards through their setters. The Parcel form writes and reads the four strings in one fixed
 * order.
 */
package nl.bririlio.android.nu.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Stores app info for an app.
 */
public class NUAppModel extends NUModel {

    @SerializedName("ios_app_scheme")
    private String ios_app_scheme;
    @SerializedName("android_app_id")
    private String android_app_id;
    @SerializedName("link_style")
    private String link_style;
    @SerializedName("link_text")
    private String link_text;

    /**
     * jsonMap must be non-null. A missing key or a null value gives a null field; any other value
     * becomes its String.valueOf text, so a number 5 becomes "5".
     */
    public NUAppModel(HashMap<String, Object> jsonMap) {
        this.ios_app_scheme = jsonMap.containsKey("ios_app_scheme") && jsonMap.get("ios_app_scheme") != null ? String.valueOf(jsonMap.get("ios_app_scheme")) : null;
        this.android_app_id = jsonMap.containsKey("android_app_id") && jsonMap.get("android_app_id") != null ? String.valueOf(jsonMap.get("android_app_id")) : null;
        this.link_style = jsonMap.containsKey("link_style") && jsonMap.get("link_style") != null ? String.valueOf(jsonMap.get("link_style")) : null;
        this.link_text = jsonMap.containsKey("link_text") && jsonMap.get("link_text") != null ? String.valueOf(jsonMap.get("link_text")) : null;
    }

    /**
     * Reads in the order writeToParcel writes: scheme, app id, style, then text.
     */
    public NUAppModel(Parcel in) {
        super(in);
        this.ios_app_scheme = in.readString();
        this.android_app_id = in.readString();
        this.link_style = in.readString();
        this.link_text = in.readString();
    }

    /**
     * Stores the values exactly as given, including nulls.
     */
    public NUAppModel(String ios_app_scheme, String android_app_id, String link_style, String link_text) {
        this.ios_app_scheme = ios_app_scheme;
        this.android_app_id = android_app_id;
        this.link_style = link_style;
        this.link_text = link_text;
    }

    @Override
    protected void parseJson(JSONObject json) {
        // isNull covers both a missing key and a JSON null, and either gives a null field;
        // otherwise the value is read as a string.
        this.ios_app_scheme = json.isNull("ios_app_scheme") ? null : json.optString("ios_app_scheme", null);
        this.android_app_id = json.isNull("android_app_id") ? null : json.optString("android_app_id", null);
        this.link_style = json.isNull("link_style") ? null : json.optString("link_style", null);
        this.link_text = json.isNull("link_text") ? null : json.optString("link_text", null);
    }

    @Override
    public boolean isValid() {
        // Reports valid whatever the fields hold, even when all four are null.
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must stay in step with the parcel constructor.
        dest.writeString(this.ios_app_scheme);
        dest.writeString(this.android_app_id);
        dest.writeString(this.link_style);
        dest.writeString(this.link_text);
    }

    public static final Parcelable.Creator<NUAppModel> CREATOR
            = new Parcelable.Creator<NUAppModel>() {
        public NUAppModel createFromParcel(Parcel in) {
            return new NUAppModel(in);
        }

        public NUAppModel[] newArray(int size) {
            return new NUAppModel[size];
        }
    };

    /**
     * {@link NUAppModel#ios_app_scheme}
     * @return The ios_app_scheme.
     */
    public String getIosAppScheme() {
        return ios_app_scheme;
    }

    /**
     * {@link NUAppModel#android_app_id}
     * @return The android_app_id.
     */
    public String getAndroidAppId() {
        return android_app_id;
    }

    /**
     * {@link NUAppModel#link_style}
     * @return The link_style.
     */
    public String getLinkStyle() {
        return link_style;
    }

    /**
     * {@link NUAppModel#link_text}
     * @return The link_text.
     */
    public String getLinkText() {
        return link_text;
    }

    /**
     * {@link NUAppModel#link_style}
     * @param style The link_style.
     */
    public void setLinkStyle(String style) {
        this.link_style = style;
    }

    /**
     * {@link NUAppModel#link_text}
     * @param text The link_text.
     */
    public void setLinkText(String text) {
        this.link_text = text;
    }
}
