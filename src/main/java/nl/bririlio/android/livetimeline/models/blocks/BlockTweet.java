/*
 * Tweet block holding a section, text, link, a list of attached media and the post's social text,
 * username, avatar and timestamp. firstMedia scans the media list for the first entry with a known
 * type, and hasMedia reports whether such an entry exists. A tweet is valid only when Block's
 * checks pass and isNeeded accepts the username. writeToParcel and the protected constructor move
 * the fields through a Parcel in the same order, after the Block state.
 */
package nl.bririlio.android.livetimeline.models.blocks;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import nl.bririlio.android.livetimeline.models.blocks.components.Link;
import nl.bririlio.android.livetimeline.models.blocks.components.Section;
import nl.bririlio.android.livetimeline.models.blocks.components.SocialBaseMedia;
import nl.bririlio.android.livetimeline.models.blocks.interfaces.BlockLinkInterface;
import nl.bririlio.android.livetimeline.models.blocks.interfaces.BlockSectionInterface;
import nl.bririlio.android.livetimeline.models.blocks.interfaces.BlockTextInterface;
import nl.bririlio.android.livetimeline.models.blocks.interfaces.BlockTweetInterface;

public class BlockTweet extends Block implements
        BlockSectionInterface,
        BlockTextInterface,
        BlockLinkInterface,
        BlockTweetInterface
{
    private Section section;
    private String text;
    private Link link;
    /**
     * May be null on a block built with the no-argument constructor; after unparcelling it is
     * always a list.
     */
    private ArrayList<SocialBaseMedia> mediaList;
    private String socialText;
    private String socialUsername;
    private String socialAvatar;
    private String socialTimestamp;

    @Override
    public Link getLink() {
        return link;
    }

    @Override
    public void setLink(Link link) {
        this.link = link;
    }

    @Override
    public Section getSection() {
        return section;
    }

    @Override
    public void setSection(Section section) {
        this.section = section;
    }

    @Override
    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public ArrayList<SocialBaseMedia> getSocialMediaList() {
        return mediaList;
    }

    @Override
    public void setSocialMediaList(ArrayList<SocialBaseMedia> mediaList) {
        this.mediaList = mediaList;
    }

    @Override
    public String getSocialText() {
        return socialText;
    }

    @Override
    public void setSocialText(String socialText) {
        this.socialText = socialText;
    }

    @Override
    public String getSocialUsername() {
        return socialUsername;
    }

    @Override
    public void setSocialUsername(String socialUsername) {
        this.socialUsername = socialUsername;
    }

    @Override
    public String getSocialAvatar() {
        return socialAvatar;
    }

    @Override
    public void setSocialAvatar(String socialAvatar) {
        this.socialAvatar = socialAvatar;
    }

    @Override
    public String getSocialTimestamp() {
        return socialTimestamp;
    }

    @Override
    public void setSocialTimestamp(String socialTimestamp) {
        this.socialTimestamp = socialTimestamp;
    }

    /**
     * True exactly when firstMedia finds an entry, so a list holding only unknown-type media
     * counts as no media.
     */
    public boolean hasMedia() {
        return firstMedia() != null;
    }

    /**
     * Skips entries whose type is MEDIA_TYPE_ID_UNKNOWN and returns the first remaining one; for a
     * list of unknown, photo and video it returns the photo. A null list, or one with no known
     * type, gives null. Entries must be non-null, since getType is called on each one.
     */
    public SocialBaseMedia firstMedia() {
        if (mediaList == null) return null;
        for (SocialBaseMedia media : getSocialMediaList()) {
            if (media.getType() != SocialBaseMedia.MEDIA_TYPE_ID_UNKNOWN) {
                return media;
            }
        }
        return null;
    }

    @Override
    public boolean isValid() {
        // isNeeded is applied only to the username; the social text, avatar and media are not
        // checked.
        return super.isValid() && isNeeded(getSocialUsername());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.section, flags);
        dest.writeString(this.text);
        dest.writeParcelable(this.link, flags);
        dest.writeList(this.mediaList);
        dest.writeString(this.socialText);
        dest.writeString(this.socialUsername);
        dest.writeString(this.socialAvatar);
        dest.writeString(this.socialTimestamp);
    }

    public BlockTweet() {
    }

    protected BlockTweet(Parcel in) {
        super(in);
        this.section = in.readParcelable(Section.class.getClassLoader());
        this.text = in.readString();
        this.link = in.readParcelable(Link.class.getClassLoader());
        // readList fills a list it is given, so one is created first; as a result, mediaList comes
        // back as a list and never as null.
        this.mediaList = new ArrayList<>();
        in.readList(this.mediaList, SocialBaseMedia.class.getClassLoader());
        this.socialText = in.readString();
        this.socialUsername = in.readString();
        this.socialAvatar = in.readString();
        this.socialTimestamp = in.readString();
    }

    /**
     * Lets Android rebuild a BlockTweet, or an array of them, from a Parcel through the protected
     * constructor.
     */
    public static final Parcelable.Creator<BlockTweet> CREATOR = new Parcelable.Creator<BlockTweet>() {
        @Override
        public BlockTweet createFromParcel(Parcel source) {
            return new BlockTweet(source);
        }

        @Override
        public BlockTweet[] newArray(int size) {
            return new BlockTweet[size];
        }
    };

}
