/*
 * Parcel support for BlockType, which pairs a view holder class and its layout with a block type
 * string, the block class and a numeric block type id. writeToParcel writes these five values in
 * order, and CREATOR reads them back in the same order.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcel;
import android.os.Parcelable;

import nl.bririlio.android.core.block.adapters.viewholders.BlockViewHolder;

final class AutoValue_BlockType extends $AutoValue_BlockType {
    public static final Parcelable.Creator<AutoValue_BlockType> CREATOR = new Parcelable.Creator<AutoValue_BlockType>() {
        @SuppressWarnings("unchecked")
        @Override
        public AutoValue_BlockType createFromParcel(Parcel in) {
            // The unchecked casts are not verified at run time because of type erasure, so they
            // rely on writeToParcel having stored classes of these kinds.
            return new AutoValue_BlockType(
                    (Class<? extends BlockViewHolder>) in.readSerializable(),
                    in.readInt(),
                    in.readString(),
                    (Class<? extends Block>) in.readSerializable(),
                    in.readInt()
            );
        }

        @Override
        public AutoValue_BlockType[] newArray(int size) {
            return new AutoValue_BlockType[size];
        }
    };

    AutoValue_BlockType(
            Class<? extends BlockViewHolder> viewHolderClass,
            int viewHolderLayout,
            String blockType,
            Class<? extends Block> blockClass,
            int blockTypeId) {
        super(
                viewHolderClass,
                viewHolderLayout,
                blockType,
                blockClass,
                blockTypeId
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Class is Serializable, so the class objects are written with writeSerializable rather
        // than as names.
        dest.writeSerializable(this.viewHolderClass());
        dest.writeInt(this.viewHolderLayout());
        dest.writeString(this.blockType());
        dest.writeSerializable(this.blockClass());
        dest.writeInt(this.blockTypeId());
    }
}
