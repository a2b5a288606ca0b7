/*
 * Turns a slideshow image block into a Parcel and back, writing slideshowId, a flagged mediaId,
 * position and type in that order. CREATOR must read them in the same order. A 0 flag means a
 * mediaId string follows, and 1 means it was null and nothing follows.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SlideshowImageBlock extends $AutoValue_SlideshowImageBlock {

    public static final Parcelable.Creator<AutoValue_SlideshowImageBlock> CREATOR = new Parcelable.Creator<AutoValue_SlideshowImageBlock>() {
        @Override
        public AutoValue_SlideshowImageBlock createFromParcel(Parcel in) {
            // The read order is long, flag with an optional string, int, then string, matching
            // writeToParcel one to one.
            return new AutoValue_SlideshowImageBlock(
                    in.readLong(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt(),
                    in.readString());
        }

        @Override
        public AutoValue_SlideshowImageBlock[] newArray(int size) {
            return new AutoValue_SlideshowImageBlock[size];
        }
    };

    AutoValue_SlideshowImageBlock(
            long slideshowId,
            String mediaId,
            int position,
            String type) {
        super(slideshowId, mediaId, position, type);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.slideshowId());
        // The flag lets a null mediaId survive the round trip without a string being written for
        // it.
        if (this.mediaId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.mediaId());
        }
        dest.writeInt(this.position());
        dest.writeString(this.type());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
