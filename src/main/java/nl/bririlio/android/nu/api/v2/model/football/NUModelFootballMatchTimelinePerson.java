/*
 * Represents one player in a lineup or substitute list, with shirt data and the per-match counters
 * that the timeline changes as actions arrive. parseJSON fills every field except substituteIn,
 * which starts false and is set only through its setter. The Parcel form carries all ten fields in
 * a fixed order, booleans as ints. Instances sort by shirt number, lowest first.
 */
package nl.bririlio.android.nu.api.v2.model.football;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

/**
 * Model for data of a person in a match of football
 */
public class NUModelFootballMatchTimelinePerson implements Parcelable, Comparable<NUModelFootballMatchTimelinePerson> {

    @SerializedName("person_id")
    private int personId;

    @SerializedName("name")
    private String name;

    @SerializedName("short_name")
    private String shortName;

    @SerializedName("shirt_nr")
    private int shirtNr;

    @SerializedName("captain")
    private boolean captain;

    /**
     * Parsed from JSON and then raised by one for each goal or penalty goal action naming this
     * person.
     */
    @SerializedName("goals")
    private int goals;

    @SerializedName("yellow_card")
    private boolean yellowCard;

    @SerializedName("red_card")
    private boolean redCard;

    /**
     * Has no SerializedName and is not read by parseJSON; it starts false and changes only through
     * setSubstituteIn.
     */
    private boolean substituteIn;
    /**
     * Read from JSON, and also set by SUBSTITUTE actions in the timeline. It travels through the
     * Parcel.
     */
    @SerializedName("substitute_out")
    private boolean substituteOut;

    public int getPersonId() {
        return personId;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public int getShirtNr() {
        return shirtNr;
    }

    public boolean isCaptain() {
        return captain;
    }

    public int getGoals() {
        return goals;
    }

    public void setGoals(int goals) {
        this.goals = goals;
    }

    public void setRedCard(boolean redCard) {
        this.redCard = redCard;
    }

    public void setYellowCard(boolean yellowCard) {
        this.yellowCard = yellowCard;
    }

    public boolean yellowCard() {
        return this.yellowCard;
    }

    public boolean redCard() {
        return this.redCard;
    }

    /**
     * Derived from the two card flags: red without yellow gives true, while red and yellow
     * together give false.
     */
    public boolean directRedCard() {
        return !this.yellowCard && this.redCard;
    }

    public boolean isSubstituteIn() {
        return substituteIn;
    }

    public boolean isSubstituteOut() {
        return substituteOut;
    }

    public void setSubstituteOut(boolean substituteOut) {
        this.substituteOut = substituteOut;
    }

    public void setSubstituteIn(boolean substituteIn) {
        this.substituteIn = substituteIn;
    }

    /**
     * Create an instance from given JSONObject
     * @param jObject Input JSON data
     */
    public static NUModelFootballMatchTimelinePerson createFromJSON(JSONObject jObject) {

        NUModelFootballMatchTimelinePerson message = new NUModelFootballMatchTimelinePerson();
        // Missing keys give 0 or false, and name and shortName become empty strings, so persons
        // without a name all share the empty key in the timeline's name map.
        message.parseJSON(jObject);

        return message;
    }

    /**
     * Parse the given JSONObject to fill this model
     * @param jObject The JSONObject containing a person of a match
     */
    public void parseJSON(JSONObject jObject) {

        // Person id
        this.personId = jObject.optInt("person_id");

        // Person name
        this.name = jObject.optString("name");

        // Short name
        this.shortName = jObject.optString("short_name");

        // Shirt number
        this.shirtNr = jObject.optInt("shirt_nr");

        // Captain?
        this.captain = jObject.optBoolean("captain", false);

        // # Goals
        this.goals = jObject.optInt("goals");

        // Yellow card?
        this.yellowCard = jObject.optBoolean("yellow_card");

        // Red card?
        this.redCard = jObject.optBoolean("red_card");

        // Substitute out?
        this.substituteOut = jObject.optBoolean("substitute_out");
    }

    public NUModelFootballMatchTimelinePerson() {
        // Nothing here
    }

    /**
     * Reads in the same order writeToParcel writes; each boolean travels as an int and only 1
     * reads back as true.
     */
    public NUModelFootballMatchTimelinePerson(Parcel in) {
        this.personId = in.readInt();
        this.name = in.readString();
        this.shortName = in.readString();
        this.shirtNr = in.readInt();
        this.captain = in.readInt() == 1;
        this.goals = in.readInt();
        this.yellowCard = in.readInt() == 1;
        this.redCard = in.readInt() == 1;
        this.substituteIn = in.readInt() == 1;
        this.substituteOut = in.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.personId);
        dest.writeString(this.name);
        dest.writeString(this.shortName);
        dest.writeInt(this.shirtNr);
        dest.writeInt(this.captain ? 1 : 0);
        dest.writeInt(this.goals);
        dest.writeInt(this.yellowCard ? 1 : 0);
        dest.writeInt(this.redCard ? 1 : 0);
        dest.writeInt(this.substituteIn ? 1 : 0);
        dest.writeInt(this.substituteOut ? 1 : 0);
    }

    public static final Parcelable.Creator<NUModelFootballMatchTimelinePerson> CREATOR =
            new Parcelable.Creator<NUModelFootballMatchTimelinePerson>() {
                public NUModelFootballMatchTimelinePerson createFromParcel(Parcel in) {
                    return new NUModelFootballMatchTimelinePerson(in);
                }

                public NUModelFootballMatchTimelinePerson[] newArray(int size) {
                    return new NUModelFootballMatchTimelinePerson[size];
                }
            };

    @Override
    public int compareTo(NUModelFootballMatchTimelinePerson member) {
        // Orders by shirt number ascending: shirt 7 against 10 gives -3; persons with equal
        // numbers, including ones parsed without shirt_nr and so 0, compare as equal.
        return this.shirtNr - member.getShirtNr();
    }
}
