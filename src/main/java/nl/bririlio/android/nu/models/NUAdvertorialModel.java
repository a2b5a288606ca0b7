/*
 * Holds an advertorial's title and its list of content articles, and round-trips both through a
 * Parcel. parseJson assigns nothing, so objects built from JSON or a JsonParser keep a null title
 * and an empty article list.
 */
package nl.bririlio.android.nu.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.codehaus.jackson.JsonParser;
import org.json.JSONObject;

public class NUAdvertorialModel extends NUModel {

    public static final String SECTION_NAME = "advertorial";
    private String title;

    /**
     * Starts as an empty list, so getArticles returns a non-null list for objects not built from a
     * parcel.
     */
    private ArrayList<NUContentModel> articles = new ArrayList<>();

    public NUAdvertorialModel(JSONObject json) {
        super(json);
    }

    public NUAdvertorialModel(JsonParser jp) {

    }

    public NUAdvertorialModel(Parcel in) {
        super(in);
        this.title = in.readString();
        // Reads the list written by writeList, using this class's loader to rebuild the elements;
        // the title must be read first to match writeToParcel.
        this.articles = in.readArrayList(NUAdvertorialModel.class.getClassLoader());
    }

    @Override
    protected void parseJson(JSONObject json) {

    }

    public String getTitle() {
        return title;
    }

    public ArrayList<NUContentModel> getArticles() {
        return articles;
    }

    /**
     * This method has not been implemented yet.
     */
    @Override
    public boolean isValid() {
        throw new UnsupportedOperationException("This method has not been implemented yet.");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.title);
        // Written after the title; the parcel constructor depends on this order.
        out.writeList(this.articles);
    }

    public static final Parcelable.Creator<NUAdvertorialModel> CREATOR
        = new Parcelable.Creator<NUAdvertorialModel>() {
        @Override
        public NUAdvertorialModel createFromParcel(Parcel in) {
            return new NUAdvertorialModel(in);
        }

        @Override
        public NUAdvertorialModel[] newArray(int size) {
            return new NUAdvertorialModel[size];
        }
    };
}
