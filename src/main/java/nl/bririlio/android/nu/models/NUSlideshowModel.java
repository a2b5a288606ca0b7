/*
 * Holds a slideshow's title, id, updater name, creation and update dates and its slides, filled
 * either from a JSON object or from a Parcel. parseJson keeps the slides twice: as the received
 * list and as a TreeMap keyed by each slide's position, so the map iterates in position order.
 * Only the map travels through a Parcel. getSlides rebuilds the map from the list whenever the map
 * is empty.
 */
package nl.bririlio.android.nu.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class NUSlideshowModel extends NUModel {

    @SerializedName("title")
    private String title;

    @SerializedName("id")
    private long id;

    @SerializedName("updated_at")
    private Date updatedAt;

    @SerializedName("updated_by")
    private String updatedBy;

    @SerializedName("created_at")
    private Date publishAt;

    @SerializedName("slides")
    private List<NUSlideModel> slidesFromAPI;
    /**
     * Slides sorted by position. A slide whose position repeats an earlier one replaces it here
     * but stays in slidesFromAPI.
     */
    private TreeMap<Integer, NUSlideModel> slides;


    public NUSlideshowModel() {
    }

    public NUSlideshowModel(final JSONObject jsonObject) {
        super();
        parseJson(jsonObject);
    }

    /**
     * Reads in exactly the order writeToParcel writes: title, id, slides, publish date, update
     * date, updater. Changing one side alone misreads every later field. slidesFromAPI is not
     * restored and stays null.
     */
    public NUSlideshowModel(final Parcel in) {
        super(in);
        slides = new TreeMap<>();
        title = in.readString();
        id = in.readLong();
        // The class loader lets the NUSlideModel values in the map be recreated.
        in.readMap(slides, getClass().getClassLoader());
        publishAt = new Date(in.readLong());
        updatedAt = new Date(in.readLong());
        updatedBy = in.readString();
    }

    @Override
    protected void parseJson(final JSONObject jsonObject) {
        slides = new TreeMap<>();
        slidesFromAPI = new ArrayList<>();

        // isNull is true for a missing key as well as for JSON null, so both give a null title
        // rather than an empty string.
        title = jsonObject.isNull("title") ? null : jsonObject.optString("title");
        id = jsonObject.optLong("id", 0);
        publishAt = parseJsonDate(jsonObject, "created_at");
        updatedAt = parseJsonDate(jsonObject, "updated_at");
        updatedBy = jsonObject.isNull("updated_by") ? null : jsonObject.optString("updated_by");

        final JSONArray slidesArray = jsonObject.optJSONArray("slides");
        // A missing or non-array slides value leaves both collections empty, and array entries
        // that are not objects are skipped.
        if (slidesArray != null) {
            final int slidesCount = slidesArray.length();
            for (int index = 0; index < slidesCount; ++index) {
                final JSONObject slideObject = slidesArray.optJSONObject(index);
                if (slideObject != null) {
                    final NUSlideModel slide = new NUSlideModel(slideObject);
                    slidesFromAPI.add(slide);
                    slides.put(slide.getPosition(), slide);
                }
            }
        }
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
    public void writeToParcel(final Parcel parcel, final int i) {
        parcel.writeString(title);
        parcel.writeLong(id);
        parcel.writeMap(slides);
        // Dates travel as epoch milliseconds, so publishAt and updatedAt must be set before
        // writing.
        parcel.writeLong(publishAt.getTime());
        parcel.writeLong(updatedAt.getTime());
        parcel.writeString(updatedBy);
    }

    public String getTitle() {
        return title;
    }

    public long getId() {
        return id;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public Date getPublishAt() {
        return publishAt;
    }

    /**
     * When the map is null or empty it is rebuilt from slidesFromAPI, if that list is set.
     */
    public TreeMap<Integer, NUSlideModel> getSlides() {
        // Example: after a Parcel round trip of a slideshow with no slides, the map is empty and
        // slidesFromAPI is null, so the count is 0 and an empty map is stored and returned.
        if (slides == null || slides.isEmpty()) {
            slides = new TreeMap<>();

            final int slidesCount = slidesFromAPI == null ? 0 : slidesFromAPI.size();
            for (int index = 0; index < slidesCount; ++index) {
                final NUSlideModel slide = slidesFromAPI.get(index);
                slides.put(slide.getPosition(), slide);
            }
        }

        return slides;
    }

    public static final Parcelable.Creator<NUSlideshowModel> CREATOR = new Parcelable.Creator<NUSlideshowModel>() {
        @Override
        public NUSlideshowModel createFromParcel(Parcel in) {
            return new NUSlideshowModel(in);
        }

        @Override
        public NUSlideshowModel[] newArray(int size) {
            return new NUSlideshowModel[size];
        }
    };
}
