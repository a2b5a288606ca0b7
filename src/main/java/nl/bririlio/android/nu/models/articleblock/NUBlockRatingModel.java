/*
 * A rating article block that holds no fields of its own, so every constructor and override goes
 * to NUBlockContextModel. The static CREATOR rebuilds it from a parcel by reading the parent's
 * fields in the order they were written.
 */
package nl.bririlio.android.nu.models.articleblock;

import android.os.Parcel;
import android.os.Parcelable;

import org.codehaus.jackson.JsonParser;
import org.json.JSONObject;

public class NUBlockRatingModel extends NUBlockContextModel {

    public NUBlockRatingModel(Parcel in) {
        readFromParcel(in);
    }

    public NUBlockRatingModel() {

    }

    /**
     * The parent's no-argument constructor runs first, and then parseContent reads the streamed
     * fields.
     */
    public NUBlockRatingModel(JsonParser jp) {
        this.parseContent(jp);
    }

    public NUBlockRatingModel(JSONObject json) {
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

    public static final Parcelable.Creator<NUBlockRatingModel> CREATOR = new Parcelable.Creator<NUBlockRatingModel>() {
        @Override
        public NUBlockRatingModel createFromParcel(Parcel in) {
            return new NUBlockRatingModel(in);
        }

        @Override
        public NUBlockRatingModel[] newArray(int size) {
            return new NUBlockRatingModel[size];
        }
    };
}
