package nl.bririlio.android.nu.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class NUSlideModel extends NUModel {
    @SerializedName("caption")
    private String caption;
    @SerializedName("copyright")
    private String copyright;
    @SerializedName("media_id")
    private String mediaId;
    @SerializedName("position")
    private int position;

    public NUSlideModel(JSONObject jsonObject) {
        super();

        // The base class is built with its no-argument constructor, so this direct parseJson call
        // is what fills the fields from JSON.
        this.parseJson(jsonObject);
    }

    public NUSlideModel(Parcel in) {
        super();

        this.caption = in.readString();
        this.copyright = in.readString();
        this.mediaId = in.readString();
        this.position = in.readInt();
    }

    @Override
    protected void parseJson(JSONObject jsonObject) {
        this.caption = (jsonObject.isNull("caption")) ? null : jsonObject.optString("caption");
        this.copyright = (jsonObject.isNull("copyright")) ? null : jsonObject.optString("copyright");
        this.mediaId = (!jsonObject.isNull("media_id")) ? jsonObject.optString("media_id") : null;
        // A missing, null or non-numeric position becomes 0.
        this.position = jsonObject.optInt("position", 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (string, string, string, int) must match the reads in the Parcel
        // constructor.
        dest.writeString(this.caption);
        dest.writeString(this.copyright);
        dest.writeString(this.mediaId);
        dest.writeInt(this.position);
    }

    public String getCaption() {
        return caption;
    }

    public String getCopyright() {
        return copyright;
    }

    public String getMediaId() {
        return mediaId;
    }

    public int getPosition() {
        return position;
    }

    public String getImageUrl() {
        // Uses the "sqr64" format name when the caller gives none.
        return this.getImageUrl("sqr64");
    }

    public String getImageUrl(String mediaToolImageFormat) {
        // The media id is the first format argument and the format name the second, for example
        // ("123", "sqr64"). A null media id gives "" and skips the configuration lookup entirely.
        return (this.getMediaId() != null) ? String.format(NUApplicationConfigurationModel.getInstance().getAppMediaImageUrlFormat(), this.getMediaId(), mediaToolImageFormat) : "";
    }

    public static final Parcelable.Creator<NUSlideModel> CREATOR = new Parcelable.Creator<NUSlideModel>() {
        @Override
        public NUSlideModel createFromParcel(Parcel parcel) {
            return new NUSlideModel(parcel);
        }

        @Override
        public NUSlideModel[] newArray(int i) {
            return new NUSlideModel[i];
        }
    };

    @Override
    public boolean isValid() {
        throw new UnsupportedOperationException("This method has not been implemented yet.");
    }
}
