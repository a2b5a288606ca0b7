/*
 * Parcelable block model for the weather forecast type that adds nothing to what
 * NUBlockContextModel parses and parcels. Each override delegates straight to the base class, and
 * CREATOR rebuilds instances through the Parcel constructor.
 */
package nl.bririlio.android.nu.models.articleblock;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class NUBlockWeatherForecastModel extends NUBlockContextModel {


    public NUBlockWeatherForecastModel() {
    }

    /**
     * Restores state by calling readFromParcel on a freshly constructed object, so the base class
     * reads fields in the same order its writeToParcel wrote them.
     */
    public NUBlockWeatherForecastModel(Parcel in) {
        readFromParcel(in);
    }

    public NUBlockWeatherForecastModel(JSONObject jsonObject) {
        super(jsonObject);
    }

    @Override
    protected void parseJson(JSONObject jsonObject) {
        super.parseJson(jsonObject);
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<NUBlockWeatherForecastModel> CREATOR = new Parcelable.Creator<NUBlockWeatherForecastModel>() {
        @Override
        public NUBlockWeatherForecastModel createFromParcel(Parcel in) {
            return new NUBlockWeatherForecastModel(in);
        }

        @Override
        public NUBlockWeatherForecastModel[] newArray(int size) {
            return new NUBlockWeatherForecastModel[size];
        }
    };
}
