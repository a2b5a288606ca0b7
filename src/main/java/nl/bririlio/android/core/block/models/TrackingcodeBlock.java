/*
 * Immutable, parcelable block carrying an optional id, a tracking pixel source and an HTML
 * snippet; builder() presets the type, and JSON maps through the generated Gson adapter.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class TrackingcodeBlock implements VisibilityAwareBlock, Parcelable {
    public static final String BLOCK_TYPE = "trackingcode-block";

    public static Builder builder() {
        return new AutoValue_TrackingcodeBlock.Builder()
                .type(BLOCK_TYPE);
    }

    public static TypeAdapter<TrackingcodeBlock> typeAdapter(Gson gson) {
        return new AutoValue_TrackingcodeBlock.GsonTypeAdapter(gson);
    }

    @NonNull
    @Override
    public abstract String type();

    /**
     * The id is nullable, so getId can return null for blocks without one.
     */
    @Override
    public String getId() {
        return this.id();
    }

    @Nullable
    public abstract String id();

    /**
     * Read from the JSON key trackingpixel_src instead of from the method name.
     */
    @Nullable
    @SerializedName("trackingpixel_src")
    public abstract String trackingPixelSource();

    @Nullable
    public abstract String html();

    @AutoValue.Builder
    public static abstract class Builder {
        /**
         * Protected, so the preset trackingcode-block type stays fixed for code outside this
         * package and its subclasses.
         */
        protected abstract Builder type(@NonNull String type);

        public abstract Builder id(String id);

        public abstract Builder trackingPixelSource(String trackingPixelSource);

        public abstract Builder html(String html);

        public abstract TrackingcodeBlock build();
    }
}
