/*
 * Separator block with no state of its own: getCreatedAt and writeToParcel only delegate to Block,
 * so it parcels exactly like a plain Block and CREATOR rebuilds it through the Parcel constructor.
 */
package nl.bririlio.android.livetimeline.models.blocks;

import android.os.Parcel;
import android.os.Parcelable;

public class BlockDateSeperator extends Block {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getCreatedAt() {
        return super.getCreatedAt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Declared beside the protected Parcel constructor, which would otherwise be the only
     * constructor.
     */
    public BlockDateSeperator() {
    }

    protected BlockDateSeperator(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<BlockDateSeperator> CREATOR = new Parcelable.Creator<BlockDateSeperator>() {
        @Override
        public BlockDateSeperator createFromParcel(Parcel source) {
            return new BlockDateSeperator(source);
        }

        @Override
        public BlockDateSeperator[] newArray(int size) {
            return new BlockDateSeperator[size];
        }
    };

}
