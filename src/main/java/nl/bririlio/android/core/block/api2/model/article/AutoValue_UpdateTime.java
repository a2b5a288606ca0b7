/*
 * Parcels UpdateTime as its single updatedAt date, written as a Serializable and read back the
 * same way by CREATOR.
 */
package nl.bririlio.android.core.block.api2.model.article;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

final class AutoValue_UpdateTime extends $AutoValue_UpdateTime {
    public static final Parcelable.Creator<AutoValue_UpdateTime> CREATOR = new Parcelable.Creator<AutoValue_UpdateTime>() {
        public AutoValue_UpdateTime createFromParcel(Parcel in) {
            return new AutoValue_UpdateTime((Date)in.readSerializable());
        }

        public AutoValue_UpdateTime[] newArray(int size) {
            return new AutoValue_UpdateTime[size];
        }
    };

    AutoValue_UpdateTime(Date updatedAt) {
        super(updatedAt);
    }

    public void writeToParcel(Parcel dest, int flags) {
        // No presence flag is written here, because writeSerializable stores its own null marker;
        // a null date is read back as null.
        dest.writeSerializable(this.updatedAt());
    }

    public int describeContents() {
        return 0;
    }
}
