/*
 * Declares the immutable info block for the settings list. AutoValue generates the value class and
 * the builder from the abstract accessors. type() always reports the class's constant BLOCK_TYPE.
 */
package nl.bririlio.android.nu.settings.models;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import nl.bririlio.android.core.block.models.Block;

@AutoValue
public abstract class SettingsInfoBlock implements Block, Parcelable {

    public static final String BLOCK_TYPE = "settings-info-block";

    public static Builder builder() {
        return new $AutoValue_SettingsInfoBlock.Builder();
    }

    @Override
    public String type() {
        return BLOCK_TYPE;
    }

    public abstract int logoId();

    public abstract String text();

    public abstract String versionText();

    public abstract int iconId();

    @AutoValue.Builder
    public abstract static class Builder {

        /**
         * AutoValue matches this setter to the logoId property by its method name, so the
         * parameter name logo has no effect.
         */
        public abstract Builder logoId(int logo);

        public abstract Builder text(String text);

        public abstract Builder versionText(String versionText);

        public abstract Builder iconId(int iconId);

        public abstract SettingsInfoBlock build();

    }

}
