/*
 * Pairs a unit id with a name, parsed from JSON or restored from a Parcel; NUModelFootballUnits
 * builds a list of these and matches its current unit against getUnitId.
 */
package nl.bririlio.android.nu.api.v2.model.football;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class NUModelFootballUnit implements Parcelable {
    @SerializedName("unit_id")
    private String unitId;

    @SerializedName("name")
    private String name;

    public NUModelFootballUnit() {

    }

    /**
     * Reads unitId then name, the same order writeToParcel uses.
     */
    public NUModelFootballUnit(Parcel in) {
        this.unitId = in.readString();
        this.name = in.readString();
    }

    public static NUModelFootballUnit createFromJSON(JSONObject jObject) {
        NUModelFootballUnit unit = new NUModelFootballUnit();
        unit.parseJson(jObject);

        return unit;
    }

    /**
     * optString returns a string rather than throwing for a missing key, so getUnitId is non-null
     * after parsing, which the case-insensitive comparison in NUModelFootballUnits relies on.
     */
    public void parseJson(JSONObject jsonObject) {
        this.unitId = jsonObject.optString("unit_id");
        this.name = jsonObject.optString("name");
    }

    public static final Creator<NUModelFootballUnit> CREATOR = new Creator<NUModelFootballUnit>() {
        @Override
        public NUModelFootballUnit createFromParcel(Parcel in) {
            return new NUModelFootballUnit(in);
        }

        @Override
        public NUModelFootballUnit[] newArray(int size) {
            return new NUModelFootballUnit[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.unitId);
        dest.writeString(this.name);
    }

    public String getUnitId() {
        return unitId;
    }

    public String getName() {
        return name;
    }
}
