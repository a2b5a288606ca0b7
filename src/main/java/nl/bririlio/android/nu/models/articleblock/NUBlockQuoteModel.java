/*
 * A quote article block that adds a quote text and its author to the shared block fields. It is
 * filled either from a JSONObject through parseJson or from a parcel. Both parcel methods handle
 * the parent's fields first, then quote, then author, so the two sides must stay in step.
 */
package nl.bririlio.android.nu.models.articleblock;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class NUBlockQuoteModel extends NUBlockContextModel {

    @SerializedName("quote")
    private String quote;

    @SerializedName("author")
    private String author;

    public NUBlockQuoteModel(Parcel in) {
        readFromParcel(in);
    }

    public NUBlockQuoteModel() {

    }

    public NUBlockQuoteModel(JSONObject json) {
        super(json);
    }

    @Override
    protected void parseJson(JSONObject json) {
        super.parseJson(json);
        // optString gives an empty string for a missing key, so after parseJson a quote or author
        // that was left out reads as empty rather than null.
        this.quote = json.optString("quote");
        this.author = json.optString("author");
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        // The read order must match writeToParcel: the parent's fields, then quote, then author.
        this.quote = in.readString();
        this.author = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(quote);
        out.writeString(author);
    }

    public static final Parcelable.Creator<NUBlockQuoteModel> CREATOR = new Parcelable.Creator<NUBlockQuoteModel>() {
        @Override
        public NUBlockQuoteModel createFromParcel(Parcel in) {
            return new NUBlockQuoteModel(in);
        }

        @Override
        public NUBlockQuoteModel[] newArray(int size) {
            return new NUBlockQuoteModel[size];
        }
    };

    public String getQuote() {
        return quote;
    }

    public String getAuthor() {
        return author;
    }
}
