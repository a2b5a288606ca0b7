/*
 * Parcelable tracking info for one item in a related list, holding its zero-based position, the
 * list size and a tracking object. It builds an analytics label from these, round-trips them
 * through a Parcel, and uses all three fields for equality and hashing.
 */
package nl.bririlio.android.nu.article.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import nl.bririlio.android.core.block.api2.model.TrackingObject;
import nl.bririlio.android.core.block.models.TrackingInfo;
import nl.bririlio.android.nu.analytics.util.AnalyticsUtil;

public class RelatedTrackingInfo implements TrackingInfo {

    /**
     * Returned by classType to identify this kind of tracking info.
     */
    public static final String TYPE = "RelatedTrackingInfo";

    private final int position;
    private final int size;
    private TrackingObject trackingObject;

    public RelatedTrackingInfo(int position, int size, TrackingObject trackingObject) {
        this.position = position;
        this.size = size;
        this.trackingObject = trackingObject;
    }

    /**
     * Returns an empty string when there is no tracking object or the position is negative.
     * Otherwise the position is made one-based: position 2 in a list of 5 passes 3, "from", 5,
     * then the object's type, id and name to AnalyticsUtil.append.
     */
    public String getLabel() {
        String value = "";
        if (trackingObject != null && position >= 0) {
            value = AnalyticsUtil.append(position + 1, "from", size, trackingObject.type(), trackingObject.id(),
                    trackingObject.name());
        }
        return value;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them, so changing one order means
     * changing the other.
     */
    protected RelatedTrackingInfo(Parcel in) {
        position = in.readInt();
        size = in.readInt();
        trackingObject = in.readParcelable(TrackingObject.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(position);
        dest.writeInt(size);
        dest.writeParcelable(trackingObject, flags);
    }

    @Override public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RelatedTrackingInfo> CREATOR = new Parcelable.Creator<RelatedTrackingInfo>() {
        public RelatedTrackingInfo createFromParcel(Parcel in) {
            return new RelatedTrackingInfo(in);
        }

        public RelatedTrackingInfo[] newArray(int size) {
            return new RelatedTrackingInfo[size];
        }
    };

    @SuppressWarnings({"SimplifiableIfStatement", "EqualsWhichDoesntCheckParameterClass"})
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        RelatedTrackingInfo that = (RelatedTrackingInfo) o;

        if (position != that.position) {
            return false;
        }

        if (size != that.size) {
            return false;
        }

        // Objects.equals also matches when both tracking objects are null.
        return Objects.equals(trackingObject, that.trackingObject);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, so equal instances hash alike.
        return Objects.hash(position, size, trackingObject);
    }

    @Override public String classType() {
        return TYPE;
    }
}
