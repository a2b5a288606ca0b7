/*
 * Immutable, parcelable section title block with a colour, an optional icon, subtitle and source,
 * and a tracking slug for article impression tracking. builder() presets the type and sets the
 * slug to DO_NOT_TRACK, so blocks built without choosing a slug carry DO_NOT_TRACK.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcelable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import nl.bririlio.android.core.block.api2.model.layout.context.ContentListContext;
import nl.bririlio.android.core.block.api2.model.layout.context.Source;

@AutoValue
public abstract class TitleBlock implements TrackableBlock, Parcelable, ArticleImpressionTrackingInfo {
    public static final String BLOCK_TYPE = "section-title-block";

    public static Builder builder() {
        return new AutoValue_TitleBlock.Builder()
                .type(BLOCK_TYPE)
                .trackingSlug(TrackingSlug.DO_NOT_TRACK);
    }

    public static TypeAdapter<TitleBlock> typeAdapter(Gson gson) {
        return new AutoValue_TitleBlock.GsonTypeAdapter(gson);
    }

    @NonNull
    @Override
    public abstract String type();

    @NonNull
    public abstract String title();

    /**
     * A packed ARGB colour value, not a resource id; as a primitive without a default it must be
     * set before build().
     */
    @ColorInt
    public abstract int color();

    @Nullable
    public abstract String icon();

    /**
     * Required: build() throws if the slug is missing, unlike the optional subtitle, icon and
     * source.
     */
    @NonNull
    public abstract String slug();

    @Nullable
    public abstract String subtitle();

    @Nullable
    public abstract Source source();

    @NonNull
    @Override
    public abstract TrackingSlug trackingSlug();

    /**
     * Padding applies only when the argument is false; a true argument always disables it.
     */
    @Override
    public boolean canApplyPadding(boolean isTablet) {
        return isTablet ? false : true;
    }

    @AutoValue.Builder
    public static abstract class Builder {
        protected abstract Builder type(@NonNull String type);

        public abstract Builder title(@NonNull String title);

        public abstract Builder color(@ColorInt int color);

        public abstract Builder icon(@Nullable String icon);

        public abstract Builder slug(@NonNull String slug);

        public abstract Builder subtitle(@Nullable String subtitle);

        public abstract Builder source(@Nullable Source source);

        /**
         * trackingInfo comes from TrackableBlock and may stay null.
         */
        public abstract Builder trackingInfo(TrackingInfo trackingInfo);

        public abstract Builder trackingSlug(@NonNull TrackingSlug trackingSlug);

        public abstract TitleBlock build();
    }
}
