/*
 * Holds the two tracking strings recorded for a block item click and combines them into one label
 * through AnalyticsUtil.append. The object round-trips through a Parcel by writing the core string
 * and then the extras, and reading them back in the same order. Equality and hashing use both
 * strings, and classType reports the fixed TYPE name for every instance.
 */
package nl.bririlio.android.nu.analytics.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import nl.bririlio.android.core.block.models.TrackingInfo;
import nl.bririlio.android.nu.analytics.util.AnalyticsUtil;

/**
 * Generic TrackingInfo for block item click events.
 */
public class ItemClickTrackingInfo implements TrackingInfo {

    private final String coreTrackingInfo;
    private final String extras;

    /**
     * Constructor using the core tracking information received from API.
     *
     * @param coreTrackingInfo core tracking info
     * @param extras           any other tracking information
     */
    public ItemClickTrackingInfo(final String coreTrackingInfo, final String extras) {
        this.coreTrackingInfo = coreTrackingInfo;
        this.extras = extras;
    }

    public String getCoreTrackingInfo() {
        return coreTrackingInfo;
    }

    public String getExtras() {
        return extras;
    }

    public String getLabel() {
        // The label is built from both fields on each call rather than stored, so it always
        // reflects the current pair.
        return AnalyticsUtil.append(coreTrackingInfo, extras);
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The write order here, core then extras, must match the read order in the Parcel
        // constructor; changing only one side would swap the two fields after unparcelling.
        dest.writeString(this.coreTrackingInfo);
        dest.writeString(this.extras);
    }

    /**
     * Rebuilds an instance from data written by writeToParcel, reading the core string first and
     * the extras second.
     */
    protected ItemClickTrackingInfo(final Parcel in) {
        this.coreTrackingInfo = in.readString();
        this.extras = in.readString();
    }

    public static final Parcelable.Creator<ItemClickTrackingInfo> CREATOR = new Parcelable.Creator<ItemClickTrackingInfo>() {
        @Override
        public ItemClickTrackingInfo createFromParcel(final Parcel source) {
            return new ItemClickTrackingInfo(source);
        }

        @Override
        public ItemClickTrackingInfo[] newArray(final int size) {
            return new ItemClickTrackingInfo[size];
        }
    };

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass instead of using instanceof means a subclass instance never equals an
        // ItemClickTrackingInfo, even when both strings match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final ItemClickTrackingInfo that = (ItemClickTrackingInfo) o;
        return Objects.equals(coreTrackingInfo, that.coreTrackingInfo)
                && Objects.equals(extras, that.extras);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects give equal hashes, and
        // null fields are allowed.
        return Objects.hash(coreTrackingInfo, extras);
    }

    /**
     * The constant returned by classType, identifying this TrackingInfo implementation by a fixed
     * name.
     */
    public static final String TYPE = "ItemClickTrackingInfo";

    @Override
    public String classType() {
        return TYPE;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written to the parcel, so no content flags are reported.
        return 0;
    }

}
