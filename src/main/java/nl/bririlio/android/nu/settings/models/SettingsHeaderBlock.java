/*
 * Defines an immutable header block for the settings list that carries one title and always
 * reports the type "settings-header-block"; instances come from builder(), which returns the
 * Builder kept in $AutoValue_SettingsHeaderBlock.
 */
package nl.bririlio.android.nu.settings.models;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import nl.bririlio.android.core.block.models.Block;

@AutoValue
public abstract class SettingsHeaderBlock implements Block, Parcelable {

    /**
     * Returned by type() for every instance, so all header blocks share one type key.
     */
    public static final String BLOCK_TYPE = "settings-header-block";

    @Override
    public String type() {
        return BLOCK_TYPE;
    }

    public abstract String title();

    public static Builder builder() {
        return new $AutoValue_SettingsHeaderBlock.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder title(String aTitle);
        public abstract SettingsHeaderBlock build();
    }

}
