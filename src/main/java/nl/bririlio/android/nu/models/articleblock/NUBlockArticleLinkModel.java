/*
 * Holds a block that points to another article. Besides the base article id and direct-link flag,
 * it keeps a url, a title and a media id read from the JSON keys url, article_title and
 * article_media_id. The fields are filled from a JSONObject by parseJson or from a Parcel by
 * readFromParcel. writeToParcel writes them back in the same order so that CREATOR can rebuild the
 * object.
 */
package nl.bririlio.android.nu.models.articleblock;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class NUBlockArticleLinkModel extends NUBlockContextModel {

    @SerializedName("url")
    private String url;

    @SerializedName("article_title")
    private String title;

    @SerializedName("article_media_id")
    private String mediaId;

    public NUBlockArticleLinkModel(JSONObject jsonObject) {
        super(jsonObject);
    }

    public NUBlockArticleLinkModel(Parcel in) {
        readFromParcel(in);
    }

    @Override
    protected void parseJson(JSONObject jsonObject) {
        super.parseJson(jsonObject);

        // Passing null as the fallback leaves each field null when its key is absent, instead of
        // the empty string that the one-argument optString would return.
        url = jsonObject.optString("url", null);
        title = jsonObject.optString("article_title", null);
        mediaId = jsonObject.optString("article_media_id", null);
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getMediaId() {
        return mediaId;
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        url = in.readString();
        title = in.readString();
        mediaId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(url);
        out.writeString(title);
        out.writeString(mediaId);
    }

    public static final Parcelable.Creator<NUBlockArticleLinkModel> CREATOR
            = new Parcelable.Creator<NUBlockArticleLinkModel>() {
        public NUBlockArticleLinkModel createFromParcel(Parcel in) {
            return new NUBlockArticleLinkModel(in);
        }

        public NUBlockArticleLinkModel[] newArray(int size) {
            return new NUBlockArticleLinkModel[size];
        }
    };
}
