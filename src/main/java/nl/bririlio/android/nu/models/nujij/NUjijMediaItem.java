/*
 * Describes one attachment of a contribution by a type string and a key, and is parcelled as type
 * then key. Two items are equal when both type and key match, and hashCode combines the same two
 * fields, so duplicates can be found by contains in lists and hash-based collections. isValid
 * requires both strings to be non-empty.
 */
package nl.bririlio.android.nu.models.nujij;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import nl.bririlio.android.nu.models.NUModel;

import org.json.JSONObject;

/**
 * This class represents the item that the user attaches to his/her contribution.
 */
@SuppressWarnings("unused")
public class NUjijMediaItem extends NUModel {

    /**
     * The type of the attached item.
     */
    private String type;

    /**
     * The key used to uniquely identify the attached item.
     */
    private String key;

    public NUjijMediaItem(String type, String key) {
        this.type = type;
        this.key = key;
    }

    /**
     * Reads type before key, matching the order in writeToParcel.
     */
    public NUjijMediaItem(Parcel in) {
        super(in);

        type = in.readString();
        key = in.readString();
    }

    public NUjijMediaItem(JSONObject obj) {
        super(obj);
    }

    @Override
    protected void parseJson(JSONObject obj) {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(key);
    }

    public String getType() {
        return type;
    }

    public String getKey() {
        return key;
    }

    @Override
    public boolean isValid() {
        return !TextUtils.isEmpty(key) && !TextUtils.isEmpty(type);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same runtime class, so a subclass instance never equals a base
        // instance even with matching fields.
        if (o == null || getClass() != o.getClass()) return false;

        NUjijMediaItem that = (NUjijMediaItem) o;

        // Calls equals on this item's own fields, so a null type or key here throws
        // NullPointerException.
        return type.equals(that.type) && key.equals(that.key);

    }

    @Override
    public int hashCode() {
        // Combines the two fields from equals with the usual multiplier 31; like equals, it throws
        // when either field is null.
        int result = type.hashCode();
        result = 31 * result + key.hashCode();
        return result;
    }

    public static final Parcelable.Creator<NUjijMediaItem> CREATOR = new Parcelable.Creator<NUjijMediaItem>() {
        @Override
        public NUjijMediaItem createFromParcel(Parcel parcel) {
            return new NUjijMediaItem(parcel);
        }

        @Override
        public NUjijMediaItem[] newArray(int size) {
            return new NUjijMediaItem[size];
        }
    };
}
