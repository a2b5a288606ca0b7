/*
 * Describes one region section by slug, name, geolocation text and a float radius, filled from a
 * JSON object or a Parcel. writeToParcel and the Parcel constructor use the same order: three
 * strings, then the float.
 */
package nl.bririlio.android.nu.models.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import nl.bririlio.android.nu.models.NUModel;

import org.json.JSONObject;

public class NUConfigRegionSectionModel extends NUModel {

    @SerializedName("slug") private String slug;
    @SerializedName("name") private String name;
    @SerializedName("geolocation") private String geolocation;
    @SerializedName("radius") private float radius;

    public NUConfigRegionSectionModel(Parcel in) {
        super(in);

        this.slug = in.readString();
        this.name = in.readString();
        this.geolocation = in.readString();
        // readFloat must stay last to pair with writeFloat in writeToParcel.
        this.radius = in.readFloat();
    }

    public NUConfigRegionSectionModel(JSONObject jsonObject) {
        parseJson(jsonObject);
    }

    @Override
    protected void parseJson(JSONObject jsonObject) {

        // Missing keys and JSON nulls give null strings, and any other value is kept as its text.
        this.slug = jsonObject.isNull("slug") ? null : jsonObject.optString("slug");
        this.name = jsonObject.isNull("name") ? null : jsonObject.optString("name");
        this.geolocation = jsonObject.isNull("geolocation") ? null : jsonObject.optString("geolocation");
        // A missing or null radius gives 0. optDouble also accepts numeric strings, so "2.5" gives
        // 2.5, while a non-numeric value falls back to 0. The double is narrowed to float, so 0.1
        // is stored as the nearest float.
        this.radius = jsonObject.isNull("radius") ? 0 : (float)jsonObject.optDouble("radius", 0);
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

        dest.writeString(this.slug);
        dest.writeString(this.name);
        dest.writeString(this.geolocation);
        dest.writeFloat(this.radius);
    }

    public static final Parcelable.Creator<NUConfigRegionSectionModel> CREATOR = new Parcelable.Creator<NUConfigRegionSectionModel>() {

        public NUConfigRegionSectionModel createFromParcel(Parcel in) {
            return new NUConfigRegionSectionModel(in);
        }

        public NUConfigRegionSectionModel[] newArray(int size) {
            return new NUConfigRegionSectionModel[size];
        }
    };

    public String getSlug() {
        return this.slug;
    }

    public String getName() {
        return this.name;
    }

    public String getGeolocation() {
        return this.geolocation;
    }

    public float getRadius() {
        return this.radius;
    }
}
