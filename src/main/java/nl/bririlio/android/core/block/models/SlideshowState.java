/*
 * Holds two mutable ints, index and position. Both start at 0 with the public constructor. The
 * object is parcelled as index followed by position, and the protected Parcel constructor reads
 * them back in that same order.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcel;
import android.os.Parcelable;

public class SlideshowState implements Parcelable {
    /**
     * Defaults to 0 until setIndex is called.
     */
    private int index;
    private int position;

    public SlideshowState() {
    }

    /**
     * The read order must mirror writeToParcel; reversing it would swap index and position.
     */
    protected SlideshowState(Parcel in) {
        this.index = in.readInt();
        this.position = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the one the Parcel constructor relies on.
        dest.writeInt(this.index);
        dest.writeInt(this.position);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SlideshowState> CREATOR =
            new Parcelable.Creator<SlideshowState>() {
                @Override
                public SlideshowState createFromParcel(Parcel source) {
                    // Delegates to the Parcel constructor, which consumes exactly two ints.
                    return new SlideshowState(source);
                }

                @Override
                public SlideshowState[] newArray(int size) {
                    return new SlideshowState[size];
                }
            };

    public int getIndex() {
        return index;
    }

    public int getPosition() {
        return position;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
