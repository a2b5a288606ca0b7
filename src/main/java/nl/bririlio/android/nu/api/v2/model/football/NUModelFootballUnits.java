/*
 * Holds the list of units and the index of the current one. It is parsed from JSON, where
 * "current_unit" names a unit id that is turned into a position in the list. The index, not the
 * id, is what gets parcelled and what getCurrentUnit returns.
 */
package nl.bririlio.android.nu.api.v2.model.football;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class NUModelFootballUnits implements Parcelable {

    @SerializedName("units")
    private List<NUModelFootballUnit> units;

    @SerializedName("current_unit")
    private int currentUnit;

    public NUModelFootballUnits() {}

    public NUModelFootballUnits(Parcel in) {
        // Needs the unit class loader to recreate each NUModelFootballUnit from its CREATOR.
        this.units = in.readArrayList(NUModelFootballUnit.class.getClassLoader());
        this.currentUnit = in.readInt();
    }

    public static NUModelFootballUnits createFromJSON(JSONObject jObject) {
        NUModelFootballUnits units = new NUModelFootballUnits();
        units.parseJSON(jObject);

        return units;
    }

    public void parseJSON(JSONObject jObject) {
        try {
            // A missing "current_unit" gives an empty string, which matches only a unit whose id
            // is also empty.
            String currentUnitId = jObject.optString("current_unit");
            this.units = new ArrayList<>();

            JSONArray jsonArray = jObject.getJSONArray("units");

            for (int i = 0; i < jsonArray.length(); i++) {
                NUModelFootballUnit unit = NUModelFootballUnit.createFromJSON(jsonArray.getJSONObject(i));

                // remember current unit index
                if (unit.getUnitId().equalsIgnoreCase(currentUnitId)) {
                    // i equals the index the unit will have after the add below, since units
                    // starts empty and gains one entry per pass; for ids "a", "b", "c" and a
                    // current id of "B", currentUnit becomes 1. If several ids match, the last one
                    // wins. If none matches, currentUnit keeps its prior value, which is 0 on a
                    // new instance.
                    this.currentUnit = i;
                }

                this.units.add(unit);
            }
        } catch (JSONException e) {
            Timber.d(e);
        }
    }

    public static final Creator<NUModelFootballUnits> CREATOR = new Creator<NUModelFootballUnits>() {
        @Override
        public NUModelFootballUnits createFromParcel(Parcel in) {
            return new NUModelFootballUnits(in);
        }

        @Override
        public NUModelFootballUnits[] newArray(int size) {
            return new NUModelFootballUnits[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.units);
        dest.writeInt(this.currentUnit);
    }

    public List<NUModelFootballUnit> getUnits() {
        return units;
    }

    public int getCurrentUnit() {
        return currentUnit;
    }
}
