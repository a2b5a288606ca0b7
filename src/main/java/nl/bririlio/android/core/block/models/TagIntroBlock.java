/*
 * Immutable AutoValue block that carries no data beyond its type, which builder() fixes to
 * tag-intro-block.
 */
package nl.bririlio.android.core.block.models;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TagIntroBlock implements Block {

    public static final String BLOCK_TYPE = "tag-intro-block";

    public static Builder builder() {
        return new AutoValue_TagIntroBlock.Builder()
                .type(BLOCK_TYPE);
    }

    /* ------------------------- FIELDS ------------------------- */
    @NonNull
    @Override
    public abstract String type();

    /* ------------------------- BUILDER CLASS ------------------------- */
    @AutoValue.Builder
    public static abstract class Builder {
        /**
         * Protected, so code outside this package and its subclasses cannot change the preset
         * type.
         */
        protected abstract Builder type(@NonNull String type);

        public abstract TagIntroBlock build();
    }

}
