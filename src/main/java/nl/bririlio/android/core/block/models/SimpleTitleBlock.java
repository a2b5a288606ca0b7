/*
 * Immutable AutoValue block carrying only a title, with its type fixed to simple-title-block by
 * builder().
 */
package nl.bririlio.android.core.block.models;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SimpleTitleBlock implements Block {
    public static final String BLOCK_TYPE = "simple-title-block";

    public static Builder builder() {
        return new AutoValue_SimpleTitleBlock.Builder()
                .type(BLOCK_TYPE);
    }

    @NonNull
    @Override
    public abstract String type();

    @NonNull
    public abstract String title();

    @AutoValue.Builder
    public static abstract class Builder {
        /**
         * Protected, so code outside this package and its subclasses cannot overwrite the type
         * that builder() presets.
         */
        protected abstract Builder type(@NonNull String type);

        public abstract Builder title(@NonNull String title);

        public abstract SimpleTitleBlock build();
    }
}
