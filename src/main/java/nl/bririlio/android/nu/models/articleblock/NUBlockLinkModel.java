/*
 * Models a link block with a url, display text and a template name from the keys url, text and
 * template. It is parsed from JSON or restored from a Parcel in the order url, text, template,
 * after the base fields.
 */
package nl.bririlio.android.nu.models.articleblock;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class NUBlockLinkModel extends NUBlockContextModel {

    @SerializedName("url")
    private String url;

    @SerializedName("text")
    private String text;

    @SerializedName("template")
    private String template;

    public NUBlockLinkModel() {
    }

    public NUBlockLinkModel(JSONObject jsonObject) {
        super(jsonObject);
    }

    public NUBlockLinkModel(Parcel in) {
        readFromParcel(in);
    }

    @Override
    protected void parseJson(JSONObject jsonObject) {
        super.parseJson(jsonObject);

        // With null as the fallback, a missing key leaves the field null, so callers must handle
        // null rather than an empty string.
        url = jsonObject.optString("url", null);
        text = jsonObject.optString("text", null);
        template = jsonObject.optString("template", null);
    }


    public String getUrl() {
        return url;
    }

    public String getText() {
        return text;
    }

    public String getTemplate() {
        return template;
    }

    @Override
    public void readFromParcel(Parcel in) {
        // Base fields come first so that the Parcel lines up with writeToParcel.
        super.readFromParcel(in);
        url = in.readString();
        text = in.readString();
        template = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(url);
        out.writeString(text);
        out.writeString(template);
    }

    public static final Parcelable.Creator<NUBlockLinkModel> CREATOR
            = new Parcelable.Creator<NUBlockLinkModel>() {
        public NUBlockLinkModel createFromParcel(Parcel in) {
            return new NUBlockLinkModel(in);
        }

        public NUBlockLinkModel[] newArray(int size) {
            return new NUBlockLinkModel[size];
        }
    };
}
