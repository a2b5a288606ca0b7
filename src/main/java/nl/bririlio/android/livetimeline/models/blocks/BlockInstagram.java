/*
 * Instagram post block holding a section, text, link, optional video, preview image and the post's
 * social text, username, avatar and timestamp, reached through the section, text, link, image and
 * Instagram block interfaces. The only setter with a side effect is setVideo, which also takes
 * over the video's image. The block round-trips through a Parcel: writeToParcel appends its fields
 * after the Block state, the protected constructor reads them back, and CREATOR connects the two.
 */
package nl.bririlio.android.livetimeline.models.blocks;

import android.os.Parcel;
import android.os.Parcelable;

import nl.bririlio.android.livetimeline.models.blocks.components.Image;
import nl.bririlio.android.livetimeline.models.blocks.components.Link;
import nl.bririlio.android.livetimeline.models.blocks.components.Section;
import nl.bririlio.android.livetimeline.models.blocks.components.Video;
import nl.bririlio.android.livetimeline.models.blocks.interfaces.BlockImageInterface;
import nl.bririlio.android.livetimeline.models.blocks.interfaces.BlockInstagramInterface;
import nl.bririlio.android.livetimeline.models.blocks.interfaces.BlockLinkInterface;
import nl.bririlio.android.livetimeline.models.blocks.interfaces.BlockSectionInterface;
import nl.bririlio.android.livetimeline.models.blocks.interfaces.BlockTextInterface;

public class BlockInstagram extends Block implements
        BlockSectionInterface,
        BlockTextInterface,
        BlockLinkInterface,
        BlockImageInterface,
        BlockInstagramInterface
{

    /**
     * Type string that identifies this kind of block.
     */
    public static final String BLOCK_TYPE = "instagram";

    @Override
    public int describeContents() {
        return 0;
    }

    private Section section;
    private String text;
    private Link link;
    /**
     * Optional; when set through setVideo it also determines image.
     */
    private Video video;
    /**
     * Preview image, taken from the video or from setImage, whichever of the two ran last.
     */
    private Image image;
    private String socialText;
    private String socialUsername;
    private String socialAvatar;
    private String socialTimestamp;

    @Override
    public Section getSection() {
        return section;
    }

    @Override
    public void setSection(Section section) {
        this.section = section;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public void setText(String text) {
        this.text = text;
    }

    @Override
    public Link getLink() {
        return link;
    }

    @Override
    public void setLink(Link link) {
        this.link = link;
    }

    @Override
    public Video getVideo() {
        return video;
    }

    /**
     * A non-null video overwrites image with video.getImage(), so setImage must be called
     * afterwards to show a different picture. A null video clears video but leaves any earlier
     * image in place: for example, setVideo(v) followed by setVideo(null) keeps v's image.
     */
    @Override
    public void setVideo(Video video) {
        this.video = video;
        if (video != null) {
            setImage(video.getImage());
        }
    }

    @Override
    public Image getImage() {
        return image;
    }

    @Override
    public void setImage(Image image) {
        this.image = image;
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

    public BlockInstagram() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is section, text, link, video, image, then the social text, username,
        // avatar and timestamp after the Block state. The Parcel constructor must read in exactly
        // this order.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.section, flags);
        dest.writeString(this.text);
        dest.writeParcelable(this.link, flags);
        dest.writeParcelable(this.video, flags);
        dest.writeParcelable(this.image, flags);
        dest.writeString(this.socialText);
        dest.writeString(this.socialUsername);
        dest.writeString(this.socialAvatar);
        dest.writeString(this.socialTimestamp);
    }

    /**
     * Fields are assigned directly rather than through setVideo, so the image read from the Parcel
     * stays as written even if it differs from the video's own image. Each readParcelable uses
     * that component's class loader to rebuild the right type.
     */
    protected BlockInstagram(Parcel in) {
        super(in);
        this.section = in.readParcelable(Section.class.getClassLoader());
        this.text = in.readString();
        this.link = in.readParcelable(Link.class.getClassLoader());
        this.video = in.readParcelable(Video.class.getClassLoader());
        this.image = in.readParcelable(Image.class.getClassLoader());
        this.socialText = in.readString();
        this.socialUsername = in.readString();
        this.socialAvatar = in.readString();
        this.socialTimestamp = in.readString();
    }

    /**
     * Lets Android rebuild a BlockInstagram, or an array of them, from a Parcel through the
     * protected constructor.
     */
    public static final Parcelable.Creator<BlockInstagram> CREATOR = new Parcelable.Creator<BlockInstagram>() {
        @Override
        public BlockInstagram createFromParcel(Parcel source) {
            return new BlockInstagram(source);
        }

        @Override
        public BlockInstagram[] newArray(int size) {
            return new BlockInstagram[size];
        }
    };

}
