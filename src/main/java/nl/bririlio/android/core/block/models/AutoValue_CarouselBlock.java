/*
 * Parcel support for CarouselBlock: its list of carousel items and its type string are written in
 * that order and read back in the same order into the constructor.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_CarouselBlock extends $AutoValue_CarouselBlock {
    public static final Parcelable.Creator<AutoValue_CarouselBlock> CREATOR = new Parcelable.Creator<AutoValue_CarouselBlock>() {
        @SuppressWarnings("unchecked")
        @Override
        public AutoValue_CarouselBlock createFromParcel(Parcel in) {
            // readArrayList uses CarouselBlock's class loader to recreate each item, and the
            // unchecked raw list is passed on as the items list.
            return new AutoValue_CarouselBlock(
                    in.readArrayList(CarouselBlock.class.getClassLoader()),
                    in.readString()
            );
        }

        @Override
        public AutoValue_CarouselBlock[] newArray(int size) {
            return new AutoValue_CarouselBlock[size];
        }
    };

    AutoValue_CarouselBlock(
            List<CarouselItem> items,
            String type) {
        super(
                items,
                type
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.items());
        dest.writeString(this.type());
    }
}
