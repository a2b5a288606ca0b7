/*
 * Holds the list of matches for one unit plus a channel string and a delta number. It is parsed
 * from JSON, with each "results" entry handed to NUModelFootballMatch.createFromJSON, and is
 * parcelled as list, string, int. getMatch looks up a single match by id within that list.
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

public class NUModelFootballUnitMatches implements Parcelable {
    @SerializedName("results")
    private ArrayList<NUModelFootballMatch> matches;

    @SerializedName("channel")
    private String channel;

    @SerializedName("delta")
    private int delta;

    public NUModelFootballUnitMatches() {}

    public NUModelFootballUnitMatches(Parcel in) {
        // Passing the match class loader lets the Parcel find NUModelFootballMatch's CREATOR for
        // each element that writeList stored.
        this.matches = in.readArrayList(NUModelFootballMatch.class.getClassLoader());
        this.channel = in.readString();
        this.delta = in.readInt();
    }

    public static NUModelFootballUnitMatches createFromJSON(JSONObject jObject) {
        NUModelFootballUnitMatches matches = new NUModelFootballUnitMatches();
        matches.parseJSON(jObject);

        return matches;
    }

    /**
     * channel and delta are read after the loop. If "results" is missing or any element is not an
     * object, the JSONException skips them, and they keep their previous values (null and 0 on a
     * new instance). In that case matches holds only the entries added before the failure.
     */
    public void parseJSON(JSONObject jObject) {
        try {
            this.matches = new ArrayList<>();
            JSONArray jsonArray = jObject.getJSONArray("results");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                this.matches.add(NUModelFootballMatch.createFromJSON(jsonObject));
            }

            this.channel = jObject.optString("channel");
            this.delta = jObject.optInt("delta");
        } catch (JSONException e) {
            Timber.d(e);
        }
    }

    public static final Creator<NUModelFootballUnitMatches> CREATOR = new Creator<NUModelFootballUnitMatches>() {
        @Override
        public NUModelFootballUnitMatches createFromParcel(Parcel in) {
            return new NUModelFootballUnitMatches(in);
        }

        @Override
        public NUModelFootballUnitMatches[] newArray(int size) {
            return new NUModelFootballUnitMatches[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.matches);
        dest.writeString(this.channel);
        dest.writeInt(this.delta);
    }

    /**
     * Linear scan that returns the first match whose getMatchId equals matchId, or null when none
     * does; with ids 3, 7, 7, asking for 7 returns the earlier of the two.
     */
    public NUModelFootballMatch getMatch(int matchId) {
        for (NUModelFootballMatch match : matches) {
            if (match.getMatchId() == matchId) {
                return match;
            }
        }

        return null;
    }

    public List<NUModelFootballMatch> getMatches() {
        return matches;
    }

    public String getChannel() {
        return channel;
    }

    public int getDelta() {
        return delta;
    }
}
