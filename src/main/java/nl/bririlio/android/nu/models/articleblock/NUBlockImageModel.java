/*
 * Models an image block with a url, media id, title and an aspect ratio string. Note that the JSON
 * key here is aspect_ratio, not the aspectratio used by the HTML and infographic blocks. Fields
 * come from parseJson or from a Parcel, which carries the base fields followed by aspectRatio,
 * url, mediaId and title in that order.
 */
package nl.bririlio.android.nu.models.articleblock;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.JsonParser;
import org.json.JSONObject;

public class NUBlockImageModel extends NUBlockContextModel {

    @SerializedName("aspect_ratio")
    private String aspectRatio;

    @SerializedName("url")
    private String url;

    @SerializedName("media_id")
    private String mediaId;

    @SerializedName("title")
    private String title;

    public NUBlockImageModel() {
    }

    public NUBlockImageModel(JSONObject jsonObject) {
        super(jsonObject);
    }

    public NUBlockImageModel(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Only the empty base parseContent runs, so every string field stays null and articleId stays
     * 0.
     */
    public NUBlockImageModel(JsonParser json) {
        parseContent(json);
    }

    @Override
    protected void parseJson(JSONObject jsonObject) {
        super.parseJson(jsonObject);

        // The one-argument optString returns an empty string for a missing key, so these fields
        // are not null after parsing an object that lacks them.
        aspectRatio = jsonObject.optString("aspect_ratio");
        url = jsonObject.optString("url");
        mediaId = jsonObject.optString("media_id");
        title = jsonObject.optString("title");
    }

    @Override
    protected void parseContent(JsonParser jp) {
        super.parseContent(jp);
    }

    public String getAspectRatio() {
        return aspectRatio;
    }

    public String getUrl() {
        return url;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void readFromParcel(Parcel in) {
        // Must mirror writeToParcel field by field; reordering either side would put values into
        // the wrong fields.
        super.readFromParcel(in);
        aspectRatio = in.readString();
        url = in.readString();
        mediaId = in.readString();
        title = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(aspectRatio);
        out.writeString(url);
        out.writeString(mediaId);
        out.writeString(title);
    }

    public static final Parcelable.Creator<NUBlockImageModel> CREATOR
            = new Parcelable.Creator<NUBlockImageModel>() {
        public NUBlockImageModel createFromParcel(Parcel in) {
            return new NUBlockImageModel(in);
        }

        public NUBlockImageModel[] newArray(int size) {
            return new NUBlockImageModel[size];
        }
    };
}
