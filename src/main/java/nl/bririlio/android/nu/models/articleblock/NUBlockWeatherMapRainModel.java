/*
 * Block model for the rain weather map that carries a title on top of the base context fields. The
 * title is parsed from JSON and round-tripped through a Parcel after the base fields, with CREATOR
 * recreating instances from the Parcel.
 */
package nl.bririlio.android.nu.models.articleblock;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class NUBlockWeatherMapRainModel extends NUBlockContextModel {


    @SerializedName("title")
    private String title;

    public NUBlockWeatherMapRainModel() {
    }

    public NUBlockWeatherMapRainModel(Parcel in) {
        readFromParcel(in);
    }

    public NUBlockWeatherMapRainModel(JSONObject jsonObject) {
        super(jsonObject);
    }

    @Override
    protected void parseJson(JSONObject jsonObject) {
        super.parseJson(jsonObject);
        // For example, {"title": null} and {} both give a null title, while {"title": "Rain"}
        // gives "Rain".
        this.title = jsonObject.isNull("title") ? null : jsonObject.optString("title", "");
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        this.title = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeString accepts null, so a null title comes back from readString as null rather than
        // as an empty string.
        dest.writeString(this.title);
    }

    public static final Parcelable.Creator<NUBlockWeatherMapRainModel> CREATOR = new Parcelable.Creator<NUBlockWeatherMapRainModel>() {
        @Override
        public NUBlockWeatherMapRainModel createFromParcel(Parcel in) {
            return new NUBlockWeatherMapRainModel(in);
        }

        @Override
        public NUBlockWeatherMapRainModel[] newArray(int size) {
            return new NUBlockWeatherMapRainModel[size];
        }
    };

    public String getTitle() {
        return title;
    }

}
