/*
 * Holds a list of football competitions together with a channel string and a delta number, and
 * carries them between Android components as a Parcelable. The @SerializedName annotations map the
 * JSON keys channel, delta and results for Gson. The Parcel constructor and writeToParcel move
 * these same three fields in one fixed order.
 */
package nl.bririlio.android.nu.api.v2.model.football;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import nl.bririlio.android.nu.models.NUModel;

import org.json.JSONObject;

public class NUFootballCompetitions extends NUModel {

    @SerializedName("channel")
    private String channel;

    @SerializedName("delta")
    private int delta;

    @SerializedName("results")
    private List<NUModelFootballCompetition> competitions;

    /**
     * Reads in the order writeToParcel writes: channel, then delta, then the competition list,
     * whose elements are rebuilt with the competition class loader.
     */
    public NUFootballCompetitions(Parcel in) {
        super(in);

        this.channel = in.readString();
        this.delta = in.readInt();

        this.competitions = new ArrayList<>();
        in.readList(this.competitions, NUModelFootballCompetition.class.getClassLoader());
    }

    public String getChannel() {
        return channel;
    }

    public int getDelta() {
        return delta;
    }

    public List<NUModelFootballCompetition> getCompetitions() {
        return competitions;
    }

    @Override
    protected void parseJson(JSONObject jObject) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(channel);
        parcel.writeInt(delta);

        parcel.writeList(competitions);
    }

    public static final Parcelable.Creator<NUFootballCompetitions> CREATOR = new Parcelable.Creator<NUFootballCompetitions>() {
        public NUFootballCompetitions createFromParcel(Parcel in) {
            return new NUFootballCompetitions(in);
        }

        public NUFootballCompetitions[] newArray(int size) {
            return new NUFootballCompetitions[size];
        }
    };

    /**
     * Returns false for every instance, whatever its fields hold.
     */
    @Override
    public boolean isValid() {
        return false;
    }
}
