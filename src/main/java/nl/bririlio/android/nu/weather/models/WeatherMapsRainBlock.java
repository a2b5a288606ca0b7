/*
 * Immutable value for a weather-maps-rain block, with the same shape as the forecast block: Gson
 * fills type() from "@type" and id() from "type", and getId() reports id(). It is Parcelable, and
 * builder() presets type to BLOCK_TYPE. A caller must supply id before build(), while header,
 * inline and clickoutText may stay null.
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
public abstract class WeatherMapsRainBlock implements Parcelable, BlockWithId {

    public static final String BLOCK_TYPE = "weather-maps-rain-block";

    @Override
    public String getId() {
        return id();
    }

    @Override
    public boolean canApplyPadding(boolean insideCard) {
        // Padding is only permitted outside a card.
        return !insideCard;
    }

    public static TypeAdapter<WeatherMapsRainBlock> typeAdapter(Gson gson) {
        // The abstract type gets its JSON reading and writing through the concrete class's
        // adapter.
        return new AutoValue_WeatherMapsRainBlock.GsonTypeAdapter(gson);
    }

    public static WeatherMapsRainBlock.Builder builder() {
        return new AutoValue_WeatherMapsRainBlock.Builder().type(BLOCK_TYPE);
    }

    @SerializedName("@type")
    public abstract String type();

    /**
     * Required value: build() fails when it was never set.
     */
    @SerializedName("type")
    public abstract String id();

    @Nullable
    public abstract String header();

    @Nullable
    public abstract Integer inline();

    @Nullable
    public abstract String clickoutText();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract WeatherMapsRainBlock.Builder id(String id);

        /**
         * Protected, so the BLOCK_TYPE preset by builder() stays in place for outside callers.
         */
        protected abstract WeatherMapsRainBlock.Builder type(String type);

        public abstract WeatherMapsRainBlock.Builder header(String header);

        public abstract WeatherMapsRainBlock.Builder inline(Integer inline);

        public abstract WeatherMapsRainBlock.Builder clickoutText(String clickoutText);

        public abstract WeatherMapsRainBlock build();
    }
}
