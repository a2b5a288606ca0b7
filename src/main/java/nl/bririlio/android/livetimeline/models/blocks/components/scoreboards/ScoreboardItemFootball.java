/*
 * A football match entry stored as a Block, with an id, home and away teams, a date string, an
 * icon, and a live flag with a label. isValid requires a positive id, a non-empty icon and both
 * teams; the date, live flag and label are not checked. Parcel support writes the Block part first
 * and then its own fields in a fixed order, which the Parcel constructor must mirror exactly.
 */
package nl.bririlio.android.livetimeline.models.blocks.components.scoreboards;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import nl.bririlio.android.livetimeline.models.blocks.Block;

public class ScoreboardItemFootball extends Block
{
    public static final String SCOREBOARD_DESCRIPTION_FOOTBALL = "soccer";

    private long itemId;
    private FootballTeam teamHome;
    private FootballTeam teamAway;
    private String date;
    private String icon;
    private boolean live;
    /**
     * Nothing in this class ties liveLabel to the live flag; each is set on its own.
     */
    private String liveLabel;

    public ScoreboardItemFootball()
    {
    }

    public long getItemId()
    {
        return this.itemId;
    }

    public void setItemId(long itemId)
    {
        this.itemId = itemId;
    }

    public FootballTeam getTeamHome()
    {
        return this.teamHome;
    }

    public void setTeamHome(FootballTeam teamHome)
    {
        this.teamHome = teamHome;
    }

    public FootballTeam getTeamAway()
    {
        return this.teamAway;
    }

    public void setTeamAway(FootballTeam teamAway)
    {
        this.teamAway = teamAway;
    }

    public String getDate()
    {
        return this.date;
    }

    public void setDate(String date)
    {
        this.date = date;
    }

    @Override
    public String getIcon()
    {
        return this.icon;
    }

    @Override
    public void setIcon(String icon)
    {
        this.icon = icon;
    }

    public boolean isLive()
    {
        return this.live;
    }

    public void setLive(boolean live)
    {
        this.live = live;
    }

    public String getLiveLabel()
    {
        return this.liveLabel;
    }

    public void setLiveLabel(String liveLabel)
    {
        this.liveLabel = liveLabel;
    }

    @Override
    public boolean isValid()
    {
        // For example, itemId 0 fails even when both teams and the icon are present.
        return this.itemId > 0 && !TextUtils.isEmpty(this.icon) && this.teamHome != null && this.teamAway != null;
    }

    /*
     * Parcelable
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The parent fields go first, so that super(in) in the Parcel constructor reads them
        // before this class reads its own.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.itemId);
        dest.writeParcelable(this.teamHome, flags);
        dest.writeParcelable(this.teamAway, flags);
        dest.writeString(this.date);
        dest.writeString(this.icon);
        // The flag is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.live ? (byte) 1 : (byte) 0);
        dest.writeString(this.liveLabel);
    }

    protected ScoreboardItemFootball(Parcel in)
    {
        super(in);
        this.itemId = in.readLong();
        // The FootballTeam class loader lets the nested object be rebuilt; a team written as null
        // comes back null.
        this.teamHome = in.readParcelable(FootballTeam.class.getClassLoader());
        this.teamAway = in.readParcelable(FootballTeam.class.getClassLoader());
        this.date = in.readString();
        this.icon = in.readString();
        // Any non-zero byte reads back as true.
        this.live = in.readByte() != 0;
        this.liveLabel = in.readString();
    }

    public static final Parcelable.Creator<ScoreboardItemFootball> CREATOR = new Parcelable.Creator<ScoreboardItemFootball>()
    {
        @Override
        public ScoreboardItemFootball createFromParcel(Parcel source)
        {
            return new ScoreboardItemFootball(source);
        }

        @Override
        public ScoreboardItemFootball[] newArray(int size)
        {
            return new ScoreboardItemFootball[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }
}
