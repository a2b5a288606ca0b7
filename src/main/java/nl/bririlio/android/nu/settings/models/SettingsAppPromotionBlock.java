/*
 * Declares the immutable app-promotion block shown in the settings list. AutoValue generates the
 * implementation and the builder from the abstract accessors, and builder() returns the generated
 * Builder, whose build() creates the instance.
 */
package nl.bririlio.android.nu.settings.models;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import nl.bririlio.android.core.block.models.Block;

@AutoValue
public abstract class SettingsAppPromotionBlock implements Block, Parcelable {

    public static final String BLOCK_TYPE = "settings-app-promotion-block";

    public static Builder builder() {
        return new $AutoValue_SettingsAppPromotionBlock.Builder();
    }

    @Override
    public String type() {
        // The type is fixed per class, so every instance reports the same BLOCK_TYPE whatever its
        // field values.
        return BLOCK_TYPE;
    }

    public abstract String title();

    public abstract String description();

    public abstract int iconId();

    public abstract String storeLink();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder title(String title);

        public abstract Builder description(String description);

        public abstract Builder iconId(int iconId);

        public abstract Builder storeLink(String storeLink);

        public abstract SettingsAppPromotionBlock build();
    }

}
