/*
 * Parses an alert's title, link, description, image URL, guid, coordinates and publish date from a
 * JSONObject, and round-trips them through a Parcel. parseJson maps missing or JSON-null keys to
 * Java null. writeToParcel and the parcel constructor must keep the same field order: five
 * strings, two coordinates, then the date as milliseconds.
 */
package nl.bririlio.android.nu.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import org.json.JSONObject;

/**
 * A model containing the Amber Alert info.
 */
public class NUAmberAlertModel extends NUModel {

    /**
     * The distance within which the alert can be nearby.
     */
    public static final int LOCATION_RANGE = 15;

    @SerializedName("title")
    private String title;
    @SerializedName("link")
    private String link;
    @SerializedName("description")
    private String description;
    @SerializedName("image")
    private String imageUrl;
    @SerializedName("guid")
    private String guid;
    @SerializedName("latitude")
    private Double latitude;
    @SerializedName("longitue")
    private Double longitude;
    @SerializedName("published_at")
    private Date publishedAt;

    public NUAmberAlertModel(JSONObject json) {
        super(json);
    }

    public NUAmberAlertModel(Parcel in) {
        super(in);
        this.title = in.readString();
        this.link = in.readString();
        this.description = in.readString();
        this.imageUrl = in.readString();
        this.guid = in.readString();
        // readValue pairs with writeValue, so a null coordinate stays null after the round trip.
        this.latitude = (Double) in.readValue(Double.class.getClassLoader());
        this.longitude = (Double) in.readValue(Double.class.getClassLoader());
        // A null publishedAt is written as 0, which comes back as a Date at epoch zero rather than
        // null.
        this.publishedAt = new Date(in.readLong());
    }

    @Override
    protected void parseJson(JSONObject json) {
        // isNull is true for both a missing key and a JSON null, and either leaves the field null;
        // any other value is returned as its string form, so the "" fallback is never used.
        this.title = json.isNull("title") ? null : json.optString("title", "");
        this.link = json.isNull("link") ? null : json.optString("link", "");
        this.description = json.isNull("description") ? null : json.optString("description", "");
        this.imageUrl = json.isNull("image") ? null : json.optString("image", "");
        this.guid = json.isNull("guid") ? null : json.optString("guid", "");
        // Same null handling for coordinates; a present value that is not numeric yields the
        // fallback 0.
        this.latitude = json.isNull("latitude") ? null : json.optDouble("latitude", 0);
        this.longitude = json.isNull("longitude") ? null : json.optDouble("longitude", 0);
        // Date parsing is left to the shared base-class helper.
        this.publishedAt = parseJsonDate(json, "published_at");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.link);
        dest.writeString(this.description);
        dest.writeString(this.imageUrl);
        dest.writeString(this.guid);
        // Boxed Doubles are written with writeValue so that null can be encoded.
        dest.writeValue(this.latitude);
        dest.writeValue(this.longitude);
        dest.writeLong(this.publishedAt == null ? 0 : this.publishedAt.getTime());
    }

    public static final Parcelable.Creator<NUAmberAlertModel> CREATOR
            = new Parcelable.Creator<NUAmberAlertModel>() {
        public NUAmberAlertModel createFromParcel(Parcel in) {
            return new NUAmberAlertModel(in);
        }

        public NUAmberAlertModel[] newArray(int size) {
            return new NUAmberAlertModel[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getGuid() {
        return guid;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Date getPublishedAt() {
        return publishedAt;
    }

    /**
     * This method has not been implemented yet.
     */
    @Override
    public boolean isValid() {
        throw new UnsupportedOperationException("This method has not been implemented yet.");
    }
}
