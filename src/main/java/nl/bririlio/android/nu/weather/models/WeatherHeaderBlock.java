/*
 * Immutable value for a weather-header block, read from JSON by Gson, built with builder(), and
 * parcelable. JSON "@type" fills type() and JSON "type" fills id(), which getId() exposes.
 * builder() presets type to BLOCK_TYPE and ctaShouldShow to true. With those presets, id is the
 * only setter a caller must use before build(). header, inline and ctaText may stay null.
 */
package nl.bririlio.android.nu.weather.models;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import nl.bririlio.android.core.block.models.BlockWithId;

@AutoValue
public abstract class WeatherHeaderBlock implements Parcelable, BlockWithId {

    public static final String BLOCK_TYPE = "weather-header-block";

    @Override
    public String getId() {
        return id();
    }

    @Override
    public boolean canApplyPadding(boolean insideCard) {
        // Padding is allowed only when insideCard is false.
        return !insideCard;
    }

    public static TypeAdapter<WeatherHeaderBlock> typeAdapter(Gson gson) {
        // The concrete class's nested adapter handles JSON for this abstract type.
        return new AutoValue_WeatherHeaderBlock.GsonTypeAdapter(gson);
    }

    public static WeatherHeaderBlock.Builder builder() {
        // Presetting ctaShouldShow to true makes that primitive optional: without it, build()
        // would fail unless every caller set it.
        return new AutoValue_WeatherHeaderBlock.Builder()
                .type(BLOCK_TYPE)
                .ctaShouldShow(true);
    }

    @SerializedName("@type")
    public abstract String type();

    @SerializedName("type")
    public abstract String id();

    @Nullable
    public abstract String header();

    @Nullable
    public abstract Integer inline();

    @Nullable
    public abstract String ctaText();

    /**
     * Primitive and never null, but in Gson-read values it comes from JSON, not from the true
     * preset in builder().
     */
    public abstract boolean ctaShouldShow();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract WeatherHeaderBlock.Builder id(String id);

        /**
         * Protected, so the preset BLOCK_TYPE cannot be replaced from outside the package.
         */
        protected abstract WeatherHeaderBlock.Builder type(String type);

        public abstract WeatherHeaderBlock.Builder header(String header);

        public abstract WeatherHeaderBlock.Builder inline(Integer inline);

        public abstract WeatherHeaderBlock.Builder ctaText(String ctaText);

        public abstract WeatherHeaderBlock.Builder ctaShouldShow(boolean ctaShouldShow);

        public abstract WeatherHeaderBlock build();
    }
}
