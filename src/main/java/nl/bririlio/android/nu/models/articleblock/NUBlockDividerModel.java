/*
 * Represents a divider block that carries nothing beyond the base article id and direct-link flag,
 * so it relies entirely on the inherited JSON and Parcel handling.
 */
package nl.bririlio.android.nu.models.articleblock;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class NUBlockDividerModel extends NUBlockContextModel {

    public NUBlockDividerModel(JSONObject jsonObject) {
        super(jsonObject);
    }

    public NUBlockDividerModel(Parcel in) {
        readFromParcel(in);
    }

    public NUBlockDividerModel() {
        super();
    }

    /**
     * A CREATOR of its own, so that an unparcelled divider is rebuilt as this type rather than as
     * the base class.
     */
    public static final Parcelable.Creator<NUBlockDividerModel> CREATOR
            = new Parcelable.Creator<NUBlockDividerModel>() {
        public NUBlockDividerModel createFromParcel(Parcel in) {
            return new NUBlockDividerModel(in);
        }

        public NUBlockDividerModel[] newArray(int size) {
            return new NUBlockDividerModel[size];
        }
    };
}
