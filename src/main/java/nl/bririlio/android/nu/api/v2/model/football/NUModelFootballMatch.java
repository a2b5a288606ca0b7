/*
 * Models one football match: ids, competition, both teams with their goals, kick-off date, status
 * flags and current minute. createFromJSON fills it from a JSONObject, and the Parcel constructor
 * and writeToParcel carry every field in one fixed order. Setters let goals, minute and status
 * flags change after parsing. isLive works out liveness from the application configuration and the
 * match status instead of returning one stored field.
 */
package nl.bririlio.android.nu.api.v2.model.football;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import nl.bririlio.android.nu.di.LegacyNunlDependencyProvider;
import nl.bririlio.android.nu.models.NUApplicationConfigurationModel;
import nl.bririlio.android.nu.util.NUUtil;

import org.json.JSONObject;

public class NUModelFootballMatch implements Parcelable {

    @SerializedName("match_id")
    private int matchId;

    @SerializedName("competition_id")
    private int competitionId;

    @SerializedName("competition")
    private String competition;

    @SerializedName("competition_logo")
    private String competitionLogoURL;

    @SerializedName("home_team_id")
    private int homeTeamId;

    @SerializedName("home_team_name")
    private String homeTeam;

    @SerializedName("home_goals")
    private int homeGoals;

    @SerializedName("away_team_id")
    private int awayTeamId;

    @SerializedName("away_team_name")
    private String awayTeam;

    @SerializedName("away_goals")
    private int awayGoals;

    @SerializedName("date")
    private Date date;

    @SerializedName("live")
    private boolean live;

    @SerializedName("started")
    private boolean started;

    @SerializedName("finished")
    private boolean finished;

    @SerializedName("current_minute")
    private int currentMinute;

    public NUModelFootballMatch() {
    }

    /**
     * The read order must mirror writeToParcel exactly. A Parcel has no field names, so swapping
     * two int reads would silently mix values such as home and away goals.
     */
    public NUModelFootballMatch(Parcel in) {
        matchId = in.readInt();

        competitionId = in.readInt();
        competition = in.readString();
        competitionLogoURL = in.readString();

        homeTeamId = in.readInt();
        homeTeam = in.readString();
        homeGoals = in.readInt();

        awayTeamId = in.readInt();
        awayTeam = in.readString();
        awayGoals = in.readInt();

        // writeToParcel stores a null date as 0, so such a date comes back as a Date at time 0,
        // not as null.
        date = new Date(in.readLong());
        // Booleans travel as ints, and only 1 reads as true.
        live = in.readInt() == 1;
        started = in.readInt() == 1;
        finished = in.readInt() == 1;

        currentMinute = in.readInt();
    }

    public static NUModelFootballMatch createFromJSON(JSONObject jObject) {
        NUModelFootballMatch match = new NUModelFootballMatch();
        match.parseJson(jObject);
        return match;
    }

    /**
     * Lenient: missing numbers become 0 and missing strings become empty strings. live defaults to
     * false explicitly, and started and finished also default to false when absent.
     */
    protected void parseJson(JSONObject jObject) {
        matchId = jObject.optInt("match_id");

        competitionId = jObject.optInt("competition_id");
        competition = jObject.optString("competition");
        competitionLogoURL = jObject.optString("competition_logo");

        homeTeamId = jObject.optInt("home_team_id");
        homeTeam = jObject.optString("home_team_name");
        homeGoals = jObject.optInt("home_goals");

        awayTeamId = jObject.optInt("away_team_id");
        awayTeam = jObject.optString("away_team_name");
        awayGoals = jObject.optInt("away_goals");

        date = NUUtil.parseJsonDate(jObject, "date");
        live = jObject.optBoolean("live", false);
        started = jObject.optBoolean("started");
        finished = jObject.optBoolean("finished");

        currentMinute = jObject.optInt("current_minute");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(matchId);

        parcel.writeInt(competitionId);
        parcel.writeString(competition);
        parcel.writeString(competitionLogoURL);

        parcel.writeInt(homeTeamId);
        parcel.writeString(homeTeam);
        parcel.writeInt(homeGoals);

        parcel.writeInt(awayTeamId);
        parcel.writeString(awayTeam);
        parcel.writeInt(awayGoals);

        parcel.writeLong((date == null) ? 0 : date.getTime());
        // true is written as 1 and false as 0, matching the == 1 checks in the Parcel constructor.
        parcel.writeInt((live) ? 1 : 0);
        parcel.writeInt((started) ? 1 : 0);
        parcel.writeInt((finished) ? 1 : 0);

        parcel.writeInt(currentMinute);
    }

