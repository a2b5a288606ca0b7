/*
 * Immutable value for a weather rain-and-wind graph block, read by Gson from JSON or assembled
 * with builder(), and parcelable. JSON "@type" maps to type() and JSON "type" maps to id(), which
 * getId() returns for BlockWithId. builder() sets type to BLOCK_TYPE up front. id must be supplied
 * before build(), while header, inline and ctaText are optional.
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
public abstract class WeatherRainWindGraphBlock implements Parcelable, BlockWithId {

    public static final String BLOCK_TYPE = "weather-rain-wind-graph-block";

    @Override
    public String getId() {
        return id();
    }

    @Override
    public boolean canApplyPadding(boolean insideCard) {
        // Allows padding only when insideCard is false.
        return !insideCard;
    }

    public static TypeAdapter<WeatherRainWindGraphBlock> typeAdapter(Gson gson) {
        // The concrete class's nested adapter performs JSON conversion for this abstract class.
        return new AutoValue_WeatherRainWindGraphBlock.GsonTypeAdapter(gson);
    }

    public static WeatherRainWindGraphBlock.Builder builder() {
        return new AutoValue_WeatherRainWindGraphBlock.Builder().type(BLOCK_TYPE);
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

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract WeatherRainWindGraphBlock.Builder id(String id);

        /**
         * Protected, so outside callers cannot overwrite the BLOCK_TYPE preset.
         */
        protected abstract WeatherRainWindGraphBlock.Builder type(String type);

        public abstract WeatherRainWindGraphBlock.Builder header(String header);

        public abstract WeatherRainWindGraphBlock.Builder inline(Integer inline);

        public abstract WeatherRainWindGraphBlock.Builder ctaText(String clickoutText);

        public abstract WeatherRainWindGraphBlock build();
    }
}
