/*
 * Makes the tracking record Parcelable. writeToParcel flattens category, label and action into
 * three strings. CREATOR rebuilds an instance by reading them back and passing them to the
 * package-private constructor, which hands them to the superclass that holds them.
 */
package nl.bririlio.android.nu.tracking;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TrackingViewTrackingInfo extends $AutoValue_TrackingViewTrackingInfo {

    /**
     * Android looks this field up by name when unmarshalling, so it must stay public, static and
     * called CREATOR.
     */
    public static final Parcelable.Creator<AutoValue_TrackingViewTrackingInfo> CREATOR
             = new Parcelable.Creator<AutoValue_TrackingViewTrackingInfo>() {
                    @Override
                    public AutoValue_TrackingViewTrackingInfo createFromParcel(Parcel in) {
                        // Reads category, label, action in the same order writeToParcel writes
                        // them. Reordering either side silently swaps fields.
                        return new AutoValue_TrackingViewTrackingInfo(in.readString(),
                                in.readString(), in.readString());
                    }

                    @Override
                    public AutoValue_TrackingViewTrackingInfo[] newArray(int size) {
                        return new AutoValue_TrackingViewTrackingInfo[size];
                    }
                };

    AutoValue_TrackingViewTrackingInfo(
            String category,
            String label,
            String action) {
        super(category, label, action);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(category());
        dest.writeString(label());
        dest.writeString(action());
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors, which holds because only
        // strings are written.
        return 0;
    }
}
