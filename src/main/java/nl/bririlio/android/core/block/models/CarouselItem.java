/*
 * Immutable carousel entry describing one linked model: media and tracking ids, colour, model id
 * and type, an optional section, title, tracking info and view type. builder() presets
 * highlightColor to 0 and viewType to CAROUSEL, and every other non-nullable property must be set
 * before build(). Gson reads and writes items through the adapter from typeAdapter.
 */
package nl.bririlio.android.core.block.models;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import nl.bririlio.android.core.block.api2.model.ItemType;

@AutoValue
public abstract class CarouselItem implements Block {

    public static final String BLOCK_TYPE = "carousel-item-block";

    public abstract String mediaId();

    public abstract String trackingId();

    public abstract int highlightColor();

    public abstract String modelId();

    public abstract ItemType modelType();

    /**
     * The only optional property, so build() accepts it unset and it then stays null.
     */
    @Nullable
    public abstract Section activeSection();

    public abstract String title();

    public abstract TrackingInfo trackingInfo();

    public abstract ContentItemViewModel.ViewType viewType();

    /**
     * Default overrides
     */
    @Override
    public String type() {
        return BLOCK_TYPE;
    }

    /**
     * Builder & TypeAdapters
     */

    public static Builder builder() {
        return new $AutoValue_CarouselItem.Builder()
                .highlightColor(0)
                .viewType(ContentItemViewModel.ViewType.CAROUSEL);
    }

    public abstract Builder toBuilder();

    public static TypeAdapter<CarouselItem> typeAdapter(Gson gson) {
        return new AutoValue_CarouselItem.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder mediaId(String mediaId);

        public abstract Builder trackingId(String trackingId);

        public abstract Builder highlightColor(int color);

        public abstract Builder modelId(String id);

        public abstract Builder modelType(ItemType type);

        public abstract Builder activeSection(Section activeSection);

        public abstract Builder title(String title);

        public abstract Builder trackingInfo(TrackingInfo trackingInfo);

        public abstract Builder viewType(ContentItemViewModel.ViewType viewType);

        public abstract CarouselItem build();
    }
}
