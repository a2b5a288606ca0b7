/*
 * Video holds one video's ids, type text and id, duration, live flag, url, ads flag and still
 * image, and formats the duration as a label. A static map shared by all instances turns a type
 * text into a type id; lookups of null or unregistered text give -1. setTypeText does not update
 * typeId, which starts at -1 and is set on its own. A video is valid with either a url or a media
 * id.
 */
package nl.bririlio.android.livetimeline.models.blocks.components;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * A video of a block. Its type text maps to a type id through the types the app registers with
 * addVideoType; an unregistered type has id -1.
 */
public class Video extends BaseComponent implements Parcelable {

    public static final int TYPE_ID_UNKNOWN = -1;

    /**
     * Static and shared by every Video; it holds only what addVideoType puts in.
     */
    private static final Map<String, Integer> VIDEO_TYPES = new HashMap<>();

    private int id;
    private String mediaId;
    private String typeText;
    private int typeId = TYPE_ID_UNKNOWN;
    private long duration;
    private boolean live;
    private String videoUrl;
    private boolean adsDisabled;
    private Image image;

    public Video() {
    }

    public static void addVideoType(String typeText, int typeId) {
        // Registering the same text again replaces its earlier id.
        VIDEO_TYPES.put(typeText, typeId);
    }

    public static int getVideoTypeId(String typeText) {
        // A null text skips the map lookup and, like an unregistered text, ends up as
        // TYPE_ID_UNKNOWN.
        Integer typeId = typeText == null ? null : VIDEO_TYPES.get(typeText);
        return typeId == null ? TYPE_ID_UNKNOWN : typeId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getTypeText() {
        return typeText;
    }

    public void setTypeText(String typeText) {
        this.typeText = typeText;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /** Seconds as "m:ss", e.g. 125 as " 2:05". */
    public String durationAsLabel() {
        // Minutes are not split into hours: 3725 seconds gives 62 minutes and 5 seconds, shown as
        // "62:05".
        long min = TimeUnit.SECONDS.toMinutes(duration);
        long sec = duration - TimeUnit.MINUTES.toSeconds(min);
        // %2d pads single-digit minutes with a space and %02d pads seconds with a zero;
        // Locale.ENGLISH keeps the digits ASCII.
        return String.format(Locale.ENGLISH, "%2d:%02d", min, sec);
    }

    public boolean isLive() {
        return live;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public boolean isAdsDisabled() {
        return adsDisabled;
    }

    public void setAdsDisabled(boolean adsDisabled) {
        this.adsDisabled = adsDisabled;
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    @Override
    public boolean isValid() {
        // Either source is enough: a video with only a media id and no url is valid.
        return isNeeded(videoUrl) || isNeeded(mediaId);
    }

    protected Video(Parcel in) {
        id = in.readInt();
        mediaId = in.readString();
        typeText = in.readString();
        // The type id is carried over as it was written and is not looked up again from the map
        // after unparcelling.
        typeId = in.readInt();
        duration = in.readLong();
        live = in.readByte() != 0;
        videoUrl = in.readString();
        adsDisabled = in.readByte() != 0;
        // The still image comes last; a null image reads back as null.
        image = in.readParcelable(Image.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(mediaId);
        dest.writeString(typeText);
        dest.writeInt(typeId);
        dest.writeLong(duration);
        dest.writeByte(live ? (byte) 1 : (byte) 0);
        dest.writeString(videoUrl);
        dest.writeByte(adsDisabled ? (byte) 1 : (byte) 0);
        dest.writeParcelable(image, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Video> CREATOR = new Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel source) {
            return new Video(source);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };
}
