/*
 * Gathers the summary of one football competition: its id and name, a ranking list, and two lists
 * of people for top scorers and top assists. createFromJSON builds it from a JSONObject and hands
 * each array element to the ranking or person factory. The Parcel constructor and writeToParcel
 * carry the same five fields in a fixed order. The id and name are read leniently, but the three
 * arrays are required, so parsing can fail with an exception that reaches the caller.
 */
package nl.bririlio.android.nu.api.v2.model.football;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class NUModelFootballCompetitionOverview implements Parcelable {
    @SerializedName("competition_id")
    private int competitionId;

    @SerializedName("name")
    private String name;

    @SerializedName("ranking")
    private List<NUModelFootballRanking> rankings;

    @SerializedName("topscorers")
    private List<NUModelFootballPerson> topscorers;

    @SerializedName("topassists")
    private List<NUModelFootballPerson> topassists;

    public NUModelFootballCompetitionOverview() {
    }

    /**
     * readArrayList rebuilds each list with its element type's class loader; the lists are read as
     * rankings, top scorers, top assists, matching writeToParcel.
     */
    public NUModelFootballCompetitionOverview(Parcel in) {
        this.competitionId = in.readInt();
        this.name = in.readString();
        this.rankings = in.readArrayList(NUModelFootballRanking.class.getClassLoader());
        this.topscorers = in.readArrayList(NUModelFootballPerson.class.getClassLoader());
        this.topassists = in.readArrayList(NUModelFootballPerson.class.getClassLoader());
    }

    public static NUModelFootballCompetitionOverview createFromJSON(JSONObject jObject) throws Exception {
        NUModelFootballCompetitionOverview overview = new NUModelFootballCompetitionOverview();
        overview.parseJson(jObject);
        return overview;
    }

    /**
     * getJSONArray throws when a key is missing or is not an array, and that exception propagates.
     * Each list is replaced before its array is read. A failure on topscorers therefore leaves
     * rankings filled, topscorers empty and topassists as it was before the call.
     */
    public void parseJson(JSONObject jObject) throws Exception {
        competitionId = jObject.optInt("competition_id");
        name = jObject.optString("name");

        rankings = new ArrayList<>();
        JSONArray jsonArray = jObject.getJSONArray("ranking");
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject object = jsonArray.getJSONObject(i);
            rankings.add(NUModelFootballRanking.createFromJSON(object));
        }

        topscorers = new ArrayList<>();
        // jsonArray is reused for each section, and the same person factory builds both the top
        // scorers and the top assists.
        jsonArray = jObject.getJSONArray("topscorers");
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject object = jsonArray.getJSONObject(i);
            topscorers.add(NUModelFootballPerson.createFromJSON(object));
        }

        topassists = new ArrayList<>();
        jsonArray = jObject.getJSONArray("topassists");
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject object = jsonArray.getJSONObject(i);
            topassists.add(NUModelFootballPerson.createFromJSON(object));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(competitionId);
        parcel.writeString(name);

        parcel.writeList(rankings);
        parcel.writeList(topscorers);
        parcel.writeList(topassists);
    }

    public static final Parcelable.Creator<NUModelFootballCompetitionOverview> CREATOR = new Parcelable.Creator<NUModelFootballCompetitionOverview>() {
        public NUModelFootballCompetitionOverview createFromParcel(Parcel in) {
            return new NUModelFootballCompetitionOverview(in);
        }

        public NUModelFootballCompetitionOverview[] newArray(int size) {
            return new NUModelFootballCompetitionOverview[size];
        }
    };

    public int getCompetitionId() {
        return competitionId;
    }

    public String getName() {
        return name;
    }

    public List<NUModelFootballRanking> getRankings() {
        return rankings;
    }

    public List<NUModelFootballPerson> getTopscorers() {
        return topscorers;
    }

    public List<NUModelFootballPerson> getTopassists() {
        return topassists;
    }
}
