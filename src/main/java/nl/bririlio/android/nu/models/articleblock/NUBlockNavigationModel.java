/*
 * A navigation article block that adds no fields of its own, so its JSON, streaming and parcel
 * forms are exactly those of NUBlockContextModel. Each constructor and override passes straight to
 * the parent. The static CREATOR rebuilds instances through the Parcel constructor, which reads
 * fields in the order the parent's writeToParcel wrote them.
 */
package nl.bririlio.android.nu.models.articleblock;

import android.os.Parcel;
import android.os.Parcelable;

import org.codehaus.jackson.JsonParser;
import org.json.JSONObject;

public class NUBlockNavigationModel extends NUBlockContextModel {

    public NUBlockNavigationModel(Parcel in) {
        readFromParcel(in);
    }

    public NUBlockNavigationModel() {

    }

    /**
     * The parent's no-argument constructor runs first, and then parseContent fills the fields from
     * the parser.
     */
    public NUBlockNavigationModel(JsonParser jp) {
        this.parseContent(jp);
    }

    public NUBlockNavigationModel(JSONObject json) {
        super(json);
    }

    @Override
    protected void parseJson(JSONObject json) {
        super.parseJson(json);
    }

    @Override
    protected void parseContent(JsonParser jp) {
        super.parseContent(jp);
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
    }

    /**
     * Android uses this to unparcel instances, and newArray backs typed arrays of this block.
     */
    public static final Parcelable.Creator<NUBlockNavigationModel> CREATOR = new Parcelable.Creator<NUBlockNavigationModel>() {
        @Override
        public NUBlockNavigationModel createFromParcel(Parcel in) {
            return new NUBlockNavigationModel(in);
        }

        @Override
        public NUBlockNavigationModel[] newArray(int size) {
            return new NUBlockNavigationModel[size];
        }
    };
}
