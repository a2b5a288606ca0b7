/*
 * Holds one video's metadata, filled from a JSON object by parseJson, from explicit constructor
 * arguments, or from a Parcel, and written back with writeToParcel in the same field order
 * readFromParcel expects. The video type drives behaviour: getImageUrl picks a thumbnail URL per
 * type using the app-wide media image format from NUApplicationConfigurationModel, and isSupported
 * accepts every type except Invalid. Section slug, playlist name and style colour are not read by
 * parseJson and are set afterwards through setters.
 */
package nl.bririlio.android.nu.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import nl.bririlio.android.nu.models.articleblock.NUBlockContextModel;

import org.json.JSONObject;

public class NUVideoModel extends NUBlockContextModel {

    public static final String LIST = "list";
    public static final String GRID = "grid";
    public static final String DEFAULT = "default";
    public static final String RENDER_STYLE = "videolist_render_style_2";
    public static final String DISPLAY_AS = "display_as";

    @SerializedName("id")
    private int id;

    @SerializedName("embedcode")
    private String embedCode;

    @SerializedName("type")
    private NUVideoType type;

    @SerializedName("video_id")
    private String videoId;

    @SerializedName("thumbnail_id")
    private String thumbnailId;

    @SerializedName("embedurl")
    private String embedUrl;

    @SerializedName("video_url")
    private String videoUrl;

    @SerializedName("livestream")
    private boolean livestream;

    @SerializedName("title")
    private String videoTitle;

    @SerializedName("private")
    private boolean privateVideo;

    @SerializedName("object_in_header")
    private boolean objectInHeader;

    @SerializedName("caption")
    private String caption;

    private String playlistName;
    private String sectionSlug;

    /**
     * -1 is the value kept when no colour is given; parseJson never sets it, so JSON-built videos
     * report -1 unless setStyleColor is called.
     */
    private int styleColor = -1;

    @SuppressWarnings("unused")
    public NUVideoModel() {
    }

    /**
     * Builds a video from explicit values. A null type becomes Unknown so the switches in
     * getImageUrl and isSupported never see null, which would throw NullPointerException. embedUrl
     * and objectInHeader keep their defaults, null and false.
     */
    @SuppressWarnings({"ConstantConditions", "unused"})
    public NUVideoModel(String videoTitle, String caption, String videoId, String thumbnailId, String embedCode, NUVideoType type,
                        String videoUrl, boolean livestream, boolean privateVideo, int id, int styleColor) {
        this.videoTitle = videoTitle;
        this.caption = caption;
        this.videoId = videoId;
        this.thumbnailId = thumbnailId;
        this.type = type;
        this.privateVideo = privateVideo;
        if (this.type == null) {
            this.type = NUVideoType.Unknown;
        }
        this.videoUrl = videoUrl;
        this.livestream = livestream;
        this.embedCode = embedCode;
        this.id = id;
        this.styleColor = styleColor;
    }

    public NUVideoModel(JSONObject jsonObject) {
        super(jsonObject);
    }

    /**
     * Goes through readFromParcel, so fields come back in the order writeToParcel wrote them,
     * parent part first.
     */
    public NUVideoModel(Parcel in) {
        readFromParcel(in);
    }

    @Override
    protected void parseJson(JSONObject jsonObject) {
        // Parent fields are read first. Below, each key that is missing or JSON null becomes null,
        // false or 0.
        super.parseJson(jsonObject);
        embedCode = jsonObject.isNull("embedcode") ? null : jsonObject.optString("embedcode", null);
        // An absent, null or unrecognised type string parses to Invalid, not Unknown, so such a
        // video reports isSupported false and an empty image URL.
        NUVideoType tempType = NUVideoType.parseVideoType(jsonObject.isNull("type") ? null : jsonObject.optString("type", null));
        type = tempType;
        videoId = jsonObject.isNull("video_id") ? null : jsonObject.optString("video_id", null);
        thumbnailId = jsonObject.isNull("thumbnail_id") ? null : jsonObject.optString("thumbnail_id", null);
        embedUrl = jsonObject.isNull("embedurl") ? null : jsonObject.optString("embedurl", null);

        // Zie videos without a thumbnail fall back to the video id
        if ((type == NUVideoType.Zie) && TextUtils.isEmpty(thumbnailId)) {
            // This runs after videoId has been parsed, so the copy sees its value; getImageUrl
            // then formats that id with the caller's image format instead of reaching its own Zie
            // fallback.
            thumbnailId = videoId;
        }

        videoUrl = jsonObject.isNull("video_url") ? null : jsonObject.optString("video_url", null);
        // Only a value that reads as the integer 1 sets the flag; 0, any other number or a missing
        // key leaves it false. The private and object_in_header flags below follow the same rule.
        livestream = !jsonObject.isNull("livestream") && (jsonObject.optInt("livestream") == 1);
        videoTitle = jsonObject.isNull("title") ? null : jsonObject.optString("title", null);
        privateVideo = !jsonObject.isNull("private") && (jsonObject.optInt("private", 0) == 1);
        objectInHeader = !jsonObject.isNull("object_in_header") && (jsonObject.optInt("object_in_header") == 1);
        caption = jsonObject.isNull("caption") ? null : jsonObject.optString("caption", null);
        // A missing or null id becomes 0.
        id = jsonObject.isNull("id") ? 0 : jsonObject.optInt("id");
    }

