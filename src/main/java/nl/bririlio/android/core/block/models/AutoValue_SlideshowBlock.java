/*
 * Turns a slideshow block into a Parcel and back. writeToParcel writes the fields in a fixed
 * order, and CREATOR reads them back in that same order, so the two must be changed together. The
 * two nullable strings, id and mediaId, are each preceded by an int flag: 0 means a string follows
 * and 1 means null.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SlideshowBlock extends $AutoValue_SlideshowBlock {

    public static final Parcelable.Creator<AutoValue_SlideshowBlock> CREATOR = new Parcelable.Creator<AutoValue_SlideshowBlock>() {
        @Override
        public AutoValue_SlideshowBlock createFromParcel(Parcel in) {
            // Arguments are read in exactly the order writeToParcel wrote them; swapping any two
            // would shift every later value onto the wrong field.
            return new AutoValue_SlideshowBlock(
                    in.readParcelable(SlideshowBlock.class.getClassLoader()),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readLong(),
                    in.readString(),
                    in.readParcelable(SlideshowBlock.class.getClassLoader()));
        }

        @Override
        public AutoValue_SlideshowBlock[] newArray(int size) {
            return new AutoValue_SlideshowBlock[size];
        }
    };

    AutoValue_SlideshowBlock(
            TrackingInfo trackingInfo,
            String id,
            String mediaId,
            long slideshowId,
            String type,
            SlideshowState state) {
        super(trackingInfo, id, mediaId, slideshowId, type, state);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.trackingInfo(), flags);
        // Writing only the flag for a null id keeps the reader from consuming a string that was
        // never written.
        if (this.id() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.id());
        }
        if (this.mediaId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.mediaId());
        }
        dest.writeLong(this.slideshowId());
        dest.writeString(this.type());
        // The state is stored through SlideshowState's own Parcelable format, which is index
        // followed by position.
        dest.writeParcelable(this.state(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
