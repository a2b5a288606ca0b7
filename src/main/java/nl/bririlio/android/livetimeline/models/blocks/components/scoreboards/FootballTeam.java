/*
 * Holds one football team's id, name and score for a scoreboard and carries them across Android
 * Parcels. The Parcel constructor and writeToParcel must keep the same field order, the long id
 * first and then name and score, because a Parcel is read back strictly in the order it was
 * written.
 */
package nl.bririlio.android.livetimeline.models.blocks.components.scoreboards;

import android.os.Parcel;
import android.os.Parcelable;

import nl.bririlio.android.livetimeline.models.blocks.components.BaseComponent;

/**
 * A team of a football match on a scoreboard.
 */
public class FootballTeam extends BaseComponent implements Parcelable {

    private long id;
    private String name;
    private String score;

    public FootballTeam() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    /**
     * Valid only when BaseComponent's isNeeded accepts the name; id and score play no part, so a
     * team without a score can still pass.
     */
    @Override
    public boolean isValid() {
        return isNeeded(name);
    }

    protected FootballTeam(Parcel in) {
        id = in.readLong();
        name = in.readString();
        score = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(score);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild a team from a Parcel through the protected constructor; newArray serves
     * typed arrays of teams.
     */
    public static final Parcelable.Creator<FootballTeam> CREATOR = new Parcelable.Creator<FootballTeam>() {
        @Override
        public FootballTeam createFromParcel(Parcel source) {
            return new FootballTeam(source);
        }

        @Override
        public FootballTeam[] newArray(int size) {
            return new FootballTeam[size];
        }
    };
}
