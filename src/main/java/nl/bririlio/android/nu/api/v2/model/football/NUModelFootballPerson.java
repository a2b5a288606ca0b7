/*
 * Describes one football player with club, position, shirt number, birth details, body measures
 * and season counts, built from a JSON object via createFromJSON or parseJSON and passed between
 * Android components as a Parcelable. parseJSON rescales two measures with integer division before
 * storing them, so the getters return the scaled values. The Parcel constructor and writeToParcel
 * handle the fifteen fields in one shared order, with the birth date sent as a long of
 * milliseconds.
 */
package nl.bririlio.android.nu.api.v2.model.football;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import nl.bririlio.android.nu.util.NUUtil;

import org.json.JSONObject;

public class NUModelFootballPerson implements Parcelable {

    @SerializedName("person_id")
    private int personId;

    @SerializedName("name")
    private String name;

    @SerializedName("team")
    private String team;

    @SerializedName("team_id")
    private int teamId;

    @SerializedName("position")
    private String position;

    @SerializedName("shirt_nr")
    private int shirtNr;

    @SerializedName("birth_date")
    private Date birthdate;

    @SerializedName("birth_city")
    private String birthCity;

    @SerializedName("birth_country")
    private String birthCountry;

    /**
     * Filled from the JSON key "length"; after parseJSON it holds that value divided by 10.
     */
    @SerializedName("length")
    private int height;

    /**
     * After parseJSON this holds the JSON "weight" value divided by 1000.
     */
    @SerializedName("weight")
    private int weight;

    @SerializedName("matches")
    private int matches;

    @SerializedName("goals")
    private int goals;

    @SerializedName("yellow_cards")
    private int yellowCards;

    @SerializedName("red_cards")
    private int redCards;

    /**
     * A fresh Date is set so that writeToParcel, which calls getTime on birthdate, has a value
     * even if parseJSON is never called.
     */
    public NUModelFootballPerson() {
        birthdate = new Date();
    }

    public NUModelFootballPerson(Parcel in) {
        this.personId = in.readInt();
        this.name = in.readString();
        this.team = in.readString();
        this.teamId = in.readInt();
        this.position = in.readString();
        this.shirtNr = in.readInt();
        // The long is the millisecond value written by writeToParcel's getTime call, so the same
        // instant is restored.
        this.birthdate = new Date(in.readLong());
        this.birthCity = in.readString();
        this.birthCountry = in.readString();
        this.height = in.readInt();
        this.weight = in.readInt();
        this.matches = in.readInt();
        this.goals = in.readInt();
        this.yellowCards = in.readInt();
        this.redCards = in.readInt();
    }

    public static NUModelFootballPerson createFromJSON(JSONObject jObject) {
        NUModelFootballPerson person = new NUModelFootballPerson();
        person.parseJSON(jObject);

        return person;
    }

    /**
     * Absent keys leave the int fields at 0 and the string fields empty, since optInt and
     * optString do not throw.
     */
    public void parseJSON(JSONObject jObject) {
        this.personId = jObject.optInt("person_id");
        this.name = jObject.optString("name");
        this.team = jObject.optString("team");
        this.teamId = jObject.optInt("team_id");
        this.position = jObject.optString("position");
        this.shirtNr = jObject.optInt("shirt_nr");
        // NUUtil.parseJsonDate receives the object, the key and a new Date; writeToParcel
        // dereferences birthdate, so it must not end up null here.
        this.birthdate = NUUtil.parseJsonDate(jObject, "birth_date", new Date());
        this.birthCity = jObject.optString("birth_city");
        this.birthCountry = jObject.optString("birth_country");
        // Integer division truncates: a "length" of 1859 becomes 185, and a missing key gives 0 /
        // 10 = 0.
        this.height = jObject.optInt("length", 0) / 10;
        // This division also truncates: 78500 becomes 78, while any value below 1000 becomes 0.
        this.weight = jObject.optInt("weight", 0) / 1000;
        this.matches = jObject.optInt("matches");
        this.goals = jObject.optInt("goals");
        this.yellowCards = jObject.optInt("yellow_cards");
        this.redCards = jObject.optInt("red_cards");
    }

    public static final Creator<NUModelFootballPerson> CREATOR = new Creator<NUModelFootballPerson>() {
        @Override
        public NUModelFootballPerson createFromParcel(Parcel in) {
            return new NUModelFootballPerson(in);
        }

        @Override
        public NUModelFootballPerson[] newArray(int size) {
            return new NUModelFootballPerson[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order must mirror the Parcel constructor field by field; birthdate is sent as getTime()
     * milliseconds.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.personId);
        parcel.writeString(this.name);
        parcel.writeString(this.team);
        parcel.writeInt(this.teamId);
        parcel.writeString(this.position);
        parcel.writeInt(this.shirtNr);
        parcel.writeLong(this.birthdate.getTime());
        parcel.writeString(this.birthCity);
        parcel.writeString(this.birthCountry);
        parcel.writeInt(this.height);
        parcel.writeInt(this.weight);
        parcel.writeInt(this.matches);
        parcel.writeInt(this.goals);
        parcel.writeInt(this.yellowCards);
        parcel.writeInt(this.redCards);
    }

    public int getPersonId() {
        return personId;
    }

    public String getName() {
        return name;
    }

    public String getTeam() {
        return team;
    }

    public int getGoals() {
        return goals;
    }

    public String getPosition() {
        return position;
    }

    public int getShirtNr() {
        return shirtNr;
    }

    public Date getBirthdate() {
        return birthdate;
    }

    public String getBirthCountry() {
        return birthCountry;
    }

    public int getHeight() {
        return height;
    }

    public int getWeight() {
        return weight;
    }

    public String getBirthCity() {
        return birthCity;
    }

    public int getMatches() {
        return matches;
    }

    public int getYellowCards() {
        return yellowCards;
    }

    public int getRedCards() {
        return redCards;
    }

    public int getTeamId() {
        return teamId;
    }
}
