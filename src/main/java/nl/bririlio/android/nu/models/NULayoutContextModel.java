package nl.bririlio.android.nu.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Model used when passing the context of the layout. Wraps all the information around fetching a
 * number of items for a particular block. (section, limit etc.)
 */
public class NULayoutContextModel extends NUModel {

    @SerializedName("title")
    private String title;
    @SerializedName("section")
    private String section;
    @SerializedName("limit")
    private int limit;
    @SerializedName("offset")
    private int offset;
    @SerializedName("context")
    private HashMap<String, Object> contextMap;

    /**
     * Initial constructor
     *
     * @param jsonObject - JSONObject that represents NULayoutContextModel
     */
    public NULayoutContextModel(JSONObject jsonObject) {
        super(jsonObject);
    }

    /**
     * Rebuilds the object from the Parcel.
     *
     * @param in The parcel from which to read the object.
     */
    @SuppressWarnings("unchecked")
    public NULayoutContextModel(Parcel in) {
        super(in);

        this.title = in.readString();
        this.section = in.readString();
        this.limit = in.readInt();
        this.offset = in.readInt();
        // The map must exist before readMap fills it. The read order title, section, limit,
        // offset, map must match writeToParcel.
        this.contextMap = new HashMap<>();
        in.readMap(this.contextMap, NULayoutContextModel.class.getClassLoader());
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void parseJson(JSONObject json) {
        if (json != null) {
            // isNull is true for a missing key and for JSON null, so both give a null title rather
            // than the empty string optString would return.
            this.title = (json.isNull("title")) ? null : json.optString("title");
            this.section = (json.isNull("section")) ? null : json.optString("section");
            // A missing or non-numeric limit or offset becomes 0.
            this.limit = json.optInt("limit", 0);
            this.offset = json.optInt("offset", 0);

            // Convert JSONObject to HashMap.
            try {
                // Every top-level key, including title, section, limit and offset, is also copied
                // into the map. Top-level booleans, longs and arrays have no branch of their own
                // and are stored as strings, so true becomes "true".
                this.contextMap = new HashMap<>();
                Iterator<String> iter = json.keys();
                while (iter.hasNext()) {
                    // Get the key and the value.
                    // Note: The key is converted to a string to prevent unexpected exceptions
                    // on invalid keys.
                    String key = String.valueOf(iter.next());
                    // JSON null is turned into a plain null, so the map never holds the
                    // JSONObject.NULL sentinel.
                    Object val = (json.isNull(key)) ? null : json.get(key);

                    // Differentiate between the objects.
                    if (val == null) {
                        // Empty null statement.
                        this.contextMap.put(key, null);
                    } else if (val instanceof JSONObject) {
                        // Parse sub json object.
                        HashMap<String, Object> map = new HashMap<>();
                        // Only one level is typed. Objects or arrays inside this sub-object are
                        // stored as their JSON text.
                        JSONObject valObj = (JSONObject) val;
                        Iterator<String> subIter = valObj.keys();
                        while (subIter.hasNext()) {
                            // Get the key and the value.
                            String subKey = String.valueOf(subIter.next());
                            Object subVal = (valObj.isNull(subKey)) ? null : valObj.get(subKey);
                            if (subVal == null) {
                                // Empty null statement.
                                map.put(subKey, null);
                            } else if (subVal instanceof Integer) {
                                // Parse sub json int.
                                map.put(subKey, Integer.valueOf(String.valueOf(subVal)));
                            } else if (subVal instanceof Float) {
                                // Parse sub json float.
                                map.put(subKey, Float.valueOf(String.valueOf(subVal)));
                            } else if (subVal instanceof Double) {
                                // Parse sub json double.
                                map.put(subKey, Double.valueOf(String.valueOf(subVal)));
                            } else if (subVal instanceof Boolean) {
                                // Parse sub json boolean.
                                map.put(subKey, Boolean.valueOf(String.valueOf(subVal)));
                            } else {
                                // Parse sub json string.
                                map.put(subKey, String.valueOf(subVal));
                            }
                        }
                        this.contextMap.put(key, map);
                    } else if (val instanceof Integer) {
                        // Parse the int value.
                        this.contextMap.put(key, Integer.valueOf(String.valueOf(val)));
                    } else if (val instanceof Float) {
                        // Parse the float value.
                        this.contextMap.put(key, Float.valueOf(String.valueOf(val)));
                    } else if (val instanceof Double) {
                        // Parse the double value.
                        this.contextMap.put(key, Double.valueOf(String.valueOf(val)));
                    } else {
                        // Regular string values.
                        this.contextMap.put(key, String.valueOf(val));
                    }
                }
            } catch (JSONException exception) {
                // A JSONException ends the loop. Keys copied so far stay in the map, the remaining
                // ones are dropped, and the scalar fields above are already set.
                exception.printStackTrace();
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
        dest.writeString(this.title);
        dest.writeString(this.section);
        dest.writeInt(this.limit);
        dest.writeInt(this.offset);
        dest.writeMap(this.contextMap);
    }

    /**
     * The title of the layout.
     *
     * @return The title of the layout.
     */
    public String getTitle() {
        return title;
    }

    /**
     * The section to fetch information about.
     *
     * @return The section to fetch information about.
     */
    public String getSection() {
        return section;
    }

    /**
     * The limit if it fetches a list.
     *
     * @return The limit if it fetches a list.
     */
    public int getLimit() {
        return limit;
    }

    /**
     * The offset if it fetches a list.
     *
     * @return The offset if it fetches a list.
     */
    public int getOffset() {
        return offset;
    }

    /**
     * We'll keep this as a map since this will differ a lot from the block we are fetching.
     *
     * @return A map with additional data related to the block.
     */
    public HashMap<String, Object> getContextMap() {
        // Returns the live map, not a copy, so changes show up in this model and in what is
        // parcelled.
        return contextMap;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isValid() {
        throw new UnsupportedOperationException("This method has not been implemented yet.");
    }

    public static final Parcelable.Creator<NULayoutContextModel> CREATOR
            = new Parcelable.Creator<NULayoutContextModel>() {
        public NULayoutContextModel createFromParcel(Parcel in) {
            return new NULayoutContextModel(in);
        }

        public NULayoutContextModel[] newArray(int size) {
            return new NULayoutContextModel[size];
        }
    };

    /**
     * Checks whether this context model has information to create a NUAppModel.
     *
     * @return true if checks pass, otherwise false
     */
    public boolean hasAppLinkBlock() {
        // Requires contextMap to be set. That happens only when parsing non-null JSON or
        // rebuilding from a Parcel.
        return contextMap.containsKey("android_app_id") && contextMap.containsKey("ios_app_scheme");
    }

    /**
     * Creates a NUAppModel for the applink Layout block
     *
     * @return the appModel to use for the applink popup or null if not nusport.
     */
    public NUAppModel createAppModel() {
        // Gives null unless the iOS app scheme equals "nusport" ignoring case. A null scheme also
        // gives null.
        NUAppModel appModel = new NUAppModel(getContextMap());
        String appname = appModel.getIosAppScheme();
        if (!"nusport".equalsIgnoreCase(appname)) {
            appModel = null;
        }
        return appModel;
    }

}
