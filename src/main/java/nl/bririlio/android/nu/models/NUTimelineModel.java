/*
 * Holds a timeline's name and numeric id plus an article id, on top of the block context data of
 * NUBlockContextModel. articleId is not declared here but inherited, and this class fills it in
 * both parseJson and readFromParcel. JSON and Parcel reading both run the base step first and then
 * the three values in a fixed order.
 */
package nl.bririlio.android.nu.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import nl.bririlio.android.nu.models.articleblock.NUBlockContextModel;

import org.json.JSONObject;

public class NUTimelineModel extends NUBlockContextModel {

    @SerializedName("name")
    private String name;

    @SerializedName("id")
    private int id;

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public NUTimelineModel() {
    }

    public NUTimelineModel(final Parcel in) {
        readFromParcel(in);
    }

    public NUTimelineModel(final JSONObject jsonObject) {
        super(jsonObject);
    }

    @Override
    protected void parseJson(JSONObject jsonObject) {

        super.parseJson(jsonObject);

        // These opt calls do not throw on missing keys. A missing article_id or id becomes 0, and
        // a missing name becomes an empty string.
        articleId = jsonObject.optLong("article_id");
        name = jsonObject.optString("name");
        id = jsonObject.optInt("id");

    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        // Must read articleId, name and id in the order writeToParcel writes them, after the base
        // class's part.
        articleId = in.readLong();
        name = in.readString();
        id = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeLong(articleId);
        out.writeString(name);
        out.writeInt(id);
    }

    public static final Parcelable.Creator<NUTimelineModel> CREATOR = new Parcelable.Creator<NUTimelineModel>() {
        @Override
        public NUTimelineModel createFromParcel(Parcel in) {
            return new NUTimelineModel(in);
        }
        @Override
        public NUTimelineModel[] newArray(int size) {
            return new NUTimelineModel[size];
        }
    };

    @Override
    public boolean isValid() {
        // Every timeline counts as valid, whatever its fields hold.
        return true;
    }
}
