package nl.bririlio.android.nu.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The JSON data model represents the layout JSON data.
 * Read more at the Zones model.
 */
public class NULayoutModel extends NUModel {

    public static final String BLOCK_VIDEOLIST = "videolist";
    public static final String BLOCK_ARTICLELIST = "mobile_articlelist";
    public static final String BLOCK_AMBERALERT = "amberalert";
    public static final String BLOCK_BANNER = "banner";
    public static final String BLOCK_WIDGET = "widget";
    public static final String BLOCK_LINK = "link";
    public static final String BLOCK_TOAST = "toast";

    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;
    @SerializedName("zones")
    private HashMap<NULayoutZoneModel.ZoneType, ArrayList<NULayoutZoneModel>> zones;

    /**
     * Initial constructor
     * @param json - JSONObject that represent NULayoutModel
     */
    public NULayoutModel(JSONObject json) {
        super(json);
    }

    /**
     * Rebuilds the object from the Parcel.
     *
     * @param in The parcel from which to read the object.
     */
    @SuppressWarnings("unchecked")
    public NULayoutModel(Parcel in) {
        super(in);

        this.id = in.readLong();
        this.name = in.readString();
        // The map must exist before readMap fills it. Keys are ZoneType values, and values are
        // lists of zone models resolved with the zone model's class loader.
        this.zones = new HashMap<>();
        in.readMap(this.zones, NULayoutZoneModel.class.getClassLoader());
    }

    @Override
    protected void parseJson(JSONObject json) {
        if (json != null) {
            // Minimal parsing here.
            this.id = json.optLong("id", 0L);
            // A missing or JSON-null name becomes null rather than the empty string.
            this.name = (json.isNull("name")) ? null : json.optString("name");

            // Pass all the Zones into the model.
            if (this.zones == null) {
                // Reusing and clearing the map means a second parse never keeps zones from an
                // earlier one.
                this.zones = new HashMap<>();
            } else {
                this.zones.clear();
            }
            // Go through the zones JSON object.
            JSONObject jsonObject = json.optJSONObject("zones");
            // If "zones" is missing or not an object, the map stays empty and getZonesByZone
            // returns null for every type.
            if (jsonObject != null) {
                // Go through all the kinds of defined zone types.
                for (NULayoutZoneModel.ZoneType zoneType : NULayoutZoneModel.ZoneType.values()) {
                    // Create a new array to hold the zones by zone type.
                    ArrayList<NULayoutZoneModel> zonesArray = new ArrayList<>();
                    // Create a JSONArray out of the current zone type list from the JSONObject.
                    JSONArray jsonArray = jsonObject.optJSONArray(zoneType.toString());
                    if (jsonArray != null) {
                        int length = jsonArray.length();
                        for (int index = 0; index < length; index++) {
                            // getJSONObject throws for an entry that is not an object. Only that
                            // entry is skipped, and the rest of the list is still read.
                            try {
                                // Add item to array if it is a valid zone.
                                NULayoutZoneModel layoutZoneModel = new NULayoutZoneModel(jsonArray
                                        .getJSONObject(index));
                                // Zones that fail NULayoutZoneModel.isValid are dropped and never
                                // reach the list.
                                if (layoutZoneModel.isValid()) {
                                    zonesArray.add(layoutZoneModel);
                                }
                            } catch (JSONException ignored) {
                                // Something went wrong. We'll skip it now.
                            }
                        }
                    }
                    // Finally add the zone to the zones map.
                    this.zones.put(zoneType, zonesArray);
                }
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
        dest.writeString(this.name);
        dest.writeMap(this.zones);
    }

    /**
     * The id of the layout.
     *
     * @return Returns the id.
     */
    public long getId() {
        return id;
    }

    /**
     * The name of the layout.
     *
     * @return Returns the name of the layout.
     */
    public String getName() {
        return name;
    }

    /**
     * Get the list of zones by type.
     *
     * @param zoneType The zone type to fetch.
     * @return Returns a list of zones.
     */
    public ArrayList<NULayoutZoneModel> getZonesByZone(NULayoutZoneModel.ZoneType zoneType) {
        // Returns null for every type when the JSON had no zones object, so callers must handle
        // null as well as an empty list.
        return zones.get(zoneType);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isValid() {
        throw new UnsupportedOperationException("This method has not been implemented yet.");
    }

    public static final Parcelable.Creator<NULayoutModel> CREATOR = new Parcelable.Creator<NULayoutModel>
            () {
        public NULayoutModel createFromParcel(Parcel in) {
            return new NULayoutModel(in);
        }

        public NULayoutModel[] newArray(int size) {
            return new NULayoutModel[size];
        }
    };
}
