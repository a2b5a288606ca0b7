/*
 * Immutable carousel block holding a list of carousel items. It is created through its builder,
 * which presets type to the carousel constant, or read by the Gson type adapter it exposes.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class CarouselBlock implements Block, Parcelable {

    public static final String BLOCK_TYPE = "carousel-block";

    public abstract List<CarouselItem> items();

    @Override
    public abstract String type();

    /**
     * Helpers
     */

    public static Builder builder() {
        return new $$AutoValue_CarouselBlock.Builder().type(BLOCK_TYPE);
    }

    /**
     * TypeAdapters
     */

    public static TypeAdapter<CarouselBlock> typeAdapter(Gson gson) {
        return new $AutoValue_CarouselBlock.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder items(List<CarouselItem> items);

        /**
         * Protected, so callers outside this package that are not subclasses can't replace the
         * type preset by builder().
         */
        protected abstract Builder type(String type);

        public abstract CarouselBlock build();

    }

}
