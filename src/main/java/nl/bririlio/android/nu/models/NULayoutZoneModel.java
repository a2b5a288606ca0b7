package nl.bririlio.android.nu.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

/**
 * Model used when parsed a zone from the layout JSON data structure.
 */
public class NULayoutZoneModel extends NUModel {

    @SerializedName("id")
    private long id;
    @SerializedName("zone")
    private String zone;
    @SerializedName("type")
    private String type;
    @SerializedName("slug")
    private String slug;
    @SerializedName("context")
    private NULayoutContextModel context;

    /**
     * Initial constructor
     * @param json - JSONObject that represent NULayoutZoneModel
     */
    public NULayoutZoneModel(JSONObject json) {
        super(json);
    }

    /**
     * Rebuilds the object from the Parcel.
     *
     * @param in The parcel from which to read the object.
     */
    public NULayoutZoneModel(Parcel in) {
        super(in);
        this.id = in.readLong();
        this.zone = in.readString();
        this.type = in.readString();
        this.slug = in.readString();
        // The context may be null. writeParcelable writes a null marker, and readParcelable turns
        // it back into null.
        this.context = in.readParcelable(NULayoutContextModel.class.getClassLoader());
    }

    /**
     * Only type is set; zone, slug and context stay null, so isValid returns false for a model
     * built here.
     */
    public NULayoutZoneModel(String type){
        this.type = type;
    }

    @Override
    protected void parseJson(JSONObject json) {
        if (json != null) {
            this.id = json.optLong("id", 0L);
            this.zone = (json.isNull("zone")) ? null : json.optString("zone");
            this.type = (json.isNull("type")) ? null : json.optString("type");
            // A missing or JSON-null slug becomes null rather than the empty string.
            this.slug = (!json.has("slug") || json.isNull("slug")) ? null : json.optString("slug");
            JSONObject contextJSON = json.optJSONObject("context");
            // Context is set only when "context" is a JSON object; otherwise it stays null.
            if (contextJSON != null) {
                this.context = new NULayoutContextModel(contextJSON);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.zone);
        dest.writeString(this.type);
        dest.writeString(this.slug);
        dest.writeParcelable(this.context, flags);
    }

    /**
     * The id of the zone.
     *
     * @return Returns the id.
     */
    public long getId() {
        return id;
    }

    /**
     * The string value for the zone. Use this to define the enum {@link ZoneType}.
     *
     * @return Returns string constant for the zone.
     */
    public String getZone() {
        return zone;
    }

    /**
     * The type of zone. These can vary and can be null.
     * You might need to parse the {@link NULayoutContextModel} to get specific details.
     *
     * @return Returns the type of the zone.
     */
    public String getType() {
        return type;
    }

    /**
     * The slug is a technical term for identifying the zone.
     *
     * @return Returns the slug of the zone.
     */
    public String getSlug() {
        return slug;
    }

    /**
     * The context of the zone to fetch extra details about the zone if it is defined.
     *
     * @return Returns the context of the zone.
     */
    public NULayoutContextModel getContext() {
        return context;
    }

    /**
     * Returns true if it has the zone, slug and type data; a videolist zone is only valid
     * when its context holds videos.
     *
     * @return Returns true if the zone is valid.
     */
    @Override
    public boolean isValid() {
        // TextUtils.isEmpty treats null and "" the same, so either makes the zone invalid.
        boolean valid = !TextUtils.isEmpty(zone) && !TextUtils.isEmpty(slug) && !TextUtils.isEmpty(type);
        // For a videolist zone this result replaces the field check entirely. Such a zone is valid
        // with an empty zone or slug, as long as its context holds videos.
        if ("videolist".equalsIgnoreCase(type)) {
            // A "videos" key with JSON null fails too, because parsing stores it as null.
            valid = (context != null && context.getContextMap() != null && context.getContextMap().get("videos") != null);
        }
        return valid;
    }

    public static final Parcelable.Creator<NULayoutZoneModel> CREATOR
            = new Parcelable.Creator<NULayoutZoneModel>() {
        public NULayoutZoneModel createFromParcel(Parcel in) {
            return new NULayoutZoneModel(in);
        }

        public NULayoutZoneModel[] newArray(int size) {
            return new NULayoutZoneModel[size];
        }
    };

    /**
     * String constants for the zones of the Layout.
     */
    public enum ZoneType {

        Main,
        Menu,
        Top,
        Sidebar,
        Footer,
        Body;

        @Override
        public String toString() {
            // JSON zone keys are lowercase, so Sidebar reads "sidebar". Renaming a constant
            // changes the key NULayoutModel looks up.
            return super.toString().toLowerCase();
        }

    }

}
