/*
 * Immutable, parcelable spacer block whose height is a dimension resource; builder() presets the
 * type and a default spacing height, and JSON maps through the generated Gson adapter.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcelable;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import nl.bririlio.android.core.block.R;

@AutoValue
public abstract class SpacingBlock implements TrackableBlock, Parcelable {
    public static final String BLOCK_TYPE = "spacing-block";

    public static Builder builder() {
        return new AutoValue_SpacingBlock.Builder()
                .height(R.dimen.spacing_height)
                .type(BLOCK_TYPE);
    }

    public static TypeAdapter<SpacingBlock> typeAdapter(Gson gson) {
        return new AutoValue_SpacingBlock.GsonTypeAdapter(gson);
    }

    @NonNull
    @Override
    public abstract String type();

    /**
     * Holds a resource id, not pixels; resolve it through Resources before use.
     */
    @DimenRes
    public abstract int height();

    /**
     * A concrete equals stops AutoValue from generating a value-based one, so super is
     * Object.equals and two spacers are equal only when they are the same instance.
     */
    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    @AutoValue.Builder
    public static abstract class Builder {
        protected abstract Builder type(@NonNull String type);

        public abstract Builder height(@DimenRes int height);

        public abstract Builder trackingInfo(TrackingInfo trackingInfo);

        public abstract SpacingBlock build();
    }
}
