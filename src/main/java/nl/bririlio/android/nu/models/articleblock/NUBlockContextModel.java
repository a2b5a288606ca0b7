/*
 * Base for the article block models: it holds the id of the article a block belongs to and whether
 * the block asks to be opened by direct link, and it defines the hooks that subclasses override.
 * parseJson reads the two shared fields, and readFromParcel and writeToParcel handle them first.
 * The subclasses here call super before touching their own fields, which keeps the Parcel in step.
 * canDirectLink reports false here.
 */
package nl.bririlio.android.nu.models.articleblock;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import nl.bririlio.android.nu.models.NUModel;

import org.codehaus.jackson.JsonParser;
import org.json.JSONException;
import org.json.JSONObject;

public class NUBlockContextModel extends NUModel {

    @SerializedName("article_id")
    protected long articleId;

    @SerializedName("direct_link")
    protected boolean shouldDirectLink;

    public NUBlockContextModel(Parcel in) {
        readFromParcel(in);
    }

    protected NUBlockContextModel(JSONObject jsonObject) {
        super(jsonObject);
    }

    public NUBlockContextModel(JsonParser jp) {
    }

    public NUBlockContextModel() {
    }

    public int describeContents() {
        return 0;
    }

    public boolean isValid() {
        throw new UnsupportedOperationException("This method has not been implemented yet.");
    }

    protected void parseContent(JsonParser jp) {
    }

    @Override
    protected void parseJson(JSONObject jsonObject) {
        // optLong yields 0 when article_id is missing.
        articleId = jsonObject.optLong("article_id");
        if (jsonObject.has("direct_link")) {
            try {
                // direct_link may arrive as a boolean or as a number. true and false are used
                // directly; otherwise only the value 1 counts, so 1 gives true and 0 or 2 give
                // false.
                if (jsonObject.get("direct_link") instanceof Boolean) {
                    shouldDirectLink = jsonObject.optBoolean("direct_link", false);
                } else {
                    shouldDirectLink = jsonObject.optInt("direct_link", 0) == 1;
                }
            } catch (JSONException e) {
                shouldDirectLink = false;
            }
        } else {
            shouldDirectLink = false;
        }
    }

    public void readFromParcel(Parcel in) {
        articleId = in.readLong();
        // The flag travels as an int, 1 for true and 0 for false, matching writeToParcel.
        shouldDirectLink = in.readInt() == 1;
    }

    public long getArticleId() {
        return articleId;
    }

    public boolean shouldDirectLink() {
        return shouldDirectLink;
    }

    public boolean canDirectLink() {
        return false;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(articleId);
        out.writeInt(shouldDirectLink ? 1 : 0);
    }

    public static final Parcelable.Creator<NUBlockContextModel> CREATOR
            = new Parcelable.Creator<NUBlockContextModel>() {
        public NUBlockContextModel createFromParcel(Parcel in) {
            return new NUBlockContextModel(in);
        }

        public NUBlockContextModel[] newArray(int size) {
            return new NUBlockContextModel[size];
        }
    };
}
