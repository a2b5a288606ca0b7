/*
 * Wraps an insertion-ordered map from tag name to a boolean flag, filled from a given map or from
 * a Parcel. The map field is final, so the constructor and setTags copy entries into it instead of
 * replacing it. getTags hands out that same live map, so a caller's changes to it show in the
 * model.
 */
package nl.bririlio.android.nu.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public class NUTagsModel extends NUModel {

    private final LinkedHashMap<String, Boolean> tags = new LinkedHashMap<>();

    public NUTagsModel(final Parcel in) {
        super(in);
        // readMap adds the parceled entries to the already created map. The class loader lets the
        // values be recreated.
        in.readMap(tags, NUTagsModel.class.getClassLoader());
    }

    public NUTagsModel(final LinkedHashMap<String, Boolean> tags) {
        this.tags.putAll(tags);
    }

    @Override
    protected void parseJson(final JSONObject jsonObject) {
        // no implementation necessary
    }

    @Override
    public boolean isValid() {
        throw new UnsupportedOperationException("This method has not been implemented yet.");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeMap(tags);
    }

    public LinkedHashMap<String, Boolean> getTags() {
        return tags;
    }

    public void setTags(final LinkedHashMap<String, Boolean> tags) {
        // Clearing first means keys absent from the new map do not survive. The copied entries
        // keep the given map's iteration order.
        this.tags.clear();
        this.tags.putAll(tags);
    }

    public static final Parcelable.Creator<NUTagsModel> CREATOR = new Parcelable.Creator<NUTagsModel>() {
        @Override
        public NUTagsModel createFromParcel(final Parcel parcel) {
            return new NUTagsModel(parcel);
        }

        @Override
        public NUTagsModel[] newArray(final int i) {
            return new NUTagsModel[i];
        }
    };
}
