/*
 * Models a block with a title, description and link text read from the nujij_title,
 * nujij_description and nujij_link_text keys. Each field is null when its key is missing or JSON
 * null. The Parcel carries them after the base fields in the order title, description, link text.
 */
package nl.bririlio.android.nu.models.articleblock;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.JsonParser;
import org.json.JSONObject;

public class NUBlockNUjijModel extends NUBlockContextModel {

    @SerializedName("nujij_title")
    private String title;

    @SerializedName("nujij_description")
    private String description;

    @SerializedName("nujij_link_text")
    private String linkText;

    public NUBlockNUjijModel() {
    }

    /**
     * parseContent reaches only the empty base hook, so all three strings stay null.
     */
    public NUBlockNUjijModel(JsonParser jp) {
        parseContent(jp);
    }

    public NUBlockNUjijModel(JSONObject jsonObject) {
        super(jsonObject);
    }

    public NUBlockNUjijModel(Parcel in) {
        readFromParcel(in);
    }

    @Override
    protected void parseJson(JSONObject jsonObject) {
        super.parseJson(jsonObject);

        // isNull covers both an absent key and JSON null and maps either to null; otherwise the
        // value is taken in its string form, so "nujij_title": "Praat mee" stores "Praat mee".
        title = jsonObject.isNull("nujij_title") ? null : jsonObject.optString("nujij_title", null);
        description = jsonObject.isNull("nujij_description") ? null : jsonObject.optString("nujij_description", null);
        linkText = jsonObject.isNull("nujij_link_text") ? null : jsonObject.optString("nujij_link_text", null);
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getLinkText() {
        return linkText;
    }

    @Override
    public void readFromParcel(Parcel in) {
        // Reads the base fields first, then title, description and link text, matching
        // writeToParcel.
        super.readFromParcel(in);
        title = in.readString();
        description = in.readString();
        linkText = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(title);
        out.writeString(description);
        out.writeString(linkText);
    }

    public static final Parcelable.Creator<NUBlockNUjijModel> CREATOR
            = new Parcelable.Creator<NUBlockNUjijModel>() {
        public NUBlockNUjijModel createFromParcel(Parcel in) {
            return new NUBlockNUjijModel(in);
        }

        public NUBlockNUjijModel[] newArray(int size) {
            return new NUBlockNUjijModel[size];
        }
    };
}
