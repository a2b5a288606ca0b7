package nl.bririlio.android.nu.models;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;

import org.json.JSONObject;

/**
 * Holds the state of a tag filter: its tag name and whether notifications are on.
 */
public class NUFilterStateModel extends NUModel implements Comparable<NUFilterStateModel> {

    private String tagName;
    private boolean hasNotification;

    public NUFilterStateModel(Parcel in) {
        super(in);
        this.tagName = in.readString();
        // The flag is stored as an int. Any value other than 1 reads back as false.
        this.hasNotification = in.readInt() == 1;
    }

    public NUFilterStateModel(String tagName, boolean hasNotification) {
        this.tagName = tagName;
        this.hasNotification = hasNotification;
    }

    /**
     * The default tag name is the empty string, not null, so compareTo and equals take their
     * non-null paths.
     */
    public NUFilterStateModel() {
        this.tagName = "";
        this.hasNotification = false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void parseJson(JSONObject json) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isValid() {
        throw new UnsupportedOperationException("This method has not been implemented yet.");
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
        dest.writeString(this.tagName);
        dest.writeInt(this.hasNotification ? 1 : 0);
    }

    public String getTagName() {
        return this.tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public boolean hasNotification() {
        return this.hasNotification;
    }

    /**
     * Returns the value just set, so a caller can use the assignment inline.
     */
    public boolean setHasNotification(boolean hasNotification) {
        this.hasNotification = hasNotification;
        return hasNotification;
    }

    public static final Parcelable.Creator<NUFilterStateModel> CREATOR
            = new Parcelable.Creator<NUFilterStateModel>() {
        public NUFilterStateModel createFromParcel(Parcel in) {
            return new NUFilterStateModel(in);
        }

        public NUFilterStateModel[] newArray(int size) {
            return new NUFilterStateModel[size];
        }
    };

    /**
     * Overriding of {@link Comparable#compareTo(Object)}, comparing the tag names
     * case-insensitively with null names first.
     *
     * @param another NUFilterStateModel to compare to.
     * @return result
     */
    @Override
    public int compareTo(@NonNull NUFilterStateModel another) {
        // Null names sort first: two null names compare as 0, and a null name sorts before any
        // non-null one. Otherwise case is ignored, so "Sport" and "sport" give 0.
        return (this.tagName == null && another.getTagName() == null) ? 0 : (this.tagName == null) ?
                -1 : (another.getTagName() == null) ? 1 : this.tagName.compareToIgnoreCase(another.getTagName());
    }

    /**
     * Overridden equals so contains can be used in list.
     *
     * @param o Should be object of NUFilterStateModel.
     * @return true if the tag names are equal, ignoring case
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof NUFilterStateModel) {
            NUFilterStateModel other = (NUFilterStateModel) o;
            // This agrees with compareTo: names equal ignoring case, or both null. A null name
            // never equals a non-null one. Subclass instances pass the instanceof check, so a
            // NUFilterDataModel can equal a plain state model with the same name.
            return (this.tagName == null && other.getTagName() == null)
                    || (this.tagName != null && this.tagName.equalsIgnoreCase(other
                    .getTagName()));
        }

        return false;
    }

}
