/*
 * A review-summary article block that holds two lists of strings, pros and cons. parseJson fills
 * both through parseSummaryArray. The parcel methods write and read the two lists after the
 * parent's fields, pros first. The JsonParser constructor passes the parser to the parent and then
 * calls parseContent, which here only hands it to the parent.
 */
package nl.bririlio.android.nu.models.articleblock;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.codehaus.jackson.JsonParser;
import org.json.JSONArray;
import org.json.JSONObject;

public class NUBlockSummaryModel extends NUBlockContextModel {

    @SerializedName("pros")
    private ArrayList<String> pros;

    @SerializedName("cons")
    private ArrayList<String> cons;

    public NUBlockSummaryModel(Parcel in) {
        readFromParcel(in);
    }

    public NUBlockSummaryModel() {

    }

    /**
     * The parent constructor gets the parser first; parseContent is then called on the same parser
     * and only forwards to the parent.
     */
    public NUBlockSummaryModel(JsonParser jp) {
        super(jp);
        this.parseContent(jp);
    }

    public NUBlockSummaryModel(JSONObject json) {
        super(json);
    }

    @Override
    protected void parseJson(JSONObject json) {
        super.parseJson(json);
        this.pros = parseSummaryArray(json, "pros");
        this.cons = parseSummaryArray(json, "cons");
    }

    /**
     * Reads the named array as a list of strings, skipping JSON nulls and turning other values
     * into text. For example, ["Fast", null, 3] gives ["Fast", "3"]. A missing key, or a value
     * that is not an array, gives an empty list and never null.
     */
    private ArrayList<String> parseSummaryArray(JSONObject json, String jsonIndex) {
        final ArrayList<String> summaryArray = new ArrayList<String>();
        final JSONArray prosJson = json.optJSONArray(jsonIndex);
        if (prosJson != null) {
            for (int i = 0; i < prosJson.length(); i++) {
                if (!prosJson.isNull(i)) {
                    summaryArray.add(prosJson.optString(i));
                }
            }
        }
        // The backing array is cut down to the element count, so each stored list takes no spare
        // slots.
        summaryArray.trimToSize();
        return summaryArray;
    }

    @Override
    protected void parseContent(JsonParser jp) {
        super.parseContent(jp);
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        // readStringList fills a list that already exists, so each list is created first. Pros
        // must be read before cons, the same order writeToParcel uses.
        pros = new ArrayList<String>();
        in.readStringList(pros);
        cons = new ArrayList<String>();
        in.readStringList(cons);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeStringList(pros);
        out.writeStringList(cons);
    }

    public static final Parcelable.Creator<NUBlockSummaryModel> CREATOR = new Parcelable.Creator<NUBlockSummaryModel>() {
        @Override
        public NUBlockSummaryModel createFromParcel(Parcel in) {
            return new NUBlockSummaryModel(in);
        }

        @Override
        public NUBlockSummaryModel[] newArray(int size) {
            return new NUBlockSummaryModel[size];
        }
    };

    public ArrayList<String> getPros() {
        return pros;
    }

    public ArrayList<String> getCons() {
        return cons;
    }
}
