package nl.bririlio.android.livetimeline.models.blocks;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A block of a type this app does not know; it shows as the fallback row.
 */
public class BlockFallback extends Block {

    public BlockFallback() {
    }

    protected BlockFallback(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<BlockFallback> CREATOR = new Parcelable.Creator<BlockFallback>() {
        @Override
        public BlockFallback createFromParcel(Parcel source) {
            return new BlockFallback(source);
        }

        @Override
        public BlockFallback[] newArray(int size) {
            return new BlockFallback[size];
        }
    };
}
