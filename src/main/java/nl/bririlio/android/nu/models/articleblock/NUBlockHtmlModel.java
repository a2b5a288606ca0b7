/*
 * Models a block of HTML content together with a media id and an aspect ratio string, read from
 * the keys html, media_id and aspectratio. After parseJson none of the three fields is null,
 * because missing or JSON-null keys become the empty string; values read from a Parcel are taken
 * as written. The Parcel order is base fields, then html, mediaId and aspectratio.
 */
package nl.bririlio.android.nu.models.articleblock;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.JsonParser;
import org.json.JSONObject;

public class NUBlockHtmlModel extends NUBlockContextModel {

    @SerializedName("html")
    private String html;

    @SerializedName("media_id")
    private String mediaId;

    @SerializedName("aspectratio")
    private String aspectratio;

    public NUBlockHtmlModel() {
    }

    public NUBlockHtmlModel(JSONObject jsonObject) {
        super(jsonObject);
    }

    public NUBlockHtmlModel(Parcel in) {
        readFromParcel(in);
    }

    /**
     * parseContent only reaches the empty base version, so an instance built this way keeps every
     * field at its default.
     */
    public NUBlockHtmlModel(JsonParser json) {
        parseContent(json);
    }

    @Override
    protected void parseJson(JSONObject jsonObject) {
        super.parseJson(jsonObject);

        // isNull is true both for an absent key and for JSON null, so either case stores the empty
        // string here.
        html = jsonObject.isNull("html") ? "" : jsonObject.optString("html");
        mediaId = jsonObject.isNull("media_id") ? "" : jsonObject.optString("media_id", "");
        aspectratio = jsonObject.isNull("aspectratio") ? "" : jsonObject.optString("aspectratio", "");
    }

    @Override
    protected void parseContent(JsonParser jp) {
        super.parseContent(jp);
    }
    public String getHtml() {
        return html;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getAspectratio() {
        return aspectratio;
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        html = in.readString();
        mediaId = in.readString();
        aspectratio = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(html);
        out.writeString(mediaId);
        out.writeString(aspectratio);
    }

    public static final Parcelable.Creator<NUBlockHtmlModel> CREATOR
            = new Parcelable.Creator<NUBlockHtmlModel>() {
        public NUBlockHtmlModel createFromParcel(Parcel in) {
            return new NUBlockHtmlModel(in);
        }

        public NUBlockHtmlModel[] newArray(int size) {
            return new NUBlockHtmlModel[size];
        }
    };
}
