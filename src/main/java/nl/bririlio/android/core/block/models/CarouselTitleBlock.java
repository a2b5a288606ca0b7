/*
 * Immutable, parcelable heading for a carousel, holding a title, a colour int and tracking info.
 * It is built with type preset to the carousel-title constant and serialized by Gson through
 * typeAdapter.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcelable;

import androidx.annotation.ColorInt;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class CarouselTitleBlock implements TrackableBlock, Parcelable {

    public static final String BLOCK_TYPE = "carousel-title-block";

    public abstract String title();

    /**
     * A packed ARGB colour value, not a colour resource id.
     */
    @ColorInt
    public abstract int color();

    @Override
    public abstract String type();

    /**
     * Builder & TypeAdapters
     */

    public static Builder builder() {
        return new $$AutoValue_CarouselTitleBlock.Builder()
                .type(BLOCK_TYPE);
    }

    public static TypeAdapter<CarouselTitleBlock> typeAdapter(Gson gson) {
        return new $AutoValue_CarouselTitleBlock.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder title(String title);

        public abstract Builder color(int color);

        public abstract Builder trackingInfo(TrackingInfo trackingInfo);

        /**
         * Protected, so callers outside this package can only get the type preset by builder().
         */
        protected abstract Builder type(String type);

        public abstract CarouselTitleBlock build();

    }

}
