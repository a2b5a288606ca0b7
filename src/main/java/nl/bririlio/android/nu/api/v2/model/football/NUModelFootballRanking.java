/*
 * Represents a named league table holding a list of team rows. It is parsed from JSON, with each
 * element of "teams" handed to NUModelFootballRankingTeam.createFromJson, and is sent through a
 * Parcel as a name followed by a list.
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

public class NUModelFootballRanking implements Parcelable {

    @SerializedName("name")
    private String name;

    @SerializedName("teams")
    private ArrayList<NUModelFootballRankingTeam> teams;

    public NUModelFootballRanking() {}

    public NUModelFootballRanking(Parcel in) {
        this.name = in.readString();
        // The team class loader lets the Parcel locate NUModelFootballRankingTeam's CREATOR when
        // rebuilding each list element written by writeList.
        this.teams = in.readArrayList(NUModelFootballRankingTeam.class.getClassLoader());
    }

    public static NUModelFootballRanking createFromJSON(JSONObject jObject) {
        NUModelFootballRanking ranking = new NUModelFootballRanking();
        ranking.parseJson(jObject);

        return ranking;
    }

    /**
     * teams is replaced by an empty list before reading. When "teams" is missing or is not an
     * array, getJSONArray throws, the exception is only logged, and the ranking keeps its name
     * with no teams. A malformed element stops the loop, keeping the rows added before it.
     */
    public void parseJson(JSONObject jObject) {
        try {
            this.name = jObject.optString("name");
            this.teams = new ArrayList<>();
            JSONArray jsonArray = jObject.getJSONArray("teams");

            for(int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                this.teams.add(NUModelFootballRankingTeam.createFromJson(jsonObject));
            }

        } catch (JSONException e) {
            Timber.d(e);
        }
    }

    public static final Creator<NUModelFootballRanking> CREATOR = new Creator<NUModelFootballRanking>() {
        @Override
        public NUModelFootballRanking createFromParcel(Parcel in) {
            return new NUModelFootballRanking(in);
        }

        @Override
        public NUModelFootballRanking[] newArray(int size) {
            return new NUModelFootballRanking[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.getName());
        dest.writeList(this.getTeams());
    }

    public String getName() {
        return name;
    }

    public List<NUModelFootballRankingTeam> getTeams() {
        return teams;
    }
}
