/*
 * Carries the four text fields of one app update entry: checksum, version, text and title. They
 * are filled from a JSON object or from a Parcel, and writeToParcel writes them in the same order
 * that the Parcel constructor reads them.
 */
package nl.bririlio.android.nu.models.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import nl.bririlio.android.nu.models.NUModel;

import org.json.JSONObject;

public class NUAppUpdateModel extends NUModel {

    @SerializedName("checksum") private String checksum;
    @SerializedName("version") private String version;
    @SerializedName("text") private String text;
    @SerializedName("title") private String title;

    public NUAppUpdateModel(Parcel in) {
        super(in);

        // The read order checksum, version, text, title has to match writeToParcel; swapping two
        // lines would swap those values after unparceling.
        this.checksum = in.readString();
        this.version = in.readString();
        this.text = in.readString();
        this.title = in.readString();
    }

    public NUAppUpdateModel(JSONObject jsonObject) {
        parseJson(jsonObject);
    }

    @Override
    protected void parseJson(JSONObject jsonObject) {

        // Missing keys and JSON nulls both give null, and other values become their text, so a
        // numeric version of 5 is stored as "5".
        this.checksum = jsonObject.isNull("checksum") ? null : jsonObject.optString("checksum");
        this.version = jsonObject.isNull("version") ? null : jsonObject.optString("version");
        this.text = jsonObject.isNull("text") ? null : jsonObject.optString("text");
        this.title = jsonObject.isNull("title") ? null : jsonObject.optString("title");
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

        // Null fields are written as null strings and read back as null.
        dest.writeString(this.checksum);
        dest.writeString(this.version);
        dest.writeString(this.text);
        dest.writeString(this.title);


    }

    public static final Parcelable.Creator<NUAppUpdateModel> CREATOR = new Parcelable.Creator<NUAppUpdateModel>() {

        public NUAppUpdateModel createFromParcel(Parcel in) {
            return new NUAppUpdateModel(in);
        }

        public NUAppUpdateModel[] newArray(int size) {
            return new NUAppUpdateModel[size];
        }
    };

    public String getChecksum() {
        return this.checksum;
    }

    public String getVersion() {
        return this.version;
    }

    public String getText() {
        return this.text;
    }

    public String getTitle() {
        return this.title;
    }
}
