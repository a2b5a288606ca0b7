package nl.bririlio.android.nu.models.articleblock;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class NUBlockInfographicModel extends NUBlockContextModel {

    @SerializedName("media_id")
    private String mediaId;

    @SerializedName("copyright")
    private String copyright;

    @SerializedName("title")
    private String title;

    @SerializedName("url")
    private String url;

    /**
     * Stays 0 when height is absent, JSON null or not readable as an int.
     */
    @SerializedName("height")
    private int height;

    @SerializedName("source")
    private String source;

    @SerializedName("aspectratio")
    private String aspectratio;

    @SerializedName("source_url")
    private String sourceUrl;

    @SerializedName("preview_text")
    private String previewText;

    public NUBlockInfographicModel() {
    }

    public NUBlockInfographicModel(JSONObject jsonObject) {
        super(jsonObject);
    }

    public NUBlockInfographicModel(Parcel in) {
        readFromParcel(in);
    }

    @Override
    protected void parseJson(JSONObject jsonObject) {
        super.parseJson(jsonObject);
        // Strings stay null when the key is missing or JSON null; any other value is stored in its
        // string form, so "title": 5 gives "5".
        mediaId = jsonObject.isNull("media_id") ? null : jsonObject.optString("media_id", "");
        copyright = jsonObject.isNull("copyright") ? null : jsonObject.optString("copyright", "");
        title = jsonObject.isNull("title") ? null : jsonObject.optString("title", "");
        url = jsonObject.isNull("url") ? null : jsonObject.optString("url", "");
        // optInt coerces numeric strings, so "height":"300" gives 300, while "height":"tall" gives
        // 0.
        height = jsonObject.isNull("height") ? 0 : jsonObject.optInt("height", 0);
        source = jsonObject.isNull("source") ? null : jsonObject.optString("source", "");
        aspectratio = jsonObject.isNull("aspectratio") ? null : jsonObject.optString("aspectratio", "");
        sourceUrl = jsonObject.isNull("source_url") ? null : jsonObject.optString("source_url", "");
        previewText = jsonObject.isNull("preview_text") ? null : jsonObject.optString("preview_text", "");
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getCopyright() {
        return copyright;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getHeight() {
        return height;
    }

    public String getSource() {
        return source;
    }

    public String getAspectratio() {
        return aspectratio;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public String getPreviewText() {
        return previewText;
    }

    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        mediaId = in.readString();
        copyright = in.readString();
        title = in.readString();
        url = in.readString();
        // height is read as an int at the same position where writeToParcel writes it, between url
        // and source.
        height = in.readInt();
        source = in.readString();
        aspectratio = in.readString();
        sourceUrl = in.readString();
        previewText = in.readString();
    }

    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(mediaId);
        out.writeString(copyright);
        out.writeString(title);
        out.writeString(url);
        out.writeInt(height);
        out.writeString(source);
        out.writeString(aspectratio);
        out.writeString(sourceUrl);
        out.writeString(previewText);
    }

    /**
     * A CREATOR of its own, so that unparcelling yields this subclass with all nine fields.
     */
    public static final Parcelable.Creator<NUBlockInfographicModel> CREATOR
            = new Parcelable.Creator<NUBlockInfographicModel>() {
        public NUBlockInfographicModel createFromParcel(Parcel in) {
            return new NUBlockInfographicModel(in);
        }

        public NUBlockInfographicModel[] newArray(int size) {
            return new NUBlockInfographicModel[size];
        }

    };

}
