/*
 * Models a block that carries one numeric product id alongside the base article fields. The id is
 * read from the product_id key and passed through a Parcel as a long after the base fields.
 */
package nl.bririlio.android.nu.models.articleblock;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.JsonParser;
import org.json.JSONObject;

public class NUBlockKieskeurigModel extends NUBlockContextModel {

    @SerializedName("product_id")
    private long productId;

    public NUBlockKieskeurigModel() {
    }

    public NUBlockKieskeurigModel(JSONObject jsonObject) {
        super(jsonObject);
    }

    public NUBlockKieskeurigModel(Parcel in) {
        readFromParcel(in);
    }

    /**
     * parseContent only delegates to the empty base hook, so productId stays 0.
     */
    public NUBlockKieskeurigModel(JsonParser json) {
        parseContent(json);
    }

    @Override
    protected void parseJson(JSONObject jsonObject) {
        super.parseJson(jsonObject);

        // optLong gives 0 when product_id is missing or not a number; a numeric string such as
        // "123" is parsed to 123.
        productId = jsonObject.optLong("product_id");
    }

    @Override
    protected void parseContent(JsonParser jp) {
        super.parseContent(jp);
    }

    public long getProductId() {
        return productId;
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        // Read as a long right after the base fields, the same slot that writeToParcel fills.
        productId = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeLong(productId);
    }

    public static final Parcelable.Creator<NUBlockKieskeurigModel> CREATOR
            = new Parcelable.Creator<NUBlockKieskeurigModel>() {
        public NUBlockKieskeurigModel createFromParcel(Parcel in) {
            return new NUBlockKieskeurigModel(in);
        }

        public NUBlockKieskeurigModel[] newArray(int size) {
            return new NUBlockKieskeurigModel[size];
        }
    };
}
