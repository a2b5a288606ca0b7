/*
 * Holds the football matches of one day together with a channel string and a delta number.
 * parseJSON fills the match list by handing each element of the results array to the match
 * factory, and getMatch looks a match up by id in that list. The Parcel constructor and
 * writeToParcel move the list, the channel and the delta, in that order.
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

public class NUModelFootballDayMatches implements Parcelable {
    @SerializedName("results")
    private ArrayList<NUModelFootballMatch> matches;

    @SerializedName("channel")
    private String channel;

    @SerializedName("delta")
    private int delta;

    public NUModelFootballDayMatches() {
    }

    public NUModelFootballDayMatches(Parcel in) {
        this.matches = in.readArrayList(NUModelFootballMatch.class.getClassLoader());
        this.channel = in.readString();
        this.delta = in.readInt();
    }

    public static NUModelFootballDayMatches createFromJSON(JSONObject jObject) {
        NUModelFootballDayMatches matches = new NUModelFootballDayMatches();
        matches.parseJSON(jObject);

        return matches;
    }

    /**
     * A JSONException is only logged through Timber, never thrown. The list is created before
     * results is read, so a missing results key leaves an empty list. Channel and delta are read
     * after the loop, so in that case they keep their earlier values, which are null and 0 on a
     * new instance. A bad element partway through keeps the matches added before it.
     */
    public void parseJSON(JSONObject jObject) {
        try {
            matches = new ArrayList<>();
            JSONArray jsonArray = jObject.getJSONArray("results");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                NUModelFootballMatch match = NUModelFootballMatch.createFromJSON(jsonObject);
                matches.add(match);
            }

            channel = jObject.optString("channel");
            delta = jObject.optInt("delta");
        } catch (JSONException exception) {
            Timber.d(exception);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeList(matches);
        parcel.writeString(channel);
        parcel.writeInt(delta);
    }

    /**
     * Linear scan that returns the first match with the given id, or null when none has it. For id
     * 7 among matches 3, 7, 7 it returns the first 7.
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

    public static final Parcelable.Creator<NUModelFootballDayMatches> CREATOR = new Parcelable.Creator<NUModelFootballDayMatches>() {
        public NUModelFootballDayMatches createFromParcel(Parcel in) {
            return new NUModelFootballDayMatches(in);
        }

        public NUModelFootballDayMatches[] newArray(int size) {
            return new NUModelFootballDayMatches[size];
        }
    };
}
