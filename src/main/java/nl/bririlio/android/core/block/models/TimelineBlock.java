/*
 * Immutable, parcelable block that ties a block id to a numeric timeline id and an optional name;
 * builder() presets the type, and JSON maps through the generated Gson adapter.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class TimelineBlock implements BlockWithId, Parcelable {
    public static final String BLOCK_TYPE = "timeline-block";

    public static Builder builder() {
        return new AutoValue_TimelineBlock.Builder()
                .type(BLOCK_TYPE);
    }

    public static TypeAdapter<TimelineBlock> typeAdapter(Gson gson) {
        return new AutoValue_TimelineBlock.GsonTypeAdapter(gson);
    }

    /**
     * Satisfies BlockWithId with the required block id, never with the timelineId.
     */
    @Override
    public String getId() {
        return this.id();
    }

    /**
     * The timeline block id.
     */
    @NonNull
    public abstract String id();

    /**
     * The timeline identifier.
     */
    public abstract long timelineId();

    /**
     * The timeline name.
     */
    @Nullable
    public abstract String name();

    @NonNull
    @Override
    public abstract String type();

    @AutoValue.Builder
    public static abstract class Builder {
        protected abstract Builder type(@NonNull String type);

        public abstract Builder id(String id);

        /**
         * A primitive with no default in builder(), so build() throws unless this is called; the
         * parameter named id is the timeline id, not the block id.
         */
        public abstract Builder timelineId(long id);

        public abstract Builder name(String name);

        public abstract TimelineBlock build();
    }
}
