package nl.bririlio.android.nu.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

/**
 * Represents a geolocation with longitude and latitude.
 */
public class NUGeolocationModel extends NUModel {

    @SerializedName("latitude")
    private float latitude;
    @SerializedName("longitude")
    private float longitude;

    /**
     * Initial constructor
     * @param json - JSONObject with geolocation properties
     */
    public NUGeolocationModel(JSONObject json) {
        super(json);
    }

    /**
     * Rebuilds the object from the Parcel.
     *
     * @param in The parcel from which to read the object.
     */
    public NUGeolocationModel(Parcel in) {
        super(in);

        // Reads latitude then longitude, in the same order writeToParcel writes them.
        this.latitude = in.readFloat();
        this.longitude = in.readFloat();
    }

    /**
     * Get latitude value
     * @return latitude
     */
    public float getLatitude() {
        return latitude;
    }

    /**
     * Get longitude value
     * @return longitude
     */
    public float getLongitude() {
        return longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(latitude);
        dest.writeFloat(longitude);
    }

    @Override
    protected void parseJson(JSONObject json) {
        // A missing or non-numeric field becomes 0. The double is narrowed to float, which keeps
        // about 7 significant digits, so 52.3702157 is stored as roughly 52.37022.
        latitude = (float) json.optDouble("latitude", 0f);
        longitude = (float) json.optDouble("longitude", 0f);
    }

    @Override
    public boolean isValid() {
        throw new UnsupportedOperationException("This method has not been implemented yet.");
    }

    public static final Parcelable.Creator<NUGeolocationModel> CREATOR = new Parcelable.Creator<NUGeolocationModel>() {
        public NUGeolocationModel createFromParcel(Parcel in) {
            return new NUGeolocationModel(in);
        }

        public NUGeolocationModel[] newArray(int size) {
            return new NUGeolocationModel[size];
        }
    };
}
