/*
 * Models a liveblog block: a liveblog url and an embed code from liveblog_url and
 * liveblog_embed_code. Its canDirectLink returns true, while the base class and the other block
 * types here return false. Its Parcel form is the base fields, then the url, then the embed code.
 */
package nl.bririlio.android.nu.models.articleblock;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.JsonParser;
import org.json.JSONObject;

public class NUBlockLiveblogModel extends NUBlockContextModel {

    @SerializedName("liveblog_url")
    private String liveblogUrl;

    @SerializedName("liveblog_embed_code")
    private String liveblogEmbedCode;

    public NUBlockLiveblogModel() {
    }

    /**
     * Only the empty base parseContent runs, leaving both strings null.
     */
    public NUBlockLiveblogModel(JsonParser jp) {
        parseContent(jp);
    }

    public NUBlockLiveblogModel(JSONObject jsonObject) {
        super(jsonObject);
    }

    public NUBlockLiveblogModel(Parcel in) {
        readFromParcel(in);
    }

    @Override
    protected void parseJson(JSONObject jsonObject) {
        super.parseJson(jsonObject);

        // The one-argument optString stores an empty string when a key is missing.
        liveblogUrl = jsonObject.optString("liveblog_url");
        liveblogEmbedCode = jsonObject.optString("liveblog_embed_code");
    }

    @Override
    protected void parseContent(JsonParser jp) {
        super.parseContent(jp);

    }

    public String getLiveblogUrl() {
        return liveblogUrl;
    }

    public String getLiveblogEmbedCode() {
        return liveblogEmbedCode;
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        liveblogUrl = in.readString();
        liveblogEmbedCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(liveblogUrl);
        out.writeString(liveblogEmbedCode);
    }

    @Override
    public boolean canDirectLink() {
        return true;
    }

    public static final Parcelable.Creator<NUBlockLiveblogModel> CREATOR
            = new Parcelable.Creator<NUBlockLiveblogModel>() {
        public NUBlockLiveblogModel createFromParcel(Parcel in) {
            return new NUBlockLiveblogModel(in);
        }

        public NUBlockLiveblogModel[] newArray(int size) {
            return new NUBlockLiveblogModel[size];
        }

    };
}
