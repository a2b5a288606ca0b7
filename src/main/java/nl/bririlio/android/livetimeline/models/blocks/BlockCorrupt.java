/*
 * Placeholder block that stands in for another block. It keeps that block's key, priority,
 * creation time and icon, and stores its type text as originalTypeText; nothing else from the
 * original is copied. Beyond the Block state, only originalTypeText is written to a Parcel.
 */
package nl.bririlio.android.livetimeline.models.blocks;

import android.os.Parcel;
import android.os.Parcelable;

public class BlockCorrupt extends Block {

    private String originalTypeText;

    public BlockCorrupt() {
    }

    public BlockCorrupt(Block originalBlock) {
        setOriginalBlock(originalBlock);
    }

    /**
     * Needs a non-null originalBlock, since every line calls a getter on it; a second call
     * overwrites the values copied by the first.
     */
    public void setOriginalBlock(Block originalBlock) {
        setKey(originalBlock.getKey());
        setOriginalTypeText(originalBlock.getTypeText());
        setPriority(originalBlock.getPriority());
        setCreatedAt(originalBlock.getCreatedAt());
        setIcon(originalBlock.getIcon());
    }

    public String getOriginalTypeText() {
        return originalTypeText;
    }

    public void setOriginalTypeText(String originalTypeText) {
        this.originalTypeText = originalTypeText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.originalTypeText);
    }

    protected BlockCorrupt(Parcel in) {
        super(in);
        this.originalTypeText = in.readString();
    }

    public static final Parcelable.Creator<BlockCorrupt> CREATOR = new Parcelable.Creator<BlockCorrupt>() {
        @Override
        public BlockCorrupt createFromParcel(Parcel source) {
            return new BlockCorrupt(source);
        }

        @Override
        public BlockCorrupt[] newArray(int size) {
            return new BlockCorrupt[size];
        }
    };

}