    @Override
    public void readFromParcel(Parcel in) {
        // Reads must follow the exact sequence writeToParcel writes, after the parent's part;
        // swapping two reads silently shifts every later field.
        super.readFromParcel(in);
        embedCode = in.readString();
        // The type travels as its name string; a null type was written as null and comes back as
        // Invalid.
        type = NUVideoType.parseVideoType(in.readString());
        videoId = in.readString();
        thumbnailId = in.readString();
        embedUrl = in.readString();
        videoUrl = in.readString();
        livestream = (in.readInt() == 1);
        videoTitle = in.readString();
        privateVideo = (in.readInt() == 1);
        objectInHeader = (in.readInt() == 1);
        caption = in.readString();
        sectionSlug = in.readString();
        id = in.readInt();
        styleColor = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This field order is the parcel format shared with readFromParcel; a new field must go in
        // the same position in both.
        super.writeToParcel(out, flags);
        out.writeString(embedCode);
        out.writeString((type != null ? type.getName() : null));
        out.writeString(videoId);
        out.writeString(thumbnailId);
        out.writeString(embedUrl);
        out.writeString(videoUrl);
        out.writeInt(livestream ? 1 : 0);
        out.writeString(videoTitle);
        out.writeInt(privateVideo ? 1 : 0);
        out.writeInt(objectInHeader ? 1 : 0);
        out.writeString(caption);
        out.writeString(sectionSlug);
        out.writeInt(id);
        out.writeInt(styleColor);
    }

    @SuppressWarnings("UnusedDeclaration")
    public static final Parcelable.Creator<NUVideoModel> CREATOR = new Parcelable.Creator<NUVideoModel>() {
        public NUVideoModel createFromParcel(Parcel in) {
            return new NUVideoModel(in);
        }

        public NUVideoModel[] newArray(int size) {
            return new NUVideoModel[size];
        }
    };

    public String getEmbedCode() {
        return embedCode;
    }

    public NUVideoType getType() {
        return type;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getThumbnailId() {
        return thumbnailId;
    }

    public String getEmbedUrl() {
        return embedUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isLivestream() {
        return livestream;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public boolean isPrivateVideo() {
        return privateVideo;
    }

    public boolean isObjectInHeader() {
        return objectInHeader;
    }

    public String getCaption() {
        return caption;
    }

    public String getImageUrl() {
        return getImageUrl("std320");
    }

    /**
     * Returns an empty string for Unknown and Invalid, which no case handles, and when the id a
     * case needs is empty. type must be non-null, since switching on a null enum throws
     * NullPointerException.
     */
    @SuppressWarnings("SwitchStatementWithoutDefaultBranch")
    public String getImageUrl(String mediaToolImageFormat) {
        String result = "";
        switch (type) {
            case Embed:
            case Source:
            case Kijk:
                if (!TextUtils.isEmpty(getThumbnailId())) {
                    // The configured format is given the thumbnail id as first argument and the
                    // requested image format as second.
                    result = String.format(NUApplicationConfigurationModel.getInstance().getAppMediaImageUrlFormat(), getThumbnailId(), mediaToolImageFormat);
                }
                break;

            case Zie:
                if (!TextUtils.isEmpty(getThumbnailId())) {
                    result = String.format(NUApplicationConfigurationModel.getInstance().getAppMediaImageUrlFormat(), getThumbnailId(), mediaToolImageFormat);

                } else if (getVideoId() != null) {
                    // Without a thumbnail id the video id is formatted with the fixed format "p"
                    // instead of the caller's format; a null video id leaves the result empty.
                    result = String.format(NUApplicationConfigurationModel.getInstance().getAppMediaImageUrlFormat(), getVideoId(), "p");
                }

                break;
            case Youtube:
                if (!TextUtils.isEmpty(getThumbnailId())) {
                    result = String.format(NUApplicationConfigurationModel.getInstance().getAppMediaImageUrlFormat(), getThumbnailId(), mediaToolImageFormat);

                } else {
                    // Falls back to YouTube's own still image for the video id; livestreams use
                    // hqdefault_live.jpg, others hqdefault.jpg. For videoId abc with livestream
                    // true the path ends in /vi/abc/hqdefault_live.jpg.
                    result = (livestream ? String.format("http://img.youtube.com/vi/%s/hqdefault_live.jpg", getVideoId())
                            : String.format("http://img.youtube.com/vi/%s/hqdefault.jpg", getVideoId()));
                }
                break;
        }
        return result;
    }

    /**
     * True for every type except Invalid; a null type throws NullPointerException from the switch.
     */
    @SuppressWarnings({"SwitchStatementWithoutDefaultBranch", "EnumSwitchStatementWhichMissesCases"})
    public boolean isSupported() {
        boolean result = false;
        switch (type) {
            case Embed:
            case Source:
            case Kijk:
            case Zie:
            case Youtube:
            case Unknown:
                result = true;
                break;
        }
        return result;
    }

    @Override
    public boolean isValid() {
        throw new UnsupportedOperationException("This method has not been implemented yet.");
    }

    public String getSectionSlug() {
        return sectionSlug;
    }

    public void setSectionSlug(String sectionSlug) {
        this.sectionSlug = sectionSlug;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPlaylistName() {
        return playlistName;
    }

    public void setPlaylistName(String playlistName) {
        this.playlistName = playlistName;
    }

    public int getStyleColor() {
        return styleColor;
    }

    public void setStyleColor(int styleColor) {
        this.styleColor = styleColor;
    }
}
