/*
 * Wraps a list of NUVideoModel rows with a show-more flag, a title and a logo media id. JSON
 * parsing fills only the list, from the "results" array; the flag and strings come from the
 * list-and-flag constructor or the setters. Parcelling writes the list, the flag as one byte, then
 * title and logo id, and the Parcel constructor reads them back in that order.
 */
package nl.bririlio.android.nu.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NUVideoRowCollectionModel extends NUModel {

    private ArrayList<NUVideoModel> videoList;
    private boolean showMore = false;

    private String title = null;
    private String logoMediaId = null;

    public NUVideoRowCollectionModel(Parcel in) {
        super(in);
        videoList = new ArrayList<>();
        // readList needs a class loader to rebuild each NUVideoModel element and appends them into
        // the fresh list.
        in.readList(videoList, NUVideoRowCollectionModel.class.getClassLoader());
        // showMore travels as a single byte, 1 for true and 0 for false.
        showMore = in.readByte() == 1;
        title = in.readString();
        logoMediaId = in.readString();
    }

    public NUVideoRowCollectionModel(JSONObject jsonObject) {
        super(jsonObject);
    }

    public NUVideoRowCollectionModel(ArrayList<NUVideoModel> rows, boolean showMore) {
        // Copies rows so later changes to the caller's list don't reach this model; a null rows
        // throws NullPointerException.
        this.videoList = new ArrayList<>(rows);
        this.showMore = showMore;
    }

    @Override
    protected void parseJson(JSONObject jsonObject) {
        // A new list is made on each call, so a missing or non-array "results" yields an empty
        // list. If an element is not a JSON object, getJSONObject throws, the loop stops, and
        // videos parsed before it are kept.
        videoList = new ArrayList<>();
        try {
            final JSONArray jVideos = jsonObject.optJSONArray("results");
            for (int index = 0; jVideos != null && index < jVideos.length(); index++) {
                NUVideoModel videoRowModel = new NUVideoModel(jVideos.getJSONObject(index));
                videoList.add(videoRowModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean isValid() {
        throw new UnsupportedOperationException("This method has not been implemented yet.");
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeList(videoList);
        parcel.writeByte((byte) (showMore ? 1 : 0));
        parcel.writeString(title);
        parcel.writeString(logoMediaId);
    }

    /**
     * Returns the internal list itself, so changes made by callers alter this model.
     */
    public ArrayList<NUVideoModel> getVideoList() {
        return videoList;
    }

    public boolean hasShowMore() {
        return showMore;
    }

    public String getTitle() {
        return title;
    }

    public String getLogoMediaId() {
        return logoMediaId;
    }

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLogoMediaId(String logoMediaId) {
        this.logoMediaId = logoMediaId;
    }

    public static final Parcelable.Creator<NUVideoRowCollectionModel> CREATOR = new Parcelable.Creator<NUVideoRowCollectionModel>() {
        public NUVideoRowCollectionModel createFromParcel(Parcel p) {
            return new NUVideoRowCollectionModel(p);
        }

        public NUVideoRowCollectionModel[] newArray(int size) {
            return new NUVideoRowCollectionModel[size];
        }
    };
}
