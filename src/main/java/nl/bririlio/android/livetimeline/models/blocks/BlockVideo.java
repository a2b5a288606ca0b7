/*
 * Video block holding a text, a Video, a description, a section, an ads-disabled flag and a
 * duration. isLiveStream comes from the attached Video, while this block's own ads flag and
 * duration are set apart from the Video's fields of the same names. Its parcel form appends six
 * fields after Block's, and validity is the Block key check alone, so a block without a video
 * still passes.
 */
package nl.bririlio.android.livetimeline.models.blocks;

import android.os.Parcel;
import android.os.Parcelable;

import nl.bririlio.android.livetimeline.models.blocks.components.Video;
import nl.bririlio.android.livetimeline.models.blocks.components.Section;
import nl.bririlio.android.livetimeline.models.blocks.interfaces.BlockTextInterface;
import nl.bririlio.android.livetimeline.models.blocks.interfaces.BlockVideoInterface;
import nl.bririlio.android.livetimeline.models.blocks.interfaces.BlockSectionInterface;

/**
 * A video row of the live timeline.
 */
public class BlockVideo extends Block implements BlockTextInterface, BlockVideoInterface, BlockSectionInterface {

    private String text;
    private Video video;
    private String description;
    private Section section;
    /**
     * Belongs to the block and is not read from or synced with Video.isAdsDisabled.
     */
    private boolean adsDisabled;
    /**
     * Belongs to the block and is not kept in step with Video.getDuration.
     */
    private long duration;

    public BlockVideo() {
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
    public Video getVideo() {
        return video;
    }

    @Override
    public void setVideo(Video video) {
        this.video = video;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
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
    public boolean isLiveStream() {
        // False when no video is attached, so callers need no null check of their own.
        return video != null && video.isLive();
    }

    @Override
    public boolean isAdsDisabled() {
        return adsDisabled;
    }

    /**
     * The setter is named setIsAdsDisabled, unlike Video's setAdsDisabled; callers must use this
     * name.
     */
    @Override
    public void setIsAdsDisabled(boolean adsDisabled) {
        this.adsDisabled = adsDisabled;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Reads text, video, description, section, the ads byte and duration in the order
     * writeToParcel writes them.
     */
    protected BlockVideo(Parcel in) {
        super(in);
        text = in.readString();
        video = in.readParcelable(Video.class.getClassLoader());
        description = in.readString();
        section = in.readParcelable(Section.class.getClassLoader());
        // One byte; any non-zero value reads back as true.
        adsDisabled = in.readByte() != 0;
        duration = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Block fields first, so super(in) consumes them before the fields of this class are read.
        super.writeToParcel(dest, flags);
        dest.writeString(text);
        dest.writeParcelable(video, flags);
        dest.writeString(description);
        dest.writeParcelable(section, flags);
        dest.writeByte(adsDisabled ? (byte) 1 : (byte) 0);
        dest.writeLong(duration);
    }

    /**
     * Unparcels through the protected constructor.
     */
    public static final Parcelable.Creator<BlockVideo> CREATOR = new Parcelable.Creator<BlockVideo>() {
        @Override
        public BlockVideo createFromParcel(Parcel source) {
            return new BlockVideo(source);
        }

        @Override
        public BlockVideo[] newArray(int size) {
            return new BlockVideo[size];
        }
    };
}
