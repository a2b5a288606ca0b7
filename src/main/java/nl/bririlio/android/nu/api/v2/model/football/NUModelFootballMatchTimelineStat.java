/*
 * Holds one match-timeline statistic with home and away point counts, filled from a JSON object
 * through createFromJSON or parseJSON and carried between Android components as a Parcelable. The
 * Parcel constructor reads fields in exactly the order writeToParcel writes them, so the two must
 * change together. Only the point counts can be changed after creation.
 */
package nl.bririlio.android.nu.api.v2.model.football;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class NUModelFootballMatchTimelineStat implements Parcelable {

    @SerializedName("statistic_id")
    private String statisticId;

    @SerializedName("name")
    private String name;

    @SerializedName("home_points")
    private int homePoints;

    @SerializedName("away_points")
    private int awayPoints;

    public NUModelFootballMatchTimelineStat() {}

    /**
     * Reads statisticId, name, homePoints and awayPoints in the same sequence writeToParcel writes
     * them; reordering either side would put one field's bytes into another.
     */
    public NUModelFootballMatchTimelineStat(Parcel in) {
        this.statisticId = in.readString();
        this.name = in.readString();
        this.homePoints = in.readInt();
        this.awayPoints = in.readInt();
    }

    public static NUModelFootballMatchTimelineStat createFromJSON(JSONObject jObject) {
        NUModelFootballMatchTimelineStat stat = new NUModelFootballMatchTimelineStat();
        stat.parseJSON(jObject);

        return stat;
    }

    /**
     * Missing keys do not throw: optString yields an empty string and optInt yields 0, so a bare
     * {} gives "", "", 0, 0. Existing values are overwritten on every call.
     */
    public void parseJSON(JSONObject jsonObject) {
        this.statisticId = jsonObject.optString("statistic_id");
        this.name = jsonObject.optString("name");
        this.homePoints = jsonObject.optInt("home_points");
        this.awayPoints = jsonObject.optInt("away_points");
    }

    /**
     * Used by Parcel readers to rebuild instances; delegates to the Parcel constructor.
     */
    public static final Creator<NUModelFootballMatchTimelineStat> CREATOR = new Creator<NUModelFootballMatchTimelineStat>() {
        @Override
        public NUModelFootballMatchTimelineStat createFromParcel(Parcel in) {
            return new NUModelFootballMatchTimelineStat(in);
        }

        @Override
        public NUModelFootballMatchTimelineStat[] newArray(int size) {
            return new NUModelFootballMatchTimelineStat[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.statisticId);
        parcel.writeString(this.name);
        parcel.writeInt(this.homePoints);
        parcel.writeInt(this.awayPoints);
    }

    public String getStatisticId() {
        return statisticId;
    }

    public String getName() {
        return name;
    }

    public int getHomePoints() {
        return homePoints;
    }

    public int getAwayPoints() {
        return awayPoints;
    }

    public void setHomePoints(int homePoints) {
        this.homePoints = homePoints;
    }

    public void setAwayPoints(int awayPoints) {
        this.awayPoints = awayPoints;
    }
}
