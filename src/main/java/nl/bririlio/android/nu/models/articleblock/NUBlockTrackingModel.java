/*
 * A tracking article block that carries an HTML string along with the shared block fields. It is
 * filled from JSON through parseJson or from a parcel, where html comes after the parent's fields.
 */
package nl.bririlio.android.nu.models.articleblock;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class NUBlockTrackingModel extends NUBlockContextModel {

    @SerializedName("html")
    private String html;

    public NUBlockTrackingModel(Parcel in) {
        readFromParcel(in);
    }

    public NUBlockTrackingModel() {

    }

    public NUBlockTrackingModel(JSONObject json) {
        // parseJson is called directly rather than through super(json). The parent's no-argument
        // constructor runs first, and super.parseJson still fills the shared fields.
        parseJson(json);
    }

    @Override
    protected void parseJson(JSONObject json) {
        super.parseJson(json);
        // A missing "html" key gives an empty string, not null.
        this.html = json.optString("html");
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        this.html = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(this.html);
    }

    public static final Parcelable.Creator<NUBlockTrackingModel> CREATOR = new Parcelable.Creator<NUBlockTrackingModel>() {
        @Override
        public NUBlockTrackingModel createFromParcel(Parcel in) {
            return new NUBlockTrackingModel(in);
        }

        @Override
        public NUBlockTrackingModel[] newArray(int size) {
            return new NUBlockTrackingModel[size];
        }
    };

    public String getHtml() {
        return html;
    }
}