    public int getMatchId() {
        return matchId;
    }

    public int getCompetitionId() {
        return competitionId;
    }

    public String getCompetition() {
        return competition;
    }

    public String getCompetitionLogoURL() {
        return competitionLogoURL;
    }

    public int getHomeTeamId() {
        return homeTeamId;
    }

    /**
     * Returns an empty string in place of null, for example on an instance made with the
     * no-argument constructor and never parsed.
     */
    public String getHomeTeam() {
        return (homeTeam == null) ? "" : homeTeam;
    }

    public int getAwayTeamId() {
        return awayTeamId;
    }

    public String getAwayTeam() {
        return (awayTeam == null) ? "" : awayTeam;
    }

    public Date getDate() {
        return date;
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isStarted() {
        return started;
    }

    public int getHomeGoals() {
        return homeGoals;
    }

    public int getAwayGoals() {
        return awayGoals;
    }

    public int getCurrentMinute() {
        return currentMinute;
    }

    /**
     * The score, minute and status setters change the object in place, so a Parcel written
     * afterwards carries the changed values.
     */
    public void setHomeGoals(int homeGoals) {
        this.homeGoals = homeGoals;
    }

    public void setAwayGoals(int awayGoals) {
        this.awayGoals = awayGoals;
    }

    public void setCurrentMinute(int currentMinute) {
        this.currentMinute = currentMinute;
    }

    public static final Parcelable.Creator<NUModelFootballMatch> CREATOR = new Parcelable.Creator<NUModelFootballMatch>() {
        public NUModelFootballMatch createFromParcel(Parcel in) {
            return new NUModelFootballMatch(in);
        }

        public NUModelFootballMatch[] newArray(int size) {
            return new NUModelFootballMatch[size];
        }
    };

    /**
     * Checks run in a fixed order. A configuration debug value above zero makes every match live.
     * Otherwise finished wins over started, so a match flagged both started and finished is not
     * live. Only a match that has not started reaches the kick-off time check below. The live
     * field set by parseJson or setLive plays no part here.
     */
    public boolean isLive() {
        NUApplicationConfigurationModel applicationConfigurationModel = LegacyNunlDependencyProvider.INSTANCE.getDependencies().getNuApplicationConfigurationModel().get();

        if (applicationConfigurationModel.getDebug() > 0) {
            return true;
        } else if (isFinished()) {
            return false;
        } else if (isStarted()) {
            return true;
        } else {
            // Not started yet: live once kick-off is at most 30 minutes away
            Date now = new Date();
            // 1800000 ms is 30 × 60 × 1000. A kick-off 20 minutes away gives 1200000, so the match
            // counts as live. A date already passed gives a negative difference and also counts as
            // live. A missing date does not count as live.
            if (date == null) {
                return false;
            }
            // Uses the current clock, so the answer for the same unstarted match changes as time
            // passes. Exactly 30 minutes before kick-off it already counts as live, because the
            // comparison is inclusive.
            long timediff = date.getTime() - now.getTime();
            return (timediff <= 1800000L);
        }
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    /**
     * Setting finished makes isLive return false, even while started is still true, unless the
     * debug value is above zero.
     */
    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setStarted(boolean started) {
        this.started = started;
    }
}
