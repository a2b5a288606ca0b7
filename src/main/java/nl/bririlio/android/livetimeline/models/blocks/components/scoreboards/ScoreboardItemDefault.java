/*
 * Models a scoreboard entry for any sport other than football on top of Block and flattens it into
 * a Parcel. The entry holds a logo, title, subtitle, score, subscore, live flag and label, date
 * and link. Writing and reading both start with Block's own state through super, then go field by
 * field in one fixed order. The two lists must therefore change together: a field added in only
 * one of them shifts every later read onto the wrong value. The link is read and set through
 * BlockLinkInterface's getter and setter.
 */
package nl.bririlio.android.livetimeline.models.blocks.components.scoreboards;

import android.os.Parcel;
import android.os.Parcelable;

import nl.bririlio.android.livetimeline.models.blocks.Block;
import nl.bririlio.android.livetimeline.models.blocks.components.Link;
import nl.bririlio.android.livetimeline.models.blocks.interfaces.BlockLinkInterface;

/**
 * A scoreboard item of any sport other than football: a title, a score and whether it is live.
 */
public class ScoreboardItemDefault extends Block implements Parcelable, BlockLinkInterface {

    private String logo;
    private String title;
    private String subtitle;
    private String score;
    private String subscore;
    private boolean live;
    private String liveLabel;
    private String date;
    private Link link;

    public ScoreboardItemDefault() {
    }

    @Override
    public Link getLink() {
        return link;
    }

    @Override
    public void setLink(Link link) {
        this.link = link;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getSubscore() {
        return subscore;
    }

    public void setSubscore(String subscore) {
        this.subscore = subscore;
    }

    public boolean isLive() {
        return live;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public String getLiveLabel() {
        return liveLabel;
    }

    public void setLiveLabel(String liveLabel) {
        this.liveLabel = liveLabel;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * An item counts as valid only when Block's own checks pass and isNeeded accepts the title;
     * the other fields, score included, are not checked here.
     */
    @Override
    public boolean isValid() {
        return super.isValid() && isNeeded(title);
    }

    protected ScoreboardItemDefault(Parcel in) {
        // Block's fields come first in the Parcel, matching the super.writeToParcel call at the
        // top of writeToParcel.
        super(in);
        logo = in.readString();
        title = in.readString();
        subtitle = in.readString();
        score = in.readString();
        subscore = in.readString();
        // Any non-zero byte reads back as live; writeToParcel writes only 1 or 0, so true goes out
        // as 1 and comes back as true.
        live = in.readByte() != 0;
        liveLabel = in.readString();
        date = in.readString();
        // The Link class's loader is passed so the nested Parcelable can be rebuilt; a null link
        // written by writeParcelable reads back as null.
        link = in.readParcelable(Link.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(logo);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(score);
        dest.writeString(subscore);
        dest.writeByte(live ? (byte) 1 : (byte) 0);
        dest.writeString(liveLabel);
        dest.writeString(date);
        dest.writeParcelable(link, flags);
    }

    public static final Parcelable.Creator<ScoreboardItemDefault> CREATOR = new Parcelable.Creator<ScoreboardItemDefault>() {
        @Override
        public ScoreboardItemDefault createFromParcel(Parcel source) {
            return new ScoreboardItemDefault(source);
        }

        @Override
        public ScoreboardItemDefault[] newArray(int size) {
            return new ScoreboardItemDefault[size];
        }
    };
}
