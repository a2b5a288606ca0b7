/*
 * Holds the data for one row of the settings list: title, description, icon, optional thumbnail,
 * toggle state, a local key and enable flags, reported under the type "settings-item-block".
 * Instances are made through builder(), which presets blockEnabled and colorizeWhenDisabled to
 * true, and they stay mutable through setters afterwards. Equality and hashing use only the id.
 * The object travels through a Parcel, with writeToParcel and the Parcel constructor handling the
 * fields in the same fixed order.
 */
package nl.bririlio.android.nu.settings.models;

import android.os.Parcel;
import android.os.Parcelable;

import nl.bririlio.android.core.block.models.Block;

/**
 * SettingsItemBlock contains all instructions to dynamically create views for the various settings.
 */
public class SettingsItemBlock implements Block, Parcelable {

    public static final String BLOCK_TYPE = "settings-item-block";
    private String title;
    private String description;
    private int iconId;
    private boolean hasToggle;
    private boolean toggle;
    /**
     * Identifier returned by getViewId and the only field that equals and hashCode look at.
     */
    private int id;
    private String thumbnailUrl;
    private String localKey;
    private boolean blockEnabled;
    /**
     * Has no setter, so it changes only through the builder or a parcel round trip.
     */
    private boolean colorizeDescriptionOnDisable;

    /**
     * Copies every builder field; the builder's colorizeWhenDisabled is stored here as
     * colorizeDescriptionOnDisable.
     */
    private SettingsItemBlock(Builder builder) {
        title = builder.title;
        description = builder.description;
        iconId = builder.iconId;
        hasToggle = builder.hasToggle;
        toggle = builder.toggle;
        id = builder.id;
        thumbnailUrl = builder.thumbnailUrl;
        blockEnabled = builder.blockEnabled;
        localKey = builder.localKey;
        colorizeDescriptionOnDisable = builder.colorizeWhenDisabled;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public boolean hasToggle() {
        return hasToggle;
    }

    public void setHasToggle(boolean hasToggle) {
        this.hasToggle = hasToggle;
    }

    public boolean isToggle() {
        return toggle;
    }

    public void setToggle(boolean toggle) {
        this.toggle = toggle;
    }

    /**
     * Returns the id field under a different name; setId is its setter.
     */
    public int getViewId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public boolean isBlockEnabled() {
        return blockEnabled;
    }

    public void setBlockEnabled(boolean blockEnabled) {
        this.blockEnabled = blockEnabled;
    }

    public String getLocalKey() {
        return localKey;
    }

    public void setLocalKey(String localKey) {
        this.localKey = localKey;
    }

    public boolean isColorizeDescriptionOnDisable() {
        return colorizeDescriptionOnDisable;
    }

    @Override
    public String type() {
        return BLOCK_TYPE;
    }

    public static Builder builder() {
        // Presets blockEnabled and colorizeWhenDisabled to true, so a block built without calling
        // those methods is enabled; all other fields start at Java defaults (null, 0, false).
        return new Builder().blockEnabled(true).colorizeWhenDisabled(true);
    }

    /**
     * Two blocks are equal when they are the same class and share an id, whatever their other
     * fields hold; for example two blocks with id 5 but different titles compare equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        SettingsItemBlock block = (SettingsItemBlock) o;
        return id == block.id;
    }

    @Override
    public int hashCode() {
        // Uses the id itself as the hash, consistent with equals; the id should not change while
        // the block is a key in a hash-based collection, or it will sit in the wrong bucket.
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor exactly; each boolean is written as
        // one byte, 1 for true and 0 for false.
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeInt(this.iconId);
        dest.writeByte(this.hasToggle ? (byte) 1 : (byte) 0);
        dest.writeByte(this.toggle ? (byte) 1 : (byte) 0);
        dest.writeInt(this.id);
        dest.writeString(this.thumbnailUrl);
        dest.writeString(this.localKey);
        dest.writeByte(this.blockEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.colorizeDescriptionOnDisable ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads fields in the same order writeToParcel writes them; any byte other than 0 becomes
     * true.
     */
    protected SettingsItemBlock(Parcel in) {
        this.title = in.readString();
        this.description = in.readString();
        this.iconId = in.readInt();
        this.hasToggle = in.readByte() != 0;
        this.toggle = in.readByte() != 0;
        this.id = in.readInt();
        this.thumbnailUrl = in.readString();
        this.localKey = in.readString();
        this.blockEnabled = in.readByte() != 0;
        this.colorizeDescriptionOnDisable = in.readByte() != 0;
    }

    /**
     * Lets Android rebuild blocks from a Parcel through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<SettingsItemBlock> CREATOR = new Parcelable.Creator<SettingsItemBlock>() {
        @Override
        public SettingsItemBlock createFromParcel(Parcel source) {
            return new SettingsItemBlock(source);
        }

        @Override
        public SettingsItemBlock[] newArray(int size) {
            return new SettingsItemBlock[size];
        }
    };

    /**
     * Collects values for a SettingsItemBlock; each setter returns the builder for chaining, and
     * build() copies the current values into a new block, so one builder can produce several
     * blocks.
     */
    public static class Builder {
        private String title;
        private String description;
        private int iconId;
        private boolean hasToggle;
        private boolean toggle;
        private int id;
        private String thumbnailUrl;
        private boolean blockEnabled;
        private String localKey;
        private boolean colorizeWhenDisabled;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder iconId(int iconId) {
            this.iconId = iconId;
            return this;
        }

        public Builder hasToggle(boolean hasToggle) {
            this.hasToggle = hasToggle;
            return this;
        }

        public Builder toggle(boolean toggle) {
            this.toggle = toggle;
            return this;
        }

        public Builder id(int id) {
            this.id = id;
            return this;
        }

        public Builder thumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
            return this;
        }

        public Builder blockEnabled(boolean blockEnabled) {
            this.blockEnabled = blockEnabled;
            return this;
        }

        public Builder localKey(String localKey) {
            this.localKey = localKey;
            return this;
        }

        public Builder colorizeWhenDisabled(boolean value) {
            this.colorizeWhenDisabled = value;
            return this;
        }


        public SettingsItemBlock build() {
            return new SettingsItemBlock(this);
        }
    }
}
