/*
 * Describes one football competition by id, name, group and logo address, filled either from a
 * JSONObject through createFromJSON or from a Parcel. The keys parseJson reads are the same as the
 * @SerializedName keys, so both routes fill the same fields.
 */
package nl.bririlio.android.nu.api.v2.model.football;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class NUModelFootballCompetition implements Parcelable {

    @SerializedName("competition_id")
    private int competitionId;

    @SerializedName("name")
    private String name;

    @SerializedName("group")
    private String group;

    @SerializedName("logo_url")
    private String logoURL;

    public NUModelFootballCompetition() {
    }

    /**
     * Must read in the same order writeToParcel writes: id, name, group, logo address. A change to
     * one side has to be made to the other, because a Parcel carries no field names.
     */
    public NUModelFootballCompetition(Parcel in) {
        this.competitionId = in.readInt();
        this.name = in.readString();
        this.group = in.readString();
        this.logoURL = in.readString();
    }

    public static NUModelFootballCompetition createFromJSON(JSONObject jObject) {
        NUModelFootballCompetition competition = new NUModelFootballCompetition();
        competition.parseJson(jObject);
        return competition;
    }

    /**
     * Lenient parse: a missing or unconvertible competition_id leaves 0, and missing string keys
     * give empty strings instead of throwing.
     */
    public void parseJson(JSONObject jObject) {
        competitionId = jObject.optInt("competition_id");
        name = jObject.optString("name");
        group = jObject.optString("group");
        logoURL = jObject.optString("logo_url");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(competitionId);
        parcel.writeString(name);
        parcel.writeString(group);
        parcel.writeString(logoURL);
    }

    /**
     * Android looks up this static field to rebuild instances, for example when a list of
     * competitions is read back with readList.
     */
    public static final Parcelable.Creator<NUModelFootballCompetition> CREATOR = new Parcelable.Creator<NUModelFootballCompetition>() {
        public NUModelFootballCompetition createFromParcel(Parcel in) {
            return new NUModelFootballCompetition(in);
        }

        public NUModelFootballCompetition[] newArray(int size) {
            return new NUModelFootballCompetition[size];
        }
    };

    public int getCompetitionId() {
        return competitionId;
    }

    public String getName() {
        return name;
    }

    public String getGroup() {
        return group;
    }

    public String getLogoURL() {
        return logoURL;
    }
}
