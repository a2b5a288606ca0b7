/*
 * Holds a user's preferences: a last-modified time, an id and the ordered list of pinned section
 * names, filled from a JSON object or from a Parcel. setPinnedSections replaces the list contents
 * in place. The Parcel constructor reads fields in the order writeToParcel writes them. isValid
 * reports false for every instance.
 */
package nl.bririlio.android.nu.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class NUUserPreferences extends NUModel {

    /**
     * With a Gson instance built to honor Expose, this field is read from JSON but left out when
     * serializing. The same holds for id.
     */
    @Expose(serialize = false)
    @SerializedName("last_modified")
    private Date lastModified;

    @Expose(serialize = false)
    @SerializedName("id")
    private String id;

    @SerializedName("pinned_sections")
    private ArrayList<String> pinnedSections;

    public NUUserPreferences(Parcel in) {
        super(in);
        lastModified = new Date(in.readLong());
        id = in.readString();
        pinnedSections = new ArrayList<>();
        in.readStringList(pinnedSections);
    }

    public NUUserPreferences(final JSONObject jsonObject) {
        super(jsonObject);
    }

    @Override
    protected void parseJson(JSONObject jsonObject) {
        // The -1 fallback sends a missing or non-numeric value to the else branch. Example: a
        // value of 0 or -1 is not positive, so lastModified becomes the current time, while 5000
        // becomes 5000 milliseconds after the epoch.
        final long lastModifiedLong = jsonObject.optLong("last_modified", -1);
        if (lastModifiedLong > 0) {
            lastModified = new Date(lastModifiedLong);
        } else {
            lastModified = new Date();
        }
        // The null fallback keeps id null when the key is missing, rather than an empty string.
        id = jsonObject.optString("id", null);
        pinnedSections = new ArrayList<>();
        final JSONArray pinnedSectionsArray = jsonObject.optJSONArray("pinned_sections");
        if (pinnedSectionsArray != null) {
            for (int ctr = 0; ctr < pinnedSectionsArray.length(); ctr++) {
                pinnedSections.add(pinnedSectionsArray.optString(ctr));
            }
        }
    }

    public static final Parcelable.Creator<NUUserPreferences> CREATOR = new Parcelable.Creator<NUUserPreferences>() {
        @Override
        public NUUserPreferences createFromParcel(final Parcel in) {
            return new NUUserPreferences(in);
        }

        @Override
        public NUUserPreferences[] newArray(int size) {
            return new NUUserPreferences[size];
        }
    };

    public String getId() {
        return id;
    }

    public ArrayList<String> getPinnedSections() {
        return pinnedSections;
    }

    public void setPinnedSections(List<String> pinnedSections) {
        // The existing list object is reused when present, so a list obtained earlier from
        // getPinnedSections sees the new contents. The given elements are copied, not the given
        // list itself.
        if (this.pinnedSections != null) {
            this.pinnedSections.clear();
        } else {
            this.pinnedSections = new ArrayList<>();
        }

        this.pinnedSections.addAll(pinnedSections);
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // lastModified is written as epoch milliseconds, so it must be set before writing. The
        // Parcel constructor turns it back into a Date.
        dest.writeLong(lastModified.getTime());
        dest.writeString(id);
        dest.writeStringList(pinnedSections);
    }
}
