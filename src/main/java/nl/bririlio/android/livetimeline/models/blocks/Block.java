/*
 * Holds the fields every timeline block shares and moves them through a Parcel in one fixed order;
 * each subclass writes and reads these first through super and then appends its own fields.
 * isValid accepts a block once its key is non-empty, and subclasses AND their own checks onto that
 * result. blockType is not written to the parcel, so a block rebuilt from a Parcel has a null type
 * until setBlockType is called again.
 */
package nl.bririlio.android.livetimeline.models.blocks;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import nl.bririlio.android.livetimeline.data.BlockType;
import nl.bririlio.android.livetimeline.models.blocks.components.BaseComponent;
import nl.bririlio.android.livetimeline.models.blocks.interfaces.BlockBaseInterface;

/**
 * A block of the live timeline, known by its key in the timeline's database; the parsers fill its
 * fields and set its type.
 */
public abstract class Block extends BaseComponent implements BlockBaseInterface, Parcelable {

    private int id;
    private String key;
    private String typeText;
    private String icon;
    private String timestampText;
    private String createdAt;
    private boolean pinned;
    private double priority;
    private boolean isProtected;
    /**
     * Marked transient and missing from the parcel, so it never survives a round trip and must be
     * set again after unparcelling.
     */
    private transient BlockType blockType;

    public Block() {
    }

    /**
     * Reads must follow writeToParcel value by value, and subclasses call this first so their own
     * reads start after these nine values.
     */
    protected Block(Parcel in) {
        this.id = in.readInt();
        this.key = in.readString();
        this.typeText = in.readString();
        this.icon = in.readString();
        this.timestampText = in.readString();
        this.createdAt = in.readString();
        // Booleans travel as one byte: 1 for true and 0 for false; any non-zero byte reads back as
        // true.
        this.pinned = in.readByte() != 0;
        this.priority = in.readDouble();
        this.isProtected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract for the Parcel constructor above and for every subclass that
        // appends after it.
        dest.writeInt(this.id);
        dest.writeString(this.key);
        dest.writeString(this.typeText);
        dest.writeString(this.icon);
        dest.writeString(this.timestampText);
        dest.writeString(this.createdAt);
        dest.writeByte(this.pinned ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.priority);
        dest.writeByte(this.isProtected ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public String getTypeText() {
        return typeText;
    }

    @Override
    public void setTypeText(String typeText) {
        this.typeText = typeText;
    }

    @Override
    public String getIcon() {
        return icon;
    }

    @Override
    public void setIcon(String icon) {
        this.icon = icon;
    }

    @Override
    public String getTimestampText() {
        return timestampText;
    }

    @Override
    public void setTimestampText(String timestampText) {
        this.timestampText = timestampText;
    }

    @Override
    public String getCreatedAt() {
        return createdAt;
    }

    @Override
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public boolean isPinned() {
        return pinned;
    }

    @Override
    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    @Override
    public double getPriority() {
        return priority;
    }

    @Override
    public void setPriority(double priority) {
        this.priority = priority;
    }

    @Override
    public boolean isProtected() {
        return isProtected;
    }

    @Override
    public void setProtected(boolean isProtected) {
        this.isProtected = isProtected;
    }

    /** A block needs its key; subclasses add what they need to show. */
    @Override
    public boolean isValid() {
        // TextUtils.isEmpty treats both null and "" as empty, so a block with either key is
        // invalid.
        return !TextUtils.isEmpty(key);
    }

    /**
     * Null for any block built from a Parcel until setBlockType runs.
     */
    public BlockType getBlockType() {
        return blockType;
    }

    public void setBlockType(BlockType blockType) {
        this.blockType = blockType;
    }
}
