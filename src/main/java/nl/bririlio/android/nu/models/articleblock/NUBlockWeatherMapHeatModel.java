/*
 * Block model for the heat weather map that adds one title to the base context fields. parseJson
 * reads the title from JSON; writeToParcel writes it after the base fields and readFromParcel
 * reads it back in that same order. CREATOR rebuilds instances from a Parcel.
 */
package nl.bririlio.android.nu.models.articleblock;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class NUBlockWeatherMapHeatModel extends NUBlockContextModel {


    @SerializedName("title")
    private String title;

    public NUBlockWeatherMapHeatModel() {
    }

    public NUBlockWeatherMapHeatModel(Parcel in) {
        readFromParcel(in);
    }

    public NUBlockWeatherMapHeatModel(JSONObject jsonObject) {
        super(jsonObject);
    }

    @Override
    protected void parseJson(JSONObject jsonObject) {
        super.parseJson(jsonObject);
        // isNull is true both for a missing key and for a JSON null, so either case leaves title
        // null. Any other value, including a number, is turned into a string by optString.
        this.title = jsonObject.isNull("title") ? null : jsonObject.optString("title", "");
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        // This read must stay after super.readFromParcel, mirroring writeToParcel. Otherwise the
        // title would be read from the bytes of a base field.
        this.title = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
    }

    public static final Parcelable.Creator<NUBlockWeatherMapHeatModel> CREATOR = new Parcelable.Creator<NUBlockWeatherMapHeatModel>() {
        @Override
        public NUBlockWeatherMapHeatModel createFromParcel(Parcel in) {
            return new NUBlockWeatherMapHeatModel(in);
        }

        @Override
        public NUBlockWeatherMapHeatModel[] newArray(int size) {
            return new NUBlockWeatherMapHeatModel[size];
        }
    };

    public String getTitle() {
        return title;
    }
}
