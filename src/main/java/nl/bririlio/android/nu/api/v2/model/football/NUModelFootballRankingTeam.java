/*
 * Holds one row of a league table: team name and id, rank, matches, points, won/drawn/lost counts,
 * and goals for and against. Rows come from createFromJson or parseJson and travel as Parcelables;
 * compareTo orders them by team name rather than by rank or points.
 */
package nl.bririlio.android.nu.api.v2.model.football;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class NUModelFootballRankingTeam implements Parcelable, Comparable<NUModelFootballRankingTeam> {
    @SerializedName("team_name")
    private String team;

    @SerializedName("team_id")
    private int teamId;

    @SerializedName("rank")
    private int rank;

    @SerializedName("matches")
    private int matches;

    @SerializedName("points")
    private int points;

    @SerializedName("won")
    private int won;

    @SerializedName("drawn")
    private int drawn;

    @SerializedName("lost")
    private int lost;

    @SerializedName("goals_for")
    private int goalsFor;

    @SerializedName("goals_against")
    private int goalsAgainst;

    public NUModelFootballRankingTeam() {}

    /**
     * Reads the ten fields in the order writeToParcel writes them through the getters; both sides
     * must stay aligned.
     */
    public NUModelFootballRankingTeam(Parcel in) {
        this.team = in.readString();
        this.teamId = in.readInt();
        this.rank = in.readInt();
        this.matches = in.readInt();
        this.points = in.readInt();
        this.won = in.readInt();
        this.drawn = in.readInt();
        this.lost = in.readInt();
        this.goalsFor = in.readInt();
        this.goalsAgainst = in.readInt();
    }

    public static NUModelFootballRankingTeam createFromJson(JSONObject jObject) {
        NUModelFootballRankingTeam team = new NUModelFootballRankingTeam();
        team.parseJson(jObject);

        return team;
    }

    /**
     * Each key is read with optString or optInt, so a missing key yields an empty name or 0
     * instead of an exception; a row with only "team_name" set has rank 0 and points 0.
     */
    public void parseJson(JSONObject jObject) {
        this.team = jObject.optString("team_name");
        this.teamId = jObject.optInt("team_id");
        this.rank = jObject.optInt("rank");
        this.matches = jObject.optInt("matches");
        this.points = jObject.optInt("points");
        this.won = jObject.optInt("won");
        this.drawn = jObject.optInt("drawn");
        this.lost = jObject.optInt("lost");
        this.goalsFor = jObject.optInt("goals_for");
        this.goalsAgainst = jObject.optInt("goals_against");
    }

    public static final Creator<NUModelFootballRankingTeam> CREATOR = new Creator<NUModelFootballRankingTeam>() {
        @Override
        public NUModelFootballRankingTeam createFromParcel(Parcel in) {
            return new NUModelFootballRankingTeam(in);
        }

        @Override
        public NUModelFootballRankingTeam[] newArray(int size) {
            return new NUModelFootballRankingTeam[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes through the getters rather than the fields. Since the getters return the fields
     * unchanged, the output matches the Parcel constructor's read order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.getTeam());
        dest.writeInt(this.getTeamId());
        dest.writeInt(this.getRank());
        dest.writeInt(this.getMatches());
        dest.writeInt(this.getPoints());
        dest.writeInt(this.getWon());
        dest.writeInt(this.getDrawn());
        dest.writeInt(this.getLost());
        dest.writeInt(this.getGoalsFor());
        dest.writeInt(this.getGoalsAgainst());
    }

    public String getTeam() {
        return team;
    }

    public int getRank() {
        return rank;
    }

    public int getMatches() {
        return matches;
    }

    public int getPoints() {
        return points;
    }

    public int getWon() {
        return won;
    }

    public int getDrawn() {
        return drawn;
    }

    public int getLost() {
        return lost;
    }

    public int getGoalsFor() {
        return goalsFor;
    }

    public int getGoalsAgainst() {
        return goalsAgainst;
    }

    /**
     * Orders rows alphabetically by team name, ignoring case, so "Ajax" and "ajax" compare as 0,
     * and "alpha" sorts before "Beta" even though a plain compareTo would put "Beta" first.
     * Sorting rows with this comparator discards table position; to list rows by position, order
     * them by getRank instead.
     */
    @Override
    public int compareTo(NUModelFootballRankingTeam another) {
        return getTeam().compareToIgnoreCase(another.getTeam());
    }

    public int getTeamId() {
        return teamId;
    }
}
