/*
 * Holds an article summary: an article id, a title and a list of bullet strings, on top of the
 * block context data handled by NUBlockContextModel. parseJson and both Parcel methods run the
 * base class's step first and then handle the three fields here. Reading therefore follows the
 * same field order as writing.
 */
package nl.bririlio.android.nu.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import nl.bririlio.android.nu.models.articleblock.NUBlockContextModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class NUSummaryModel extends NUBlockContextModel {

    @SerializedName("bullets")
    private List<String> bullets;

    @SerializedName("article_id")
    private long articleId;

    @SerializedName("title")
    private String title;

    public NUSummaryModel() {
    }

    public NUSummaryModel(Parcel in) {
        readFromParcel(in);
    }

    public NUSummaryModel(JSONObject jsonObject) {
        super(jsonObject);
    }

    @Override
    protected void parseJson(final JSONObject jsonObject) {

        super.parseJson(jsonObject);

        // A missing or null article_id gives 0.
        articleId = jsonObject.isNull("article_id") ? 0 : jsonObject.optLong("article_id");
        final JSONArray bulletsArray = jsonObject.isNull("bullets") ? null : jsonObject.optJSONArray("bullets");

        // After parsing, bullets is a fresh list, empty when the array is missing or null, so it
        // is never null here.
        bullets = new ArrayList<>();

        if (bulletsArray != null) {
            for (int ctr = 0; ctr < bulletsArray.length(); ctr++) {
                final String bullet = bulletsArray.optString(ctr);
                bullets.add(bullet);
            }
        }

        // Unlike the slideshow title, a missing or null title becomes an empty string, not null.
        title = jsonObject.isNull("title") ? "" : jsonObject.optString("title");

    }

    @Override
    public void readFromParcel(Parcel in) {
        // The base class reads its part first because writeToParcel writes it first. Then
        // articleId, bullets and title follow in the written order.
        super.readFromParcel(in);
        articleId = in.readLong();
        bullets = new ArrayList<>();
        in.readStringList(bullets);
        title = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeLong(articleId);
        out.writeStringList(bullets);
        out.writeString(title);
    }

    @Override
    public long getArticleId() {
        return articleId;
    }

    public List<String> getBullets() {
        return bullets;
    }

    public String getTitle() {
        return title;
    }

    public static final Parcelable.Creator<NUSummaryModel> CREATOR = new Parcelable.Creator<NUSummaryModel>() {
        @Override
        public NUSummaryModel createFromParcel(Parcel in) {
            return new NUSummaryModel(in);
        }

        @Override
        public NUSummaryModel[] newArray(int size) {
            return new NUSummaryModel[size];
        }
    };
}
