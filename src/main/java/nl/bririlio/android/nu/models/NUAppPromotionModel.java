/*
 * Holds a promoted app's title, description, icon URL template and store link, filled from a
 * JSONObject or a Parcel. getIcon turns the icon template into a concrete URL by filling in a
 * "{width}" placeholder with a pixel size, using 32 when no size is given.
 */
package nl.bririlio.android.nu.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class NUAppPromotionModel extends NUModel {

    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("icon")
    private String icon;
    @SerializedName("store_link")
    private String storeLink;

    public NUAppPromotionModel() {
        super();
    }

    public NUAppPromotionModel(JSONObject json) {
        // Fields are filled directly by parseJson; only the implicit no-argument super constructor
        // runs first.
        parseJson(json);
    }

    public NUAppPromotionModel(Parcel in) {
        // Reads the four strings in the same order writeToParcel writes them.
        this.title = in.readString();
        this.description = in.readString();
        this.icon = in.readString();
        this.storeLink = in.readString();
    }

    @Override
    public void parseJson(JSONObject json) {
        // A missing key leaves the field null through the null fallback.
        this.title = json.optString("title", null);
        this.description = json.optString("description", null);
        this.icon = json.optString("icon", null);
        this.storeLink = json.optString("store_link", null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.icon);
        dest.writeString(this.storeLink);
    }

    public static final Parcelable.Creator<NUAppPromotionModel> CREATOR
            = new Parcelable.Creator<NUAppPromotionModel>() {
        @Override
        public NUAppPromotionModel createFromParcel(Parcel in) {
            return new NUAppPromotionModel(in);
        }

        @Override
        public NUAppPromotionModel[] newArray(int size) {
            return new NUAppPromotionModel[size];
        }
    };

    public String getTitle() {
        return this.title;
    }

    public String getDescription() {
        return this.description;
    }

    public String getIcon() {
        // Uses a default width of 32.
        return getIcon(32);
    }

    /**
     * icon must be non-null here. Every "{width}" is replaced, so "icon_{width}.png" with size 64
     * gives "icon_64.png"; a template without the placeholder is returned unchanged.
     */
    public String getIcon(int size) {
        return this.icon.replace("{width}", Integer.toString(size));
    }

    public String getStoreLink() {
        return this.storeLink;
    }

    /**
     * This method has not been implemented yet.
     */
    @Override
    public boolean isValid() {
        throw new UnsupportedOperationException("This method has not been implemented yet.");
    }
}
