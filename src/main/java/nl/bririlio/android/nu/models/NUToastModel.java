/*
 * Holds a toast message with a title, text, checksum and app version, all final strings. It can be
 * created from four values, from a Parcel, or from a map of context values. parseJson throws, so a
 * JSON object cannot build it. isValid accepts the toast only when all four strings are non-empty.
 */
package nl.bririlio.android.nu.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

import org.json.JSONObject;

public class NUToastModel extends NUModel {

    @SerializedName("title")
    private final String title;

    @SerializedName("text")
    private final String text;

    @SerializedName("checksum")
    private final String checksum;

    @SerializedName("appversion")
    private final String appVersion;

    public NUToastModel(final String title, final String text, final String checksum, final String appVersion) {

        this.title = title;
        this.text = text;
        this.checksum = checksum;
        this.appVersion = appVersion;
    }

    public NUToastModel(final Parcel in) {
        super(in);
        title = in.readString();
        text = in.readString();
        checksum = in.readString();
        appVersion = in.readString();
    }

    public NUToastModel(final HashMap<String, Object> contextMap) {
        // Each value is cast to String. A missing key gives null, while a value of another type
        // throws ClassCastException. The key for appVersion is the lowercase "appversion".
        title = (String) contextMap.get("title");
        text = (String) contextMap.get("text");
        checksum = (String) contextMap.get("checksum");
        appVersion = (String) contextMap.get("appversion");
    }

    @Override
    protected void parseJson(final JSONObject jsonObject) {
        // Any path that builds models through parseJson fails with this exception for this class.
        throw new IllegalArgumentException("Unsupported");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Writes the four strings in the order the Parcel constructor reads them.
        // Parcel.writeString accepts null, so an unset field still round-trips as null.
        dest.writeString(title);
        dest.writeString(text);
        dest.writeString(checksum);
        dest.writeString(appVersion);
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getChecksum() {
        return checksum;
    }

    public String getAppVersion() {
        return appVersion;
    }

    @Override
    public boolean isValid() {
        return !TextUtils.isEmpty(title) && !TextUtils.isEmpty(text) && !TextUtils.isEmpty(checksum)
                && !TextUtils.isEmpty(appVersion);
    }

    public static final Parcelable.Creator<NUToastModel> CREATOR = new Parcelable.Creator<NUToastModel>() {
        @Override
        public NUToastModel createFromParcel(final Parcel parcel) {
            return new NUToastModel(parcel);
        }

        @Override
        public NUToastModel[] newArray(final int i) {
            return new NUToastModel[i];
        }
    };
}
