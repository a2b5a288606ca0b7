/*
 * Wraps a single long time value so it can travel through an Android Parcel. Two negative
 * sentinels mark a value that was never set and one that could not be obtained. The no-argument
 * constructor starts in the undefined state, and the Parcel constructor reads back exactly the one
 * long that writeToParcel writes.
 */
package nl.bririlio.android.nu.api.v2.service;

import android.os.Parcel;
import android.os.Parcelable;

public class NULastModified implements Parcelable {
    /**
     * Both sentinels are negative, so any non-negative time can never be mistaken for either of
     * them.
     */
    public static final long LAST_MODIFIED_UNDEFINED = -2;
    public static final long LAST_MODIFIED_UNAVAILABLE = -1;

    public long time;

    public static final Parcelable.Creator<NULastModified> CREATOR = new Parcelable.Creator<NULastModified>() {

        @Override
        public NULastModified createFromParcel(Parcel parcel) {
            return new NULastModified(parcel);
        }

        @Override
        public NULastModified[] newArray(int i) {
            return new NULastModified[i];
        }
    };

    /**
     * Must read fields in the same order writeToParcel writes them; today that is the single long.
     */
    public NULastModified(Parcel parcel) {
        time = parcel.readLong();
    }

    public NULastModified() {
        setUndefined();
    }

    public NULastModified(long time) {
        this.time = time;
    }

    public void setUndefined() {
        this.time = LAST_MODIFIED_UNDEFINED;
    }

    public boolean isUndefined() {
        return this.time == LAST_MODIFIED_UNDEFINED;
    }

    public void setUnavailable() {
        this.time = LAST_MODIFIED_UNAVAILABLE;
    }

    public boolean isUnavailable() {
        return this.time == LAST_MODIFIED_UNAVAILABLE;
    }

    /**
     * Only setTime and getTime lock on this instance; the sentinel setters and direct access to
     * the public field take no lock.
     */
    public synchronized void setTime(long time) {
        this.time = time;
    }

    public synchronized long getTime() {
        return this.time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(time);
    }
}
