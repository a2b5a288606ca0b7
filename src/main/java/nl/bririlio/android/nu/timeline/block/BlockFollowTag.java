/*
 * Timeline block that carries a tag reference (tag, tagId, tagName) and two title/body pairs as
 * plain strings, one pair for the followed state and one for the unfollowed state. It can travel
 * through an Android Parcel. writeToParcel writes the parent Block data and then the seven
 * strings, and the Parcel constructor reads them back in that same order.
 */
package nl.bririlio.android.nu.timeline.block;

import android.os.Parcel;
import android.os.Parcelable;

import nl.bririlio.android.livetimeline.models.blocks.Block;

public class BlockFollowTag extends Block {

    /**
     * Android needs this to rebuild instances from a Parcel. createFromParcel delegates to the
     * protected constructor, and newArray only allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<BlockFollowTag> CREATOR = new Parcelable.Creator<BlockFollowTag>() {
        @Override
        public BlockFollowTag createFromParcel(Parcel source) {
            return new BlockFollowTag(source);
        }

        @Override
        public BlockFollowTag[] newArray(int size) {
            return new BlockFollowTag[size];
        }
    };
    /**
     * Public constant with the value followtag. Nothing in this class reads it.
     */
    public static final String BLOCK_TYPE = "followtag";
    /**
     * Any of the seven strings may be null: the no-argument constructor leaves them unset, and
     * Parcel writes and reads a null string as null.
     */
    private String followedBody;
    private String followedTitle;
    private String tag;
    private String tagId;
    private String tagName;
    private String unfollowedBody;
    private String unfollowedTitle;

    public String getFollowedBody() {
        return followedBody;
    }

    public void setFollowedBody(final String followedBody) {
        this.followedBody = followedBody;
    }

    public String getFollowedTitle() {
        return followedTitle;
    }

    public void setFollowedTitle(final String followedTitle) {
        this.followedTitle = followedTitle;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(final String tag) {
        this.tag = tag;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(final String tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(final String tagName) {
        this.tagName = tagName;
    }

    public String getUnfollowedBody() {
        return unfollowedBody;
    }

    public void setUnfollowedBody(final String unfollowedBody) {
        this.unfollowedBody = unfollowedBody;
    }

    public String getUnfollowedTitle() {
        return unfollowedTitle;
    }

    public void setUnfollowedTitle(final String unfollowedTitle) {
        this.unfollowedTitle = unfollowedTitle;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Parent data must go first because the Parcel constructor calls super(in) before reading
        // these strings. The seven writes must stay in the same order as the reads below, or each
        // value lands in the wrong field.
        super.writeToParcel(dest, flags);
        dest.writeString(this.followedBody);
        dest.writeString(this.followedTitle);
        dest.writeString(this.tag);
        dest.writeString(this.tagId);
        dest.writeString(this.tagName);
        dest.writeString(this.unfollowedBody);
        dest.writeString(this.unfollowedTitle);
    }

    /**
     * Leaves every field null, to be filled in later through the setters.
     */
    public BlockFollowTag() {
    }

    /**
     * Reads the parent data through super(in), then the seven strings in writeToParcel's order.
     */
    protected BlockFollowTag(final Parcel in) {
        super(in);
        this.followedBody = in.readString();
        this.followedTitle = in.readString();
        this.tag = in.readString();
        this.tagId = in.readString();
        this.tagName = in.readString();
        this.unfollowedBody = in.readString();
        this.unfollowedTitle = in.readString();
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
